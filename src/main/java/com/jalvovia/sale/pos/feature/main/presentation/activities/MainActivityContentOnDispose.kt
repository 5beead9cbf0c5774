/*
 * Undoes a lifecycle observer registration when a DisposableEffect leaves composition: dispose()
 * removes the given observer from the owner's lifecycle, so the owner stops calling it.
 */
package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class MainActivityContentOnDispose(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
