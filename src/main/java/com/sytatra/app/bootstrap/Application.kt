package com.sytatra.app.bootstrap

import androidx.work.Configuration
import com.google.firebase.FirebaseApp

/**
 * Application subclass whose onCreate starts FirebaseApp (no manifest merger adds Firebase's init
 * provider), which the activities' analytics and dynamic links need. It also gives WorkManager its configuration: no manifest merger adds WorkManager's start-up
 * initializer, so WorkManager initialises itself on first use from this provider.
 */
class Application : android.app.Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
