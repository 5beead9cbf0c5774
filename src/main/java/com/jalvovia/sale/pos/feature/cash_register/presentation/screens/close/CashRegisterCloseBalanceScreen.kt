/*
 * Shows the balance for closing a cash register and lets the user add a cash movement or confirm
 * the close. The screen collects the view model's state and passes it to a Scaffold. The footer
 * opens sheets, and which sheet shows is held in the view model as a bottom-sheet type and a
 * side-sheet type. A sheet goes away only when its type is set back to None. The body picks a
 * compact or an expanded layout. Both layouts share one LazyListState and show the national
 * payment-type cards and then the national and foreign summaries.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.side.CashFlowAddSideSheet
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalancePaymentTypeVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalanceVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseBalanceViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point. By default the view model comes from Koin through koinViewModel. The
 * caller supplies navigation back and onCountingRequest. onCountingRequest runs only from the
 * confirm sheet's action, so closing the register is always gated behind that confirmation.
 */
@Composable
fun CashRegisterCloseBalanceScreen(isDebug: Boolean, compact: Boolean, onNavigationBack: () -> Unit, onCountingRequest: () -> Unit, model: CashRegisterCloseBalanceViewModel = koinViewModel()) {
    // The list state is created here rather than inside a layout so that three places read the
    // same instance: the footer (canScrollForward), the body, and the scroll back to the top after
    // a cash movement is added.
    val lazyListState = rememberLazyListState()

    // The scope is tied to this composition. onCashFlowAdd is a plain callback, but
    // animateScrollToItem is a suspend function, so it has to be launched in a coroutine.
    val coroutineScope = rememberCoroutineScope()

    // Every new state emitted by the model recomposes the screen. The loading flag disables both
    // footer buttons, so no sheet can be opened while a load is in progress.
    val uiState by model.state.collectAsState()

    /* -------------------------------------------------------------------------- */
    /*                               Action Methods                               */
    /* -------------------------------------------------------------------------- */

    val onCashFlowRequest = { model.changeSideSheetType(CashRegisterCloseBalanceVS.SideSheetType.CashFlowAdd) }

    // The footer reads lazyListState.canScrollForward, so the divider shows only while more list
    // content sits below the visible area. At the bottom of the list the divider disappears.
    Scaffold(topBar = {
            TopAppBar(
                { Text(text = stringResource(R.string.cash_register_close_balance)) },
                navigationIcon = {
                    IconButton(onClick = onNavigationBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        footer = {
            Footer(
                showDivider = lazyListState.canScrollForward,
                cancelText = stringResource(R.string.cash_register_close_balance_add_cash_flow),
                acceptText = stringResource(R.string.cash_register_close_balance_close_cash_register),
                cancelEnabled = !uiState.loading,
                acceptEnabled = !uiState.loading,
                onCancel = onCashFlowRequest,
                onAccept = { model.changeBottomSheetType(CashRegisterCloseBalanceVS.BottomSheetType.CloseCashRegister) }
            )
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // None emits nothing, so the sheet leaves the composition. Setting the type back
                // to None is the only way this screen hides it.
                CashRegisterCloseBalanceVS.BottomSheetType.None -> Unit
                // Dismissing the sheet resets the type to None. The action calls onCountingRequest
                // and does not change the type, so the type stays CloseCashRegister until the
                // model is changed elsewhere. The title and message are literal text, while the
                // action label comes from the shared styles resources.
                CashRegisterCloseBalanceVS.BottomSheetType.CloseCashRegister -> ConfirmBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(CashRegisterCloseBalanceVS.BottomSheetType.None) },
                    title = "Cerrar caja",
                    message = "¿Estás seguro que quieres cerrar tu caja?",
                    actionText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.continue_text),
                    onActionRequest = onCountingRequest
                )
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // Same rule as the bottom sheet: None renders nothing, and the dismiss callback
                // below is what hides the side sheet.
                CashRegisterCloseBalanceVS.SideSheetType.None -> Unit

                // The amount given to the sheet depends on the selected currency. If
                // uiState.currency equals currencyNational, the sheet gets the national
                // cashRegisterCash. Any other currency gets the foreign cashRegisterCash. The
                // added flow itself is ignored: the screen reloads the balance through getBalance,
                // then scrolls up. The side-sheet type is not reset here, so the sheet stays open
                // until it is dismissed.
                CashRegisterCloseBalanceVS.SideSheetType.CashFlowAdd -> CashFlowAddSideSheet(
                    currency = uiState.currency,
                    amount = if (uiState.currency == uiState.currencyNational) uiState.balanceNational.cashRegisterCash else uiState.balanceForeign.cashRegisterCash,
                    onDismissRequest = { model.changeSideSheetType(CashRegisterCloseBalanceVS.SideSheetType.None) },
                    onCashFlowAdd = { _ ->
                        model.getBalance()
                        coroutineScope.launch {
                            // Index 0 is the header item in both layouts. After the reload starts,
                            // the user is taken back to the total cash at the top.
                            lazyListState.animateScrollToItem(index = 0)
                        }
                    }
                )
            }
        },
        internet = isDebug
    ) { _ ->
        if (compact) {
            // Both layouts emit the same nine items in the same order. An index held in the shared
            // list state therefore points to the same content when compact flips.
            CashRegisterCloseBalanceCompactScreen(uiState, lazyListState)
        } else {
            // The expanded branch gets the same state and list state. Only spacing and the
            // arrangement inside each item differ.
            CashRegisterCloseBalanceExpandedScreen(uiState, lazyListState)
        }
    }
}

