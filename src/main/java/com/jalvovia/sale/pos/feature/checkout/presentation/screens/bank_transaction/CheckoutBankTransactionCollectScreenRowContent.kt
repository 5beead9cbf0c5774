/*
 * Draws the header row for bank-transfer collection: an icon and the BankTransfer label. Both
 * switch to the disabled color while addPayment is true.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import androidx.compose.foundation.layout.Arrangement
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
import com.jalvovia.common.android.library.icons_compose.symbols.SmartphoneTransferMoney
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

/**
 * Only reads addPayment, and only to pick colors. It has no click handling, so the row stays
 * passive.
 */
@Composable
internal fun CheckoutBankTransactionCollectScreenRowContent(
    addPayment: MutableState<Boolean>
) {
    // Padding comes before fillMaxWidth, so the card inset lies outside the full-width content.
    // spacedBy puts the "three" spacing between the symbol and the text.
    Row(
        modifier = Modifier
            .padding(all = MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tint uses the same condition as the Text color below, so the icon and the label always
        // grey out together.
        Symbol(
            symbol = AriIcons.Symbols.SmartphoneTransferMoney,
            tint = if (addPayment.value) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onPrimaryContainer
        )
        // The label always comes from SubPaymentMethodEnum.BankTransfer's string resource,
        // whatever sub-method is selected elsewhere. fillMaxWidth lets the text take the width
        // left after the symbol.
        Text(
            text = stringResource(id = SubPaymentMethodEnum.BankTransfer.baseName),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge,
            color = if (addPayment.value) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onPrimaryContainer
        )
    }
}
