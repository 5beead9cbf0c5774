/*
 * Renders the installments section of an account payable in Jetpack Compose, driven entirely by
 * the AccountPayableVS passed in, which it only reads and never changes. The first
 * AccountPayableInstallmentsScreen wraps the content in a collapsible item and opens or closes it
 * by sending a menu value through onChangeMenu. The second overload draws a summary card and a
 * header with a payment button, then one AccountPayableInstallmentsItem per schedule. Each item
 * shows its status, date and amounts, and reports its own payment click upward with its schedule
 * through onSchedulePaymentRequest.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.account_payable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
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
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.LabelValueDefaults
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.account_payable.R
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS
import com.jalvovia.common.android.library.styles_compose.R as StylesComposeR

/**
 * Collapsible wrapper whose open state is derived from uiState.menu: the section is expanded only
 * while the menu equals Installments.
 */
@Composable
fun AccountPayableInstallmentsScreen(
    uiState: AccountPayableVS,
    onChangeMenu: (AccountPayableVS.Menu) -> Unit,
    onAccountPayablePaymentRequest: () -> Unit,
    onSchedulePaymentRequest: (AccountPayableXScheduleVM) -> Unit,
) {
    // Keyed on uiState.menu, so a fresh derived state is built whenever the menu value changes,
    // and selected.value is true only for Installments.
    val selected = remember(uiState.menu) {
        derivedStateOf { uiState.menu == AccountPayableVS.Menu.Installments }
    }
    // Toggles the menu. A click while Installments is open sends None, which collapses it. A click
    // from any other menu value sends Installments, so it also replaces whatever menu was open
    // before. The lambda is rebuilt when selected or onChangeMenu changes, so it never calls a
    // stale callback.
    val onClick = remember(selected, onChangeMenu) {
        {
            if (selected.value) onChangeMenu(AccountPayableVS.Menu.None)
            else onChangeMenu(AccountPayableVS.Menu.Installments)
            Unit
        }
    }
    // Disabled only while loading with a blank payable id. With loading true and id "A1" the item
    // stays enabled, so a reload keeps an already loaded section usable.
    MasterCollapseItem(
        onClick = onClick,
        label = stringResource(R.string.account_payable_menu_installments),
        selected = selected.value,
        enabled = !(uiState.loading && uiState.accountPayable.id.isBlank())
    ) {
        // Resolves to the overload without onChangeMenu, which draws the expanded content.
        AccountPayableInstallmentsScreen(
            uiState = uiState,
            onAccountPayablePaymentRequest = onAccountPayablePaymentRequest,
            onSchedulePaymentRequest = onSchedulePaymentRequest,
        )
    }
}

