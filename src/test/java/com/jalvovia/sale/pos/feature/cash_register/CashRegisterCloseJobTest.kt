/*
 * Opens the register with 150 and adds a 50 income through view models, then drives the close
 * screen through Compose. The cash is counted at 180 against 200 expected, 120 is left in the
 * register and the rest goes to the safe. type enters cent digits on the amount keypad and accepts
 * them. Afterwards the summary texts, the activity result, the stored register-open preference and
 * the uploaded CIERRE and EGRESO movements are checked.
 */
package com.jalvovia.sale.pos.feature.cash_register

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.settle
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.shows
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowAddViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import com.jalvovia.stub.backend.CashFlowRecord
import org.junit.Assert.assertFalse
import android.app.Activity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.jalvovia.sale.pos.feature.cash_register.presentation.activities.CashRegisterCloseActivity

/**
 * Close a register opened with 150 and given 50 more: the expected balance is 200, but 180 are counted;
 * of those, 60 go to the safe and 120 stay, and the close is recorded with the 120.
 */
@RunWith(AndroidJUnit4::class)
class CashRegisterCloseJobTest : ScreenJobTestBase() {
    /** Types [digits] on the amount keypad and accepts them. */
    private fun type(digits: String) {
        // Waits for the keypad prompt so no digit is tapped before the keypad shows.
        assertTrue(compose.settle { compose.shows("Ingresa el monto") })
        digits.forEach { compose.tap(it.toString()) }
        // The last clickable node is taken to be the keypad's accept key.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
    }

    @Test
    fun closeTheRegisterWithTheCountedCash() {
        signIn(app)
        val koin = GlobalContext.get()
        val open = koin.get<CashRegisterOpenViewModel>()
        assertTrue(settleUntil { open.state.value.moneyNational.isNotEmpty() })
        open.amountUpdate(150.0)
        open.open()
        // A Maladjustment sheet appearing means the opening went through.
        assertTrue("opened", settleUntil { open.state.value.bottomSheetType is CashRegisterOpenVS.BottomSheetType.Maladjustment })
        val add = koin.get<CashFlowAddViewModel>()
        // 150 cash held plus this 50 income gives the 200 expected at close.
        add.setParams(CurrencyEnum.Pen, 150.0)
        add.changeAmount(50.0)
        add.create()
        assertTrue("income", settleUntil { add.state.value.cashFlow.id.isNotEmpty() })

        // Launched for a result so the result code can be checked after Salir.
        val screen = ActivityScenario.launchActivityForResult<CashRegisterCloseActivity>(CashRegisterCloseActivity.newInstance(app))
        compose.tap("Cerrar caja")
        compose.tap("Continuar")
        // Counting: 180.00 typed in against the 200.00 expected.
        compose.tap("S/ 0.00")
        // Digits are read as cents: 18000 is 180.00, and 180 − 200 gives the −20.00 difference.
        type("18000")
        assertTrue(compose.settle { compose.shows("S/ 180.00") && compose.shows("S/ -20.00") })
        compose.tap("Aceptar")
        // Deposit: the counted 180.00 are in the register; 120.00 stay, the rest goes to the safe.
        compose.tap("S/ 180.00")
        // 120 stays in the register, so 180 − 120 = 60 goes to the safe.
        type("12000")
        compose.tap("Aceptar")
        compose.tap("Continuar")
        // Summary.
        assertTrue(compose.settle { compose.shows("La caja se cerró correctamente") })
        // The last six texts pair each destination with its amount: cash 120, bank 0, safe 60.
        assertEquals(listOf("Efectivo", "S/ 120.00", "Banco", "S/ 0.00", "Caja fuerte", "S/ 60.00"), compose.texts().takeLast(6))
        compose.tap("Salir")
        assertEquals(Activity.RESULT_OK, screen.result.resultCode)
        // Closing clears the register-open flag in shared preferences.
        assertFalse(SettingsCore.getCashRegisterOpen(koin.get<SharedPreferences>()))
        val flows = BackendStandIn.store.table<CashFlowRecord>("cashFlow")
        assertTrue("uploaded", settleUntil { flows.all().any { it.type == "CIERRE" } })
        // The close is stored as CIERRE in PEN with the 120 left, not the 180 counted.
        assertEquals(120.0, flows.all().single { it.type == "CIERRE" && it.currency == "PEN" }.amount, 0.001)
        // The 60 sent to the safe is the only EGRESO.
        assertEquals(60.0, flows.all().single { it.type == "EGRESO" }.amount, 0.001)
    }
}
