package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

/**
 * The slot contents come from checkoutTopBarTitle (title) and checkoutTopBarBackButton (back
 * button). Editing those changes this bar.
 */
internal val checkoutTopBar: @Composable () -> Unit = {
    TopAppBar(
        title = checkoutTopBarTitle,
        navigationIcon = checkoutTopBarBackButton,
    )
}
