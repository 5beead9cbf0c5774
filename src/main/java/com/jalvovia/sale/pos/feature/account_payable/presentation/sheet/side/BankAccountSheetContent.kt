/*
 * Shows the selected bank account and the national value from the view state through the shared
 * BankAccountScreen. Tapping it asks the view model to switch the bottom sheet to the bank-account
 * type, and the result is read back from uiState.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountScreen
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayablePaymentVS

/**
 * The constructor takes the view model first and the state second, the reverse of
 * AmountExcessEditContent, so positional callers must keep this order.
 */
internal class BankAccountSheetContent(
    private val viewModel: AccountPayablePaymentViewModel,
    private val uiState: State<AccountPayablePaymentVS>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        BankAccountScreen(
            onClick = {
                viewModel.changeBottomSheetType(
                    AccountPayablePaymentVS.BottomSheetType.BankAccount
                )
            },
            bankAccount = uiState.value.bankAccount,
            national = uiState.value.national
        )
    }
}
