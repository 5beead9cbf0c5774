/*
 * Builds the product setup presentation for a given activity and display, and each call creates a
 * new instance. As a function object, it can be passed wherever a (ComponentActivity, Display)
 * factory lambda is expected.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import android.view.Display
import androidx.activity.ComponentActivity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.presentation.RegistrySaleProductSetupPresentation

internal object RegistrySaleProductSetupPresentationFactory :
    (ComponentActivity, Display) -> RegistrySaleProductSetupPresentation {
    override fun invoke(activity: ComponentActivity, display: Display): RegistrySaleProductSetupPresentation {
        return com.jalvovia.sale.pos.feature.registry_sale.presentation.presentation.RegistrySaleProductSetupPresentation(activity, display)
    }
}
