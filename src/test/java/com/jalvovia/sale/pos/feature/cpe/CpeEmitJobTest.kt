/*
 * Sells in cash through SaleJobTestBase, then reads the emitted ticket and the sale from
 * BackendStandIn's store and checks their type, total and numbering.
 */
package com.jalvovia.sale.pos.feature.cpe

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.CpeRecord
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.obj
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Completing a sale emits its electronic receipt (a ticket) to the backend. */
@RunWith(AndroidJUnit4::class)
class CpeEmitJobTest : SaleJobTestBase() {
    @Test
    fun aCashSaleEmitsItsTicket() {
        val id = signInAndSellInCash()
        val cpes = { BackendStandIn.store.table<CpeRecord>("cpe").all() }
        // The ticket arrives after the sale, so the test waits for it; single then fails if more
        // than one was emitted.
        assertTrue("ticket", settleUntil { cpes().isNotEmpty() })
        val ticket = cpes().single().json
        assertEquals(listOf("B", id), listOf(ticket.str("invoiceTypeId"), ticket.str("checkoutId")))
        // 23.6 is the total of the sale signInAndSellInCash makes.
        assertEquals(23.6, ticket.obj("footer")!!.dbl("total")!!, 1e-9)
        // The device's first ticket and first order are number 1 of their series.
        assertEquals("B001" to "00000001", ticket.str("serial") to ticket.str("sequence"))
        // The order numbering is kept on the sale record, not on the ticket.
        val sale = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!.json
        assertEquals("P001" to "00000001", sale.str("orderSerial") to sale.str("orderNumber"))
    }
}
