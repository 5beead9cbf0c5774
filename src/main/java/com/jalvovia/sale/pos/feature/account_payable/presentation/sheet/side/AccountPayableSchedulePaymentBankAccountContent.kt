/*
 * Shows the bank-account card of the schedule-payment sheet as an object that can be called like a
 * composable lambda taking an AnimatedVisibilityScope, which it does not use. Tapping the card
 * asks the view model to switch the bottom sheet to the BankAccount type.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountScreen
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableSchedulePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableSchedulePaymentVS

class AccountPayableSchedulePaymentBankAccountContent(
    private val viewModel: AccountPayableSchedulePaymentViewModel,
    private val uiState: State<AccountPayableSchedulePaymentVS>
): @Composable (AnimatedVisibilityScope) -> Unit  {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Reading uiState.value here makes this content recompose whenever the bank account or the
        // national flag in the view state changes.
        BankAccountScreen(
            onClick = { viewModel.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.BankAccount) },
            bankAccount = uiState.value.bankAccount,
            national = uiState.value.national,
        )
    }
}
