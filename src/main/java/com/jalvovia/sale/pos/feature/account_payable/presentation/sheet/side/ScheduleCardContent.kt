/*
 * Lays out one row of an installment schedule, with the installment's sequence number on the left
 * and the amount still owed on the right. It is written as a ColumnScope extension, so the caller
 * must invoke it inside a Column. It reads only the schedule passed to the constructor and uses no
 * view model or state.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM

internal class ScheduleCardContent(
    private val schedule: AccountPayableXScheduleVM
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // For example, a schedule with amount 300 and paid 120 shows 180 on the right, formatted
        // with the schedule's currency symbol.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // Giving this label weight(Float.one) lets it take all the width the amount text
            // leaves, which pushes the amount to the row's end.
            Text(
                text = stringResource(id = R.string.installment_number, "${schedule.sequence}"),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )

            // Remaining balance of the installment
            Text(
                text = (schedule.amount - schedule.paid).toStringCurrencyWithSymbol(schedule.currency),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
