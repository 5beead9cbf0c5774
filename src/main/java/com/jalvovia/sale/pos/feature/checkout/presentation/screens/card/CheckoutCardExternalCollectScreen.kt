/*
 * Builds the screen for recording a card payment taken on an external terminal. The user sets an
 * amount and tip, enters an authorization code and the card's last four digits, and the footer
 * submits the payment through the checkout view model. Screen-local state holders are created once
 * and handed to the footer, the content and the bottom sheets, which all read and write the same
 * instances. A presentation, when one exists, is shown for the screen's lifetime and kept updated
 * with the charged total and the remaining balance. Success is reported only after the view
 * model's payment list changes while the add-payment flag is set.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction.CheckoutBankTransactionCollectScreenNavigationButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardExternalPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountAmountSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountTipSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * The footer is not given onPaymentSuccess; success is signalled only through the payment-list
 * effect below, and isExpanded is passed on as the scaffold's internet argument.
 */
@Composable
internal fun CheckoutCardExternalCollectScreen(
    isExpanded: Boolean,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel
) {
    // Starts with no sheet open; the content receives this holder and can set it, and each sheet's
    // dismiss callback resets it to None.
    val bottomSheetType = remember { mutableStateOf<BottomSheetType>(BottomSheetType.None) }
    val backPressed = remember { mutableStateOf(false) }
    // Both footer and content receive this flag; it gates the success callback, so the
    // payment-list effect's run on first composition does nothing while it is still false.
    val addPayment = remember { mutableStateOf(false) }

    val context = LocalContext.current

    // Captured once on first composition: with total 50 and paid 20 it is 30, and it is not
    // recomputed if total or paid change later while the screen stays composed.
    val pendingToPay = remember {
        checkoutViewModel.state.value.checkout.total - checkoutViewModel.state.value.checkout.paid
    }

    // Defaults to the full outstanding balance, so with no edit the payment covers everything
    // still owed.
    val amount = remember {
        mutableDoubleStateOf(pendingToPay)
    }
    val tip = remember {
        mutableDoubleStateOf(Double.zero)
    }

    val authorizationCode = remember {
        mutableStateOf(String.empty)
    }

    val lastFourDigits = remember {
        mutableStateOf(String.empty)
    }

    val uiState = checkoutViewModel.state.collectAsState()

    // Valid once there is an amount, an authorization code and exactly four card digits
    val isPaymentValid = remember(amount.getAmount(), authorizationCode.getAuthorizationCode(), lastFourDigits.getLastFourDigits()) {
        derivedStateOf {
            // The amount test is given the checkout's currency; a field of four spaces fails the
            // blank test even though its length is four.
            amount.getAmount().isGtZero(uiState.getUiState().checkout.currency)
                    && !authorizationCode.getAuthorizationCode().isBlank()
                    && !lastFourDigits.getLastFourDigits().isBlank()
                    && lastFourDigits.getLastFourDigits().length.equal(Int.four)
        }
    }

    // Visa is preselected until the footer or content writes another brand.
    val subPaymentMethod = remember {
        mutableStateOf<SubPaymentMethodEnum>(SubPaymentMethodEnum.Visa)
    }

    // May be null, in which case every presentation call below is skipped by the safe calls.
    val presentation = rememberPresentation(context, checkoutCardExternalPresentationFactory)

    // Reruns on each amount or tip change. The charge shown includes the tip but the balance
    // ignores it: with pending 30, amount 25 and tip 5 the presentation gets amount 30 and pending
    // 5.
    LaunchedEffect(amount.getAmount(), tip.getTip()) {
        presentation?.update(
            amount = amount.getAmount() + tip.getTip(),
            pending = pendingToPay - amount.getAmount(),
            currency = uiState.getUiState().checkout.currency
        )
    }

    // Keyed on the payment list, so it runs at first composition and again each time the view
    // model replaces that list.
    LaunchedEffect(uiState.getUiState().checkout.payments) {
        if (addPayment.getAddPayment()) { onPaymentSuccess() }
    }

    // The Unit key means show runs once when the screen enters composition and dismiss once when
    // it leaves, never on recomposition.
    DisposableEffect(Unit) {
        presentation?.show()

        onDispose {
            presentation?.dismiss()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$CheckoutCardExternalCollectScreenKt`.lambda_1,
                navigationIcon = {
                    CheckoutBankTransactionCollectScreenNavigationButton(
                        onClickNavigation = onClickNavigation,
                        backPressed = backPressed
                    )
                },
            )
        },
        footer = {
            CheckoutCardExternalCollectFooter(
                amount = amount,
                tip = tip,
                uiState = uiState,
                actionEnabled = isPaymentValid,
                addPayment = addPayment,
                checkoutViewModel = checkoutViewModel,
                subPaymentMethod = subPaymentMethod,
                lastFourDigits = lastFourDigits,
                authorizationCode = authorizationCode
            )
        },
        bottomSheet = {
            when(bottomSheetType.getBottomSheetType()) {
                // Receives the captured pendingToPay and writes straight into amount, which in
                // turn revalidates the payment and restarts the presentation update.
                BottomSheetType.Amount -> CheckoutAmountAmountSheet(
                    onDismissRequest = {
                        bottomSheetType.setBottomSheetType(BottomSheetType.None)
                    },
                    pendingToPay = pendingToPay,
                    changeAmount = { amount.setAmount(it) },
                    currency = uiState.getUiState().checkout.currency
                )
                BottomSheetType.Tip -> CheckoutAmountTipSheet(
                    onDismissRequest = {
                        bottomSheetType.setBottomSheetType(BottomSheetType.None)
                    },
                    changeTip = { tip.setTip(it) },
                    currency = uiState.getUiState().checkout.currency
                )
                // No sheet selected, so the slot renders nothing.
                BottomSheetType.None -> { }
            }
        },
        internet = isExpanded
    ) { padding ->
        SetPanel(
            imeBottomPadding = padding
        ) { contentPadding ->
            CheckoutCardExternalCollectScreenContent(
                pendingToPay = pendingToPay,
                uiState = uiState,
                amount = amount,
                tip = tip,
                addPayment = addPayment,
                bottomSheetType = bottomSheetType,
                subPaymentMethod = subPaymentMethod,
                lastFourDigits = lastFourDigits,
                authorizationCode = authorizationCode
            ).invoke(this, contentPadding)
        }
    }
}

/**
 * These accessors only read or write value or doubleValue; reading through them during composition
 * or inside derivedStateOf still registers the state read, which is what makes the effects and
 * isPaymentValid react.
 */
private fun MutableState<BottomSheetType>.getBottomSheetType(): BottomSheetType {
    return value
}

private fun MutableState<BottomSheetType>.setBottomSheetType(type: BottomSheetType) {
    value = type
}

private fun MutableState<Boolean>.getAddPayment(): Boolean {
    return value
}

/**
 * getAmount and getTip share receiver type and body, so either works on any MutableDoubleState;
 * the names only mark intent.
 */
private fun MutableDoubleState.getAmount(): Double { return doubleValue }

private fun MutableDoubleState.setAmount(amount: Double) { doubleValue = amount }

private fun MutableDoubleState.getTip(): Double { return doubleValue }

private fun MutableDoubleState.setTip(tip: Double) { doubleValue = tip }

private fun MutableState<String>.getAuthorizationCode(): String { return value }

private fun MutableState<String>.getLastFourDigits(): String { return value }

/**
 * Reads the collected view-model state; called during composition it subscribes the caller to
 * later state emissions.
 */
private fun State<CheckoutVS>.getUiState(): CheckoutVS { return value }
