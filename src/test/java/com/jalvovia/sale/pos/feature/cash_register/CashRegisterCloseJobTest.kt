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
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseDepositViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import com.jalvovia.stub.backend.CashFlowRecord
import org.junit.Assert.assertFalse

/** J46: close a register opened with 150 and given 50 more: the expected balance is 200; 80 go to the safe, 120 stay. */
@RunWith(AndroidJUnit4::class)
class CashRegisterCloseJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun closeTheRegisterWithTheExpectedBalance() {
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

        val close = koin.get<CashRegisterCloseDepositViewModel>()
        assertTrue("balance", settleUntil { close.state.value.cashRegisterNational.idCashBalance.isNotEmpty() })
        assertEquals(200.0, close.state.value.cashRegisterNational.currentCash, 0.001)
        close.changeCashRegisterDepositAmount(CurrencyEnum.Pen, 120.0)
        assertEquals(80.0, close.state.value.cashRegisterNational.depositOther, 0.001)
        close.closeCashRegister()
        assertTrue("closed", settleUntil { close.state.value.completed })
        assertFalse(SettingsCore.getCashRegisterOpen(koin.get<SharedPreferences>()))
        val flows = BackendStandIn.store.table<CashFlowRecord>("cashFlow")
        assertTrue("uploaded", settleUntil { flows.all().any { it.type == "CIERRE" } })
        assertEquals(80.0, flows.all().single { it.type == "EGRESO" }.amount, 0.001)
    }
}
