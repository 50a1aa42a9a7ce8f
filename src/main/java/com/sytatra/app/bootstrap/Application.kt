package com.sytatra.app.bootstrap

/**
 * Application subclass whose onCreate only calls the platform implementation.
 */
class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
