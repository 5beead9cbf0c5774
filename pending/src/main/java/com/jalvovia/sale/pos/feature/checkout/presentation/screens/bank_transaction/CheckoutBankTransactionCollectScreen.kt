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
    var bottomSheetType: BottomSheetType by remember { mutableStateOf(BottomSheetType.None) }

    var backPressed by remember { mutableStateOf(false) }
    var addPayment by remember { mutableStateOf(false) }

    val context = LocalContext.current as Context

    // Computed once on first composition from the view model's current value, with no keys, so
    // later payments do not change it. For example, total 100 and paid 30 give 70.
    val pendingToPay = remember { checkoutViewModel.state.value.checkout.total - checkoutViewModel.state.value.checkout.paid }
    // The amount to collect starts at the whole outstanding balance.
    var amount by remember { mutableDoubleStateOf(pendingToPay) }
    var referenceCode by remember { mutableStateOf(String.empty) }

    val uiState by checkoutViewModel.state.collectAsState()

    var subPaymentMethod by remember { mutableStateOf(SubPaymentMethodEnum.BankTransfer) }
    var bankAccount by remember {
        // Picked once on first composition. If no accounts are loaded yet, an empty BankAccountVM
        // is used, and accounts that arrive later do not replace it.
        mutableStateOf(uiState.bankAccounts.firstOrNull()
            ?: BankAccountVM())
    }

    // Submit needs an amount above zero for the checkout currency, a non-blank reference and a
    // bank account with a non-blank id.
    val enableSubmit by remember(key1 = amount, key2 = referenceCode, key3 = bankAccount) {
        derivedStateOf {
            amount.isGtZero(uiState.checkout.currency) && referenceCode.isNotBlank() && bankAccount.id.isNotBlank()
        }
    }

    // This may be null, so every use of it is null-safe.
    val presentation: CheckoutBankTransactionPresentation? = rememberPresentation(context = context, constructor = ::CheckoutBankTransactionPresentation)

    // Reruns on every amount change so the presentation shows what remains. For example, 70
    // pending and 50 entered give a new total of 20.
    LaunchedEffect(key1 = amount, block = {
        presentation?.update(currencyAmount = amount,
            newTotal = pendingToPay - amount,
            currencyCodeType = uiState.checkout.currency
        )
    })

    // This also runs on first composition. The addPayment check keeps that first run, and any
    // payments change before a payment is added here, from reporting success.
    LaunchedEffect(key1 = uiState.checkout.payments, block = {
        if (addPayment)
            onPaymentSuccess()
    })

    // The presentation is shown once on entry and dismissed when the screen leaves composition.
    DisposableEffect(key1 = Unit, effect = { presentation?.show()
        onDispose { presentation?.dismiss() } })

    Scaffold(topBar = {
        TopAppBar(
            title = { CheckoutBankTransactionCollectTitle() },
            navigationIcon = {
                CheckoutBankTransactionCollectNavigation(
                    onClickNavigation = onClickNavigation,
                    backPressed = backPressed,
                    onBackPressedChange = { backPressed = it }
                )
            }
        )
    }, footer = {
        CheckoutBankTransactionCollectBottomBar(
            amount = amount,
            uiState = uiState,
            enableSubmit = enableSubmit,
            onAddPaymentChange = { addPayment = it },
            checkoutViewModel = checkoutViewModel,
            subPaymentMethod = subPaymentMethod,
            referenceCode = referenceCode,
            bankAccount = bankAccount
        )
    }, bottomSheet = {
                when (bottomSheetType) {
                    BottomSheetType.None -> {}
                    BottomSheetType.Amount -> {
                        // The amount sheet gets the outstanding balance as its total.
                        CheckoutAmountAmountSheet(
                            onDismissRequest = { bottomSheetType = BottomSheetType.None }, pendingToPay = pendingToPay, changeAmount = { amount = it }, currency = uiState.checkout.currency
                        )
                    }
                    BottomSheetType.BankAccount -> {
                        BankAccountBottomSheet(
                            onDismissRequest = { bottomSheetType = BottomSheetType.None }, onChangeBankAccount = { bankAccount = it }, bankAccounts = uiState.bankAccounts, bankAccount = bankAccount
                        )
                    }
                }
    }, internet = isTablet) { padding ->
        SetPanel(withPadding = padding) {
            CheckoutBankTransactionCollectContent(
                pendingToPay = pendingToPay,
                uiState = uiState,
                amount = amount,
                onBottomSheetTypeChange = { bottomSheetType = it },
                addPayment = addPayment,
                onAddPaymentChange = { addPayment = it },
                subPaymentMethod = subPaymentMethod,
                onSubPaymentMethodChange = { subPaymentMethod = it },
                referenceCode = referenceCode,
                onReferenceCodeChange = { referenceCode = it },
                bankAccount = bankAccount,
            )
        }
    }
}
