/*
 * Composable list screen for accounts receivable that receives a connectivity flag, a callback for
 * opening one item and a drawer-opening callback.
 */
package com.jalvovia.sale.pos.feature.account_receivable.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.account_receivable.presentation.model.AccountsReceivableVM

@Composable
fun AccountsReceivableScreen(
    internet: Boolean,
    onAccountReceivableRequest: (AccountsReceivableVM) -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
) {

}
