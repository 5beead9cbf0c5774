/*
 * Fills the checkout screen state once per checkout. Unless a checkout id is already present, it
 * loads company, establishment, device, cash register and bank accounts concurrently, then fetches
 * the checkout for the given source on the IO dispatcher. From these it derives which payment
 * methods, pinpad modes, tips and coupons apply, and writes everything in a single update of
 * viewModel._state that also clears the loading flag. As a CoroutineScope extension, its async
 * loads run as children of the caller's scope. Any exception clears the loading flag, and a
 * Failure.Conflict also opens an out-of-stock modal.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import android.os.Build
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.abs

internal suspend fun CoroutineScope.getOrCreateCheckout(
    viewModel: CheckoutViewModel,
    idSource: String,
    checkoutFrom: CheckoutFromEnum
) {

    try {

        // Logs the source id and the current checkout id; a non-blank id here means the early
        // return below is taken.
        timber.log.Timber.tag("checkout").d("getOrCreateCheckout -> idSource: $idSource, id: ${viewModel.state.value.checkout.id}")

        // A checkout is already loaded: only stop the loading indicator
        if (viewModel.state.value.checkout.id.isNotBlank()) {
            viewModel._state.update {
                it.copy(
                    loading = false
                )
            }
            return
        }

        // The five loads start together and are awaited afterwards, so the wait is roughly that of
        // the slowest one. An exception from any of them is rethrown at its await and handled by
        // the catch below.
        val companyAsync = async { viewModel.loadCompany() }
        val establishmentAsync = async { viewModel.loadEstablishment() }
        val deviceAsync = async { viewModel.loadDevice() }
        val cashRegisterAsync = async { viewModel.cashRegisterAsync() }
        val bankAccountsAsync = async { viewModel.bankAccountsAsync() }

        val company = companyAsync.await()
        val establishment = establishmentAsync.await()
        val device = deviceAsync.await()
        val cashRegister = cashRegisterAsync.await()
        val bankAccounts = bankAccountsAsync.await()

        // The checkout is fetched only after the loads finish, on Dispatchers.IO. Its currency
        // drives every per-currency check below.
        val checkoutVM = withContext(Dispatchers.IO) { viewModel.getCheckout(idSource, checkoutFrom) }
        // Cash express uses the absolute gap between the checkout total and the amount already
        // paid in state. For example, total 50 with paid 80 gives 30, the same as total 80 with
        // paid 50.
        val cashExpress = viewModel.calculateCashExpress(
            abs(checkoutVM.total - viewModel.state.value.checkout.paid), checkoutVM.currency
        )

        // Each payment method is offered only when both the establishment and the device enable
        // it.
        val cashPayment =
            establishment.receiveCashPayments && device.receiveCashPayments

        val externalPinpad = device.isExternalPinpad

        // With an active pinpad, the merchant id for the checkout currency must be non-blank; a
        // foreign-currency checkout, for example, needs idMerchantCurrencyForeign. A currency
        // matching neither company currency, or an inactive pinpad, gives false. If both company
        // currencies were equal, the national branch would be taken.
        val pinpadConnected = if (device.pinpad.active) {
            when (checkoutVM.currency) {
                company.currencyNational -> {
                    device.pinpad.idMerchantCurrencyNational.isNotNullOrBlank()
                }
                company.currencyForeign -> {
                    device.pinpad.idMerchantCurrencyForeign.isNotNullOrBlank()
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }

        // Flags a terminal by brand and model: one brand requires a model starting with P, the
        // other a model containing DX8000, and any other brand stays false. Only pinpadPhysical
        // reads this flag.
        var isSunmiOrLandi = false
        if (Build.BRAND.uppercase().contains("SUNMI")) {
            if (Build.MODEL.uppercase().startsWith("P")) isSunmiOrLandi = true
        } else if (Build.BRAND.uppercase().contains("LANDI")) {
            if (Build.MODEL.uppercase().contains("DX8000")) isSunmiOrLandi = true
        }

        // Card payment also needs a way to reach a reader: either an external pinpad or a pinpad
        // with a merchant id for this currency.
        val cardPayment =
            (establishment.receiveCardPayments && device.receiveCardPayments) && (externalPinpad || pinpadConnected)
        // QR payment is on when at least one active QR acquirer has a merchant id for the checkout
        // currency; an empty list gives false.
        val qrPayment =
            if (establishment.receiveQrPayments && device.receiveQrPayments) device.qr.any {
                when (checkoutVM.currency) {
                    company.currencyNational -> it.active && it.idMerchantCurrencyNational.isNotNullOrBlank()
                    company.currencyForeign -> it.active && it.idMerchantCurrencyForeign.isNotNullOrBlank()
                    else -> false
                }
            } else false
        val bankTransactionPayment =
            establishment.receiveBankTransactionPayments && device.receiveBankTransactionPayments
        val thirdPartyPayment =
            establishment.receiveThirdPartyPayments && device.receiveThirdPartyPayments

        val applyTip = company.applyTip
        val tipFirstPercent = company.tipFirstPercent
        val tipSecondPercent = company.tipSecondPercent
        val tipThirdPercent = company.tipThirdPercent

        Timber.tag("che-new").d("cashExpress: $cashExpress")
        // Single state write. Only the listed checkout fields are replaced, so others such as paid
        // keep their state values. canChangeWayToPay is true only when the stored company document
        // identity number equals the fixed value compared here. Coupons are allowed only when the
        // total is above zero, the billing type is Invoice, and the customer's document type and
        // number both match the billing document.
        viewModel._state.update { state ->
            state.copy(
                loading = false,
                canChangeWayToPay = SettingsCore.getCompanyDocumentIdentityNumber(viewModel.sharedPreferences) == "20605991298",
                checkout = state.checkout.copy(
                    id = checkoutVM.id,
                    currency = checkoutVM.currency,
                    discount = checkoutVM.discount,
                    subTotal = checkoutVM.subTotal,
                    total = checkoutVM.total,
                    discounts = checkoutVM.discounts,
                    customer = checkoutVM.customer,
                    applyExternalBilling = checkoutVM.applyExternalBilling,
                    customerBillingInformation = checkoutVM.customerBillingInformation,
                    wayToPay = checkoutVM.wayToPay,
                    products = checkoutVM.products
                ),
                cashExpress = cashExpress,
                expressCommand = cashRegister?.expressCommand ?: false,
                canBilling = company.canBilling,
                canApplyExternalBilling = company.applyExternalBilling,
                receiveCashPayments = cashPayment,
                receiveCardPayments = cardPayment,
                receiveQrPayments = qrPayment,
                receiveBankTransactionPayments = bankTransactionPayment,
                receiveThirdPartyPayments = thirdPartyPayment,
                pinpadExternal = externalPinpad,
                pinpadOther = pinpadConnected,
                pinpadPhysical = isSunmiOrLandi,
                pinpad = viewModel.acquirerVMMapper.map(device.pinpad),
                qr = device.qr.filter { it.active }
                    .map(viewModel.acquirerVMMapper::map),
                bankAccounts = bankAccounts.filter {
                    // Only bank accounts in the checkout currency are offered. The qr list
                    // likewise keeps only active entries before mapping them.
                    it.currency == checkoutVM.currency
                },
                currencyNational = company.currencyNational,
                currencyForeign = company.currencyForeign,
                tipFirstPercent = tipFirstPercent,
                tipSecondPercent = tipSecondPercent,
                tipThirdPercent = tipThirdPercent,
                canApplyTip = applyTip,
                allowCoupons = if (checkoutVM.total.isGtZero(checkoutVM.currency).not()) false else if (checkoutVM.customerBillingInformation?.typeInvoice != TypeInvoiceEnum.Invoice) false else checkoutVM.customer?.documentIdentity?.type == checkoutVM.customerBillingInformation!!.documentIdentity.type && checkoutVM.customer!!.documentIdentity!!.number == checkoutVM.customerBillingInformation!!.documentIdentity.number,
            )
        }
    } catch (e: Exception) {
        // State is written only in the final update, so a failure before it leaves the previous
        // checkout fields untouched.
        e.printStackTrace()
        viewModel._state.update {
            it.copy(
                loading = false
            )
        }
        // Only a Conflict failure opens the out-of-stock modal, listing its message as the
        // products. Any other exception is just printed and only stops the loading indicator.
        if (e is Failure.Conflict) {
            // The Conflict message becomes the product field of the OutStock modal, set in a
            // second update after loading was cleared.
            viewModel._state.update {
                it.copy(
                    modalType = CheckoutVS.ModalType.OutStock(
                        product = e.msg
                    )
                )
            }
        }
    }
}
