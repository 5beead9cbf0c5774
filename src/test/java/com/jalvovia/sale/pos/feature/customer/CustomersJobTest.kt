package com.jalvovia.sale.pos.feature.customer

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

/** J54: from the drawer's "Clientes", a customer is opened, given billing data (RUC, invoice), and reopened with it. */
@RunWith(AndroidJUnit4::class)
class CustomersJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun settle(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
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
    private fun keypad(number: String) {
        assertTrue(settle { shown("Número de documento") })
        number.forEach { tap(it.toString()) }
        val zero = compose.onAllNodesWithText("0").onLast().fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(SemanticsMatcher("keypad action") {
            it.boundsInRoot.top == zero.top && it.boundsInRoot.left > zero.right && SemanticsActions.OnClick in it.config
        }).onLast().performClick()
        assertTrue(settle { !shown("Número de documento") })
    }

    @Test
    fun openACustomerAddBillingDataAndFindItOnReopening() {
        BackendStandIn.seedCensus("RUC", "20487654321", businessName = "Servicios Mario EIRL")
        signIn(app)
        ActivityScenario.launch(MainActivity::class.java)
        assertTrue(settle { shown("Abrir caja") })
        compose.onAllNodesWithText("AP").onFirst().performClick()
        tap("Clientes")
        assertTrue(settle { calls("GET", "client-service/api/clients/v2").isNotEmpty() })

        // A person with a DNI the registries do not know, from the add button at the bottom right.
        compose.onAllNodes(SemanticsMatcher("add") {
            it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && it.boundsInRoot.left > 200f && it.boundsInRoot.top > 300f
        }).onFirst().performClick()
        assertTrue(settle { shown("Nuevo cliente") })
        tap("Número de DNI")
        keypad("45678913")
        assertTrue(settle { shown("45678913") })
        compose.onNode(hasSetTextAction() and hasText("Nombres")).performTextInput("Mario")
        compose.onAllNodesWithText("Crear").onFirst().performClick()
        assertTrue("created", settle { calls("POST", "client-service/api/clients/person") == listOf(200) && !shown("Nuevo cliente") })

        assertTrue(settle { shown("Mario") })
        tap("Mario")
        assertTrue(settle { shown("DNI - 45678913") })
        compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(1)
        tap("Datos de facturación")
        assertTrue(settle { shown("Agregar") })
        compose.onAllNodesWithText("Agregar").onFirst().performClick()
        assertTrue(settle { shown("Tipo de comprobante") })
        tap("Invoice")
        assertTrue(settle { shown("Número de RUC") })
        tap("Número de RUC")
        keypad("20487654321")
        assertTrue("RUC found", settle { shown("Servicios Mario EIRL") })
        compose.onAllNodesWithText("Crear").onFirst().performClick()
        assertTrue("added", settle { !shown("Nuevos datos de facturación") })
        assertEquals(listOf(200, 200), calls("POST", "/billing-data"))

        // Back to the list, and the customer opened again: both entries come back from the backend.
        compose.onAllNodes(SemanticsMatcher("back") {
            it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && it.boundsInRoot.left in 0f..20f && it.boundsInRoot.top < 20f
        }).onFirst().performClick()
        assertTrue(settle { shown("Todos") && shown("Mario") })
        tap("Mario")
        assertTrue(settle { calls("GET", "client-service/api/clients/v2/").size == 2 && shown("DNI - 45678913") })
        compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(1)
        tap("Datos de facturación")
        assertTrue(settle { shown("RUC - 20487654321") && shown("Factura") && shown("Boleta") })
    }
}
