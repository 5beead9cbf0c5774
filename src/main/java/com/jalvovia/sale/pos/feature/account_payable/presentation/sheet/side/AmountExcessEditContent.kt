/*
 * Renders a banner with the payment's excess amount and an edit card for choosing the reason for
 * that excess. Both read the shared view state during each recomposition. Tapping the card asks
 * the view model to switch the bottom sheet to the excess-type picker. The chosen reason is read
 * back from amountExcessType.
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
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayablePaymentVS

/**
 * Holds the State holder rather than a snapshot, so reading uiState.value inside invoke makes this
 * content recompose when the view model publishes a new state.
 */
internal class AmountExcessEditContent(
    private val uiState: State<AccountPayablePaymentVS>,
    private val viewModel: AccountPayablePaymentViewModel
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // For example, amountToPay 150 and pendingToPay 100 give a banner amount of 50, formatted
        // with the currency symbol of the state's currency.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            // Excess is what is being paid beyond the pending amount
            Banner(
                label = "Tienes un excedente de " +
                        "${(uiState.value.amountToPay - uiState.value.pendingToPay).toStringCurrencyWithSymbol(
                            uiState.value.currency
                        )}"
            )

            // The card's label comes from the chosen excess type, and its placeholder is the
            // generic reason string.
            EditCard(
                onClick = {
                    viewModel.changeBottomSheetType(
                        AccountPayablePaymentVS.BottomSheetType.AmountExcessType
                    )
                },
                label = uiState.value.amountExcessType?.let {
                    // While amountExcessType is null the label stays null and the placeholder
                    // shows. Once a type is set, its baseName resource is resolved as the label.
                    stringResource(it.baseName)
                },
                placeholder = stringResource(id = R.string.reason)
            )
        }
    }
}
