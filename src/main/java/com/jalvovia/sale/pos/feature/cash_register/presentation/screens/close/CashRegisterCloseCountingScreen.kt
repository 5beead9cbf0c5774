/*
 * Drives the counting step of closing the cash register from the state of
 * CashRegisterCloseCountingViewModel. The top-level composable collects that state and reloads the
 * register when it enters composition. It wraps a compact or expanded body in a Scaffold whose
 * footer and sheets send every action back to the view model. Both bodies draw the same header
 * (counted total, expected cash, difference) and the denomination list of the current step, so a
 * change to the state redraws both parts. The screen is left on Continue when cash was counted, or
 * through an effect once the view model marks the state completed.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.side.CashFlowAddSideSheet
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterKeypadAmountBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterKeypadMoneyBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseCountingViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseCountingVS
import org.koin.androidx.compose.koinViewModel

/**
 * Second step of closing: the cash in the register is counted (denominations or a total amount)
 * and compared with the expected cash. A difference can be settled with a cash movement. When the
 * counting is done, the flow goes to the deposit step while there is cash to leave somewhere, or
 * straight to the summary otherwise.
 */
@Composable
fun CashRegisterCloseCountingScreen(
    isConnected: Boolean,
    compactSize: Boolean,
    onNavDepositScreen: (countingCashNational: Double, countingCashForeign: Double) -> Unit,
    onNavSummary: (idBalanceNational: String, idBalanceForeign: String) -> Unit,
    model: CashRegisterCloseCountingViewModel = koinViewModel()
) {
    // uiState is a State, so each read of uiState.value in the lambdas below sees the latest
    // emission at the time the lambda runs, not a value captured earlier.
    val uiState = model.state.collectAsState()

    // The expected cash can change while this screen is shown (cash movements), so it is read
    // again each time the screen enters composition.
    LaunchedEffect(Unit) {
        // Runs once per entry into composition, since the key Unit never changes.
        model.getCashRegister()
    }

    // Keyed on model, so the step content and the uiState it receives are built once and rebuilt
    // only when a different view model is passed.
    val stepContent = remember(model) { CashRegisterCloseCountingStepContent(uiState, model) }

    // Continue: the national step may move on to the foreign one; once both are counted, the
    // flow continues with the deposit while there is cash in the register. With no cash left the
    // register is closed here and the summary follows once the close is done.
    val onContinueClick: () -> Unit = {
        if (model.check()) {
            // model.check() must pass first. After that, either value passing isGtZero is enough
            // for the deposit step: if only the foreign value passes, both values are still passed
            // on.
            if (uiState.value.countingCashNational.isGtZero() || uiState.value.countingCashForeign.isGtZero()) {
                onNavDepositScreen(uiState.value.countingCashNational, uiState.value.countingCashForeign)
            } else {
                // No navigation happens here; the summary is reached through the completed effect
                // below once the view model sets that flag.
                model.closeCashRegister()
            }
        }
    }

    // The effect restarts whenever completed changes, so onNavSummary runs once per switch to true
    // while the screen stays composed.
    LaunchedEffect(uiState.value.completed) {
        if (uiState.value.completed) {
            // Both balance ids are read when the effect runs, so they must already be in the state
            // that carries completed = true.
            onNavSummary(uiState.value.idBalanceNational, uiState.value.idBalanceForeign)
        }
    }

    // Accept is disabled only while loading. The cancel button opens the cash-movement side sheet
    // and does not leave the screen.
    Scaffold(
        internet = isConnected,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.cash_register_close_balance_close_cash_register)) },
                navigationIcon = stepContent.content
            )
        },
        footer = {
            Footer(
                cancelText = stringResource(R.string.cash_register_close_balance_add_cash_flow),
                acceptText = stringResource(StylesR.string.accept),
                acceptEnabled = !uiState.value.loading,
                onCancel = { model.changeSideSheetType(CashRegisterCloseCountingVS.SideSheetType.CashFlowAdd) },
                onAccept = onContinueClick
            )
        },
        bottomSheet = {
            when (val bottomSheetType = uiState.value.bottomSheetType) {
                // Dismissing either keypad sheet sets the type back to None, which drops the sheet
                // on the next composition.
                CashRegisterCloseCountingVS.BottomSheetType.CashRegisterKeypadAmount -> {
                    CashRegisterKeypadAmountBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(CashRegisterCloseCountingVS.BottomSheetType.None) },
                        currency = uiState.value.currency,
                        onChangeAmount = CashRegisterCloseCountingAmountUpdate(model)
                    )
                }

                is CashRegisterCloseCountingVS.BottomSheetType.CashRegisterKeypadMoney -> {
                    // The denomination travels inside the sheet type and is read after the smart
                    // cast, so the sheet edits the money whose row opened it.
                    CashRegisterKeypadMoneyBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(CashRegisterCloseCountingVS.BottomSheetType.None) },
                        money = bottomSheetType.money,
                        onChangeQuantity = CashRegisterCloseCountingQuantityUpdate(model)
                    )
                }

                // None draws nothing in the sheet slot.
                CashRegisterCloseCountingVS.BottomSheetType.None -> Unit
            }
        },
        sideSheet = {
            when (uiState.value.sideSheetType) {
                // The movement settles the difference between counted and expected cash; the
                // expected cash is read again once it was added.
                CashRegisterCloseCountingVS.SideSheetType.CashFlowAdd -> CashFlowAddSideSheet(
                    onDismissRequest = { model.changeSideSheetType(CashRegisterCloseCountingVS.SideSheetType.None) },
                    onCashFlowAdd = { _ ->
                        model.changeSideSheetType(CashRegisterCloseCountingVS.SideSheetType.None)
                        model.getCashRegister()
                    },
                    currency = uiState.value.currency,
                    amount = uiState.value.diffCash
                )

                else -> Unit
            }
        }
    ) { _ ->
        val onReduceClick: (MoneyEnum) -> Unit = model::quantityReduce
        // These are bound method references: reduce and add go straight to the view model with the
        // row's MoneyEnum.
        val onAddClick: (MoneyEnum) -> Unit = model::quantityAdd
        // Tapping a row's quantity opens the money keypad for that one denomination instead of
        // stepping it.
        val onChangeQuantityRequest: (MoneyEnum) -> Unit = { money ->
            model.changeBottomSheetType(CashRegisterCloseCountingVS.BottomSheetType.CashRegisterKeypadMoney(money))
        }
        // Opens the amount keypad; both bodies wire this to the tappable counted total in the
        // header.
        val onChangeAmountRequest: () -> Unit = {
            model.changeBottomSheetType(CashRegisterCloseCountingVS.BottomSheetType.CashRegisterKeypadAmount)
        }
        // Opens the same side sheet as the footer's cancel button.
        val onCashFlowAddRequest: () -> Unit = {
            model.changeSideSheetType(CashRegisterCloseCountingVS.SideSheetType.CashFlowAdd)
        }
        // Both bodies get the same state snapshot and callbacks; only the paddings differ.
        if (compactSize) {
            CashRegisterCloseCountingCompactScreen(
                uiState.value, onReduceClick, onAddClick, onChangeQuantityRequest, onChangeAmountRequest, onCashFlowAddRequest, onContinueClick
            )
        } else {
            CashRegisterCloseCountingExpandedScreen(
                uiState.value, onReduceClick, onAddClick, onChangeQuantityRequest, onChangeAmountRequest, onCashFlowAddRequest, onContinueClick
            )
        }
    }
}

