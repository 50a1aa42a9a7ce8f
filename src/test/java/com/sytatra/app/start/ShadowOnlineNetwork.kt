package com.sytatra.app.start

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * This machine's network, for the host: Robolectric reports its default network connected but
 * never validated, and WorkManager runs work that waits for a connection only on a validated
 * network (API 26+). Installed for the tests and the start command by robolectric.properties.
 */
@Implements(ConnectivityManager::class)
class ShadowOnlineNetwork : ShadowConnectivityManager() {
    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? =
        super.getNetworkCapabilities(network)?.let {
            NetworkCapabilities.Builder(it)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
        }
}
