/*
 * Opens the register through its view model with 150 counted and no cash registered before. It
 * checks the confirm sheet, the maladjustment sheet and the shared-preferences flag, then the
 * INGRESO and APERTURA movements uploaded to the cashFlow table. Every asynchronous step is polled
 * with settleUntil, and tearDown resets Koin and the backend between tests.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import com.jalvovia.stub.backend.CashFlowRecord

/** Open the cash register with an opening count; the surplus over the registered cash is booked. */
@RunWith(AndroidJUnit4::class)
class CashRegisterOpenJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun openTheRegisterWithAnOpeningAmount() {
        signIn(app)
        val koin = GlobalContext.get()
        val open = koin.get<CashRegisterOpenViewModel>()
        // The national money has to load before an amount is set and checked.
        assertTrue("loaded", settleUntil { open.state.value.moneyNational.isNotEmpty() })
        open.amountUpdate(150.0)
        // check only sets the Confirm sheet, so its result is read at once without waiting.
        open.check()
        assertEquals(CashRegisterOpenVS.BottomSheetType.Confirm, open.state.value.bottomSheetType)
        open.open()
        assertTrue("opened", settleUntil { open.state.value.bottomSheetType is CashRegisterOpenVS.BottomSheetType.Maladjustment })
        // With nothing registered before, the whole 150 counted is surplus; no foreign amount is
        // given, so foreign is null.
        assertEquals(CashRegisterOpenVS.BottomSheetType.Maladjustment(national = 150.0, foreign = null), open.state.value.bottomSheetType)
        assertTrue(SettingsCore.getCashRegisterOpen(koin.get<SharedPreferences>()))
        val flows = BackendStandIn.store.table<CashFlowRecord>("cashFlow")
        assertTrue("uploaded", settleUntil { flows.all().any { it.type == "INGRESO" } })
        // The surplus is booked as a single INGRESO of 150, next to the APERTURA record.
        assertEquals(150.0, flows.all().single { it.type == "INGRESO" }.amount, 0.001)
        assertTrue(flows.all().any { it.type == "APERTURA" })
    }
}