/* -------------------------------------------------------------------------- */
/*                               Screen Methods                               */
/* -------------------------------------------------------------------------- */

@Composable
private fun CashRegisterCloseBalanceCompactScreen(uiState: CashRegisterCloseBalanceVS, lazyListState: LazyListState) {
    // Nine items, in order: the header, four payment-type cards, the national summary header and
    // card, and the foreign summary header and card. The content padding has no top value, so the
    // first item sits right under the top bar.
    LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState, contentPadding = PaddingValues(
        start = MaterialTheme.ariPaddingScheme.three, end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five), verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)) {
        // The header total is the national cashRegisterCash, formatted with the national balance's
        // own currency.
        item { CashRegisterCloseBalanceHeaderCompact(total = uiState.balanceNational.cashRegisterCash.toStringCurrencyWithSymbol(uiState.balanceNational.currency)) }
        // The payment-type labels are literal strings passed through as they are. Each card uses
        // the national currency, so these four breakdowns cover only the national balance.
        item { CashRegisterCloseBalanceCompactItem(label = "Efectivo", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleCash) }
        item { CashRegisterCloseBalanceCompactItem(label = "Tarjeta", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleCard) }
        item { CashRegisterCloseBalanceCompactItem(label = "Transferencia", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleBankTransaction) }
        item { CashRegisterCloseBalanceCompactItem(label = "Otros", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleThirdParty) }
        // This summary header shows the same national cashRegisterCash as the header item at index
        // 0.
        item { CashRegisterCloseBalanceSummaryHeaderCompact(total = uiState.balanceNational.cashRegisterCash.toStringCurrencyWithSymbol(uiState.balanceNational.currency)) }
        item { CashRegisterCloseBalanceSummary(cashRegisterCloseBalance = uiState.balanceNational) }
        // The foreign summary is formatted with balanceForeign.currency. The selected currency in
        // uiState is not used here, so foreign amounts always carry their own symbol.
        item { CashRegisterCloseBalanceSummaryHeaderCompact(total = uiState.balanceForeign.cashRegisterCash.toStringCurrencyWithSymbol(uiState.balanceForeign.currency)) }
        item { CashRegisterCloseBalanceSummary(cashRegisterCloseBalance = uiState.balanceForeign) }
    }
}

/**
 * Same items and order as the compact layout, with wider horizontal padding (seven), symmetric
 * vertical padding (three) and larger spacing between items (four).
 */
