/*
 * Collects a bank-transaction payment toward the checkout's unpaid balance. The amount starts at
 * that balance, and bottom sheets let the user change the amount or the bank account. Submit is
 * enabled only when the amount, a reference code and an account id are all set. State holders
 * created here are shared with the panel, the footer and the sheets, so edits in any of them
 * recompose the others. A secondary presentation is shown for the screen's lifetime and is kept in
 * step with the amount. onPaymentSuccess fires once addPayment is set and the checkout's payments
 * list changes.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.bank_account.presentation.sheet.bottom.BankAccountBottomSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.bank_transaction.CheckoutBankTransactionPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountAmountSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

@Composable
fun CheckoutBankTransactionCollectScreen(
    isTablet: Boolean,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel
) {
    // Chooses which sheet the scaffold renders; None falls through to the empty else branch.
    val bottomSheetType = remember { mutableStateOf<BottomSheetType>(BottomSheetType.None) }

    val backPressed = remember { mutableStateOf(false) }
    val addPayment = remember { mutableStateOf(false) }

    val context = LocalContext.current as Context

    // Read once from the view model snapshot, so later changes to total or paid do not update it;
    // total 100 and paid 30 give 70.
    val pendingToPay = remember { checkoutViewModel.state.value.checkout.total - checkoutViewModel.state.value.checkout.paid }
    val amount = remember { mutableDoubleStateOf(pendingToPay) }
    val referenceCode = remember { mutableStateOf(String.empty) }

    val uiState = checkoutViewModel.state.collectAsState()

    val subPaymentMethod = remember { mutableStateOf(SubPaymentMethodEnum.BankTransfer) }
    // Taken once at first composition: the first listed account, or a default BankAccountVM when
    // the list is empty.
    val bankAccount = remember {
        mutableStateOf(uiState.value.bankAccounts.firstOrNull()
            ?: BankAccountVM())
    }

    // Recomputes whenever amount, referenceCode, bankAccount or uiState changes; a zero amount or
    // a blank reference keeps submit disabled.
    val enableSubmit = remember {
        derivedStateOf {
            amount.doubleValue.isGtZero(uiState.value.checkout.currency) && referenceCode.value.isNotBlank() && bankAccount.value.id.isNotBlank()
        }
    }

    // May be null, and every use goes through a safe call, so the screen still works without a
    // presentation.
    val presentation: CheckoutBankTransactionPresentation? = rememberPresentation(context, CheckoutBankTransactionPresentationFactory)

    // Restarts on each amount change and sends the remainder, so with 70 pending and 50 entered
    // the presentation gets pending 20.
    LaunchedEffect(key1 = amount.doubleValue, block = {
        presentation?.update(amount = amount.doubleValue,
            pending = pendingToPay - amount.doubleValue,
            currency = uiState.value.checkout.currency
        )
    })

    // Also runs on first composition, but addPayment is false then, so only a payments change
    // after addPayment is set triggers success.
    LaunchedEffect(key1 = uiState.value.checkout.payments, block = {
        if (addPayment.value)
            onPaymentSuccess()
    })

    // Keyed on Unit, so show runs once on entry, and the returned disposable handles teardown when
    // the screen leaves composition.
    DisposableEffect(key1 = Unit, effect = { presentation?.show()
        CheckoutBankTransactionPresentationDisposable(presentation) })

    // Built once and handed state holders rather than values, so the panel reads current values
    // without being rebuilt.
    val panel = remember {
        CheckoutBankTransactionCollectPanelContent(
            pendingToPay = pendingToPay,
            uiState = uiState,
            amount = amount,
            bottomSheetType = bottomSheetType,
            addPayment = addPayment,
            subPaymentMethod = subPaymentMethod,
            referenceCode = referenceCode,
            bankAccount = bankAccount,
        )
    }

    Scaffold(topBar = {
        TopAppBar(
            title = checkoutBankTransactionTitle,
            navigationIcon = {
                CheckoutBankTransactionCollectScreenNavigationButton(
                    onClickNavigation = onClickNavigation,
                    backPressed = backPressed,
                )
            }
        )
    }, footer = {
        CheckoutBankTransactionCollectScreenFooterContent(
            amount = amount,
            uiState = uiState,
            actionEnabled = enableSubmit,
            addPayment = addPayment,
            checkoutViewModel = checkoutViewModel,
            subPaymentMethod = subPaymentMethod,
            referenceCode = referenceCode,
            bankAccount = bankAccount
        )
    }, bottomSheet = {
                when (bottomSheetType.value) {
                    // The chosen account is written straight into bankAccount, which re-evaluates
                    // enableSubmit.
                    BottomSheetType.BankAccount -> {
                        BankAccountBottomSheet(
                            onDismissRequest = { bottomSheetType.value = BottomSheetType.None }, onChangeBankAccount = { bankAccount.value = it }, bankAccounts = uiState.value.bankAccounts, bankAccount = bankAccount.value
                        )
                    }
                    // Offers pendingToPay as the reference balance, and the picked value replaces
                    // amount, which restarts the presentation update.
                    BottomSheetType.Amount -> {
                        CheckoutAmountAmountSheet(
                            onDismissRequest = { bottomSheetType.value = BottomSheetType.None }, pendingToPay = pendingToPay, changeAmount = { amount.doubleValue = it }, currency = uiState.value.checkout.currency
                        )
                    }
                    else -> {}
                }
    }, internet = isTablet) { padding ->
        SetPanel(imeBottomPadding = padding) { contentPadding ->
            panel(this, contentPadding)
        }
    }
}
