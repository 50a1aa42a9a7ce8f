/*
 * Signs in with a Google id token and a device name. The Guest:true header makes ApiInterceptor
 * leave out the Authorization header.
 */
package com.sytatra.app.api.services.auth

import com.sytatra.app.api.responses.auth.RegistrationResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface GoogleService {
    @Headers("Guest:true")
    @FormUrlEncoded
    @POST("sign-in-with-google")
    suspend fun signIn(
        @Field("id_token") id_token: String,
        @Field("device_name") device_name: String,
    ): RegistrationResponse
}
