/*
 * Builds the card checkout presentation for an activity and a display. Because it is a Function2
 * object, it can be passed anywhere a (ComponentActivity, Display) -> presentation function is
 * expected.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import android.view.Display

import androidx.activity.ComponentActivity

import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardIntegratedPresentation

object CheckoutCardIntegratedPresentationConstructor: Function2<ComponentActivity, Display, CheckoutCardIntegratedPresentation> {
    override fun invoke(activity: ComponentActivity, display: Display): CheckoutCardIntegratedPresentation {
        return CheckoutCardIntegratedPresentation(activity, display)
    }
}
