/*
 * Holds a composable lambda that draws the top app bar title for the bank transaction checkout
 * screen.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

val checkoutBankTransactionTitle = @Composable {
    TopAppBarTitle(text = "Cobro con transacción bancaria")
}
