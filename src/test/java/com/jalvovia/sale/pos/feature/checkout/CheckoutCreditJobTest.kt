/*
 * Completes a sale on deferred credit, with no payment at all, by driving the credit tile, the
 * deferred option and a 15-day term, then reads the sale the backend received.
 */
package com.jalvovia.sale.pos.feature.checkout

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.int
import com.jalvovia.testing.settle
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Deferred path: a sale left on credit for 15 days from the checkout's credit tile is completed unpaid. */
@RunWith(AndroidJUnit4::class)
class CheckoutCreditJobTest : CheckoutJobTestBase() {
    @Test
    fun aSaleOnDeferredCreditIsStoredUnpaid() {
        // The checkout offers cash or credit to the company whose RUC the app names (GetOrCreateCheckout).
        BackendStandIn.defaultCompany().documentNumber = "20605991298"
        val id = compose.checkoutTheRegistersCart(app).state.value.checkout.id
        compose.tap("Crédito")
        compose.tap("Diferido")
        compose.tap("15 días")
        compose.tap("Cobrar (S/ 7.20)")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        val sale = compose.awaitSaleSent(id)
        // The 15 tapped on screen is stored as creditDays; wayToPay is asserted as 2.
        assertEquals(listOf(2, 15), listOf(sale.data.int("wayToPay"), sale.data.int("creditDays")))
        // The sale arrives with paymentState 3 and an empty payments list, since nothing was
        // collected.
        assertEquals(3 to 0, sale.paymentState to sale.payments.size)
    }
}
