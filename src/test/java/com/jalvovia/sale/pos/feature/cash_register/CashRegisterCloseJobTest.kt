package com.jalvovia.sale.pos.feature.cash_register

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowAddViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import com.jalvovia.stub.backend.CashFlowRecord
import org.junit.Assert.assertFalse
import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.jalvovia.sale.pos.feature.cash_register.presentation.activities.CashRegisterCloseActivity
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J46: close a register opened with 150 and given 50 more: the expected balance is 200, but 180 are counted;
 * of those, 60 go to the safe and 120 stay, and the close is recorded with the 120.
 */
@RunWith(AndroidJUnit4::class)
class CashRegisterCloseJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun settle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
        return done()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun texts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { rootNode ->
        generateSequence(listOf(rootNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    }

    /** Types [digits] on the amount keypad and accepts them. */
    private fun type(digits: String) {
        assertTrue(settle { shows("Ingresa el monto") })
        digits.forEach { tap(it.toString()) }
        compose.onAllNodes(hasClickAction()).onLast().performClick()
    }

    private fun tap(text: String) {
        assertTrue(text, settle { shows(text) })
        val node = compose.onAllNodesWithText(text).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    @Test
    fun closeTheRegisterWithTheCountedCash() {
        signIn(app)
        val koin = GlobalContext.get()
        val open = koin.get<CashRegisterOpenViewModel>()
        assertTrue(settleUntil { open.state.value.moneyNational.isNotEmpty() })
        open.amountUpdate(150.0)
        open.open()
        assertTrue("opened", settleUntil { open.state.value.bottomSheetType is CashRegisterOpenVS.BottomSheetType.Maladjustment })
        val add = koin.get<CashFlowAddViewModel>()
        add.setParams(CurrencyEnum.Pen, 150.0)
        add.changeAmount(50.0)
        add.create()
        assertTrue("income", settleUntil { add.state.value.cashFlow.id.isNotEmpty() })

        val screen = ActivityScenario.launchActivityForResult<CashRegisterCloseActivity>(CashRegisterCloseActivity.newInstance(app))
        tap("Cerrar caja")
        tap("Continuar")
        // Counting: 180.00 typed in against the 200.00 expected.
        tap("S/ 0.00")
        type("18000")
        assertTrue(settle { shows("S/ 180.00") && shows("S/ -20.00") })
        tap("Aceptar")
        // Deposit: the counted 180.00 are in the register; 120.00 stay, the rest goes to the safe.
        tap("S/ 180.00")
        type("12000")
        tap("Aceptar")
        tap("Continuar")
        // Summary.
        assertTrue(settle { shows("La caja se cerró correctamente") })
        assertEquals(listOf("Efectivo", "S/ 120.00", "Banco", "S/ 0.00", "Caja fuerte", "S/ 60.00"), texts().takeLast(6))
        tap("Salir")
        assertEquals(Activity.RESULT_OK, screen.result.resultCode)
        assertFalse(SettingsCore.getCashRegisterOpen(koin.get<SharedPreferences>()))
        val flows = BackendStandIn.store.table<CashFlowRecord>("cashFlow")
        assertTrue("uploaded", settleUntil { flows.all().any { it.type == "CIERRE" } })
        assertEquals(120.0, flows.all().single { it.type == "CIERRE" && it.currency == "PEN" }.amount, 0.001)
        assertEquals(60.0, flows.all().single { it.type == "EGRESO" }.amount, 0.001)
    }
}
