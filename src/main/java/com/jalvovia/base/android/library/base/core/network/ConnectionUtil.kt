/*
 * Tracks whether the device's default network is validated for internet access and announces each
 * change by broadcast. Construction registers a default-network callback, and every callback event
 * goes to validateInternet, which recomputes the flag from that network's capabilities. Losing,
 * lost and unavailable events pass null, so they count as offline. The cached flag starts false,
 * and only a change in its value is logged and broadcast with the action constant. getInternet and
 * internet both read that cached value.
 */
package com.jalvovia.base.android.library.base.core.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import com.jalvovia.common.android.library.extensions_base.breakLine
import timber.log.Timber

class ConnectionUtil(private val context: Context) {

    companion object {
        /**
         * Action string of the broadcast sent whenever the internet flag changes; receivers filter
         * on it.
         */
        const val BROADCAST_RECEIVER_ACTION_FILTER_INTERNET_STATUS =
            "BROADCAST_RECEIVER_ACTION_FILTER_INTERNET_STATUS"

    }

    /**
     * Resolved on first use, which is the callback registration in init.
     */
    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Last computed state, written from the network callback and compared before each update, so
     * repeated events with the same result stay silent.
     */
    private var _internet = false

    init {
        ariLog(object {}.javaClass.enclosingMethod?.name)
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                validateInternet(network)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                // A network that is about to drop is treated as already gone, because null makes
                // the check yield false.
                validateInternet(null)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                validateInternet(null)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                validateInternet(null)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                validateInternet(network)
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties)
                validateInternet(network)
            }

            override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                super.onBlockedStatusChanged(network, blocked)
                validateInternet(network)
            }
        })
    }

    private fun validateInternet(network: Network?) {
        // Online only when a network is given, its capabilities can still be obtained and they
        // include NET_CAPABILITY_VALIDATED; a null anywhere in this chain yields false.
        val isInternetAvailable =
            network?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

        if (_internet != isInternetAvailable) {
            _internet = isInternetAvailable
            Timber.tag("connectionUtil").d("validateInternet() -> $_internet")
            ariLog(object {}.javaClass.enclosingMethod?.name, "internet -> $_internet")
            sendBroadcastUpdatedNetworkState()
        }
    }

    fun getInternet() = _internet

    // Property form of getInternet(), for callers that read connectionUtil.internet.
    val internet: Boolean @JvmName("internetValue") get() = _internet

    private fun sendBroadcastUpdatedNetworkState() {
        ariLog(object {}.javaClass.enclosingMethod?.name)
        try {
            // Any exception from sending is caught and dropped, and the flag has already been
            // updated by then.
            context.sendBroadcast(Intent(BROADCAST_RECEIVER_ACTION_FILTER_INTERNET_STATUS))
        } catch (e: Exception) {
        }
    }

    // Logs "ClassName.method()" under the "ari-log" tag, with the message on a new line when present
    private fun ariLog(methodName: String?, message: String? = null) {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val call = "$className.$methodName()"
        if (message != null && message.isNotBlank()) {
            Timber.tag("ari-log").d(call + String.breakLine + message)
        } else {
            Timber.tag("ari-log").d(call)
        }
    }

}
