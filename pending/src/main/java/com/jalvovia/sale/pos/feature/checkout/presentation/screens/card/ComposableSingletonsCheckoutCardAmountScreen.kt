/*
 * Holds one shared composable lambda that shows a fixed Spanish card-payment title through
 * TopAppBarTitle.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

object `ComposableSingletons$CheckoutCardAmountScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        TopAppBarTitle("Cobro con tarjeta de débito o crédito")
    }
}
