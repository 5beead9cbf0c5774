/*
 * Pays part of a sale through a delivery app and the rest in cash on a T2, with the device set to
 * take third-party payments. The flow goes from the checkout to the third-party collect screen and
 * back. The test then reads the sale from BackendStandIn's store with awaitSaleSent and checks
 * both payments in their stored order.
 */
package com.jalvovia.sale.pos.feature.checkout

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.confirmKeypad
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Third-party path: part of a sale paid through a delivery app on the third-party collect screen, recorded with its
 * amount and reference; split payment: the checkout then has no back arrow and asks the rest, paid in cash.
 */
@RunWith(AndroidJUnit4::class)
class CheckoutThirdPartyJobTest : CheckoutJobTestBase() {
    @Test
    fun partOfASalePaidThroughADeliveryAppIsRecordedWithItsReference() {
        val company = BackendStandIn.defaultCompany()
        // first fails if no stored device belongs to the default company; the flag is set before
        // the checkout is opened.
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.receiveThirdPartyPayments = true
        // The id is kept for awaitSaleSent at the end.
        val id = compose.checkoutTheRegistersCart(app).state.value.checkout.id

        // The third-party tile; 3.00 of the 7.20 chosen on "Monto a cobrar", paid with the chosen app (Rappi, the first).
        compose.tap("Terceros")
        assertTrue(compose.settle { "Selecciona la aplicación delivery" in compose.texts() })
        compose.tap("Monto a cobrar")
        "300".forEach { compose.tap(it.toString()) }
        compose.confirmKeypad()
        // Pending is 7.20 − 3.00 = 4.20.
        assertTrue(compose.texts().toString(), compose.settle { "Pendiente a cobrar S/ 4.20" in compose.texts() })
        compose.onNode(hasClickAction() and hasText("Monto a cobrar")).assert(hasText("S/ 3.00"))
        compose.onNode(hasSetTextAction() and hasText("Nº de referencia")).performTextInput("RP-445566")
        compose.tap("Cobrar (S/ 3.00)")
        // Back on the checkout: the payment is registered, there is no way back to the register, and the rest is asked
        // and paid in cash once the notice has gone.
        assertTrue(compose.texts().toString(), compose.settle { compose.texts().containsAll(listOf("Se registró el pago", "Monto por cobrar", "S/ 4.20")) })
        // Once part of the sale is paid, no textless clickable node is left on the checkout
        // screen.
        assertFalse(compose.showsBack())
        assertTrue(compose.settle { !compose.shows("Se registró el pago") })
        compose.tap("S/ 4.20")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        // Destructuring takes the first two stored payments, the third-party one first and cash
        // second, and throws if fewer than two were stored.
        val (payment, cash) = compose.awaitSaleSent(id).payments
        assertEquals(listOf("THIRD_PARTY", "RAPPI", "RP-445566"), listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("thirdPartyReferenceCode")))
        assertEquals(3.0, payment.dbl("amount")!!, 1e-9)
        // 4.20 is the pending amount the cash tap paid.
        assertEquals(4.2, cash.dbl("amount")!!, 1e-9)
    }
}
