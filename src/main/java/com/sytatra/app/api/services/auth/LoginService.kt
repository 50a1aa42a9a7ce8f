/*
 * Logs in with email, password and device name as a Guest:true request, so no bearer token is
 * attached. Logs out by deleting the token named by a Long in the path.
 */
package com.sytatra.app.api.services.auth

import com.sytatra.app.api.responses.auth.LoginResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginService {
    @Headers("Guest:true")
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_name") device_name: String,
    ): LoginResponse

    @DELETE("logout/{token}")
    suspend fun logout(@Path("token") token: Long)
}
