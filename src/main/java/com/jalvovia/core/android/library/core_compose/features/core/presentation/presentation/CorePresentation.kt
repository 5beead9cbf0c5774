/*
 * Hosts Compose content on a secondary display through an Android Presentation dialog. onCreate
 * builds a private ViewModelStore and a PresentationLifecycleOwner, moves the owner to started,
 * attaches both to a ComposeView and renders the subclass's MainContent inside AriTheme. When that
 * composition is disposed, the owner is destroyed and the store cleared. show and dismiss discard
 * exceptions instead of passing them to callers.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation

import android.app.Presentation
import android.os.Bundle
import android.view.Display

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.styles_compose.AriTheme

import org.koin.core.component.KoinComponent

import timber.log.Timber

abstract class CorePresentation(
    private val contextActivity: ComponentActivity,
    display: Display
) : Presentation(
    contextActivity,
    display
), KoinComponent {

    /**
     * Subclasses supply the screen here; it is composed inside AriTheme with the lifecycle,
     * saved-state and view-model owners below reachable through the view tree.
     */
    @Composable
    abstract fun MainContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // The anonymous object is declared inside this method, so its enclosingMethod names the
        // method that contains it for the log line.
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("ari-log").d("$className.$methodName()")

        // The store belongs only to this presentation, so ViewModels obtained in MainContent live
        // until onDispose clears it.
        val store = ViewModelStore()
        val viewModelStoreOwner = object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore
                get() = store
        }

        // Initialize the PresentationLifecycleOwner
        val lifecycleOwner = PresentationLifecycleOwner()
        // Restore runs with no saved state before the create and start events. The owner is left
        // started and never sent ON_RESUME.
        lifecycleOwner.performRestore(null)
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START)

        // Create the ComposeView
        val composeView = ComposeView(context).apply {
            // A Presentation's window does not carry the activity's owners, so ComposeView would
            // find none in its view tree without these three calls.
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeSavedStateRegistryOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
        }

        // Set the content of ComposeView
        composeView.setContent {
            AriTheme {
                // Keyed on Unit, so the effect starts once; onDispose runs when this composition
                // leaves, which ends the lifecycle.
                DisposableEffect(Unit) {
                    val invokeMessage = "${String.dash}Presentation: onInvoke"
                    val invokeClassName = this::class.simpleName ?: this::class.hashCode().toString()
                    val invokeMethodName = object {}.javaClass.enclosingMethod?.name
                    Timber.tag("ari-log").d("$invokeClassName.$invokeMethodName()${String.breakLine}$invokeMessage")

                    onDispose {
                        // After ON_DESTROY the state is also set to DESTROYED, then clearing the
                        // store ends its ViewModels.
                        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        lifecycleOwner.currentState = Lifecycle.State.DESTROYED
                        store.clear()

                        val disposeMessage = "${String.dash}Presentation: onDispose"
                        val disposeClassName = this::class.simpleName ?: this::class.hashCode().toString()
                        val disposeMethodName = object {}.javaClass.enclosingMethod?.name
                        Timber.tag("ari-log").d("$disposeClassName.$disposeMethodName()${String.breakLine}$disposeMessage")
                    }
                }

                MainContent()
            }
        }

        setContentView(composeView)
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (exception: Exception) {
            // Dismissing a presentation whose display is gone is ignored
        }
    }

    override fun show() {
        try {
            // Skips showing again while already visible and after the host activity is destroyed.
            if(!isShowing && !contextActivity.isDestroyed) {
                super.show()
            }
        } catch (exception: Exception) {
            // Showing on an unavailable display is ignored
        }
    }
}
