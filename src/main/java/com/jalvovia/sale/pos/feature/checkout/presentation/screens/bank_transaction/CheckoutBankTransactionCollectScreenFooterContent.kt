/*
 * Renders the footer whose accept button charges the entered amount by bank transaction and shows
 * that amount in the checkout's currency. A tap first sets addPayment to true, then passes
 * checkoutViewModel.addPayment a CheckoutXPaymentVM built from the current checkout, the selected
 * sub-method, the reference code and the chosen bank account. The button is enabled only while
 * actionEnabled is true and addPayment is false. So once a tap is made, later taps cannot submit a
 * duplicate payment until addPayment goes back to false.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * Every input is a state holder owned by the caller. Reading its value during composition makes
 * the label and the enabled flag recompose on change. The onAccept lambda reads the values current
 * at the moment of the tap.
 */
@Composable
internal fun CheckoutBankTransactionCollectScreenFooterContent(
    amount: MutableDoubleState,
    uiState: State<CheckoutVS>,
    actionEnabled: State<Boolean>,
    addPayment: MutableState<Boolean>,
    checkoutViewModel: CheckoutViewModel,
    subPaymentMethod: MutableState<SubPaymentMethodEnum>,
    referenceCode: MutableState<String>,
    bankAccount: MutableState<BankAccountVM>
) {
    // The label wraps the formatted amount as "Cobrar (…)". acceptButtonState simply mirrors
    // addPayment. Setting addPayment before the view-model call disables the button even if
    // addPayment throws or returns late.
    Footer(
        acceptText = "Cobrar (${amount.doubleValue.toStringCurrencyWithSymbol(currency = uiState.value.checkout.currency)})",
        acceptEnabled = actionEnabled.value && !addPayment.value,
        acceptButtonState = addPayment.value,
        onAccept = {
            addPayment.value = true
            checkoutViewModel.addPayment(
                CheckoutXPaymentVM(
                    idCheckout = uiState.value.checkout.id,
                    currency = uiState.value.checkout.currency,
                    paymentMethod = PaymentMethodEnum.BankTransaction,
                    subPaymentMethod = subPaymentMethod.value,
                    amount = amount.doubleValue,
                    bankTransactionReferenceCode = referenceCode.value,
                    idBankAccount = bankAccount.value.id,
                    bank = bankAccount.value.bank,
                    bankAccountType = bankAccount.value.bankAccountType,
                    bankAccountNumber = bankAccount.value.number,
                    bankAccountNumberCCI = bankAccount.value.numberCci
                )
            )
        }
    )
}