@Composable
private fun CashRegisterCloseBalanceExpandedScreen(uiState: CashRegisterCloseBalanceVS, lazyListState: LazyListState) {
    LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState, contentPadding = PaddingValues(
        horizontal = MaterialTheme.ariPaddingScheme.seven, vertical = MaterialTheme.ariPaddingScheme.three), verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)) {
        item { CashRegisterCloseBalanceHeaderExpanded(total = uiState.balanceNational.cashRegisterCash.toStringCurrencyWithSymbol(uiState.balanceNational.currency)) }
        item { CashRegisterCloseBalanceExpandedItem(label = "Efectivo", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleCash) }
        item { CashRegisterCloseBalanceExpandedItem(label = "Tarjeta", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleCard) }
        item { CashRegisterCloseBalanceExpandedItem(label = "Transferencia", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleBankTransaction) }
        item { CashRegisterCloseBalanceExpandedItem(label = "Otros", currency = uiState.balanceNational.currency, cashRegisterCloseBalancePaymentType = uiState.balanceNational.totalSaleThirdParty) }
        item { CashRegisterCloseBalanceSummaryHeaderExpanded(total = uiState.balanceNational.cashRegisterCash.toStringCurrencyWithSymbol(uiState.balanceNational.currency)) }
        item { CashRegisterCloseBalanceSummary(cashRegisterCloseBalance = uiState.balanceNational) }
        item { CashRegisterCloseBalanceSummaryHeaderExpanded(total = uiState.balanceForeign.cashRegisterCash.toStringCurrencyWithSymbol(uiState.balanceForeign.currency)) }
        item { CashRegisterCloseBalanceSummary(cashRegisterCloseBalance = uiState.balanceForeign) }
    }
}

/* -------------------------------------------------------------------------- */
/*                            Section 1 - Methods                             */
/* -------------------------------------------------------------------------- */

@Composable
internal fun CashRegisterCloseBalanceHeaderCompact(total: String) {
    // Title and total are stacked and centred. The 8dp bottom padding adds to the list's own item
    // spacing.
    Column(modifier = Modifier.padding(bottom = 8.dp)) {
        Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.cash_register_close_balance), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        Text(modifier = Modifier.fillMaxWidth(), text = total, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary, textAlign = TextAlign.Center)
    }
}

