/*
 * Shows an account payable's installments in a side sheet, with one outlined card for each
 * schedule entry. The public composable builds a lazy column keyed by each schedule's id and
 * passes each entry to the private item composable. Each card shows the installment number with a
 * payment-state tag, a date line marked by the due flag, and the unpaid balance in the schedule's
 * currency. Nothing here holds state, so the sheet redraws from the list it is given and closes
 * through the caller's dismiss callback.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.walletMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.LabelValueDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import java.util.Locale

@Composable
fun AccountsPayableScheduleSideSheet(
    onDismissRequest: () -> Unit,
    schedules:List<AccountsPayableXScheduleVM>
) {

    // Both parameters of the content lambda are ignored, so the list does not react to the sheet's
    // own layout values.
    SideSheet (
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.installments)
    ) { _, _ ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = MaterialTheme.ariPaddingScheme.three,
                top = MaterialTheme.ariPaddingScheme.three,
                end = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.five
            ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            // Compose requires lazy-list keys to be unique, so two schedules with the same id make
            // the list throw. An empty list gives an empty sheet.
            items(schedules, key = { it.id }) {
                AccountsPayableScheduleItem(it)
            }
        }
    }

}

/**
 * Builds one card with three rows: header, date line and balance line.
 */
@Composable
private fun AccountsPayableScheduleItem(
    schedule: AccountsPayableXScheduleVM
) {


    OutlinedCard (
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // The format puts the translated label before "Nº" and the sequence, so sequence 3
            // reads as "<label> Nº 3". The %2$d slot needs an integer sequence. Weight one lets
            // the title take the spare width and pushes the tag to the row's end.
            Text(
                text = String.format(Locale.getDefault(),"%1\$s N\u00ba %2\$d", stringResource(R.string.installment), schedule.sequence),
                modifier = Modifier.weight(Float.one),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )

            // Each state shows its own baseName string as the tag label. Only the tag colour
            // changes: Success for Paid, Safe for PartialPayment and Outlined for UnPaid.
            when(schedule.paymentState){
                PaymentStateEnum.Paid -> Tag(
                    label = stringResource(schedule.paymentState.baseName),
                    colorStatus = ColorStatusDefault.Success.colorStatus()
                )
                PaymentStateEnum.PartialPayment -> Tag(
                    label = stringResource(schedule.paymentState.baseName),
                    colorStatus = ColorStatusDefault.Safe.colorStatus()
                )
                PaymentStateEnum.UnPaid -> Tag(
                    label = stringResource(schedule.paymentState.baseName),
                    colorStatus = ColorStatusDefault.Outlined.colorStatus()
                )
            }
        }

        // A Paid installment shows the date it was paid, and any other state shows its due date,
        // both formatted with the shared date pattern. The due flag is nullable: true uses the
        // alert colours, false marks the line as focused, and null leaves the default look.
        LabelValue(
            value = (if(schedule.paymentState == PaymentStateEnum.Paid) schedule.paymentDate else schedule.dueDate)
                .toStringInFormat(stringResource(R.string.date_format_date)),
            icon = AriIcons.Icons.Outlined.Time.clockSquare,
            colors = LabelValueDefaults.colors(
                errorLabelColor = MaterialTheme.ariColorScheme.alert,
                errorValueColor = MaterialTheme.ariColorScheme.alert,
                errorIconColor = MaterialTheme.ariColorScheme.alert
            ),
            error = schedule.due == true,
            focused = schedule.due == false
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.End)
        ) {
            // The wallet icon appears only when the installment has a batch id.
            if (schedule.idBatch.isNotNull()) {
                Icon(
                    icon = AriIcons.Icons.Outlined.Money.walletMoney
                )
            }
            // Shows what is still owed, amount minus paid. An amount of 100 with 40 paid shows 60
            // in the schedule's currency, and a fully paid installment shows zero.
            Text(
                text = (schedule.amount - schedule.paid).toStringCurrencyWithSymbol(schedule.currency),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary
            )
        }
    }

}
