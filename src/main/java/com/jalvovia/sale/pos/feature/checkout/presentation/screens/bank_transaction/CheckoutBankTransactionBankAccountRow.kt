/*
 * Draws one horizontal row for a bank account, with the bank's abbreviation at the start, the text
 * from formatter() right-aligned in the middle and a down-arrow icon at the end. The row reads two
 * MutableState values that the class only holds, so when the owner writes to bankAccount or
 * addPayment, the row recomposes. While addPayment is true, all three elements use the disabled
 * color instead of their usual colors. Content is an extension on ColumnScope, so it can only be
 * called from inside a Column.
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
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowDown
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

/**
 * The class keeps the state objects themselves, not snapshots of their values, so each
 * recomposition reads whatever the owner last wrote.
 */
internal class CheckoutBankTransactionBankAccountRow(
    private val bankAccount: MutableState<BankAccountVM>,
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
            Text(
                text = bankAccount.value.bank.abbreviation,
                color = if (addPayment.value) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge
            )
            // As the row's only weighted child, this text fills the width left over after the
            // abbreviation and the icon. End alignment then places it next to the arrow, and a
            // long value is clipped to the line limit, so it cannot push the icon out of the row.
            Text(
                text = bankAccount.value.formatter(),
                color = if (addPayment.value) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onSurface,
                modifier = Modifier.weight(Float.one),
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.End
            )
            // With a null contentDescription, accessibility services skip the arrow, but its tint
            // still follows addPayment like the two texts.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.altArrowDown,
                contentDescription = null,
                tint = if (addPayment.value) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary
            )
        }
    }
}
