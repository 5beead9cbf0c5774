/*
 * Lets Compose dismiss an optional checkout presentation when its disposable effect leaves
 * composition or restarts.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.DisposableEffectResult
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.CheckoutPresentation

class CheckoutPresentationDisposable(
    private val checkoutPresentation: CheckoutPresentation?
) : DisposableEffectResult {
    override fun dispose() {
        // A null presentation makes disposal do nothing.
        checkoutPresentation?.dismiss()
    }
}
