package com.jalvovia.sale.pos.feature.checkout

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settle
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J40 (third-party path): a sale paid through a delivery app on the third-party collect screen, recorded with its reference. */
@RunWith(AndroidJUnit4::class)
class CheckoutThirdPartyJobTest : CheckoutJobTestBase() {
    @Test
    fun j40_aSalePaidThroughADeliveryAppIsRecordedWithItsReference() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.receiveThirdPartyPayments = true
        val id = compose.checkoutTheRegistersCart(app).state.value.checkout.id

        // The third-party tile; the collect screen pays the pending amount with the chosen app (Rappi, the first).
        compose.tap("Terceros")
        assertTrue(compose.settle { "Selecciona la aplicación delivery" in compose.texts() })
        compose.onNode(hasSetTextAction() and hasText("Nº de referencia")).performTextInput("RP-445566")
        compose.tap("Cobrar (S/ 7.20)")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        val payment = compose.awaitSaleSent(id).payments.single()
        assertEquals(listOf("THIRD_PARTY", "RAPPI", "RP-445566"), listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("thirdPartyReferenceCode")))
        assertEquals(7.2, payment.dbl("amount")!!, 1e-9)
    }
}
