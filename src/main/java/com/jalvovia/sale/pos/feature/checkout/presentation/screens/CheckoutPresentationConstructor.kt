/*
 * Singleton factory function that builds a new CheckoutPresentation for the given activity and
 * display on every call; as an object it keeps no state between calls.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import android.view.Display
import androidx.activity.ComponentActivity
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.CheckoutPresentation
import kotlin.jvm.functions.Function2

internal object CheckoutPresentationConstructor : Function2<ComponentActivity, Display, CheckoutPresentation> {
    override fun invoke(activity: ComponentActivity, display: Display): CheckoutPresentation {
        return CheckoutPresentation(activity, display)
    }
}
