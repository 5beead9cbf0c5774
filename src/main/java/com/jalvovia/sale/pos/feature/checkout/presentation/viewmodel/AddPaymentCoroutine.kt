/*
 * Converts a payment view model into a payment entity and stores it through the add-payment
 * interactor. Card, QR, bank-reference and third-party fields are copied across one to one. Two
 * nested values are built only when their inputs are present, a bank account and a location, and
 * otherwise stay null. The state is fixed to "P" whatever the view model holds.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddPaymentInteractor
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

suspend fun CheckoutViewModel.addPaymentCoroutine(
    checkoutXPayment: CheckoutXPaymentVM
) {
    // Field names mostly line up, but the view model's idRrn feeds the entity's cardIdRrn.
    checkoutAddPaymentInteractor.execute(
        CheckoutAddPaymentInteractor.Params(
            checkoutXPayment = CheckoutXPaymentEntity(
                id = checkoutXPayment.id,
                idCheckout = checkoutXPayment.idCheckout,
                paymentMethod = checkoutXPayment.paymentMethod,
                subPaymentMethod = checkoutXPayment.subPaymentMethod,
                amount = checkoutXPayment.amount,
                received = checkoutXPayment.received,
                change = checkoutXPayment.change,
                idQR = checkoutXPayment.idQR,
                idQRVoid = checkoutXPayment.idQRVoid,
                cardIdRrn = checkoutXPayment.idRrn,
                cardBin = checkoutXPayment.cardBin,
                cardPan = checkoutXPayment.cardPan,
                cardAuthorizationCode = checkoutXPayment.cardAuthorizationCode,
                cardReferenceCode = checkoutXPayment.cardReferenceCode,
                cardVoucherCompany = checkoutXPayment.cardVoucherCompany,
                cardVoucherCustomer = checkoutXPayment.cardVoucherCustomer,
                thirdPartyReferenceCode = checkoutXPayment.thirdPartyReferenceCode,
                bankTransactionReferenceCode = checkoutXPayment.bankTransactionReferenceCode,
                bankAccount = if (checkoutXPayment.idBankAccount == null) {
                    // Without a bank account id no bank account is attached, even if the other
                    // bank fields hold values.
                    null
                } else {
                    // Once idBankAccount is set, bank, bankAccountType, bankAccountNumber and
                    // bankAccountNumberCCI must also be non-null or the !! throws; currency passes
                    // through unchecked and may stay null.
                    BankAccountEntity(
                        id = checkoutXPayment.idBankAccount!!,
                        bank = checkoutXPayment.bank!!,
                        currency = checkoutXPayment.currency,
                        bankAccountType = checkoutXPayment.bankAccountType!!,
                        number = checkoutXPayment.bankAccountNumber!!,
                        numberCCI = checkoutXPayment.bankAccountNumberCCI!!
                    )
                },
                tip = checkoutXPayment.tip,
                acquirerType = checkoutXPayment.acquirerType,
                paymentChannel = checkoutXPayment.paymentChannel,
                location = if (checkoutXPayment.latitude.isNull() || checkoutXPayment.longitude.isNull()) {
                    // Both coordinates are required: latitude set with longitude null stores no
                    // location rather than a half-filled LocationEntity.
                    null
                } else LocationEntity(
                    latitude = checkoutXPayment.latitude!!,
                    longitude = checkoutXPayment.longitude!!
                ),
                issueDate = checkoutXPayment.issueDate,
                state = "P"
            )
        )
    )
}
