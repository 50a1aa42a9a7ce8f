/*
 * Runs the password reset flow in two guest calls: the first emails a reset code, and the second
 * sends that code with the email and the new password twice.
 */
package com.sytatra.app.api.services.auth

import com.sytatra.app.api.responses.ActionResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PasswordService {
    @Headers("Guest:true")
    @FormUrlEncoded
    @POST("forgot-password")
    suspend fun emailPasswordResetCode(@Field("email") email: String): ActionResponse

    /**
     * Guest:true keeps the bearer token off this request as well.
     */
    @Headers("Guest:true")
    @FormUrlEncoded
    @POST("reset-password")
    suspend fun resetPassword(
        @Field("code") code: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String
    ): ActionResponse
}
