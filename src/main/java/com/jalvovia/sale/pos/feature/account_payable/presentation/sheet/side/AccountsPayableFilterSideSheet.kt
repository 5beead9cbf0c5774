/*
 * Shows a side sheet where the user picks an accounts-payable filter made of one payment state and
 * one currency. When the sheet enters composition it passes the caller's current values to the
 * view model through setParams, and it calls clean when the sheet leaves. The chips and card
 * headers write into the view model. The sheet reads the view model's state back as uiState, and
 * Apply hands the latest pair to onChangeFilter. Both cards share one filterType field, so opening
 * one card closes the other.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting.Eraser
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableFilterViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableFilterVS

import org.koin.androidx.compose.koinViewModel

@Composable
fun AccountsPayableFilterSideSheet(
    onDismissRequest: () -> Unit,
    paymentState: PaymentStateEnum,
    currency: CurrencyEnum,
    onChangeFilter: (PaymentStateEnum, CurrencyEnum) -> Unit,
    model: AccountsPayableFilterViewModel = koinViewModel()
) {
    // Every emission from the view model's state triggers a recomposition, so lambdas that read
    // uiState see the selection made most recently.
    val uiState by model.state.collectAsState()
    val contentScroll = rememberScrollState()

    // The footer divider is shown only while the content can still scroll further down. It is
    // hidden once the list fits on screen or is scrolled to the end.
    val divider by remember(contentScroll.canScrollForward) { derivedStateOf { contentScroll.canScrollForward } }

    // Keyed on Unit, so setParams runs once per appearance of the sheet. Later changes to the
    // paymentState or currency arguments while the sheet is open are not pushed into the model.
    // Calling clean on dispose lets the next opening start again from the arguments.
    DisposableEffect(Unit) {
        model.setParams(paymentState, currency)

        onDispose {
            model.clean()
        }
    }

    // The eraser action calls the same clean that runs on dispose, but the sheet stays open
    // afterwards.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.filters),
        actionButton = SideSheetAction(
            icon = AriIcons.Icons.Outlined.TextFormatting.Eraser,
            onClick = model::clean
        ),
        footer = { dismissOnAction ->
            Footer(
                showDivider = divider,
                acceptText = stringResource(id = R.string.apply),
                onAccept = {
                    dismissOnAction {
                        // uiState is read when Apply is tapped, not when the sheet opened, so the
                        // values passed are the chips' current selection. The call is wrapped in
                        // the dismissOnAction lambda that SideSheet supplies.
                        onChangeFilter(uiState.paymentState, uiState.currency)
                    }
                },
            )
        }
    ) { _, _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(contentScroll)
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.two,
                    end = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start
        ) {
            // Both cards get the same changeFilterType. Each card is expanded only when filterType
            // equals its own value, so at most one card is open at a time.
            FilterPaymentState(
                uiState = uiState,
                onChangeFilterType = model::changeFilterType,
                onChangePaymentState = model::changePaymentState
            )

            FilterCurrency(
                uiState = uiState,
                onChangeFilterType = model::changeFilterType,
                onChangeCurrency = model::changeCurrency
            )
        }
    }
}

/**
 * Renders the payment-state card with a fixed badge of one. With hideBadgeIfZero set to false, the
 * badge setting never depends on a count.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterPaymentState(
    uiState: AccountsPayableFilterVS,
    onChangeFilterType: (AccountsPayableFilterVS.FilterType) -> Unit,
    onChangePaymentState: (PaymentStateEnum) -> Unit
) {
    // Tapping the header toggles the card. If filterType is PaymentState it becomes None and the
    // card collapses. If it is Currency or None it becomes PaymentState, which also collapses the
    // currency card.
    CardExpandable(
        label = stringResource(id = R.string.payment_state),
        badge = Int.one,
        expanded = uiState.filterType == AccountsPayableFilterVS.FilterType.PaymentState,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == AccountsPayableFilterVS.FilterType.PaymentState) {
                    AccountsPayableFilterVS.FilterType.None
                } else {
                    AccountsPayableFilterVS.FilterType.PaymentState
                }
            )
        },
        hideBadgeIfZero = false
    ) {
        // With maxItemsInEachRow set to Integer.MAX_VALUE there is no cap on chips per row, so
        // chips wrap only when the width runs out.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = Integer.MAX_VALUE,
        ) {
            // Selection comes from uiState rather than local state, so exactly the chip matching
            // the model's paymentState is highlighted. Tapping the highlighted chip again sends
            // the same value.
            ChoiceSingleChip(
                selected = uiState.paymentState == PaymentStateEnum.UnPaid,
                onClick = { onChangePaymentState(PaymentStateEnum.UnPaid) },
                text = stringResource(id = PaymentStateEnum.UnPaid.baseName)
            )
            ChoiceSingleChip(
                selected = uiState.paymentState == PaymentStateEnum.Paid,
                onClick = { onChangePaymentState(PaymentStateEnum.Paid) },
                text = stringResource(id = PaymentStateEnum.Paid.baseName)
            )
        }
    }
}

/**
 * Mirrors FilterPaymentState, with the currency field and the Currency filter type in place of the
 * payment-state ones.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterCurrency(
    uiState: AccountsPayableFilterVS,
    onChangeFilterType: (AccountsPayableFilterVS.FilterType) -> Unit,
    onChangeCurrency: (CurrencyEnum) -> Unit,
) {
    CardExpandable(
        label = stringResource(id = R.string.currency),
        badge = Int.one,
        expanded = uiState.filterType == AccountsPayableFilterVS.FilterType.Currency,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == AccountsPayableFilterVS.FilterType.Currency) {
                    AccountsPayableFilterVS.FilterType.None
                } else {
                    AccountsPayableFilterVS.FilterType.Currency
                }
            )
        },
        hideBadgeIfZero = false
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = Integer.MAX_VALUE,
        ) {
            // Only Pen and Usd are offered. A currency value set through setParams that is neither
            // of these leaves no chip highlighted.
            ChoiceSingleChip(
                selected = uiState.currency == CurrencyEnum.Pen,
                onClick = { onChangeCurrency(CurrencyEnum.Pen) },
                text = stringResource(id = CurrencyEnum.Pen.baseName)
            )
            ChoiceSingleChip(
                selected = uiState.currency == CurrencyEnum.Usd,
                onClick = { onChangeCurrency(CurrencyEnum.Usd) },
                text = stringResource(id = CurrencyEnum.Usd.baseName)
            )
        }
    }
}
