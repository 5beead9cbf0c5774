package com.jalvovia.sale.pos.feature.checkout

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.stub.backend.dbl
import com.sunmi.peripheral.printer.StandInPrinter
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J41: on the receipt after payment, print it again, e-mail a copy and rate the service (NPS). */
@RunWith(AndroidJUnit4::class)
class CheckoutReceiptJobTest : SaleJobTestBase() {
    @Test
    fun j41_reprintEmailAndRateTheSale() {
        BackendStandIn.defaultCompany().npsActive = true
        signInAndSellInCash()
        assertTrue("receipt printed", settleUntil { StandInPrinter.jobs.isNotEmpty() })
        val printed = StandInPrinter.jobs.size
        checkout.print()
        assertTrue("reprinted", settleUntil { StandInPrinter.jobs.size > printed })

        val cpe = checkout.state.value.cpe.id
        checkout.sendEmail("cliente@example.com")
        assertTrue("e-mailed", settleUntil { BackendStandIn.store.outbox.any { it.to == "cliente@example.com" && it.code == cpe } })

        val nps = checkout.state.value.checkout.idNpsQualify!!
        val qualify = { BackendStandIn.store.table<JsonMap>("npsQualify")[nps] }
        assertTrue("rating opened", settleUntil { qualify() != null })
        checkout.updateNpsScore(9)
        assertTrue("rated", settleUntil { qualify()?.dbl("score") == 9.0 })
    }
}
