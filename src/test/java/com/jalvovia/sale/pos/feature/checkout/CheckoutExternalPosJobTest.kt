/*
 * Records a card payment taken on a separate terminal, with no device link: the test builds the
 * payment the way the external collect screen does. It marks the payment external
 * (isExternalPinpad with the External channel) and adds it through the checkout view model. It
 * then completes the sale with the base class and reads the stored payment from BackendStandIn's
 * checkout table.
 */
package com.jalvovia.sale.pos.feature.checkout

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Record a card payment taken on a stand-alone POS terminal, as its collect screen sends it. */
@RunWith(AndroidJUnit4::class)
class CheckoutExternalPosJobTest : SaleJobTestBase() {
    @Test
    fun aCardPaidOnAnExternalPosIsRecordedWithTheSale() {
        signInAndOpenCheckout()
        val vm = checkout.state.value.checkout
        // No pinpad is involved: only the PAN tail and authorization code entered on the collect
        // screen travel with the payment, and the amount is the whole checkout total.
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = vm.id, currency = vm.currency, paymentMethod = PaymentMethodEnum.Card,
            subPaymentMethod = SubPaymentMethodEnum.Visa, isExternalPinpad = true, paymentChannel = PaymentChannelEnum.External,
            amount = vm.total, tip = 0.0, cardPan = "4242", cardAuthorizationCode = "123456"))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        val id = completeSale()

        // The checkout record is looked up by the id completeSale() returned; single() asserts the
        // card is the only payment.
        val payment = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!.payments.single()
        assertEquals(listOf("CARD", "VISA", "123456"), listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("cardAuthorizationCode")))
        // 23.6 is the total of the base class's cart, not the register cart's 7.20 used by the
        // other tests.
        assertEquals(23.6, payment.dbl("amount")!!, 1e-9)
    }
}
