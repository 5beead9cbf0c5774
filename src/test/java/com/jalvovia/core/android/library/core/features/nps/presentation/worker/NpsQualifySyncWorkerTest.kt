package com.jalvovia.core.android.library.core.features.nps.presentation.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyEntity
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
class NpsQualifySyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value, because Koin is stopped and started around every test
     * and a cached container would outlive it.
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
    fun ratingGivenOfflineIsSentByTheWorkerAndLeavesTheDevice() {
        // Resolved only so the ConnectionUtil instance exists before the network is brought up;
        // the result is not kept.
        koin.get<ConnectionUtil>()
        runBlocking {
            koin.get<NpsQualifyRepository>().addQualify(
                NpsQualifyEntity("nps-1", 9, npsAppliedModule = NpsAppliedModuleEnum.Sale, npsRatingStyle = NpsRatingStyleEnum.Emoji, shippingType = ShippingTypeEnum.InPlace)
            )
        }
        // The backend table is still empty here, so the rating has not left the device before the
        // worker runs.
        assertEquals(0, BackendStandIn.store.table<JsonMap>("npsQualify").size)

        networkUp(app)
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<NpsQualifySyncWorker>(app))
        assertEquals(9, (BackendStandIn.store.table<JsonMap>("npsQualify")["nps-1"]!!["score"] as Number).toInt())
        assertEquals(0, runBlocking { koin.get<CompanyDatabase>().npsQualifyDao().list().size })
    }
}
