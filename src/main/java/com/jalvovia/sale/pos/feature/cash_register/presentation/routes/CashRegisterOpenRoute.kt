/*
 * Runs the cash-register opening flow as a Compose route. It collects the view model's state,
 * draws the counting screen inside a scaffold, and shows at most one bottom sheet, chosen by the
 * state's bottom sheet type. User actions go to view model methods, which update that state; the
 * next render then picks the step and the sheet. The caller hears back only through
 * onCashRegisterOpen: true when the maladjustment sheet asks for cash flow, false when opening is
 * done.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.routes

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.cash_register.presentation.screens.open.CashRegisterOpenScreen
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterKeypadAmountBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterKeypadMoneyBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterOpenConfirmBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterOpenMaladjustmentBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import org.koin.androidx.compose.koinViewModel

/**
 * internet is only passed on to the Scaffold. viewModel defaults to a Koin-provided instance, so a
 * caller can supply its own.
 */
@Composable
fun CashRegisterOpenRoute(
    internet: Boolean,
    onCashRegisterOpen: (Boolean) -> Unit,
    viewModel: CashRegisterOpenViewModel = koinViewModel()
) {
    // Every emission of the state flow recomposes the route, and every branch below reads this one
    // snapshot.
    val uiState by viewModel.state.collectAsState()
    val isCompact = MaterialTheme.getWindowSize() == WindowSizeEnum.Compact
    // Keyed on opened, so the effect reruns only when the flag changes, not on each recomposition.
    // If opened is already true at first composition, the caller is told at once.
    LaunchedEffect(uiState.opened) {
        if (uiState.opened) {
            onCashRegisterOpen(false)
        }
    }
    Scaffold(
        internet = internet,
        footer = {
            Footer(
                cancelText = stringResource(id = R.string.back),
                onCancel = if (uiState.step == CashRegisterOpenVS.Step.Foreign) {
                    { viewModel.changeStep(CashRegisterOpenVS.Step.National) }
                } else {
                    // On the National step the footer gets no cancel action. Back only returns
                    // from Foreign to National.
                    null
                },
                onAccept = viewModel::check
            )
        },
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                // The amount keypad gets the current currency. Any entered amount goes to
                // amountUpdate.
                CashRegisterOpenVS.BottomSheetType.CashRegisterKeypadAmount -> {
                    CashRegisterKeypadAmountBottomSheet(
                        onDismissRequest = { viewModel.changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.None) },
                        currency = uiState.currency,
                        onChangeAmount = viewModel::amountUpdate
                    )
                }

                is CashRegisterOpenVS.BottomSheetType.CashRegisterKeypadMoney -> {
                    // The money edited here comes from the sheet type itself, set by
                    // onChangeQuantityRequest below. Each open of the keypad therefore carries the
                    // money it was opened for.
                    CashRegisterKeypadMoneyBottomSheet(
                        onDismissRequest = { viewModel.changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.None) },
                        money = bottomSheetType.money,
                        onChangeQuantity = viewModel::quantityUpdate,
                    )
                }

                is CashRegisterOpenVS.BottomSheetType.Maladjustment -> {
                    // Cash amounts come from the sheet type, and nulls become zero through
                    // ifNullZero. Confirming here skips viewModel.open and reports false to the
                    // caller directly, while asking for cash flow reports true.
                    CashRegisterOpenMaladjustmentBottomSheet(
                        onDismissRequest = { viewModel.changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.None) },
                        onCashFlowRequest = { onCashRegisterOpen(true) },
                        onConfirm = { onCashRegisterOpen(false) },
                        biCurrencySales = uiState.biCurrencySales,
                        currencyNational = uiState.currencyNational,
                        currencyForeign = uiState.currencyForeign,
                        cashNational = bottomSheetType.national.ifNullZero(),
                        cashForeign = bottomSheetType.foreign.ifNullZero()
                    )
                }

                CashRegisterOpenVS.BottomSheetType.Confirm -> {
                    // The amounts shown are the counted totals in uiState, not values stored in
                    // the sheet type. Confirming calls open, and this route reports to the caller
                    // only through the opened effect above.
                    CashRegisterOpenConfirmBottomSheet(
                        onDismissRequest = { viewModel.changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.None) },
                        onConfirm = viewModel::open,
                        biCurrencySales = uiState.biCurrencySales,
                        currencyNational = uiState.currencyNational,
                        currencyForeign = uiState.currencyForeign,
                        cashNational = uiState.countingCashNational,
                        cashForeign = uiState.countingCashForeign
                    )
                }

                // Nothing is drawn, so every onDismissRequest closes its sheet just by setting
                // this type.
                CashRegisterOpenVS.BottomSheetType.None -> Unit
            }
        }
    ) {
        // The plus and minus buttons change quantities directly in the view model. Typed
        // quantities and amounts first open a keypad sheet through changeBottomSheetType.
        CashRegisterOpenScreen(
            isCompact = isCompact,
            uiState = uiState,
            onReduceClick = viewModel::quantityReduce,
            onAddClick = viewModel::quantityAdd,
            onChangeQuantityRequest = { money ->
                viewModel.changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.CashRegisterKeypadMoney(money))
            },
            onChangeAmountRequest = { viewModel.changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.CashRegisterKeypadAmount) }
        )
    }
}