@Composable
internal fun CashRegisterCloseBalanceHeaderExpanded(total: String) {
    // The title takes weight 1f and fills the row, which pushes the total against the end edge.
    Row(modifier = Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text = total, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * A card with the label and then three rows: sales, void and total. The void amount uses the error
 * colour and the total uses primary. Amounts are formatted with the currency argument, not with
 * anything inside the payment-type model.
 */
@Composable
internal fun CashRegisterCloseBalanceCompactItem(label: String, currency: CurrencyEnum, cashRegisterCloseBalancePaymentType: CashRegisterCloseBalancePaymentTypeVM) {
    OutlinedCard {
        Column(modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
        ) {
            // Header
            Text(text = label, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            // Sale
            Row(modifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the caption take all leftover width, so the amount in each row
                // lines up at the end of the card.
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_item_total_sales), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                Text(text = cashRegisterCloseBalancePaymentType.sale.toStringCurrencyWithSymbol(currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            }
            // Void
            Row(modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_item_void), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Void is the only amount on this card shown in the error colour. The 4dp top
                // padding appears only on the first (sales) row, separating the rows from the
                // label.
                Text(text = cashRegisterCloseBalancePaymentType.void.toStringCurrencyWithSymbol(currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.error)
            }
            // Total
            Row(modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_item_total), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
                Text(text = cashRegisterCloseBalancePaymentType.total.toStringCurrencyWithSymbol(currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.primary)
            }
        }
    }
}

/**
 * The same three values laid out as one row of four equal-weight columns: label, sales, void and
 * total. height(IntrinsicSize.Min) gives the row the height of its tallest column. That lets the
 * label column use fillMaxHeight and centre the label vertically against the two-line amount
 * columns.
 */
@Composable
internal fun CashRegisterCloseBalanceExpandedItem(label: String, currency: CurrencyEnum, cashRegisterCloseBalancePaymentType: CashRegisterCloseBalancePaymentTypeVM) {
    OutlinedCard {
        Row(modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            /* Title */
            Column(modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                // Header
                Text(modifier = Modifier.fillMaxWidth(), text = label, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            }
            /* Sale */
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                // Title
                Text(text = stringResource(R.string.cash_register_close_balance_item_total_sales), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Amount
                Text(text = cashRegisterCloseBalancePaymentType.sale.toStringCurrencyWithSymbol(currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            }
            /* Void */
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                // Title
                Text(text = stringResource(R.string.cash_register_close_balance_item_void), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Amount
                Text(text = cashRegisterCloseBalancePaymentType.void.toStringCurrencyWithSymbol(currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.error)
            }
            /* Total */
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                // Title
                Text(text = stringResource(R.string.cash_register_close_balance_item_total), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
                // Amount
                Text(text = cashRegisterCloseBalancePaymentType.total.toStringCurrencyWithSymbol(currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.primary)
            }
        }
    }
}

/* -------------------------------------------------------------------------- */
/*                            Section 6 - Methods                             */
/* -------------------------------------------------------------------------- */

@Composable
internal fun CashRegisterCloseBalanceSummaryHeaderCompact(total: String) {
    // Same layout as the compact header, with the summary title. The vertical 16dp padding adds
    // space above and below, separating it from the cards around it.
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.cash_register_close_balance_summary), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        Text(modifier = Modifier.fillMaxWidth(), text = total, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary, textAlign = TextAlign.Center)
    }
}

@Composable
internal fun CashRegisterCloseBalanceSummaryHeaderExpanded(total: String) {
    // Same layout as the expanded header, with the summary title and vertical 16dp padding instead
    // of bottom-only padding.
    Row(modifier = Modifier.padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_summary), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text = total, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * One card per balance: opening, sale income, void, withdrawals and income. Each value is shown as
 * it is. No arithmetic happens here, so any total has to come already computed in the view model.
 * Every amount is formatted with the balance's own currency.
 */
@Composable
internal fun CashRegisterCloseBalanceSummary(cashRegisterCloseBalance: CashRegisterCloseBalanceVM) {
    OutlinedCard {
        Column(modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Open
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the caption fill the row, so the amounts line up at the end. The
                // same pattern repeats for every row below.
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_summary_open), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Opening amount, in the neutral onSurface colour.
                Text(text = cashRegisterCloseBalance.cashRegisterOpen.toStringCurrencyWithSymbol(cashRegisterCloseBalance.currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            }
            // Income Sale
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_summary_income_sale), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Sale income, in the neutral colour.
                Text(text = cashRegisterCloseBalance.cashRegisterIncomeSale.toStringCurrencyWithSymbol(cashRegisterCloseBalance.currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            }
            // Void
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_summary_void), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Void is drawn in the error colour, as on the payment-type cards.
                Text(text = cashRegisterCloseBalance.cashRegisterVoid.toStringCurrencyWithSymbol(cashRegisterCloseBalance.currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.error)
            }
            // Withdrawals
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_summary_withdrawals), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Withdrawals also use the error colour. These are the two rows in this card shown
                // that way.
                Text(text = cashRegisterCloseBalance.cashRegisterWithdrawal.toStringCurrencyWithSymbol(cashRegisterCloseBalance.currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.error)
            }
            // Income
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.cash_register_close_balance_summary_income), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.ariColorScheme.onSurface)
                // Income is drawn in the neutral colour, like the opening and sale-income rows.
                Text(text = cashRegisterCloseBalance.cashRegisterIncome.toStringCurrencyWithSymbol(cashRegisterCloseBalance.currency), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            }
        }
    }
}

/* -------------------------------------------------------------------------- */
/*                                   Preview                                  */
/* -------------------------------------------------------------------------- */

@PreviewNoUiCompactLightPortrait
@Composable
private fun CashRegisterCloseBalanceScreen_Compact_Preview() = PreviewCompactScreen {
    // The preview calls the real screen, so the default model argument is resolved through
    // koinViewModel. It renders only where that lookup can supply a
    // CashRegisterCloseBalanceViewModel. The callbacks do nothing.
    CashRegisterCloseBalanceScreen(isDebug = false, compact = true, onNavigationBack = {}, onCountingRequest = {})
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun CashRegisterCloseBalanceScreen_Expanded_Preview() = PreviewExpandedScreen {
    // Same as the compact preview, but with compact = false and the expanded landscape preview
    // annotation, so the expanded layout is drawn.
    CashRegisterCloseBalanceScreen(isDebug = false, compact = false, onNavigationBack = {}, onCountingRequest = {})
}
