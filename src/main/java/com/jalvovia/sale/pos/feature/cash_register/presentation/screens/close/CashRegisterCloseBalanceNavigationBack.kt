/*
 * Renders the shared back-navigation icon button. The callback given at construction goes straight
 * to its click handler, so the caller decides what going back does.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

internal class CashRegisterCloseBalanceNavigationBack(
    private val onNavigationBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        NavigationBackIconButton(
            onClick = onNavigationBack,
        )
    }
}
