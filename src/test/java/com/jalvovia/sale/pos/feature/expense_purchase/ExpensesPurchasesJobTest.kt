/*
 * Seeds two records for the default company, lists them through ExpensesPurchasesViewModel, and
 * narrows the list with changeFilter. One record uses seedExpensePurchase's default type and
 * payment state, and the other is an unpaid purchase. The filter is expected to keep only the
 * unpaid purchase, so the first record's defaults must not be both UnPaid and Purchase.
 */
package com.jalvovia.sale.pos.feature.expense_purchase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.ExpensesPurchasesViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.seedExpensePurchase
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

/** This month's expenses and purchases are listed, and the filter narrows the list. */
@RunWith(AndroidJUnit4::class)
class ExpensesPurchasesJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun listExpensesAndPurchasesAndFilterThem() {
        signIn(app)
        val company = BackendStandIn.defaultCompany()
        val rent = BackendStandIn.seedExpensePurchase(company, "Inmobiliaria Lima SAC", 1500.0)
        val stock = BackendStandIn.seedExpensePurchase(company, "Molinos del Sur SAC", 420.0, ExpensePurchaseTypeEnum.Purchase, PaymentStateEnum.UnPaid)

        val list = GlobalContext.get().get<ExpensesPurchasesViewModel>()
        list.list(clean = true)
        // Waits for both the count and loading being false, so the assertion below runs only once
        // the request is over.
        assertTrue("listed", settleUntil { list.state.value.expensesPurchases.size == 2 && !list.state.value.loading })
        // Compared as sets because the order of the list is not checked.
        assertEquals(setOf(rent.value.id, stock.value.id), list.state.value.expensesPurchases.map { it.id }.toSet())

        // The third argument is left null; only the first two narrow the result here.
        list.changeFilter(PaymentStateEnum.UnPaid, ExpensePurchaseTypeEnum.Purchase, null)
        assertTrue("filtered", settleUntil { list.state.value.expensesPurchases.size == 1 && !list.state.value.loading })
        val only = list.state.value.expensesPurchases.single()
        assertEquals(stock.value.id, only.id)
        // The 0.001 delta absorbs floating-point error when comparing doubles.
        assertEquals(420.0, only.total, 0.001)
    }
}
