/*
 * Retrofit suspend calls on the current account: read and update its profile, change its password
 * and delete it. Every reply is parsed into ProfileResponse except the password change, whose
 * reply carries only a message.
 */
package com.sytatra.app.api.services.auth

import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.api.responses.auth.ProfileResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT

/**
 * The signed-in user's own account; every call is sent with Authorization.
 */
interface UserService {
    @GET("user/profile-information")
    suspend fun showProfileInformation(): ProfileResponse

    @FormUrlEncoded
    @PUT("user/profile-information")
    suspend fun updateProfileInformation(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("email") email: String,
    ): ProfileResponse

    @FormUrlEncoded
    @PUT("user/password")
    suspend fun updatePassword(
        @Field("current_password") current_password: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,
    ): ActionResponse

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "user", hasBody = true)
    suspend fun delete(@Field("password") password: String): ProfileResponse
}