/**
 * Compact body: the header at the top, then the denomination list taking the remaining height with
 * 8dp side padding.
 */
@Composable
internal fun CashRegisterCloseCountingCompactScreen(
    vs: CashRegisterCloseCountingVS,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit,
    onChangeAmountRequest: () -> Unit,
    onCashFlowAddRequest: () -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CashRegisterCloseCountingHeader(vs = vs, onClick = onChangeAmountRequest)
        // Padding comes after verticalScroll, so it lies inside the scrolled area and moves with
        // the rows. weight(1f) gives the list all the height left below the header.
        CashRegisterCloseCountingMoneys(
            vs = vs,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 24.dp),
            onReduceClick = onReduceClick,
            onAddClick = onAddClick,
            onChangeQuantityRequest = onChangeQuantityRequest
        )
    }
}

/**
 * Expanded body: the same parts as compact, with wider side padding and extra space above the
 * header.
 */
@Composable
internal fun CashRegisterCloseCountingExpandedScreen(
    vs: CashRegisterCloseCountingVS,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit,
    onChangeAmountRequest: () -> Unit,
    onCashFlowAddRequest: () -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 40dp margin is added outside the header's own 16dp padding, so its text starts 56dp
        // from the top.
        CashRegisterCloseCountingHeader(vs = vs, onClick = onChangeAmountRequest, modifier = Modifier.padding(top = 40.dp))
        // Uses 48dp side padding here, against 8dp in the compact body.
        CashRegisterCloseCountingMoneys(
            vs = vs,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 48.dp, vertical = 24.dp),
            onReduceClick = onReduceClick,
            onAddClick = onAddClick,
            onChangeQuantityRequest = onChangeQuantityRequest
        )
    }
}

