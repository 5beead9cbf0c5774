/*
 * Creates a company customer on the screens. From the drawer's Clientes, the add button opens
 * Nuevo cliente; an unknown RUC is entered first, then a seeded one whose name fills the form, and
 * Crear posts the company. lookups counts every request to the validation path, so the test can
 * check one lookup per confirmed RUC.
 */
package com.jalvovia.sale.pos.feature.customer

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.confirmKeypad
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signInAndOpenDrawer
import com.jalvovia.testing.tap
import com.jalvovia.testing.tapAddButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** "Nuevo cliente" from the drawer's "Clientes" creates a company from its RUC (after a RUC the registries do not know). */
@RunWith(AndroidJUnit4::class)
class CustomerCreateJobTest : ScreenJobTestBase() {
    /**
     * Counts by path prefix, whatever the method or status.
     */
    private fun lookups() = BackendStandIn.store.calls.count { it.path.startsWith("client-service/api/clients/validate-identification") }

    /** Types [number] on the "Número de documento" keypad and confirms it with the key beside the 0. */
    private fun enterRuc(number: String) {
        compose.tap("Número de RUC")
        assertTrue(compose.settle { compose.shows("Número de documento") })
        number.forEach { compose.tap(it.toString()) }
        // Confirms only once the typed digits are on screen.
        assertTrue(compose.settle { compose.shows(number) })
        compose.confirmKeypad()
    }

    @Test
    fun createACompanyCustomerFromItsRuc() {
        BackendStandIn.seedCensus("RUC", "20601234567", businessName = "Comercial Lima SAC")
        compose.signInAndOpenDrawer(app)
        compose.tap("Clientes")
        // The add button at the bottom right of the customers screen.
        assertTrue(compose.settle { compose.shows("Clientes") && BackendStandIn.store.calls.any { it.path.startsWith("client-service/api/clients/v2") } })
        compose.tapAddButton()
        assertTrue(compose.settle { compose.shows("Nuevo cliente") })
        compose.tap("Empresa")

        enterRuc("20999999990")
        // One lookup, and the unknown number is no longer shown on the form.
        assertTrue("unknown RUC looked up", compose.settle { lookups() == 1 && !compose.shows("20999999990") })
        enterRuc("20601234567")
        assertTrue("RUC found", compose.settle { compose.shows("Comercial Lima SAC") })
        // The second confirmed RUC makes the second lookup; no other step may call it.
        assertEquals(2, lookups())
        compose.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("compras@lima.pe")
        // Several nodes read Crear; the first one is clicked.
        compose.onAllNodesWithText("Crear").onFirst().performClick()

        val created = { BackendStandIn.store.calls.filter { it.method == "POST" && it.path.endsWith("client-service/api/clients/company") } }
        assertTrue("created", compose.settle { created().isNotEmpty() })
        // single fails if the company was posted more than once.
        assertEquals(200, created().single().status)
        // The request body must carry the RUC.
        assertTrue(created().single().body.contains("20601234567"))
        // The sheet closes and the new customer is in the list.
        assertTrue(compose.settle { !compose.shows("Nuevo cliente") && compose.shows("Comercial Lima SAC") })
    }
}
