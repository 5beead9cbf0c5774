package com.jalvovia.sale.pos.feature.supplier

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J56: from the drawer's Finance group, a company supplier is created from its RUC (found in the
 * registries), opened, given a bank account, and the bank account is deleted.
 */
@RunWith(AndroidJUnit4::class)
class SuppliersJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
        return done()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) = compose.onAllNodesWithText(text).onLast().apply { runCatching { performScrollTo() } }.performClick()

    private fun calls(method: String, path: String) = BackendStandIn.store.calls.filter { it.method == method && it.path.contains(path) }.map { it.status }

    /** Types [number] on the open keypad sheet and confirms it with the key beside the 0. */
    private fun keypad(title: String, number: String) {
        assertTrue(title, settle { shown(title) })
        number.forEach { tap(it.toString()) }
        val zero = compose.onAllNodesWithText("0").onLast().fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(SemanticsMatcher("keypad action") {
            it.boundsInRoot.top == zero.top && it.boundsInRoot.left > zero.right && SemanticsActions.OnClick in it.config
        }).onLast().performClick()
        // The keypad's keys are gone once the sheet has closed.
        assertTrue(settle { !shown("1") })
    }

    @Test
    fun createASupplierAndAddAndDeleteItsBankAccount() {
        BackendStandIn.seedCensus("RUC", "20512345678", businessName = "Distribuidora Andina SAC")
        signIn(app)
        ActivityScenario.launch(MainActivity::class.java)
        assertTrue(settle { shown("Abrir caja") })
        compose.onAllNodesWithText("AP").onFirst().performClick()
        tap("Finanzas")
        assertTrue(settle { shown("Proveedores") })
        tap("Proveedores")
        assertTrue(settle { calls("GET", "supplier-service/api/supplier/v2").isNotEmpty() })

        // The add button at the bottom right of the suppliers screen.
        compose.onAllNodes(SemanticsMatcher("add") {
            it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && it.boundsInRoot.left > 200f && it.boundsInRoot.top > 300f
        }).onFirst().performClick()
        assertTrue(settle { shown("Nuevo proveedor") })
        tap("Empresa")
        assertTrue(settle { shown("Número de RUC") })
        tap("Número de RUC")
        keypad("Número de documento", "20512345678")
        assertTrue("RUC found", settle { shown("Distribuidora Andina SAC") })
        compose.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("ventas@andina.pe")
        compose.onAllNodesWithText("Crear").onFirst().performClick()
        assertTrue("created", settle { calls("POST", "supplier-service/api/supplier").isNotEmpty() && !shown("Nuevo proveedor") })

        tap("Distribuidora Andina SAC")
        assertTrue(settle { shown("Datos del proveedor") })
        compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(2)
        tap("Cuentas bancarias")
        assertTrue(settle { shown("Cuentas bancarias del proveedor") })
        compose.onAllNodesWithText("Agregar").onFirst().performClick()
        // Interbank, savings, soles: the account number and the CCI are typed on their keypads.
        assertTrue(settle { shown("Nueva cuenta bancaria") })
        compose.onAllNodesWithText("").onFirst().performClick()
        keypad("Número de cuenta", "0031234567891")
        compose.onAllNodesWithText("").onFirst().apply { performScrollTo() }.performClick()
        keypad("Número de cuenta interbancaria (CCI)", "00312301123456789155")
        compose.onAllNodes(hasText("Agregar") and SemanticsMatcher("sheet footer") { it.boundsInRoot.width > 200f }).onFirst().performClick()
        assertTrue("account added", settle { shown("003-123456789-1") && !shown("Nueva cuenta bancaria") })
        assertEquals(listOf(200), calls("POST", "/bank-account/v2"))

        tap("Eliminar")
        assertTrue(settle { shown("¿Quieres eliminar la cuenta bancaria 003-123456789-1?") })
        tap("Aceptar")
        assertTrue("account deleted", settle { !shown("003-123456789-1") })
        assertEquals(listOf(200), calls("DELETE", "/bank-account/"))
    }
}
