/*
 * Abstract Compose activity that draws edge to edge and hides system bars while its window has
 * focus. It wraps the subclass's MainContent in AriTheme, sized by the window size class. It also
 * keeps internetState in step with ConnectionUtil: the value is re-read on create, on each start,
 * and on every internet-status broadcast. The receiver is registered in onStart and unregistered
 * in onStop, so broadcasts are only received while the activity is started. internetState and
 * windowFocusChanged are Compose state, so changing either recomposes the content.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.extensions_compose.HideSystemBars
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

import org.koin.android.ext.android.inject

abstract class BaseActivity : ComponentActivity() {

    /**
     * Resolved lazily through Koin, but the internetState initializer reads it during
     * construction, so Koin must be started before the activity is created.
     */
    private val connectionUtil: ConnectionUtil by inject()

    /**
     * Compose state that subclasses can read in MainContent. It is seeded at construction and
     * refreshed only by onInternetStatusChange.
     */
    protected var internetState by mutableStateOf(connectionUtil.internet)

    /**
     * Starts true so the bars are hidden from the first composition, before any focus callback
     * arrives.
     */
    private var windowFocusChanged by mutableStateOf(true)

    @Composable
    protected abstract fun MainContent()

    /**
     * The intent's contents are ignored, so any matching broadcast just triggers a fresh read from
     * ConnectionUtil.
     */
    private val brInternetStatus = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onInternetStatusChange()
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    protected open fun windowSize(): WindowSizeEnum =
        WindowSizeEnum.calculateByWindowSizeClass(calculateWindowSizeClass(activity = this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars, so the composed UI must handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        onInternetStatusChange()
        setContent {
            // HideSystemBars only stays in composition while the window is focused, and it leaves
            // composition when focus is lost.
            if (windowFocusChanged) HideSystemBars()
            AriTheme(
                windowSize = windowSize()
            ) {
                MainContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED blocks delivery from other apps. Any exception thrown during
        // registration is ignored.
        try {
            ContextCompat.registerReceiver(
                this, brInternetStatus, IntentFilter(
                    "BROADCAST_RECEIVER_ACTION_FILTER_INTERNET_STATUS"
                ), RECEIVER_NOT_EXPORTED
            )
        } catch (_: Exception) { }
        // Re-read after registering, because broadcasts sent while the activity was stopped were
        // never received.
        onInternetStatusChange()
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws if the receiver is not registered, for example after a failed
        // registration in onStart, so the exception is ignored.
        try {
            unregisterReceiver(brInternetStatus)
        } catch (_: Exception) { }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocusChanged = hasFocus
    }

    private fun onInternetStatusChange() {
        internetState = connectionUtil.internet
    }
}
