/*
 * Renders the payments of an account payable in two layers. The outer overload wraps the list in a
 * collapsible item driven by the view state's menu, and the inner overload draws a heading and one
 * outlined card per payment. Open or closed is never kept locally: a click reports a menu change
 * upward, and the item follows whatever menu the next view state holds. Each card shows the
 * method, an annulled tag, the amount in its own currency and the payment date. When present, it
 * also shows the operation number and the bank account.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.account_payable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.WalletMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.ClockSquare
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.account_payable.R
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXPaymentVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS
import com.jalvovia.common.android.library.styles_compose.R as StylesComposeR

/**
 * Payments section of the compact layout: a collapsible item that opens on Menu.Payments, like the
 * installments and general information sections.
 */
@Composable
fun AccountPayablePaymentsScreen(
    uiState: AccountPayableVS,
    onChangeMenu: (AccountPayableVS.Menu) -> Unit,
) {
    // Keying remember on uiState.menu rebuilds the derived state whenever the menu changes, so
    // selected.value compares against the menu of the latest view state.
    val selected = remember(uiState.menu) {
        derivedStateOf { uiState.menu == AccountPayableVS.Menu.Payments }
    }
    // A click toggles the section. With Payments open it asks for Menu.None, otherwise it asks for
    // Menu.Payments. Because menu holds a single value, asking for Payments also replaces any
    // other open section. The item is disabled only while a load runs and the account id is still
    // blank; once an id is set, it stays clickable during later loads.
    MasterCollapseItem(
        onClick = {
            if (selected.value) onChangeMenu(AccountPayableVS.Menu.None)
            else onChangeMenu(AccountPayableVS.Menu.Payments)
        },
        label = stringResource(R.string.account_payable_menu_payments),
        selected = selected.value,
        enabled = !(uiState.loading && uiState.accountPayable.id.isBlank())
    ) {
        // With one argument, Kotlin resolves this to the single-parameter overload, so the
        // expanded body is the plain list and not another collapsible item.
        AccountPayablePaymentsScreen(uiState = uiState)
    }
}

/**
 * The payments registered on the account payable, one card each, in list order.
 */
@Composable
fun AccountPayablePaymentsScreen(
    uiState: AccountPayableVS,
) {
    // The heading is drawn even when payments is empty, in which case it is the only content in
    // the section.
    Text(
        text = "Listado de pagos",
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
    )
    // Cards follow the order of payments with no key, sorting or filtering, so annulled payments
    // are listed alongside the others.
    uiState.payments.forEach { payment ->
        AccountPayablePaymentsItem(payment = payment)
    }
}

/**
 * FlowRow below needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AccountPayablePaymentsItem(
    payment: AccountPayableXPaymentVM,
) {
    // The top padding separates each card from the heading or from the card before it.
    OutlinedCard(
        modifier = Modifier.padding(
            top = MaterialTheme.ariPaddingScheme.four
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the method name the width left over in the row, which pushes the
            // tag and the amount to the end.
            Text(
                text = stringResource(payment.paymentMethod.baseName),
                modifier = Modifier.weight(Float.one),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            // An annulled payment shows the void tag next to its method.
            if (payment.annulled) {
                // The tag takes the error color status, matching the error flag set on the date
                // below.
                Tag(
                    label = stringResource(StylesComposeR.string.void_male),
                    colorStatus = ColorStatusDefault.Error.colorStatus()
                )
            }
            // The amount is formatted with the payment's own currency, so cards in one list can
            // carry different symbols.
            Text(
                text = payment.amount.toStringCurrencyWithSymbol(payment.currency),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary,
            )
        }
        // Detail fields wrap onto new lines when they do not fit. Each field takes
        // flowRowItemWidth and shares spare width by weight, with equal spacing between them in
        // both directions.
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // The date uses the date pattern from resources, and annulled is passed as error so
            // the date of a voided payment is flagged.
            LabelValue(
                value = payment.paymentDate.toStringInFormat(stringResource(StylesComposeR.string.date_format_date)),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
                label = stringResource(StylesComposeR.string.payment_date),
                icon = AriIcons.Icons.Outlined.Time.ClockSquare,
                error = payment.annulled,
            )
            // Bank payments also show the account they went to and the operation number.
            if (payment.operationNumber.isNotBlank()) {
                // A blank operation number hides this field entirely.
                LabelValue(
                    value = payment.operationNumber,
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    label = stringResource(StylesComposeR.string.operation_number),
                )
            }
            // This check is independent of the operation number, so either field can appear
            // without the other.
            if (payment.bankAccount.number.isNotBlank()) {
                // Shown as the bank abbreviation, a dash, then the formatted account. For example,
                // abbreviation X and formatted account 123 give "X - 123". This field has no
                // label, only the wallet icon.
                LabelValue(
                    value = "%s - %s".format(payment.bankAccount.bank.abbreviation, payment.bankAccount.formatter()),
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    icon = AriIcons.Icons.Outlined.Money.WalletMoney,
                )
            }
        }
    }
}
