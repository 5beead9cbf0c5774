/*
 * Displays the payment's operation number in an edit card labelled with the shared
 * operation-number string. Tapping the card asks the view model to switch the bottom sheet to the
 * operation-number type. Because uiState.value is read during composition, the card updates
 * whenever the view model publishes a new operation number.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayablePaymentVS

internal class OperationNumberEditContent(
    private val viewModel: AccountPayablePaymentViewModel,
    private val uiState: State<AccountPayablePaymentVS>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {

        // Unlike the excess card, this one passes the current value together with a fixed label,
        // rather than a nullable label and a placeholder.
        EditCard(
            onClick = {
                viewModel.changeBottomSheetType(
                    AccountPayablePaymentVS.BottomSheetType.OperationNumber
                )
            },
            value = uiState.value.operationNumber,
            label = stringResource(id = R.string.operation_number)
        )
    }
}
