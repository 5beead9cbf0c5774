/*
 * Checks that a completed cash sale stored while offline is sent by CheckoutSyncWorker once the
 * network is up, and that sending it again does not duplicate it. setUp starts BackendStandIn,
 * Koin, WorkManager and then signs in a linked device, in that order, so the worker finds both its
 * dependencies and a session. The test first confirms that nothing has reached the backend. It
 * then runs the worker and checks the backend record and the local pending list. It then flags the
 * sale as unsynced again and runs the worker a second time.
 */
package com.jalvovia.core.android.library.core.features.checkout.presentation.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.runWorkerOnce
import com.jalvovia.testing.startWorkManager
import com.jalvovia.testing.signInLinkedDevice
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
class CheckoutSyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Reads GlobalContext on each access, so it always refers to the Koin instance started in
     * setUp.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        BackendStandIn.start()
        startKoin { androidContext(app); modules(modules) }
        startWorkManager(app)
        signInLinkedDevice(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendStandIn.reset()
    }

    @Test
    fun cashSaleStoredOfflineIsSentByTheWorkerOnceTheNetworkIsBackAndALostAcknowledgementIsNotSentTwice() {
        // Creates ConnectionUtil through Koin, if it does not exist yet, while the network is
        // still down; the instance itself is not used.
        koin.get<ConnectionUtil>()
        // The company id comes from BackendStandIn's default company, the same one the sign-in in
        // setUp links to.
        val sale = CheckoutEntity(idCompany = BackendStandIn.defaultCompany().id, total = 12.5, subTotal = 12.5, completed = true)
        runBlocking { koin.get<CheckoutRepository>().create(sale) }
        assertEquals(0, BackendStandIn.store.table<CheckoutRecord>("checkout").size)

        networkUp(app)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<CheckoutSyncWorker>(app))
        assertEquals(listOf(sale.id), BackendStandIn.store.table<CheckoutRecord>("checkout").all().map { it.id })
        val dao = koin.get<CompanyDatabase>().checkoutDao()
        // An empty pending list shows the worker marked the sale as synced after the backend
        // accepted it.
        assertEquals(0, runBlocking { dao.listWithDetailPendingSync().size })

        // Sent, but the acknowledgement was lost: the backend answers that it has it already.
        runBlocking { dao.updateSynced(sale.id, false) }
        // The run still succeeds when the backend reports that it already has the sale.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<CheckoutSyncWorker>(app))
        assertEquals(0, runBlocking { dao.listWithDetailPendingSync().size })
        // The count staying at 1 shows the repeated send did not add a second record.
        assertEquals(1, BackendStandIn.store.table<CheckoutRecord>("checkout").size)

    }
}
