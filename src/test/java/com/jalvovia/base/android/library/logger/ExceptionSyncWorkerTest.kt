/*
 * Tests ExceptionSyncWorker with only the logger and base Koin modules, WorkManager started for
 * tests and BackendStandIn as the server. An exception is stored through AddExceptionInteractor,
 * then the worker runs once the network is up. The first test checks that the exception reaches
 * the backend's logException table and leaves the local DAO; the second checks that a failed
 * upload leaves it queued.
 */
package com.jalvovia.base.android.library.logger

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalvovia.base.android.library.base.di.baseModules
import com.jalvovia.base.android.library.logger.di.loggerModules
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.ExceptionDao
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddExceptionInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.model.ExceptionEntity
import com.jalvovia.base.android.library.logger.features.logger.presentation.worker.ExceptionSyncWorker
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.runWorkerOnce
import com.jalvovia.testing.startWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// The library alone, without the app's Application and its Koin graph.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class ExceptionSyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        BackendStandIn.start()
        // Both module lists are needed because the tests resolve types from the logger and base
        // packages.
        startKoin { androidContext(app); modules(loggerModules + baseModules) }
        // WorkManager must be initialized before WorkManager.getInstance or runWorkerOnce are used
        // below.
        startWorkManager(app)
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's startKoin run, and reset clears what the backend
        // stored.
        stopKoin()
        BackendStandIn.reset()
    }

    @Test
    fun exceptionKeptOfflineIsSentByTheSyncWorkerAndLeavesTheQueue() {
        runBlocking {
            GlobalContext.get().get<AddExceptionInteractor>().execute(AddExceptionInteractor.Params(ExceptionEntity(
                idDevice = "device-1", deviceName = "Caja 1", channel = null, app = null, idCompany = "company-1",
                companyBusinessName = "Bodega Ana", companyTypeDocumentIdentity = null, companyDocumentIdentityNumber = null,
                idEstablishment = null, establishmentName = null, exStackTrace = "at Caja.cobrar", exMessage = "sin papel",
                versionCode = "172412635", versionName = "2.2.11",
            )))
            // Exactly one row is stored before any sync runs.
            assertEquals(1, GlobalContext.get().get<ExceptionDao>().count())
        }
        // Kept while offline; the worker sends it once the network is back.
        GlobalContext.get().get<ConnectionUtil>()
        networkUp(app)
        val request = OneTimeWorkRequestBuilder<ExceptionSyncWorker>().build()
        val workManager = WorkManager.getInstance(app)
        // result.get() blocks until the enqueue is recorded, so the polling below sees the work.
        workManager.enqueue(request).result.get()
        // Polls for up to 20 seconds, idling the main looper every 20 ms, until the work reaches a
        // finished state.
        val deadline = System.currentTimeMillis() + 20_000
        while (workManager.getWorkInfoById(request.id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()?.state)
        // single() fails unless exactly one exception arrived, so a duplicate upload is caught
        // too.
        val sent = BackendStandIn.store.table<JsonMap>("logException").all().single()
        assertEquals("sin papel", sent["exMessage"])
        // A count of 0 shows the row was removed after the upload.
        assertEquals(0, runBlocking { GlobalContext.get().get<ExceptionDao>().count() })
    }

    @Test
    fun exceptionStaysQueuedWhenTheUploadFails() {
        runBlocking {
            GlobalContext.get().get<AddExceptionInteractor>().execute(AddExceptionInteractor.Params(ExceptionEntity(
                idDevice = "device-1", deviceName = "Caja 1", channel = null, app = null, idCompany = "company-1",
                companyBusinessName = "Bodega Ana", companyTypeDocumentIdentity = null, companyDocumentIdentityNumber = null,
                idEstablishment = null, establishmentName = null, exStackTrace = "at Caja.cobrar", exMessage = "sin papel",
                versionCode = "172412635", versionName = "2.2.11",
            )))
        }
        GlobalContext.get().get<ConnectionUtil>()
        networkUp(app)
        // The device is online but the log server does not answer: the upload fails.
        val url = BackendStandIn.baseUrl
        BackendStandIn.stop()
        System.setProperty(BackendStandIn.URL_PROPERTY, url)
        // The worker's result is not asserted; only the local count matters.
        runWorkerOnce<ExceptionSyncWorker>(app)
        // Kept on the device for the next sync.
        assertEquals(1, runBlocking { GlobalContext.get().get<ExceptionDao>().count() })
    }
}
