/*
 * Shows the overpayment section of the schedule-payment sheet: a banner with the excess amount and
 * a card for choosing why the excess exists. All values are read from uiState on each
 * recomposition, and tapping the card only asks the view model to open the AmountExcessType bottom
 * sheet. The chosen type then comes back through the same state.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableSchedulePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableSchedulePaymentVS

class AccountPayableSchedulePaymentExcessContent(
    private val uiState: State<AccountPayableSchedulePaymentVS>,
    private val viewModel: AccountPayableSchedulePaymentViewModel
): @Composable (AnimatedVisibilityScope) -> Unit  {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Example: with amountToPay 150 and pendingToPay 100, the banner below shows 50, formatted
        // with the symbol of uiState's currency.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ){
            // Excess is the amount entered beyond what is still pending
            Banner("Tienes un excedente de ${(uiState.value.amountToPay - uiState.value.pendingToPay).toStringCurrencyWithSymbol(
                uiState.value.currency)}")

            // While amountExcessType is null, the label is null and only the reason placeholder is
            // passed. Once a type is chosen, its baseName is resolved as a string resource.
            EditCard(
                onClick = { viewModel.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.AmountExcessType) },
                label = uiState.value.amountExcessType?.baseName?.run { stringResource(id = this) },
                placeholder = stringResource(id = R.string.reason),
            )
        }
    }
}
