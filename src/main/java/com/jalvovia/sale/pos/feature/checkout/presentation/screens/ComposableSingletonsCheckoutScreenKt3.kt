package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

/**
 * The slot contents come from ComposableSingletonsCheckoutScreenKt5 (title) and
 * ComposableSingletonsCheckoutScreenKt2 (back button). Editing those changes this bar.
 */
internal val ComposableSingletonsCheckoutScreenKt3: @Composable () -> Unit = {
    TopAppBar(
        title = ComposableSingletonsCheckoutScreenKt5,
        navigationIcon = ComposableSingletonsCheckoutScreenKt2,
    )
}
