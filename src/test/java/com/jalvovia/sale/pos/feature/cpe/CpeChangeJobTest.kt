/*
 * Sells in cash, then reissues the resulting ticket as an invoice through CpeViewModel and
 * CpeChangeViewModel, with no screen. The census is seeded with the RUC first so the lookup fills
 * the business name. The ticket is opened so its cpe can be handed to setParams. Afterwards the
 * backend must hold the new invoice and a credit note pointing at the ticket.
 */
package com.jalvovia.sale.pos.feature.cpe

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeViewModel
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CpeRecord
import com.jalvovia.stub.backend.obj
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Change a sale's ticket into an invoice for a company (the old one is cancelled by a credit note). */
@RunWith(AndroidJUnit4::class)
class CpeChangeJobTest : SaleJobTestBase() {
    @Test
    fun reissueTheTicketAsAnInvoiceToACompany() {
        signInAndSellInCash()
        BackendStandIn.seedCensus("RUC", "20512345678", businessName = "Distribuidora Andina SAC")
        val cpes = { BackendStandIn.store.table<CpeRecord>("cpe").all() }
        // Exactly one cpe, the ticket, must exist before the change.
        assertTrue("ticket", settleUntil { cpes().size == 1 })
        val ticket = cpes().single()
        val cpe = get<CpeViewModel>()
        cpe.getById(ticket.id, false)
        assertTrue("opened", settleUntil { cpe.state.value.cpe.id == ticket.id && !cpe.state.value.loading })

        val change = get<CpeChangeViewModel>()
        change.setParams(cpe.state.value.cpe)
        change.changeTypeInvoice(TypeInvoiceEnum.Invoice)
        change.changeDocumentIdentityNumber("20512345678")
        // The button turns on once the RUC lookup has filled the customer.
        assertTrue("customer", settleUntil { change.state.value.actionEnabled })
        assertEquals("Distribuidora Andina SAC", change.state.value.businessName)
        change.change()
        assertTrue("changed", settleUntil { change.state.value.id.isNotBlank() })

        // The new invoice is read by the id the change left in the view model's state.
        val invoice = BackendStandIn.store.table<CpeRecord>("cpe")[change.state.value.id]!!.json
        assertEquals(listOf("F", "Distribuidora Andina SAC"), listOf(invoice.str("invoiceTypeId"), invoice.obj("client")?.str("businessName")))
        // Exactly one credit note, NC, must exist, and its parentId is the ticket's id.
        assertEquals(listOf(ticket.id), cpes().filter { it.json.str("invoiceTypeId") == "NC" }.map { it.json.str("parentId") })
    }
}
