/*
 * Pays a sale by QR wallet through CheckoutQrViewModel, without the collect screen. QR payments
 * are enabled on a device and an acquirer with its merchant code is added. The test then generates
 * the QR for the first wallet the checkout offers and waits for the view model to report Success.
 * The payment is added to the checkout the way the screen adds it on Success, the sale is
 * completed, and the transaction and payment stored by BackendStandIn are checked.
 */
package com.jalvovia.sale.pos.feature.checkout

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutQrViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutQrVS
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.stub.backend.QrSetting
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** QR path: a sale charged by a wallet QR the terminal shows, checked as paid on the gateway and recorded. */
@RunWith(AndroidJUnit4::class)
class CheckoutQrJobTest : SaleJobTestBase() {
    @Test
    fun aSalePaidByQrWalletIsRecordedWithItsTransaction() {
        val company = BackendStandIn.defaultCompany()
        // Only the first device gets the QR setting; the checkout builds its wallet list in
        // state.qr from these settings.
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.apply {
            receiveQrPayments = true
            qr += QrSetting(AcquirerTypeEnum.IziPay.id, merchantNational = "4001234")
        }
        signInAndOpenCheckout()

        // The collect screen generates the QR for the device's first wallet; the wallet pays and the check finds it.
        val state = checkout.state.value
        // The first wallet offered is the one configured above, so the merchant code on the stored
        // transaction must be its 4001234.
        val wallet = state.qr.first()
        val qr = get<CheckoutQrViewModel>()
        // Currency, the checkout total, a zero tip, the e-mail the voucher goes to, and the
        // wallet; the total is 23.6 from the base class's cart.
        qr.generate(state.checkout.currency, state.checkout.total, 0.0, "cliente@example.com", wallet)
        // Success is reached only once the gateway check finds the transaction paid.
        assertTrue("qr paid", settleUntil { qr.state.value.state == CheckoutQrVS.State.Success })
        val paid = qr.state.value
        assertNotNull(paid.qr)
        // The transaction is read from the backend under the id the view model reports.
        val transaction = BackendStandIn.store.table<JsonMap>("payTransaction")[paid.idTransaction]!!
        assertEquals(listOf("4001234", "QR"), listOf(transaction.str("commerceCode"), transaction.str("transactionMethod")))
        assertEquals(23.6, transaction.dbl("amount")!!, 1e-9)

        // The payment as the collect screen adds it on Success.
        checkout.addPayment(CheckoutXPaymentVM(id = paid.idTransaction, idCheckout = state.checkout.id, currency = state.checkout.currency,
            paymentMethod = PaymentMethodEnum.Qr, subPaymentMethod = paid.subPaymentMethod, acquirerType = paid.acquirerType,
            amount = state.checkout.total, tip = 0.0, idQR = paid.idTransaction, cardVoucherCustomer = paid.cardVoucherCustomer,
            issueDate = paid.issueDate, latitude = paid.latitude, longitude = paid.longitude))
        // The QR payment covers the whole total, so the checkout becomes complete with no other
        // payment.
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        val id = completeSale()

        val payment = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!.payments.single()
        // The payment carries the QR transaction's id as idQR, the same value used as its own id
        // when it was added; the voucher for the customer's e-mail is generated later and is
        // awaited separately.
        assertEquals(listOf("QR", paid.idTransaction), listOf(payment.str("paymentType"), payment.str("idQR")))
        // The voucher was generated for the customer's e-mail.
        assertTrue("voucher", settleUntil { transaction["voucher"] != null })
    }
}
