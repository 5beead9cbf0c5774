/*
 * Holds reusable composable lambdas. One draws the business information top app bar title, and
 * three draw HomeBusinessInformationCompanyScreen with true and two empty callbacks.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

object ComposableSingletonsHomeBusinessInformationCompanyScreenKt {
    /**
     * This is an internal var, not a val, so code in the module can reassign it and change what
     * every caller renders.
     */
    internal var lambda_1: @Composable () -> Unit = {
        TopAppBarTitle("Informaci\u00F3n de tu negocio")
    }

    // Preview content: the window size is not forwarded to the screen
    internal var lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        HomeBusinessInformationCompanyScreen(
            true,
            {},
            {}
        )
    }

    /**
     * The body is identical to lambda_2, so every window size renders the same screen.
     */
    internal var lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        HomeBusinessInformationCompanyScreen(
            true,
            {},
            {}
        )
    }

    internal var lambda_4: @Composable (WindowSizeEnum) -> Unit = {
        HomeBusinessInformationCompanyScreen(
            true,
            {},
            {}
        )
    }
}
