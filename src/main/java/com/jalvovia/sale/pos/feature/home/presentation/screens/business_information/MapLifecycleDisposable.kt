/*
 * Wraps a lifecycle and its observer so that a Compose disposable effect can unregister the
 * observer when it is disposed.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class MapLifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val lifecycleObserver: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Stops later lifecycle events from reaching the observer.
        lifecycle.removeObserver(lifecycleObserver)
    }
}
