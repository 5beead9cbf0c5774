/*
 * Exposes construction of CheckoutCardExternalPresentation as a function value that passes the
 * activity and target display straight to the constructor.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import android.view.Display

import androidx.activity.ComponentActivity

import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardExternalPresentation

val checkoutCardExternalPresentationFactory:
    (ComponentActivity, Display) -> CheckoutCardExternalPresentation = {
        componentActivity, display ->
    CheckoutCardExternalPresentation(componentActivity, display)
}
