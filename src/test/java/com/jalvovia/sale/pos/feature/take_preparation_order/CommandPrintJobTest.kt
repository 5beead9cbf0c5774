package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread

/** A fired order prints its command on the network Ticket printer of its preparation area (port 9100), and its pre-check on the printer of its attention area. */
@RunWith(AndroidJUnit4::class)
class CommandPrintJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The socket is bound when the test instance is created, before setUp, with a backlog of 10.
     * JUnit makes a new instance per test, and tearDown closes the socket so the port is free for
     * the next one.
     */
    private val printer = ServerSocket(9100, 10, InetAddress.getByName("127.0.0.1"))
    /**
     * The list is synchronized because the accept thread appends to it while the test thread reads
     * it.
     */
    private val printed: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        thread(isDaemon = true) {
            // ISO-8859-1 maps every byte to one char, so whatever the printer receives survives as
            // text. Closing the socket makes accept throw, and runCatching absorbs that, which
            // ends the loop and the thread.
            runCatching { while (true) printer.accept().use { printed += String(it.getInputStream().readBytes(), Charsets.ISO_8859_1) } }
        }
        BackendStandIn.start(); grantPermissions(app)
    }

    @After
    fun tearDown() { printer.close(); stopKoin(); BackendStandIn.reset() }

    @Test
    fun aFiredOrderPrintsItsCommandInTheKitchen() {
        val company = BackendStandIn.defaultCompany()
        listOf("Lomo saltado" to 32.0, "Chicha morada" to 8.0).forEach { (name, price) ->
            BackendStandIn.seedProduct(company, name, price).json["globalAreaOfPreparationArea"] = "g1"
        }
        BackendStandIn.seedCompanyDatabaseRows(company, "GlobalArea", mapOf("id" to "g1", "name" to "Cocina", "color" to "#FFCC80"))
        BackendStandIn.seedCompanyDatabaseRows(company, "PreparationArea", mapOf("id" to "pa1", "name" to "Cocina caliente", "idGlobalArea" to "g1"))
        BackendStandIn.seedCompanyDatabaseRows(company, "AttentionAreaXPreparationArea", mapOf("idAttentionArea" to "a1", "idPreparationArea" to "pa1"))
        BackendStandIn.seedCompanyDatabaseRows(
            company, "Printer",
            mapOf("id" to "p1", "ip" to "127.0.0.1", "name" to "Cocina", "idPrinterPaperWidth" to PrinterPaperWidthEnum.Ticket80mm.id,
                "idPrinterType" to PrinterTypeEnum.Ticket.id, "idPrinterDpi" to 1, "marginTop" to 0, "marginLeft" to 0),
        )
        BackendStandIn.seedCompanyDatabaseRows(company, "PrinterXPreparationArea", mapOf("idPrinter" to "p1", "idPreparationArea" to "pa1", "isSupervisor" to 0))
        // The same printer serves the Salón, where this terminal takes orders.
        BackendStandIn.seedCompanyDatabaseRows(company, "PrinterXAttentionArea", mapOf("idPrinter" to "p1", "idAttentionArea" to "a1"))
        // Putting the device in attention area a1 is what routes the pre-check to that area's
        // printer.
        BackendStandIn.store.devices.all().first { it.companyId == company.id }.apply { idAttentionArea = "a1"; attentionAreaName = "Salón" }
        signedInRestaurant(app)

        val order = takeOrder(openTable("t1", "Mesa 1", 2, 0))
        keypadProducts(order, 2).forEach { order.createPreparationOrderXProduct(it) }
        assertTrue("added", settleUntil { order.state.value.toFireCount == 2 })
        order.firePreparationOrder()

        // Waits for any job to arrive, and single then fails if firing printed more than one.
        assertTrue("command printed", settleUntil { printed.isNotEmpty() })
        val command = printed.single()
        // The printed text is the failure message, so a failing run shows what the printer got.
        assertTrue(command, "Lomo saltado" in command && "Chicha morada" in command && "Mesa 1" in command)

        // The pre-check of the whole order, at the total "Cobrar" shows.
        assertTrue(settleUntil { order.state.value.collectEnabled })
        order.printPreCheck()
        // A size of 2 means the pre-check arrived as its own connection after the command.
        assertTrue("pre-check printed", settleUntil { printed.size == 2 })
        val preCheck = printed.last()
        // Worked: 32 + 8 = 40, and 40 × 1.18 = 47.20.
        assertTrue(preCheck, "PRECUENTA" in preCheck && "Mesa 1" in preCheck && "S/ 47.20" in preCheck)
        // Formats getTotal the way the screen does, tying the printed amount to the order's own
        // total.
        assertEquals("S/ 47.20", order.state.value.getTotal().toStringCurrencyWithSymbol(order.state.value.currency))
    }
}
