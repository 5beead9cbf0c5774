/*
 * Shows a closing summary of deposit amounts and lets the user print it or leave. The composable
 * hands its amounts, balance ids and concept types to CashRegisterCloseSummaryViewModel once
 * through setSummary, then draws whatever the view model's state emits. The card holds a cash, a
 * bank and a safe row, each with the national amount and, when biCurrencySales is set, a foreign
 * amount formatted in that summary's currency. The footer wires Print to the view model's print
 * and Exit to the caller's onCashRegisterClose callback, so leaving the screen stays with the
 * caller. Two previews render it with sample amounts at compact and expanded sizes.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.lock
import com.jalvovia.common.android.library.styles_compose.R as ComR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseSummaryViewModel

import org.koin.androidx.compose.koinViewModel

/**
 * Parameters come in national and foreign pairs. They are forwarded unchanged to setSummary and
 * not read again, so the rows show only what the view model exposes. The view model defaults to
 * one resolved by Koin for the current ViewModelStoreOwner, and a caller can pass its own instance
 * instead.
 */
@Composable
fun CashRegisterCloseSummaryScreen(
    showBottomBar: Boolean,
    compact: Boolean,
    idBalanceNational: String,
    idBalanceForeign: String,
    depositCashNational: Double,
    depositCashForeign: Double,
    depositOtherNational: Double,
    depositOtherForeign: Double,
    cashFlowConceptTypeNational: CashFlowConceptTypeEnum,
    cashFlowConceptTypeForeign: CashFlowConceptTypeEnum,
    onCashRegisterClose: (() -> Unit),
    cashRegisterCloseSummaryViewModel: CashRegisterCloseSummaryViewModel = koinViewModel()
) {
    // collectAsState without an initial value takes the state flow's current value. The first
    // frame therefore draws whatever summary the view model holds before setSummary has run, and
    // every later emission recomposes the rows.
    val uiState by cashRegisterCloseSummaryViewModel.state.collectAsState()

    // Keyed on Unit, the effect runs once when the screen enters composition and is not restarted
    // on recomposition. If the caller later passes different amounts or ids, setSummary is not
    // called again until the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        // All eight values go through in one call. The rows below read depositCash, depositBank
        // and depositSafe back from uiState, never from these parameters.
        cashRegisterCloseSummaryViewModel.setSummary(
            idBalanceNational = idBalanceNational,
            idBalanceForeign = idBalanceForeign,
            depositCashNational = depositCashNational,
            depositCashForeign = depositCashForeign,
            depositOtherNational = depositOtherNational,
            depositOtherForeign = depositOtherForeign,
            cashFlowConceptTypeNational = cashFlowConceptTypeNational,
            cashFlowConceptTypeForeign = cashFlowConceptTypeForeign
        )
    }

    // showBottomBar is passed as the scaffold's internet flag. The footer's cancel slot is used
    // for Print, which calls the view model and keeps the screen in place. The accept slot, Exit,
    // hands control to onCashRegisterClose, and the screen itself never navigates.
    Scaffold(
        internet = showBottomBar,

        footer = {
            Footer(
                cancelText = stringResource(id = R.string.cash_register_close_summary_print),
                acceptText = stringResource(id = ComR.string.exit),

                onCancel = { cashRegisterCloseSummaryViewModel.print() },
                onAccept = onCashRegisterClose
            )
        }
    ) {
        // The full-size Box centres the content column on both axes, so on wide screens the
        // summary sits in the middle of the available space.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes first, then widthIn and then fillMaxWidth. On a 400dp-wide screen the
            // column fills 368dp after 16dp on each side. On a 1000dp screen, 968dp remain after
            // padding, widthIn caps that at 624dp, and the Box centres the result.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .widthIn(max = 624.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is 80dp when compact and 96dp otherwise. Apart from this, compact only
                // changes the card's top padding.
                Icon(
                    imageVector = AriIcons.Symbols.lock,
                    size = if(compact) 80.dp else 96.dp,
                    tint = MaterialTheme.ariColorScheme.primary
                )

                // The title and message are centred across the full column width. They come from
                // string resources and do not depend on uiState.
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.cash_register_close_summary_title),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )

                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.cash_register_close_summary_message),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                // The card starts 32dp below the message when compact and 64dp otherwise. Its
                // three rows share one layout: a label, the national amount and, only in
                // bi-currency mode, the foreign amount.
                OutlinedCard(
                    modifier = Modifier.padding(top = if(compact) 32.dp else 64.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Every cell in the row carries the same weight, so the cells split the
                        // width equally after the 16dp gaps. On a 592dp row, one currency gives
                        // two cells of 288dp each. With biCurrencySales, three cells share 560dp
                        // at about 186.7dp each.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label has no textAlign, so it stays at the start of its cell
                            // while the amounts align to the end.
                            Text(
                                modifier = Modifier.weight(Float.one),
                                text = stringResource(id = R.string.cash_register_close_summary_cash),
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelLarge
                            )

                            // The amount is formatted with the same summary's currency, so symbol
                            // and value always come from one object. End alignment keeps the
                            // amounts lined up under each other across all three rows.
                            Text(
                                modifier = Modifier.weight(Float.one),
                                text = uiState.cashSummaryNational.depositCash.toStringCurrencyWithSymbol(
                                    uiState.cashSummaryNational.currency
                                ),
                                color = MaterialTheme.ariColorScheme.primary,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.titleSmall
                            )

                            // Currency Foreign
                            if(uiState.biCurrencySales) {
                                // The foreign cell exists only when biCurrencySales is true.
                                // Otherwise the foreign summary is not read at all, and the row
                                // keeps two cells.
                                Text(
                                    modifier = Modifier.weight(Float.one),
                                    text = uiState.cashSummaryForeign.depositCash.toStringCurrencyWithSymbol(
                                        uiState.cashSummaryForeign.currency
                                    ),
                                    color = MaterialTheme.ariColorScheme.primary,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                        }

                        // The divider sits 8dp under the row, and the next row adds its own 16dp
                        // top padding after it.
                        Divider(modifier = Modifier.padding(top = 8.dp).fillMaxWidth())

                        // This row repeats the cash row's pattern but reads depositBank from both
                        // summaries. The screen never maps the concept types onto the bank or safe
                        // rows itself.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.weight(Float.one),
                                text = stringResource(id = R.string.cash_register_close_summary_bank),
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelLarge
                            )

                            // The national bank amount uses the national currency, as in the cash
                            // row.
                            Text(
                                modifier = Modifier.weight(Float.one),
                                text = uiState.cashSummaryNational.depositBank.toStringCurrencyWithSymbol(
                                    uiState.cashSummaryNational.currency
                                ),
                                color = MaterialTheme.ariColorScheme.primary,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.titleSmall
                            )

                            // Currency Foreign
                            if(uiState.biCurrencySales) {
                                // The foreign bank amount is shown under the same biCurrencySales
                                // condition as the foreign cash cell.
                                Text(
                                    modifier = Modifier.weight(Float.one),
                                    text = uiState.cashSummaryForeign.depositBank.toStringCurrencyWithSymbol(
                                        uiState.cashSummaryForeign.currency
                                    ),
                                    color = MaterialTheme.ariColorScheme.primary,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                        }

                        Divider(modifier = Modifier.padding(top = 8.dp).fillMaxWidth())

                        // Safe is the last row and reads depositSafe. No divider follows it, so
                        // the card's 16dp inner padding closes the list.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.weight(Float.one),
                                text = stringResource(id = R.string.cash_register_close_summary_safe),
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelLarge
                            )

                            Text(
                                modifier = Modifier.weight(Float.one),
                                text = uiState.cashSummaryNational.depositSafe.toStringCurrencyWithSymbol(
                                    uiState.cashSummaryNational.currency
                                ),
                                color = MaterialTheme.ariColorScheme.primary,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.titleSmall
                            )

                            // Currency Foreign
                            if(uiState.biCurrencySales) {
                                // The foreign safe amount follows the same rule as the other
                                // foreign cells, so all three rows gain or lose their third cell
                                // together.
                                Text(
                                    modifier = Modifier.weight(Float.one),
                                    text = uiState.cashSummaryForeign.depositSafe.toStringCurrencyWithSymbol(
                                        uiState.cashSummaryForeign.currency
                                    ),
                                    color = MaterialTheme.ariColorScheme.primary,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This preview is light, portrait and compact, so the 80dp icon and the 32dp card gap show. The
 * sample gives 300.00 national and 200.00 foreign cash with zero other deposits. The national
 * currency uses DepositSafe and the foreign one uses DepositBankAccount.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CashRegisterCloseSummaryScreen_Compact_Preview() {
    PreviewCompactScreen {
        // The screen is called without a view model argument, so the default koinViewModel
        // supplies the state the preview draws.
        CashRegisterCloseSummaryScreen(
            showBottomBar = true,
            compact = true,
            idBalanceNational = "",
            idBalanceForeign = "",
            depositCashNational = 300.00,
            depositCashForeign = 200.00,
            depositOtherNational = 0.00,
            depositOtherForeign = 0.00,
            cashFlowConceptTypeNational = CashFlowConceptTypeEnum.DepositSafe,
            cashFlowConceptTypeForeign = CashFlowConceptTypeEnum.DepositBankAccount,
            onCashRegisterClose = { }
        )
    }
}

/**
 * This preview uses the same sample input with compact set to false, in the expanded landscape
 * frame. It shows the 96dp icon, the 64dp card gap and the 624dp width cap.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun CashRegisterCloseSummaryScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        CashRegisterCloseSummaryScreen(
            showBottomBar = true,
            compact = false,
            idBalanceNational = "",
            idBalanceForeign = "",
            depositCashNational = 300.00,
            depositCashForeign = 200.00,
            depositOtherNational = 0.00,
            depositOtherForeign = 0.00,
            cashFlowConceptTypeNational = CashFlowConceptTypeEnum.DepositSafe,
            cashFlowConceptTypeForeign = CashFlowConceptTypeEnum.DepositBankAccount,
            onCashRegisterClose = { }
        )
    }
}
