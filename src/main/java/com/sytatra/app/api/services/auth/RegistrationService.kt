/*
 * Declares the account-creation call as a Retrofit suspend function: register sends its six
 * arguments as a URL-encoded form body in a POST to the register path and resumes with the reply
 * parsed into RegistrationResponse.
 */
package com.sytatra.app.api.services.auth

import com.sytatra.app.api.responses.auth.RegistrationResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * register carries Guest:true so that no bearer token is attached.
 */
interface RegistrationService {
    @Headers("Guest:true")
    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,
        @Field("device_name") device_name: String,
    ): RegistrationResponse
}
