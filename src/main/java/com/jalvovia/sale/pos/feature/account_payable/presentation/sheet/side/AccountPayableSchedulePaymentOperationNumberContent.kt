/*
 * Shows the operation-number field of the schedule-payment sheet as a read-only card. Editing
 * happens elsewhere: a tap switches the bottom sheet to the OperationNumber type, and the stored
 * number comes back through uiState.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableSchedulePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableSchedulePaymentVS

class AccountPayableSchedulePaymentOperationNumberContent(
    private val viewModel: AccountPayableSchedulePaymentViewModel,
    private val uiState: State<AccountPayableSchedulePaymentVS>
): @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The value is read from uiState.value, so the card recomposes with the new number after
        // the view state updates.
        EditCard(
            onClick = { viewModel.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.OperationNumber) },
            value = uiState.value.operationNumber,
            label = stringResource(id = R.string.operation_number)
        )
    }
}
