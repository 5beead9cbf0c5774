package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

/**
 * The same fixed literal as ComposableSingletonsCheckoutScreenKt20. Change both together to keep
 * the titles equal.
 */
internal val checkoutTopBarTitle: @Composable () -> Unit = {
    TopAppBarTitle(
        title = "Realizar cobro",
    )
}
