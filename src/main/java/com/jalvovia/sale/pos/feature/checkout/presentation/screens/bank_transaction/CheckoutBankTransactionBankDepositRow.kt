/*
 * Draws a fixed row for the bank deposit option, showing a building symbol and then the label from
 * the BankDeposit entry's string resource. The only shared state is addPayment. When it is true,
 * the symbol and the label both use the disabled color, and otherwise they use the
 * on-primary-container color. The card padding and spacing match the bank account row, so the two
 * line up when they are stacked in the same Column.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.building
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

internal class CheckoutBankTransactionBankDepositRow(
    private val addPayment: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Symbol(
                AriIcons.Symbols.building,
                tint = if (addPayment.value) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onPrimaryContainer
            )
            // fillMaxWidth gives the label the rest of the row after the symbol. No line limit is
            // set, so a long translated label wraps instead of being clipped.
            Text(
                text = stringResource(SubPaymentMethodEnum.BankDeposit.baseName),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.labelLarge,
                color = if (addPayment.value) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onPrimaryContainer
            )
        }
    }
}
