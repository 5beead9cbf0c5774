/*
 * Supplies the top bar's back button. Its onClick is empty, so tapping it has no effect.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

internal val checkoutTopBarBackButton: @Composable () -> Unit = {
    NavigationBackIconButton(
        onClick = {},
    )
}
