/*
 * After a cash sale, lists the e-invoices through CpesViewModel, opens the one ticket with
 * CpeViewModel, prints it and e-mails a copy. Each step waits on the view model's state,
 * StandInPrinter or the outbox.
 */
package com.jalvovia.sale.pos.feature.cpe

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CpeRecord
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpesViewModel
import com.sunmi.peripheral.printer.StandInPrinter

/** List the e-invoices, open one, print it and e-mail a copy. */
@RunWith(AndroidJUnit4::class)
class CpeListJobTest : SaleJobTestBase() {
    @Test
    fun listOpenPrintAndEmailTheTicket() {
        signInAndSellInCash()
        // Waits for the sale's ticket so the list has something to show.
        assertTrue("ticket", settleUntil { BackendStandIn.store.table<CpeRecord>("cpe").size == 1 })
        val ticket = BackendStandIn.store.table<CpeRecord>("cpe").all().single()
        val list = get<CpesViewModel>()
        list.list(clean = true)
        assertTrue("listed", settleUntil { !list.state.value.loading })
        // The list must hold that ticket and nothing else.
        assertEquals(listOf(ticket.id), list.state.value.cpes.map { it.id })

        val cpe = get<CpeViewModel>()
        cpe.getById(ticket.id, false)
        assertTrue("opened", settleUntil { cpe.state.value.cpe.id == ticket.id && !cpe.state.value.loading })
        assertEquals(23.6, cpe.state.value.cpe.total, 1e-9)
        // Emptied so a print job left over from the sale cannot satisfy the wait below.
        StandInPrinter.clear()
        cpe.print()
        assertTrue("printed", settleUntil { StandInPrinter.jobs.isNotEmpty() })
        cpe.sendCopyByEmail("cliente@example.com")
        // The outbox entry is matched by recipient and by the ticket's id as its code.
        assertTrue("e-mailed", settleUntil { BackendStandIn.store.outbox.any { it.to == "cliente@example.com" && it.code == ticket.id } })
    }
}
