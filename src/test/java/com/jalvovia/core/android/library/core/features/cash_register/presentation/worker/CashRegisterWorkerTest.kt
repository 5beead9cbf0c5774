/*
 * Checks that a cash register balance opened while offline reaches the backend once the network is
 * up, carrying the cash moved out since it was opened. The test stores a balance and a 12.0 cash
 * outflow through the Koin repositories and confirms the backend table is still empty. It then
 * brings the network up and runs CashRegisterWorker once. Finally it reads the backend row for the
 * balance and checks that no local balance is left unsynced. setUp must start BackendStandIn, then
 * Koin, then WorkManager, because the worker resolves its dependencies from the running Koin
 * context.
 */
package com.jalvovia.core.android.library.core.features.cash_register.presentation.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.runWorkerOnce
import com.jalvovia.testing.signInLinkedDevice
import com.jalvovia.testing.startWorkManager
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class CashRegisterWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value, so every access reads GlobalContext again and always
     * sees the Koin instance started in setUp for the current test.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        BackendStandIn.start()
        startKoin { androidContext(app); modules(modules) }
        startWorkManager(app)
    }

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while one is running, so stopping it here is what lets
        // the next test's setUp start it again.
        stopKoin()
        BackendStandIn.reset()
    }

    @Test
    fun registerBalanceOpenedOfflineIsSentByTheWorkerWithTheCashMovedSince() {
        val device = signInLinkedDevice(app)
        // Resolving ConnectionUtil makes Koin create it, if it has not yet, while the network is
        // still down; the returned instance is discarded.
        koin.get<ConnectionUtil>()
        // The balance's id is generated on creation and is later used as the key into the backend
        // table, so the same object must be kept until the assertions.
        val balance = CashRegisterBalanceEntity(currency = CurrencyEnum.Pen, idDevice = device.id, openDate = Date())
        runBlocking {
            koin.get<CashRegisterBalanceRepository>().create(balance)
            koin.get<CashFlowRepository>().add(CashFlowEntity(idDevice = device.id, currency = CurrencyEnum.Pen, cashFlowType = CashFlowTypeEnum.Out,
                cashFlowConceptType = CashFlowConceptTypeEnum.Mobility, note = "Taxi", amount = 12.0))
        }
        // The table reference is taken before the worker runs and read again afterwards, so the
        // later assertions see what the worker wrote into it.
        val balances = BackendStandIn.store.table<JsonMap>("cashRegisterBalance")
        assertEquals(0, balances.size)

        networkUp(app)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<CashRegisterWorker>(app))
        // 12.0 is the single taxi outflow added after the balance opened; with no other movements
        // it is the whole cashRegisterOutflow the worker must report.
        assertEquals(12.0, balances[balance.id]!!["cashRegisterOutflow"])
        // An empty list from listBySynced(false) means the worker marked the balance as synced
        // after the backend accepted it.
        assertEquals(emptyList<Any>(), runBlocking { koin.get<CompanyDatabase>().cashRegisterBalanceDao().listBySynced(false) })
    }
}
