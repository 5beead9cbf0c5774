/*
 * Checks that an internal control saved while offline is sent by InternalControlSyncWorker once
 * the network is up, and that a resend the backend already has counts as synced. setUp starts
 * BackendStandIn, Koin and WorkManager and then signs in a linked device, so the worker has its
 * dependencies and a session. The test saves the control and confirms the backend table is empty.
 * It then runs the worker and checks the backend row and the local pending list. Finally it flags
 * the control unsynced again, runs the worker once more, and checks that the backend still holds a
 * single row.
 */
package com.jalvovia.core.android.library.core.features.internal_control.presentation.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlRepository
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.runWorkerOnce
import com.jalvovia.testing.signInLinkedDevice
import com.jalvovia.testing.startWorkManager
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
class InternalControlSyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Reads GlobalContext on every access, so it always sees the Koin started in setUp.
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
    fun internalControlKeptOfflineIsSentByTheWorkerAndOneTheBackendAlreadyHasCountsAsSent() {
        // Creates ConnectionUtil through Koin, if it does not exist yet, while the network is
        // still down; the instance is not kept.
        koin.get<ConnectionUtil>()
        // The company id is BackendStandIn's default company, the one the sign-in in setUp links
        // to.
        val control = InternalControlEntity(id = "ic-1", idCompany = BackendStandIn.defaultCompany().id, total = 6.0, subTotal = 6.0)
        runBlocking { koin.get<InternalControlRepository>().create(control) }
        // A live view of the table, read again after each worker run.
        val sent = BackendStandIn.store.table<JsonMap>("internalControl")
        assertEquals(0, sent.size)

        networkUp(app)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<InternalControlSyncWorker>(app))
        // The backend keeps the local id under the internalControlId key, so the check reads that
        // key rather than a record id.
        assertEquals(listOf("ic-1"), sent.all().map { it["internalControlId"] })
        val dao = koin.get<CompanyDatabase>().internalControlDao()
        assertEquals(0, runBlocking { dao.listWithDetailPendingSync().size })

        // Sent, but the acknowledgement was lost: the backend answers that it has it already.
        runBlocking { dao.updateSynced("ic-1", false) }
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<InternalControlSyncWorker>(app))
        // The worker treats the backend's report that it already has the control as a successful
        // sync and clears the pending flag.
        assertEquals(0, runBlocking { dao.listWithDetailPendingSync().size })
        // Still one row, so the second send did not duplicate it.
        assertEquals(1, sent.size)
    }
}
