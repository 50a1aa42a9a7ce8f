/*
 * Declares two authenticated Retrofit calls: one asks the server to send a verification code, and
 * the other submits that code as a form field.
 */
package com.sytatra.app.api.services.auth

import com.sytatra.app.api.responses.ActionResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EmailVerificationService {
    @POST("email/verification-notification")
    suspend fun sendEmailVerificationCode(): ActionResponse

    @FormUrlEncoded
    @POST("email/verification-verify")
    suspend fun verifyEmail(@Field("code") code: String): ActionResponse
}
