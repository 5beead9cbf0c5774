package com.jalvovia.sale.pos.feature.account_payable

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.stub.backend.AccountPayableRecord
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.seedAccountPayable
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

/**
 * J57: a pending debt to a supplier is listed with its KPIs; opened and partly paid in cash, the
 * payment goes to its schedules oldest first and what is owed drops.
 */
@RunWith(AndroidJUnit4::class)
class AccountsPayableJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun listAPayableAndPayPartOfIt() {
        signIn(app)
        val seeded = BackendStandIn.seedAccountPayable(BackendStandIn.defaultCompany(), "Distribuidora Andina SAC", listOf(100.0, 200.0))
        val koin = GlobalContext.get()

        val payables = koin.get<AccountsPayableViewModel>()
        payables.getKpis()
        payables.list(clean = true)
        assertTrue("listed", settleUntil { payables.state.value.accountsPayable.size == 1 && payables.state.value.amountToExpired == 300.0 })
        assertEquals(seeded.value.id, payables.state.value.accountsPayable.single().id)

        val payable = koin.get<AccountPayableViewModel>()
        payable.getById(seeded.value.id)
        assertTrue("opened", settleUntil { payable.state.value.schedules.size == 2 && !payable.state.value.loading })

        val payment = koin.get<AccountPayablePaymentViewModel>()
        payment.setParams(seeded.value.id, payable.state.value.schedules, CurrencyEnum.Pen, payable.state.value.nationalCurrency)
        assertEquals(300.0, payment.state.value.pendingToPay, 0.001)
        payment.changeAmountToPay(150.0)
        assertTrue(payment.state.value.actionEnabled)
        payment.recordPayment()
        assertTrue("paid", settleUntil { payment.state.value.paid })

        val stored = BackendStandIn.store.table<AccountPayableRecord>("accountPayable")[seeded.value.id]!!.value
        assertEquals(listOf(100.0 to PaymentStateEnum.Paid, 50.0 to PaymentStateEnum.PartialPayment), stored.schedules.map { it.paid to it.paymentState })
        assertEquals(PaymentStateEnum.PartialPayment, stored.paymentState)
        assertEquals(150.0, stored.amountToPay, 0.001)

        payables.getKpis()
        assertTrue("owed less", settleUntil { payables.state.value.amountToExpired == 150.0 })
    }
}
