package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

/**
 * The slot contents come from lambda9 and lambda10. Editing those changes this bar.
 */
internal val ComposableSingletonsCheckoutScreenKt3: @Composable () -> Unit = {
    TopAppBar(
        navigationIcon = lambda9,
        actions = lambda10,
    )
}
