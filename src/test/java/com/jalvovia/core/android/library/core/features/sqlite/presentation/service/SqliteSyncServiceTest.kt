package com.jalvovia.core.android.library.core.features.sqlite.presentation.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.signInLinkedDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class SqliteSyncServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        BackendStandIn.start()
        startKoin { androidContext(app); modules(modules) }
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendStandIn.reset()
    }

    @Test
    fun companyCatalogueChangedOnTheBackendIsDownloadedIntoTheLocalDatabaseAndAnnounced() {
        signInLinkedDevice(app)
        val product = BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Inca Kola 500 ml", 3.5)
        koin.get<ConnectionUtil>()
        networkUp(app)

        // The explicit intent targets the service itself; startCommand runs onStartCommand once
        // with flags 0 and start id 1.
        val service = Robolectric.buildService(SqliteSyncService::class.java, Intent(app, SqliteSyncService::class.java)).create().startCommand(0, 1)
        // Robolectric records every broadcast sent, so the check looks for the service's action
        // among them.
        val announced = { shadowOf(app).broadcastIntents.any { it.action == SqliteSyncService.BROADCAST_RECEIVER_ACTION_FILTER } }
        val deadline = System.currentTimeMillis() + 30_000
        // Idles the main looper in short steps for up to 30 seconds until the announcement
        // appears.
        while (!announced() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(announced())
        // The null-safe lookup makes a missing row fail as a mismatch against null rather than
        // with an exception.
        assertEquals("Inca Kola 500 ml", runBlocking { koin.get<CompanyDatabase>().productDao().getById(product.id)?.product?.name })
        assertTrue(runBlocking { koin.get<CompanyRepository>().isDownloadedDataBase() })
        // Reports that the service called stopSelf after its work, so finishing the sync also shut
        // it down.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
