/*
 * Builds the DisposableEffect cleanup result that dismisses the external card presentation when
 * the effect leaves composition or its keys change.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardExternalPresentation

fun onDisposeCheckoutCardExternalPresentation(
    checkoutCardExternalPresentation: CheckoutCardExternalPresentation?
) =
    object : DisposableEffectResult {
        override fun dispose() {
            // The null-safe call makes dispose a no-op when no presentation was created.
            checkoutCardExternalPresentation?.dismiss()
        }
    }
