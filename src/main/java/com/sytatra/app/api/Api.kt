/*
 * Builds one shared Retrofit client lazily and hands out typed service interfaces from it. Every
 * service factory goes through getClient, so the first call fixes the base URL, the interceptor's
 * context, the 90-second timeouts and the Gson conversion for all later calls. Nothing is cached
 * per service: each call makes a fresh Retrofit proxy over the same client.
 */
package com.sytatra.app.api

import android.content.Context
import com.sytatra.app.api.services.AssetService
import com.sytatra.app.api.services.BillingService
import com.sytatra.app.api.services.BusinessService
import com.sytatra.app.api.services.SyncService
import com.sytatra.app.api.services.auth.EmailVerificationService
import com.sytatra.app.api.services.auth.GoogleService
import com.sytatra.app.api.services.auth.LoginService
import com.sytatra.app.api.services.auth.PasswordService
import com.sytatra.app.api.services.auth.RegistrationService
import com.sytatra.app.api.services.auth.UserService
import com.sytatra.app.api.utils.ApiInterceptor
import com.sytatra.app.config.App
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class Api {
    
    companion object {

        /**
         * Shared across threads, and volatile so that a client assigned inside the synchronized
         * block is seen by threads that skip the lock.
         */
        @Volatile private var client: Retrofit? = null

        /**
         * Each factory below follows the same pattern, and its context only matters if this is the
         * call that builds the client.
         */
        fun loginService(context: Context): LoginService {
            return getClient(context).create(LoginService::class.java)
        }

        fun passwordService(context: Context): PasswordService {
            return getClient(context).create(PasswordService::class.java)
        }

        fun registrationService(context: Context): RegistrationService {
            return getClient(context).create(RegistrationService::class.java)
        }

        fun googleService(context: Context): GoogleService {
            return getClient(context).create(GoogleService::class.java)
        }

        fun emailVerificationService(context: Context): EmailVerificationService {
            return getClient(context).create(EmailVerificationService::class.java)
        }

        fun userService(context: Context): UserService {
            return getClient(context).create(UserService::class.java)
        }

        fun assetService(context: Context): AssetService {
            return getClient(context).create(AssetService::class.java)
        }

        fun syncService(context: Context): SyncService {
            return getClient(context).create(SyncService::class.java)
        }

        fun businessService(context: Context): BusinessService {
            return getClient(context).create(BusinessService::class.java)
        }

       fun billingService(context: Context): BillingService {
            return getClient(context).create(BillingService::class.java)
        }

        private fun getClient(context: Context): Retrofit {
            // Double-checked locking: the outer check avoids locking once the client exists, and
            // the inner check stops two threads that both saw null from building twice.
            if (client == null) {
                synchronized(this) {
                    if (client == null) client = Retrofit.Builder()
                        .baseUrl(App.API_BASE_URL)
                        .client(OkHttpClient.Builder().apply {
                            // The interceptor keeps the context passed on the first build, and
                            // contexts from later calls never reach it.
                            addInterceptor(ApiInterceptor(context))
                        }.connectTimeout(90, TimeUnit.SECONDS)
                            .writeTimeout(90, TimeUnit.SECONDS)
                            .readTimeout(90, TimeUnit.SECONDS)
                            .build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
            }
            // Non-null here because the block above either found an existing client or assigned a
            // new one.
            return client!!
        }
    }

}
