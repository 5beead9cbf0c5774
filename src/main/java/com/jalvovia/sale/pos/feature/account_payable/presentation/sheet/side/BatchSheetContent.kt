/*
 * Picks the sheet's body from showList, either the list of batches or the selected batch's detail,
 * both fed from the same view state. Reading uiState.value inside the composable makes it
 * recompose when the state changes. From the list, a delete request opens the DeleteBatch bottom
 * sheet for that batch, and a register-payment request selects the batch in the view model. From
 * the detail, the payment-date and operation requests open the PaymentDate and Operation bottom
 * sheets.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableBatchVS

class BatchSheetContent(
    private val viewModel: AccountsPayableBatchViewModel,
    private val uiState: State<AccountsPayableBatchVS>,
) {
    @Composable
    operator fun invoke(transitionScope: AnimatedContentScope, showList: Boolean) {
        if (showList) {
            AccountsPayableBatches(
                loading = uiState.value.loading,
                accountPayableBatches = uiState.value.accountPayableBatches,
                onDeleteBatchRequest = { viewModel.changeBottomSheetType(AccountsPayableBatchVS.BottomSheetType.DeleteBatch(it)) },
                onRegisterBatchPaymentRequest = ChooseAccountPayableBatchAction(viewModel),
            )
        } else {
            AccountsPayableBatch(
                loading = uiState.value.loading,
                accountPayableBatch = uiState.value.accountPayableBatch,
                onChangePaymentDateRequest = { viewModel.changeBottomSheetType(AccountsPayableBatchVS.BottomSheetType.PaymentDate) },
                onChangeOperationRequest = { viewModel.changeBottomSheetType(AccountsPayableBatchVS.BottomSheetType.Operation) },
            )
        }
    }
}
