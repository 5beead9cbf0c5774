/*
 * Walks the customers screens. A person is created with an unknown DNI and a typed name, opened
 * from the list, given RUC invoice data found in the seeded census, and then reopened from the
 * list to show both billing entries. calls gives the status codes of the backend calls matching a
 * method and a path fragment, so each step can wait for and count the requests it makes. The
 * keypad helper waits for the document sheet before typing and for it to close after confirming.
 */
package com.jalvovia.sale.pos.feature.customer

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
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

/** From the drawer's "Clientes", a customer is opened, given billing data (RUC, invoice), and reopened with it. */
@RunWith(AndroidJUnit4::class)
class CustomersJobTest : ScreenJobTestBase() {
    /**
     * Matches the path by substring, so one fragment can match several endpoints.
     */
    private fun calls(method: String, path: String) = BackendStandIn.store.calls.filter { it.method == method && it.path.contains(path) }.map { it.status }

    /** Types [number] on the open keypad sheet and confirms it with the key beside the 0. */
    private fun keypad(number: String) {
        assertTrue(compose.settle { compose.shows("Número de documento") })
        number.forEach { compose.tap(it.toString()) }
        compose.confirmKeypad()
        // The sheet must close after the confirm key, so the next step acts on the form beneath
        // it.
        assertTrue(compose.settle { !compose.shows("Número de documento") })
    }

    @Test
    fun openACustomerAddBillingDataAndFindItOnReopening() {
        BackendStandIn.seedCensus("RUC", "20487654321", businessName = "Servicios Mario EIRL")
        compose.signInAndOpenDrawer(app)
        compose.tap("Clientes")
        assertTrue(compose.settle { calls("GET", "client-service/api/clients/v2").isNotEmpty() })

        // A person with a DNI the registries do not know, from the add button at the bottom right.
        compose.tapAddButton()
        assertTrue(compose.settle { compose.shows("Nuevo cliente") })
        compose.tap("Número de DNI")
        keypad("45678913")
        assertTrue(compose.settle { compose.shows("45678913") })
        compose.onNode(hasSetTextAction() and hasText("Nombres")).performTextInput("Mario")
        compose.onAllNodesWithText("Crear").onFirst().performClick()
        // Exactly one person POST, answered 200, and the sheet closed.
        assertTrue("created", compose.settle { calls("POST", "client-service/api/clients/person") == listOf(200) && !compose.shows("Nuevo cliente") })

        assertTrue(compose.settle { compose.shows("Mario") })
        compose.tap("Mario")
        assertTrue(compose.settle { compose.shows("DNI - 45678913") })
        // Scrolls the last scrollable container to its second item before Datos de facturación is
        // tapped.
        compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(1)
        compose.tap("Datos de facturación")
        assertTrue(compose.settle { compose.shows("Agregar") })
        compose.onAllNodesWithText("Agregar").onFirst().performClick()
        assertTrue(compose.settle { compose.shows("Tipo de comprobante") })
        // Choosing Invoice brings up the RUC field.
        compose.tap("Invoice")
        assertTrue(compose.settle { compose.shows("Número de RUC") })
        compose.tap("Número de RUC")
        keypad("20487654321")
        assertTrue("RUC found", compose.settle { compose.shows("Servicios Mario EIRL") })
        compose.onAllNodesWithText("Crear").onFirst().performClick()
        assertTrue("added", compose.settle { !compose.shows("Nuevos datos de facturación") })
        // Two billing-data POSTs, both answered 200, are expected by now, matching the two
        // entries, Factura and Boleta, that the reopened customer shows.
        assertEquals(listOf(200, 200), calls("POST", "/billing-data"))

        // Back to the list, and the customer opened again: both entries come back from the backend.
        compose.onAllNodes(SemanticsMatcher("back") {
            // The back button is found by position: a Button role within 20 px of the left edge,
            // with its top above 20 px; getOrElseNullable gives null where no role is set.
            it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && it.boundsInRoot.left in 0f..20f && it.boundsInRoot.top < 20f
        }).onFirst().performClick()
        assertTrue(compose.settle { compose.shows("Todos") && compose.shows("Mario") })
        compose.tap("Mario")
        // With the trailing slash, only paths below v2/ count; two of them are expected after the
        // second opening of Mario.
        assertTrue(compose.settle { calls("GET", "client-service/api/clients/v2/").size == 2 && compose.shows("DNI - 45678913") })
        compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(1)
        compose.tap("Datos de facturación")
        // Both billing entries come back from the backend with their labels and the RUC.
        assertTrue(compose.settle { compose.shows("RUC - 20487654321") && compose.shows("Factura") && compose.shows("Boleta") })
    }
}
