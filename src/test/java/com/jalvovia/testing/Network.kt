/*
 * Brings the network up under Robolectric. It builds capabilities with internet and validated,
 * sets them on the active network, and calls onAvailable on every callback already registered. A
 * callback registered afterwards hears nothing. networkDown reverses it.
 */
package com.jalvovia.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The machine's network comes up validated: Robolectric's connectivity service gets a validated
 * network and tells every callback the app registered (ConnectionUtil only counts validated ones).
 */
fun networkUp(context: Context) {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivity.activeNetwork
    // Both capabilities are needed, since ConnectionUtil only counts a validated network.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    // Only callbacks registered at this moment are told.
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network!!) }
}
