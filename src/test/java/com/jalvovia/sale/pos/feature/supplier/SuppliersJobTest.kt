package com.jalvovia.sale.pos.feature.supplier

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/**
 * From the drawer's Finance group, a company supplier is created from its RUC (found in the
 * registries), opened, given a bank account, and the bank account is deleted.
 */
@RunWith(AndroidJUnit4::class)
class SuppliersJobTest : ScreenJobTestBase() {
    /**
     * The status of each recorded call matching the method whose path contains the given text, in
     * order.
     */
    private fun calls(method: String, path: String) = BackendStandIn.store.calls.filter { it.method == method && it.path.contains(path) }.map { it.status }

    /** Types [number] on the open keypad sheet and confirms it with the key beside the 0. */
    private fun keypad(title: String, number: String) {
        assertTrue(title, compose.settle { compose.shows(title) })
        // Each digit is tapped by its own text on the keypad.
        number.forEach { compose.tap(it.toString()) }
        compose.confirmKeypad()
        // The keypad's keys are gone once the sheet has closed.
        assertTrue(compose.settle { !compose.shows("1") })
    }

    @Test
    fun createASupplierAndAddAndDeleteItsBankAccount() {
        BackendStandIn.seedCensus("RUC", "20512345678", businessName = "Distribuidora Andina SAC")
        compose.signInAndOpenDrawer(app)
        compose.tap("Finanzas")
        assertTrue(compose.settle { compose.shows("Proveedores") })
        compose.tap("Proveedores")
        // Waits for the list request, so the screen has loaded before its add button is used.
        assertTrue(compose.settle { calls("GET", "supplier-service/api/supplier/v2").isNotEmpty() })

        // The add button at the bottom right of the suppliers screen.
        compose.tapAddButton()
        assertTrue(compose.settle { compose.shows("Nuevo proveedor") })
        compose.tap("Empresa")
        assertTrue(compose.settle { compose.shows("Número de RUC") })
        compose.tap("Número de RUC")
        // Tapping the field opens the keypad sheet whose title is checked here.
        keypad("Número de documento", "20512345678")
        assertTrue("RUC found", compose.settle { compose.shows("Distribuidora Andina SAC") })
        compose.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("ventas@andina.pe")
        compose.onAllNodesWithText("Crear").onFirst().performClick()
        // Requires both the POST and the creation screen closing, so the list is back before the
        // supplier is tapped.
        assertTrue("created", compose.settle { calls("POST", "supplier-service/api/supplier").isNotEmpty() && !compose.shows("Nuevo proveedor") })

        compose.tap("Distribuidora Andina SAC")
        assertTrue(compose.settle { compose.shows("Datos del proveedor") })
        // Scrolls the last scrollable node to index 2 so the bank accounts entry comes into reach.
        compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(2)
        compose.tap("Cuentas bancarias")
        assertTrue(compose.settle { compose.shows("Cuentas bancarias del proveedor") })
        compose.onAllNodesWithText("Agregar").onFirst().performClick()
        // Interbank, savings, soles: the account number and the CCI are typed on their keypads.
        assertTrue(compose.settle { compose.shows("Nueva cuenta bancaria") })
        // The first node with empty text is tapped, and the account number keypad must then open.
        compose.onAllNodesWithText("").onFirst().performClick()
        keypad("Número de cuenta", "0031234567891")
        // Once the account number is filled, the first empty-text node is the CCI field; it is
        // scrolled into view before the tap.
        compose.onAllNodesWithText("").onFirst().apply { performScrollTo() }.performClick()
        keypad("Número de cuenta interbancaria (CCI)", "00312301123456789155")
        // Among the "Agregar" nodes, the sheet's footer button is the one wider than 200 px in
        // root bounds.
        compose.onAllNodes(hasText("Agregar") and SemanticsMatcher("sheet footer") { it.boundsInRoot.width > 200f }).onFirst().performClick()
        // The account is shown as 003-123456789-1, so the typed 0031234567891 is split 3-9-1.
        assertTrue("account added", compose.settle { compose.shows("003-123456789-1") && !compose.shows("Nueva cuenta bancaria") })
        assertEquals(listOf(200), calls("POST", "/bank-account/v2"))

        compose.tap("Eliminar")
        // The confirmation quotes the formatted number, which shows it is the right account.
        assertTrue(compose.settle { compose.shows("¿Quieres eliminar la cuenta bancaria 003-123456789-1?") })
        compose.tap("Aceptar")
        assertTrue("account deleted", compose.settle { !compose.shows("003-123456789-1") })
        // listOf(200) means exactly one successful DELETE on the bank-account path.
        assertEquals(listOf(200), calls("DELETE", "/bank-account/"))
    }
}
