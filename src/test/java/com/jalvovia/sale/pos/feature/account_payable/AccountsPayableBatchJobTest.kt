/*
 * Runs the payment-batch flow end to end on view models taken from Koin, against the in-process
 * backend. Suppliers are created through their screens' view models, while debts are seeded
 * straight into the store. AccountsPayableViewModel selects schedules and creates batches, and
 * AccountsPayableBatchViewModel lists, deletes and pays them. Every step is asynchronous, so the
 * test polls view state with settleUntil before reading it. Results are checked both in view state
 * and in the backend's tables. The supplier helper at the end is shared by the other
 * account-payable tests in this package.
 */
package com.jalvovia.sale.pos.feature.account_payable

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableScheduleAmountToPayViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierBankAccountViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel
import com.jalvovia.stub.backend.AccountPayableBatchRecord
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
 * Payment batches: schedules picked on the list, one with a smaller amount to pay, become a
 * bank payment batch; a second batch is deleted, the first is paid with an operation number, and
 * its schedules are paid by bank transfer for the amounts it was made with.
 */
@RunWith(AndroidJUnit4::class)
class AccountsPayableBatchJobTest {
    /**
     * A getter, so each use reads the current application context.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The backend is started before anything signs in, because signIn and every view model call go
     * through it.
     */
    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun batchSchedulesThenDeleteOneAndPayTheOther() {
        signIn(app)
        // Both suppliers are created first, since the debts seeded next name them and
        // verifySuppliers later checks them.
        supplier("20512345678", "Distribuidora Andina SAC")
        supplier("20100070970", "Molinos del Sur SAC")
        // The back office records the purchases bought on credit from them (the app makes no debts).
        val company = BackendStandIn.defaultCompany()
        // The first debt has schedules of 100 and 200, in that order, and the second debt has a
        // single schedule of 80.
        val first = BackendStandIn.seedAccountPayable(company, "Distribuidora Andina SAC", listOf(100.0, 200.0))
        val second = BackendStandIn.seedAccountPayable(company, "Molinos del Sur SAC", listOf(80.0))
        val koin = GlobalContext.get()
        // The company account handed to verifySuppliers as the account the batches are paid from.
        val bankAccount = BankAccountVM(id = "ba-1", bank = BankEnum.Ibk, number = "1234567890", numberCci = "00312345678901234567")

        val payables = koin.get<AccountsPayableViewModel>()
        payables.list(clean = true)
        // settleUntil reports whether the condition held, and the label names the step that timed
        // out.
        assertTrue("listed", settleUntil { payables.state.value.accountsPayable.size == 2 && !payables.state.value.loading })

        // Pick all of the first debt, then lower its second schedule to 50 in the amount-to-pay sheet.
        payables.changeSelectAccountPayable(first.value.id)
        // Schedule sequence 2, the 200 instalment, is the one lowered.
        val schedule = payables.state.value.accountsPayable.first { it.id == first.value.id }.schedules.first { it.sequence == 2 }
        val amountToPay = koin.get<AccountsPayableScheduleAmountToPayViewModel>()
        amountToPay.setParams(schedule)
        // Pending is the schedule's full 200 before it is changed to 50.
        assertEquals(200.0, amountToPay.state.value.pendingToPay, 0.001)
        amountToPay.changeAmountToPay(50.0)
        assertTrue(amountToPay.state.value.actionEnabled)
        // The amount sheet does not write back to the list. Its amount and excess type are copied
        // into the schedule and handed to changeSelectSchedule, so the first batch totals 100 + 50
        // = 150.
        payables.changeSelectSchedule(first.value.id, schedule.copy(amountToPay = amountToPay.state.value.amountToPay, amountExcessType = amountToPay.state.value.amountExcessType))
        payables.verifySuppliers(bankAccount)
        assertTrue("first batch", settleUntil { payables.state.value.snackbarType == AccountsPayableVS.SnackbarType.BatchCreated && !payables.state.value.loading && payables.state.value.batchCount == 1 })

        // Clearing the snackbar stops the next wait for BatchCreated from matching the first
        // batch's snackbar.
        payables.changeSnackbarType(AccountsPayableVS.SnackbarType.None)
        payables.changeSelectAccountPayable(second.value.id)
        // Unticking its schedule and ticking it again, as its grid item does, leaves it paying all that is pending.
        repeat(2) {
            val picked = payables.state.value.accountsPayable.first { it.id == second.value.id }.schedules.single()
            payables.changeSelectSchedule(second.value.id, picked.copy(selected = !picked.selected))
        }
        // After two toggles the schedule is selected again with its full pending 80, not a stale
        // amount.
        assertEquals(80.0, payables.state.value.accountsPayable.first { it.id == second.value.id }.schedules.single().amountToPay, 0.001)
        payables.verifySuppliers(bankAccount)
        assertTrue("second batch", settleUntil { payables.state.value.snackbarType == AccountsPayableVS.SnackbarType.BatchCreated && !payables.state.value.loading && payables.state.value.batchCount == 2 })
        // Batched schedules are held by their batch and can't be picked again.
        assertTrue(payables.state.value.accountsPayable.all { a -> a.schedules.all { it.idBatch != null } })

        val batches = koin.get<AccountsPayableBatchViewModel>()
        batches.list()
        assertTrue("batches", settleUntil { batches.state.value.accountPayableBatches.size == 2 && !batches.state.value.loading })
        // Sorted by amount, largest first, so batch1 is the 150 batch and batch2 the 80 batch. The
        // destructuring needs at least two entries.
        val (batch1, batch2) = batches.state.value.accountPayableBatches.sortedBy { it.amount }.reversed()
        // Each batch counts one document, so the first debt's two schedules count once.
        assertEquals(listOf(150.0 to 1, 80.0 to 1), listOf(batch1.amount to batch1.documentsCount, batch2.amount to batch2.documentsCount))

        batches.deleteBatch(batch2.id)
        assertTrue("deleted", settleUntil { batches.state.value.accountPayableBatches.size == 1 && !batches.state.value.loading })
        val store = BackendStandIn.store
        assertEquals(listOf(batch1.id), store.table<AccountPayableBatchRecord>("accountPayableBatch").all().map { it.value.id })
        // Deleting the batch frees its schedule: idBatch is back to null in the stored debt.
        assertEquals(null, store.table<AccountPayableRecord>("accountPayable")[second.value.id]!!.value.schedules.single().idBatch)

        batches.chooseAccountPayableBatch(batch1)
        batches.changeOperation("OP-7781")
        batches.registerBatchPayment()
        // Paying the only remaining batch leaves the batch list empty.
        assertTrue("paid", settleUntil { batches.state.value.accountPayableBatches.isEmpty() && !batches.state.value.loading })

        val paid = store.table<AccountPayableRecord>("accountPayable")[first.value.id]!!.value
        // Schedule 1 is fully paid at 100, while schedule 2 is partly paid at 50 of its 200.
        assertEquals(listOf(100.0 to PaymentStateEnum.Paid, 50.0 to PaymentStateEnum.PartialPayment), paid.schedules.sortedBy { it.sequence }.map { it.paid to it.paymentState })
        val payment = paid.payments.single()
        // A single payment of 150 covers both schedules, with the operation number kept as the
        // bank account's referenceCode.
        assertEquals(Triple(150.0, PaymentMethodEnum.BankTransaction, "OP-7781"), Triple(payment.amount, payment.paymentMethod, payment.bankAccount?.referenceCode))
        // The second debt's batch was deleted, so it stays unpaid.
        assertEquals(PaymentStateEnum.UnPaid, store.table<AccountPayableRecord>("accountPayable")[second.value.id]!!.value.paymentState)

        // getKpis refreshes batchCount, which should drop to 0 once the paid batch is gone.
        payables.getKpis()
        assertTrue("no batch left", settleUntil { payables.state.value.batchCount == 0 })
    }
}

