package com.jalvovia.sale.pos.feature.checkout

import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** J40 (third-party path): a sale paid through a delivery app, as the third-party collect screen records it. */
@RunWith(AndroidJUnit4::class)
class CheckoutThirdPartyJobTest : SaleJobTestBase() {
    @Test
    fun j40_aSalePaidThroughADeliveryAppIsRecordedWithItsReference() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.receiveThirdPartyPayments = true
        signInAndOpenCheckout()

        // The checkout screen offers the third-party option; its collect screen pays the pending amount with the chosen app.
        val state = checkout.state.value
        assertTrue(state.receiveThirdPartyPayments)
        checkout.addPayment(CheckoutXPaymentVM(idCheckout = state.checkout.id, currency = state.checkout.currency,
            paymentMethod = PaymentMethodEnum.ThirdParty, subPaymentMethod = SubPaymentMethodEnum.PedidosYa,
            amount = state.checkout.total - state.checkout.paid, cardReferenceCode = "PY-445566"))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        val id = completeSale()

        val payment = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!.payments.single()
        assertEquals(listOf("THIRD_PARTY", "PEDIDOS_YA", "PY-445566"), listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("cardReferenceCode")))
        assertEquals(23.6, payment.dbl("amount")!!, 1e-9)
    }
}