/**
 * Counted total (tap to type it), expected cash and the difference of the current step.
 */
@Composable
private fun CashRegisterCloseCountingHeader(
    vs: CashRegisterCloseCountingVS,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any step other than National shows the foreign counted and expected values, and the same
    // currency, vs.currency, formats both.
    val national = vs.step == CashRegisterCloseCountingVS.Step.National
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping the counted total calls onClick, which both bodies set to open the amount
        // keypad.
        Text(
            modifier = Modifier.clickable(onClick = onClick),
            text = (if (national) vs.countingCashNational else vs.countingCashForeign).toStringCurrencyWithSymbol(vs.currency),
            style = MaterialTheme.typography.displaySmall,
            color = MaterialTheme.ariColorScheme.onSurface
        )
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            // Expected cash follows the same step choice as the counted total above it.
            LabelValue(
                value = (if (national) vs.currentCashNational else vs.currentCashForeign).toStringCurrencyWithSymbol(vs.currency),
                label = stringResource(R.string.cash_register_close_deposit_current_in_cash_register)
            )
            // diffCash is shown whatever the step; only its label follows vs.state. For example,
            // Deficit picks the negative maladjustment text, and any state other than Surplus or
            // Deficit picks the total label.
            LabelValue(
                value = vs.diffCash.toStringCurrencyWithSymbol(vs.currency),
                label = stringResource(
                    when (vs.state) {
                        CashRegisterCloseCountingVS.State.Surplus -> R.string.cash_register_open_maladjusment_bottom_sheet_positive
                        CashRegisterCloseCountingVS.State.Deficit -> R.string.cash_register_open_maladjusment_bottom_sheet_negavite
                        else -> R.string.cash_register_close_balance_item_total
                    }
                )
            )
        }
    }
}

/**
 * Denominations of the current step, coins first, then bills.
 */
@Composable
private fun CashRegisterCloseCountingMoneys(
    vs: CashRegisterCloseCountingVS,
    modifier: Modifier,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit
) {
    // Same step rule as the header: a non-National step lists moneyForeign.
    val moneys: List<MoneyVM> = if (vs.step == CashRegisterCloseCountingVS.Step.National) vs.moneyNational else vs.moneyForeign
    // filter keeps list order, so coins and bills each stay in the order the state gives them, and
    // every denomination lands in exactly one of the two groups.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cash_register_open_message),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
        (moneys.filter { it.money.isCoin } + moneys.filter { !it.money.isCoin }).forEach { ms ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The face value is money.value divided by money.fraction, formatted in that
                // money's own currency rather than vs.currency. For example, a value of 2000 with
                // fraction 100 shows as 20.
                Text(
                    text = (ms.money.value / ms.money.fraction).toStringCurrencyWithSymbol(ms.money.currency),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )
                // Reduce, add and tap all pass the row's MoneyEnum, and zero is handed to Quantity
                // as its lower bound.
                Quantity(
                    value = ms.quantity,
                    onReduceClick = { onReduceClick(ms.money) },
                    onAddClick = { onAddClick(ms.money) },
                    onClick = { onChangeQuantityRequest(ms.money) },
                    min = Int.zero
                )
            }
        }
    }
}
