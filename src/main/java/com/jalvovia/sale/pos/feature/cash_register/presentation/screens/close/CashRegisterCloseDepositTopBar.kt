package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

/**
 * The top bar takes cashRegisterCloseDepositTitle as its title and
 * cashRegisterCloseDepositMenuAcronym as its actions.
 */
internal val cashRegisterCloseDepositTopBar: @Composable () -> Unit = {
    TopAppBar(title = cashRegisterCloseDepositTitle, actions = { cashRegisterCloseDepositMenuAcronym() })
}
