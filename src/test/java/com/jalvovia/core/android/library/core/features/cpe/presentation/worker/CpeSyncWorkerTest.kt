/*
 * Checks that an electronic receipt created while offline is sent by CpeSyncWorker once the
 * network is up. The receipt is assembled from the company, device and establishment that the
 * linked device's sign-in stored locally, read back through their repositories. It is saved
 * through CpeRepository while the backend's cpe table is still empty. The network is then brought
 * up and the worker is run once. The test checks that the backend holds exactly that receipt and
 * that no receipt is still pending locally. setUp orders BackendStandIn, Koin and WorkManager so
 * the worker can resolve its dependencies.
 */
package com.jalvovia.core.android.library.core.features.cpe.presentation.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CpeRecord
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
class CpeSyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the Koin instance that setUp started for this test.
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
        // Stopping Koin lets the next test start it again, and reset then clears whatever the
        // backend store received.
        stopKoin()
        BackendStandIn.reset()
    }

    @Test
    fun receiptIssuedOfflineIsSentByTheWorkerOnceTheNetworkIsBack() {
        // Signing in here, rather than in setUp, gives access to the linked device's ids, which
        // are used to look up the related rows.
        val device = signInLinkedDevice(app)
        // Resolving ConnectionUtil creates it, if Koin has not yet, before the network goes up;
        // the result is discarded.
        koin.get<ConnectionUtil>()
        // runBlocking is needed because the repository lookups and create are suspending calls.
        // also stores the receipt and still returns it, so its id is available for the check
        // afterwards.
        val receipt = runBlocking {
            CpeEntity(
                id = "cpe-1", currency = CurrencyEnum.Pen,
                company = koin.get<CompanyRepository>().get(device.companyId),
                device = koin.get<DeviceRepository>().getById(device.id),
                user = UserEntity(),
                establishment = koin.get<EstablishmentRepository>().getById(device.establishmentId),
                exchangeRate = ExchangeRateEntity(),
            ).also { koin.get<CpeRepository>().create(it) }
        }
        // Kept as a live reference: the same table is read again after the worker has run.
        val sent = BackendStandIn.store.table<CpeRecord>("cpe")
        assertEquals(0, sent.size)

        networkUp(app)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<CpeSyncWorker>(app))
        // Exactly one record, with the receipt's own id "cpe-1", so the worker sent it once and
        // did not send anything else.
        assertEquals(listOf(receipt.id), sent.all().map { it.id })
        // No receipt is left pending sync, which shows the worker marked it as synced after the
        // send.
        assertEquals(0, runBlocking { koin.get<CompanyDatabase>().cpeDao().listWithDetailPendingSync().size })
    }
}
