/*
 * Draws parts of the account payable payment side sheet from one shared State of
 * AccountPayablePaymentVS and the payment view model. The summary row reads pendingToPay and
 * currency directly from that state, so it redraws when the state changes. Each of the other four
 * functions builds a content object from its arguments and calls that object's invoke inside the
 * object's own scope, so their layouts live in those content classes.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayablePaymentVS

// The parts of the payment side sheet, each drawn through its content class.

/**
 * Summary card: the balance still pending on the selected schedules.
 */
@Composable
internal fun ColumnScope.paidCardContent(uiState: State<AccountPayablePaymentVS>) {
    // Only the label has a weight, so it takes the width left over once the amount is measured,
    // which keeps the amount at the row's end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.total_to_pay),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.labelLarge
        )
        // The amount is formatted with the state's own currency, and both values are read from
        // uiState.value in the same pass.
        Text(
            text = uiState.value.pendingToPay.toStringCurrencyWithSymbol(uiState.value.currency),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
internal fun ColumnScope.scheduleCardContent(schedule: AccountPayableXScheduleVM) {
    // A new ScheduleCardContent is built on every recomposition, because nothing here is
    // remembered.
    with(ScheduleCardContent(schedule)) { invoke() }
}

@Composable
internal fun AnimatedVisibilityScope.bankTransactionFields(
    model: AccountPayablePaymentViewModel,
    uiState: State<AccountPayablePaymentVS>
) {
    with(OperationNumberEditContent(model, uiState)) { invoke() }
}

@Composable
internal fun AnimatedVisibilityScope.bankAccountSelector(
    model: AccountPayablePaymentViewModel,
    uiState: State<AccountPayablePaymentVS>
) {
    with(BankAccountSheetContent(model, uiState)) { invoke() }
}

@Composable
internal fun AnimatedVisibilityScope.bankTransactionSummary(
    uiState: State<AccountPayablePaymentVS>,
    model: AccountPayablePaymentViewModel
) {
    // Unlike the two functions above, this one takes the state before the model, in the same order
    // it passes them to AmountExcessEditContent.
    with(AmountExcessEditContent(uiState, model)) { invoke() }
}