/**
 * A company supplier [name] created from its RUC on the suppliers screen's view models, with a
 * soles account at Interbank, so it passes the check before paying it.
 */
internal fun supplier(ruc: String, name: String) {
    // Seeding the census record lets the RUC lookup return the business name the wait at
    // changeDocumentIdentityNumber expects.
    BackendStandIn.seedCensus("RUC", ruc, businessName = name)
    val koin = GlobalContext.get()
    val create = koin.get<SupplierCreateViewModel>()
    create.changeType(EntityTypeEnum.Company)
    create.changeDocumentIdentityNumber(ruc)
    // Entering the RUC starts the lookup, and the form is only used once the name has arrived and
    // loading has ended.
    assertTrue("RUC found", settleUntil { create.state.value.businessName == name && !create.state.value.loading })
    create.changeEmail("ventas@example.com")
    create.create()
    // A non-blank id is what marks the supplier as created, and it is needed to attach the
    // account.
    assertTrue("created", settleUntil { create.state.value.id.isNotBlank() })
    val account = koin.get<SupplierBankAccountViewModel>()
    account.setParams(create.state.value.id)
    account.changeAccountNumber("0031234567891")
    account.changeAccountNumberCci("00312301123456789155")
    account.upsert()
    // The upsert flag turns true once the account is saved.
    assertTrue("account added", settleUntil { account.state.value.upsert })
}
