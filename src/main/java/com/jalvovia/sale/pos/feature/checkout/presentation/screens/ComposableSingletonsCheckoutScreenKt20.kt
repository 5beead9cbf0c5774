/*
 * Draws the top bar title from a hard-coded literal rather than a string resource, so the title
 * never changes with locale.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

internal val ComposableSingletonsCheckoutScreenKt20: @Composable () -> Unit = {
    TopAppBarTitle(
        title = "Realizar cobro",
    )
}
