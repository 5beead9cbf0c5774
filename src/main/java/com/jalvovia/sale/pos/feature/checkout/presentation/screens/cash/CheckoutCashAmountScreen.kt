/*
 * Lets the cashier choose how much of the outstanding balance to collect in cash, plus an optional
 * tip, and hands both values to onCollectRequest. Currency, pending balance, tip permission and
 * the three tip percentages are read once from the view model state when the screen first
 * composes. Amount, tip and the open sheet are kept as local Compose state. CheckoutAmount and the
 * two bottom sheets display that state and write back into it through their callbacks. While the
 * screen is composed, a CheckoutCashPresentation is shown, and it is refreshed with the charged
 * total and the remaining balance whenever amount or tip changes.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.cash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.cash.CheckoutCashPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout.CheckoutAmount
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountAmountSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountTipSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

internal val CheckoutCashAmountTopAppBarTitle: @Composable () -> Unit = {
    TopAppBarTitle(
        text = "Cobro en efectivo",
    )
}

@Composable
fun CheckoutCashAmountScreen(
    isLoading: Boolean,
    onClickNavigation: () -> Unit,
    onCollectRequest: (amount: Double, tip: Double) -> Unit,
    checkoutViewModel: CheckoutViewModel
) {
    // Holds the open sheet. None renders nothing, and both sheets set it back to None when
    // dismissed, so only one sheet can be open at a time.
    val bottomSheetType = remember {
        mutableStateOf<BottomSheetType>(BottomSheetType.None)
    }

    // Becomes true after the first back tap and is never reset, so later taps during navigation do
    // not call onClickNavigation again.
    val backPressed = remember { mutableStateOf(false) }

    val context = LocalContext.current

    // remember has no keys, so this value is captured at first composition and later view model
    // changes do not reach it. The presentation update below reads the currency fresh from state
    // instead.
    val currency = remember {
        checkoutViewModel.state.value.checkout.currency
    }

    // Snapshot of what is still owed, for example total 50 and paid 20 give 30. It serves both as
    // the default amount and as the base for the remaining balance.
    val pendingToPay = remember {
        checkoutViewModel.state.value.checkout.total - checkoutViewModel.state.value.checkout.paid
    }

    // Starts at the full pending balance, so the collect button is enabled from the start whenever
    // something is owed.
    val amount = remember { mutableDoubleStateOf(pendingToPay) }
    val tip = remember { mutableDoubleStateOf(Double.zero) }
    // Recomputed when the amount changes. A zero amount, or one that isGtZero rejects for this
    // currency, disables the collect button. The tip plays no part in this check.
    val actionEnabled by remember(amount.doubleValue) { derivedStateOf { amount.doubleValue.isGtZero(currency) } }

    // The tip flag and the three percentages below are also snapshots that do not follow later
    // state changes.
    val canApplyTip = remember {
        checkoutViewModel.state.value.canApplyTip
    }
    val tipFirstPercent = remember {
        checkoutViewModel.state.value.tipFirstPercent
    }
    val tipSecondPercent = remember {
        checkoutViewModel.state.value.tipSecondPercent
    }
    val tipThirdPercent = remember {
        checkoutViewModel.state.value.tipThirdPercent
    }

    // The result is nullable, and every use below goes through ?., so a null presentation just
    // skips show, update and dismiss.
    val presentation = rememberPresentation(context = context, ::CheckoutCashPresentation)

    // Relaunched on any change to amount or tip. It sends the charged total (amount plus tip) and
    // the remaining balance (pending minus amount, tip excluded). For example, pending 30, amount
    // 20 and tip 2 send 22 and 10.
    LaunchedEffect(amount.doubleValue, tip.doubleValue) {
        presentation?.update(
            amount.doubleValue + tip.doubleValue,
            pendingToPay - amount.doubleValue,
            checkoutViewModel.state.value.checkout.currency
        )
    }

    // Keyed on Unit, so show runs once when the screen enters composition and dismiss runs once
    // when it leaves.
    DisposableEffect(Unit) {
        presentation?.show()
        onDispose { presentation?.dismiss() }
    }

    // The footer label shows amount plus tip as a single currency string, but onAccept passes the
    // two values separately, in the order amount then tip.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = {
                            // Navigate only on the first back press
                            if (!backPressed.value) {
                                onClickNavigation()
                            }
                            backPressed.value = true
                        }
                    )
                }
            )
        },
        footer = {
            Footer(
                acceptText = "Cobrar (${(amount.doubleValue + tip.doubleValue).toStringCurrencyWithSymbol(currency)})",
                acceptEnabled = actionEnabled,
                onAccept = { onCollectRequest(amount.doubleValue, tip.doubleValue) }
            )
        },
        bottomSheet = {
            when (bottomSheetType.value) {
                // The amount sheet receives the fixed pending balance. Each changeAmount call
                // overwrites amount, which re-runs the presentation update and the enabled check.
                BottomSheetType.Amount -> CheckoutAmountAmountSheet(
                    onDismissRequest = { bottomSheetType.value = BottomSheetType.None },
                    pendingToPay = pendingToPay,
                    changeAmount = { amount.doubleValue = it },
                    currency = currency
                )

                // The tip sheet writes the same tip state that the percentage chips in
                // CheckoutAmount write through onChangeTip, so the last writer wins.
                BottomSheetType.Tip -> CheckoutAmountTipSheet(
                    onDismissRequest = { bottomSheetType.value = BottomSheetType.None },
                    changeTip = { tip.doubleValue = it },
                    currency = currency
                )

                BottomSheetType.None -> {}
            }
        },
        internet = isLoading
    ) {
        // Passing pendingToPay as total makes CheckoutAmount's pending banner show what would
        // remain after collecting this amount.
        SetPanel {
            CheckoutAmount(
                currency = currency,
                total = pendingToPay,
                amount = amount.doubleValue,
                tip = tip.doubleValue,
                tipFirstPercent = tipFirstPercent,
                tipSecondPercent = tipSecondPercent,
                tipThirdPercent = tipThirdPercent,
                showTip = canApplyTip,
                onChangeAmountRequest = { bottomSheetType.value = BottomSheetType.Amount },
                onChangeTipRequest = { bottomSheetType.value = BottomSheetType.Tip },
                onChangeTip = { tip.doubleValue = it }
            )
        }
    }
}
