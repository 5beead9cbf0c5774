/*
 * Base ViewModel that gets a Context and a ConnectionUtil through Koin and listens for the app's
 * internet-status broadcast action. Subclasses should pair registerBroadcast with
 * unregisterBroadcast and override onInternetStatusChanged, which runs on every received
 * broadcast.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("CanBeParameter")
open class CoreViewModel : ViewModel(), KoinComponent {

    val context: Context by inject()

    protected val connectionUtil : ConnectionUtil by inject()

    private val brInternetStatus = object : BroadcastReceiver() {
        override fun onReceive(tempContext: Context?, tempIntent: Intent?) {
            onInternetStatusChanged()
        }
    }

    /**
     * Any registration exception is swallowed. The receiver is not exported, so only broadcasts
     * sent from inside this app reach it.
     */
    open fun registerBroadcast() {
        try {
            ContextCompat.registerReceiver(
                context,
                brInternetStatus,
                IntentFilter("BROADCAST_RECEIVER_ACTION_FILTER_INTERNET_STATUS"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (_: Exception) {

        }
        // This runs once right away, so subclasses get the current status without waiting for the
        // first broadcast.
        onInternetStatusChanged()
    }

    open fun unregisterBroadcast() {
        try {
            // This throws if the receiver was never registered. The exception is ignored, so
            // calling this twice does nothing more.
            context.unregisterReceiver(brInternetStatus)
        } catch (_: Exception) {

        }
    }

    protected open fun onInternetStatusChanged() {

    }

}