/**
 * Emits the summary card, the header row and every installment card as sibling nodes with no
 * container of its own, so their stacking depends on the scope the caller provides.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AccountPayableInstallmentsScreen(
    uiState: AccountPayableVS,
    onAccountPayablePaymentRequest: () -> Unit,
    onSchedulePaymentRequest: (AccountPayableXScheduleVM) -> Unit,
) {
    ColoredCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the label column take all width left after the amount text, which
            // pushes the total to the trailing edge.
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StylesComposeR.string.total_to_pay),
                    style = MaterialTheme.typography.labelLarge
                )
                // The schedule count is passed twice: once as count to pick the plural form and
                // once as the format argument. For 3 schedules the plural form for 3 is chosen and
                // 3 is inserted into it.
                Text(
                    text = pluralStringResource(
                        id = StylesComposeR.plurals.installments_count,
                        count = uiState.schedules.count(),
                        uiState.schedules.count()
                    ),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Shows the payable's own amount in its currency, not a sum computed from the
            // schedules.
            Text(
                text = uiState.accountPayable.amount.toStringCurrencyWithSymbol(uiState.accountPayable.currency),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
    // SpaceBetween places the title at the start and the button at the end. When both do not fit
    // on one line, FlowRow wraps the button onto a new row, separated by padding three.
    FlowRow(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.five
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        Text(
            text = "Listado de cuotas",
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        // The payable-level payment button is hidden only when the payable is Paid; PartialPayment
        // and UnPaid both show it.
        if (uiState.accountPayable.paymentState != PaymentStateEnum.Paid) {
            Button(
                text = stringResource(StylesComposeR.string.record_payment),
                modifier = Modifier.align(Alignment.CenterVertically),
                onClick = onAccountPayablePaymentRequest
            )
        }
    }
    // One card per schedule, in list order. The wrapping lambda binds the current schedule,
    // turning the item's parameterless callback into a call that carries that schedule.
    uiState.schedules.forEach {
        AccountPayableInstallmentsItem(
            schedule = it,
            onSchedulePaymentRequest = {
                onSchedulePaymentRequest(it)
            }
        )
    }
}

/**
 * Card for a single installment, built from a header row, a details FlowRow and an optional
 * payment button, each shown or styled from the schedule's fields.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AccountPayableInstallmentsItem(
    schedule: AccountPayableXScheduleVM,
    onSchedulePaymentRequest: () -> Unit,
) {
    OutlinedCard(
        modifier = Modifier.padding(
            top = MaterialTheme.ariPaddingScheme.four
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The installment label is filled with the schedule's sequence value.
                Text(
                    text = stringResource(StylesComposeR.string.installment_number, schedule.sequence),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )
                // The wallet icon appears only when the schedule has a batch id; the same
                // condition later hides the payment button.
                if (schedule.idBatch.isNotNull())
                    Icon(
                        icon = AriIcons.Icons.Outlined.Money.WalletMoney
                    )
            }
            // Annulled takes precedence over payment state, so an annulled schedule shows the void
            // tag even if it is Paid. Otherwise each of the three states handled by the when gets
            // its own label and color.
            if (schedule.annulled) {
                Tag(
                    label = stringResource(StylesComposeR.string.void_male),
                    colorStatus = ColorStatusDefault.Error.colorStatus()
                )
            } else
                when (schedule.paymentState) {
                    // The label for each state comes from the enum's baseName string resource.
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
        // Two items that share the row by weight and wrap onto separate lines when the width is
        // too narrow.
        FlowRow(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // The date shown is paymentDate once the schedule is Paid, and dueDate otherwise. due
            // is a nullable flag: true or annulled renders in alert colors, false renders as
            // focused, and null gives neither style.
            LabelValue(
                value = (if (schedule.paymentState == PaymentStateEnum.Paid) schedule.paymentDate else schedule.dueDate)
                    .toStringInFormat(stringResource(StylesComposeR.string.date_format_date)),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
                icon = AriIcons.Icons.Outlined.Time.ClockSquare,
                error = schedule.annulled || schedule.due == true,
                focused = schedule.due == false,
                colors = LabelValueDefaults.colors(
                    errorLabelColor = MaterialTheme.ariColorScheme.alert,
                    errorIconColor = MaterialTheme.ariColorScheme.alert,
                    errorValueColor = MaterialTheme.ariColorScheme.alert,
                ),
            )
            Column(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weight on the label pushes the amount to the end of the row.
                    Text(
                        text = stringResource(StylesComposeR.string.total_amount),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.ariColorScheme.primary,
                        modifier = Modifier
                            .weight(Float.one)
                    )
                    Text(
                        text = schedule.amount.toStringCurrencyWithSymbol(schedule.currency),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.ariColorScheme.primary,
                    )
                }
                // The remaining balance appears only for PartialPayment and is computed as amount
                // minus paid. For example, amount 100 and paid 40 show 60 in the schedule's
                // currency.
                if (schedule.paymentState == PaymentStateEnum.PartialPayment) Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(StylesComposeR.string.unpaid_amount),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        modifier = Modifier
                            .weight(Float.one)
                    )
                    Text(
                        text = (schedule.amount - schedule.paid).toStringCurrencyWithSymbol(schedule.currency),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.ariColorScheme.onSurface,
                    )
                }
            }
        }
        // The per-installment button needs both conditions: the schedule is not Paid and it has no
        // batch id. A batched schedule therefore shows the wallet icon and no button.
        if (schedule.paymentState != PaymentStateEnum.Paid && schedule.idBatch.isNull()) {
            OutlinedButton(
                text = stringResource(StylesComposeR.string.record_payment),
                onClick = onSchedulePaymentRequest,
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.four
                    )
            )
        }
    }
}
