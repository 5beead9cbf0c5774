/*
 * Base activity that draws its Compose content edge to edge inside AriTheme, sized by a window
 * size class, and keeps internet availability in observable state. Subclasses supply the screen
 * through MainContent and read internetState. That state is refreshed from ConnectionUtil on
 * create, on every start, and whenever the receiver, registered from onStart to onStop, gets the
 * internet-status broadcast. Window focus is mirrored into Compose state so system bars are hidden
 * only while the window has focus. A StandByPresentation is shown when the themed content enters
 * composition and dismissed when it leaves.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.activities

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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_compose.HideSystemBars
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.StandByPresentation
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Core activity that handles the windows size, the stand-by presentation and internet status.
 */
abstract class CoreActivity : ComponentActivity() {

    // region ELEMENTS

    // region |> Dependency Injections

    private val connectionUtil: ConnectionUtil by inject()

    // endregion

    // region |> Compose status

    var internetState by mutableStateOf(connectionUtil.internet)
        /**
         * Only this class and subclasses can write it; as Compose state, any composable reading it
         * recomposes when a new value is stored.
         */
        protected set

    /**
     * Starts true so the bars are hidden on first composition, before any focus callback arrives.
     */
    private var windowFocusChanged by mutableStateOf(true)

    // endregion

    // region |> Broadcast

    private val brInternetStatus: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The intent contents are ignored; the broadcast only triggers a fresh read from
            // ConnectionUtil.
            onInternetStatusChange()
        }
    }

    // endregion

    // endregion

    // region INTERNAL FUNTIONS

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    protected open fun windowSize(): WindowSizeEnum {
        // Windows size with library
        val wsc = calculateWindowSizeClass(this)
        // Open so a subclass can change how the size is chosen; the result is passed to AriTheme
        // on each composition.
        val wse = WindowSizeEnum.calculateByWindowSizeClass(wsc)

        return wse
    }

    @Composable
    protected abstract fun MainContent()

    // endregion

    // region EVENTS

    /** AndroidX - onCreate */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout extend behind the status and navigation bars instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 1. Initial condition for internet status
        onInternetStatusChange()

        setContent {

            // Reading this state here recomposes the block when focus changes, so HideSystemBars
            // leaves composition while the window is unfocused.
            if (windowFocusChanged) {
                HideSystemBars()
            }

            AriTheme(
                windowSize = windowSize(),
                content = {
                    val presentation: StandByPresentation? =
                        rememberPresentation(this@CoreActivity, ::StandByPresentation)
                    DisposableEffect(Unit) {
                        // Logs the effect lifecycle with the calling scope and method
                        val createMessage = String.dash + "CoreActivity: create"
                        // Here this is the effect scope, so the log shows its class name, or its
                        // hash code when the class has no simple name.
                        val createScopeName = this::class.simpleName ?: this::class.hashCode().toString()
                        // The anonymous object's enclosing JVM method names the code that created
                        // it; the name may be null.
                        val createMethodName = object {}.javaClass.enclosingMethod?.name
                        if (createMessage.isNotBlank()) {
                            Timber.tag("ari-log")
                                .d("$createScopeName.$createMethodName()${String.breakLine}$createMessage")
                        } else {
                            Timber.tag("ari-log").d("$createScopeName.$createMethodName()")
                        }
                        // With Unit as the key, the presentation is shown once per entry into
                        // composition, not on every recomposition; a null presentation shows
                        // nothing.
                        presentation?.show()
                        onDispose {
                            val disposeMessage = String.dash + "CoreActivity: dispose"
                            val disposeScopeName = this::class.simpleName ?: this::class.hashCode().toString()
                            val disposeMethodName = object {}.javaClass.enclosingMethod?.name
                            if (disposeMessage.isNotBlank()) {
                                Timber.tag("ari-log")
                                    .d("$disposeScopeName.$disposeMethodName()${String.breakLine}$disposeMessage")
                            } else {
                                Timber.tag("ari-log").d("$disposeScopeName.$disposeMethodName()")
                            }
                            // Pairs with show above, so the presentation is dismissed when the
                            // composition that showed it leaves.
                            presentation?.dismiss()
                        }
                    }

                    MainContent()

                }
            )
        }
    }

    /** AndroidX - onStart */
    override fun onStart() {
        super.onStart()
        try {
            // Registered as not exported, so only broadcasts from this app with the matching
            // action arrive. Since it is removed in onStop, changes while stopped are missed,
            // which is why the status is read again right after.
            ContextCompat.registerReceiver(
                this,
                brInternetStatus,
                IntentFilter("BROADCAST_RECEIVER_ACTION_FILTER_INTERNET_STATUS"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (_: Exception) { }
        // 2. Initial condition for load data internet
        onInternetStatusChange()
    }

    /** AndroidX - onStop */
    override fun onStop() {
        super.onStop()
        try {
            // Any exception, for instance when the receiver is not registered, is swallowed so
            // onStop always completes.
            unregisterReceiver(brInternetStatus)
        } catch (_: Exception) {
        }
    }

    /** AndroidX - onWindowFocusChanged */
    @Suppress("deprecation")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Skips the state write once the activity has been destroyed.
        if (!isDestroyed) {
            windowFocusChanged = hasFocus
        }
    }

    /** Event to initially load or detect a change in the hasInternet boolean. */
    private fun onInternetStatusChange() {
        if (!isDestroyed) {
            // A Compose state write with the default policy only triggers recomposition when the
            // new value differs from the old one.
            internetState = connectionUtil.internet
        }
    }

    // endregion

}
