/*
 * Supplies a composable slot that renders the top app bar title for the cash register close
 * deposit screen.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.cash_register.R

internal val cashRegisterCloseDepositTitle: @Composable () -> Unit = {
    TopAppBarTitle(title = stringResource(R.string.cash_register_close_deposit_title))
}
