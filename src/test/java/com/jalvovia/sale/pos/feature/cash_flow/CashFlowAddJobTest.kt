/*
 * Opens the cash register with no opening amount, adds a 50 income, and checks it in the movements
 * list, in the national balance and in the stored cashFlow table. A bank account is then created
 * through settings and a 30 outflow is stored with that account's interbank code. View models are
 * taken from Koin after signIn, and every asynchronous result is polled with settleUntil.
 */
package com.jalvovia.sale.pos.feature.cash_flow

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
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowAddViewModel
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowsViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import com.jalvovia.stub.backend.CashFlowRecord
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.SettingsViewModel

/** With the register open, add an income and see it among the movements and the balance. */
@RunWith(AndroidJUnit4::class)
class CashFlowAddJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun addAnIncomeAndSeeItInTheMovements() {
        signIn(app)
        val koin = GlobalContext.get()
        val open = koin.get<CashRegisterOpenViewModel>()
        // Opening waits for the national money to load; calling open earlier would act on unloaded
        // state.
        assertTrue(settleUntil { open.state.value.moneyNational.isNotEmpty() })
        open.open()
        assertTrue("opened", settleUntil { open.state.value.opened })

        val add = koin.get<CashFlowAddViewModel>()
        // The second argument is the cash held; 0 is enough here because an income takes nothing
        // out.
        add.setParams(CurrencyEnum.Pen, 0.0)
        add.changeCashFlowType(CashFlowTypeEnum.In)
        add.changeAmount(50.0)
        add.changeNote("Sencillo")
        assertTrue(add.state.value.actionEnabled)
        add.create()
        assertTrue("created", settleUntil { add.state.value.cashFlow.id.isNotEmpty() })

        val flows = koin.get<CashFlowsViewModel>()
        flows.list(clean = true)
        assertTrue("listed", settleUntil { !flows.state.value.loading && flows.state.value.cashFlows.any { it.id == add.state.value.cashFlow.id } })
        // Nothing was counted at opening, so the balance is just the 50 income, compared within
        // 0.001.
        assertEquals(50.0, flows.state.value.amountNational, 0.001)
        val stored = BackendStandIn.store.table<CashFlowRecord>("cashFlow")
        // An In movement is stored with type "INGRESO".
        assertTrue("uploaded", settleUntil { stored.all().any { it.type == "INGRESO" && it.note == "Sencillo" } })

        // A bank deposit keeps the account's interbank code (CCI).
        val settings = koin.get<SettingsViewModel>()
        // Arguments are bank, currency, account type, account number and interbank code (CCI).
        settings.createBankAccount(BankEnum.Bcp, CurrencyEnum.Pen, BankAccountTypeEnum.CheckingAccount, "1912345678012", "00219100123456780123")
        assertTrue("bank account", settleUntil { settings.state.value.general.bankAccounts.any { it.number == "1912345678012" } })
        val deposit = koin.get<CashFlowAddViewModel>()
        // A new view model holding 50 in cash, so withdrawing 30 stays within the cash held.
        deposit.setParams(CurrencyEnum.Pen, 50.0)
        // The bank accounts load asynchronously and have to be present before the outflow is
        // built.
        assertTrue(settleUntil { deposit.state.value.bankAccounts.isNotEmpty() })
        deposit.changeCashFlowType(CashFlowTypeEnum.Out)
        deposit.changeAmount(30.0)
        deposit.create()
        // No account is picked in this test, yet the stored outflow is expected to carry a bank
        // account id.
        assertTrue("deposited", settleUntil { stored.all().any { it.bankAccountId != null } })
        // single also asserts that this is the only movement with a bank account.
        assertEquals("00219100123456780123", stored.all().single { it.bankAccountId != null }.bankAccountNumberCci)
    }
}
