package com.jalvovia.sale.pos.feature.main

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J56–J59: the drawer's Finance group opens suppliers, purchase orders, expenses and accounts payable. */
@RunWith(AndroidJUnit4::class)
class FinanceMenuJobTest {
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

    private fun tap(text: String) = compose.onAllNodesWithText(text).onLast().apply { runCatching { performScrollTo() } }.performClick()

    @Test
    fun theFinanceGroupOpensEachFinanceScreen() {
        signIn(app)
        ActivityScenario.launch(MainActivity::class.java)
        assertTrue(settle { compose.onAllNodesWithText("Abrir caja").fetchSemanticsNodes().isNotEmpty() })
        // Each screen's top bar button (the user's initials) opens the drawer; the group shows its items.
        compose.onAllNodesWithText("AP").onFirst().performClick()
        tap("Finanzas")
        for ((item, list) in listOf(
            "Proveedores" to "supplier-service/api/supplier",
            "Órdenes de compra" to "purchase-order-service/api/purchase-order",
            "Gastos y compras" to "expense-purchase-service/api/expense-purchase",
            "Cuentas por pagar" to "accounts-payable-service/api/accounts-payable",
        )) {
            assertTrue(item, settle { compose.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() })
            tap(item)
            // The screen opened loads its list from the backend.
            assertTrue(item, settle { BackendStandIn.store.calls.any { it.path.startsWith(list) && it.status == 200 } })
            // Its top bar carries its title (the drawer, now closed, keeps the item's own text).
            assertTrue("$item title", settle { compose.onAllNodesWithText(item).fetchSemanticsNodes().size == 2 })
            compose.onAllNodesWithText("AP").onFirst().performClick()
        }
    }
}
