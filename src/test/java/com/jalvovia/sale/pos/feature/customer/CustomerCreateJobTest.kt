package com.jalvovia.sale.pos.feature.customer

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** J55: "Nuevo cliente" from the drawer's "Clientes" creates a company from its RUC (after a RUC the registries do not know). */
@RunWith(AndroidJUnit4::class)
class CustomerCreateJobTest {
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

    private fun lookups() = BackendStandIn.store.calls.count { it.path.startsWith("client-service/api/clients/validate-identification") }

    /** Types [number] on the "Número de documento" keypad and confirms it with the key beside the 0. */
    private fun enterRuc(number: String) {
        tap("Número de RUC")
        assertTrue(settle { shown("Número de documento") })
        number.forEach { tap(it.toString()) }
        assertTrue(settle { shown(number) })
        val zero = compose.onAllNodesWithText("0").onLast().fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(SemanticsMatcher("keypad action") {
            it.boundsInRoot.top == zero.top && it.boundsInRoot.left > zero.right && SemanticsActions.OnClick in it.config
        }).onLast().performClick()
    }

    @Test
    fun createACompanyCustomerFromItsRuc() {
        BackendStandIn.seedCensus("RUC", "20601234567", businessName = "Comercial Lima SAC")
        signIn(app)
        ActivityScenario.launch(MainActivity::class.java)
        assertTrue(settle { shown("Abrir caja") })
        compose.onAllNodesWithText("AP").onFirst().performClick()
        tap("Clientes")
        // The add button at the bottom right of the customers screen.
        assertTrue(settle { shown("Clientes") && BackendStandIn.store.calls.any { it.path.startsWith("client-service/api/clients/v2") } })
        compose.onAllNodes(SemanticsMatcher("add") {
            it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && it.boundsInRoot.left > 200f && it.boundsInRoot.top > 300f
        }).onFirst().performClick()
        assertTrue(settle { shown("Nuevo cliente") })
        tap("Empresa")

        enterRuc("20999999990")
        assertTrue("unknown RUC looked up", settle { lookups() == 1 && !shown("20999999990") })
        enterRuc("20601234567")
        assertTrue("RUC found", settle { shown("Comercial Lima SAC") })
        assertEquals(2, lookups())
        compose.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("compras@lima.pe")
        compose.onAllNodesWithText("Crear").onFirst().performClick()

        val created = { BackendStandIn.store.calls.filter { it.method == "POST" && it.path.endsWith("client-service/api/clients/company") } }
        assertTrue("created", settle { created().isNotEmpty() })
        assertEquals(200, created().single().status)
        assertTrue(created().single().body.contains("20601234567"))
        // The sheet closes and the new customer is in the list.
        assertTrue(settle { !shown("Nuevo cliente") && shown("Comercial Lima SAC") })
    }
}
