package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

/**
 * Puts the back button in the navigation slot and the checkout title in the title slot.
 */
@Composable
private fun CheckoutTopAppBar() = TopAppBar(
    navigationIcon = { NavigationBackButton() },
    title = { CheckoutTitle() }
)
