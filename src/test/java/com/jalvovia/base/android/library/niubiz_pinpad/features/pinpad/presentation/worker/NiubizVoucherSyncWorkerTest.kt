/*
 * Tests NiubizVoucherSyncWorker with only the pinpad and base Koin modules against BackendStandIn.
 * A voucher is saved through AddNiubizVoucherInteractor, the worker runs once with the network up,
 * and the test checks the upload and the emptied local store.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base.di.baseModules
import com.jalvovia.base.android.library.niubiz_pinpad.di.niubizPinPadModules
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.VoucherDatabaseDataStore
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.interactor.AddNiubizVoucherInteractor
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.model.VoucherEntity
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.runWorkerOnce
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

// The library alone, without the app's Application and its Koin graph.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class NiubizVoucherSyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use reads the current GlobalContext rather than one captured at
     * construction, before setUp has run startKoin.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        BackendStandIn.start()
        startKoin { androidContext(app); modules(niubizPinPadModules + baseModules) }
        // WorkManager is initialized for tests before runWorkerOnce uses it.
        startWorkManager(app)
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test start it again, and reset clears the backend's tables.
        stopKoin()
        BackendStandIn.reset()
    }

    @Test
    fun voucherOfAPinpadSaleKeptOnTheDeviceIsUploadedToNiubizAndLeavesTheDevice() {
        runBlocking {
            // Saved locally first; nothing is sent before the worker runs.
            koin.get<AddNiubizVoucherInteractor>().execute(AddNiubizVoucherInteractor.Params(VoucherEntity(
                voucherCompany = "Q09NRVJDSU8=", voucherCustomer = "Q0xJRU5URQ==", idMerchant = "341198210", idTerminal = "A1B2C3D4",
                idTrace = "000123", idTransaction = "tx-niubiz-1", idExternal = "sale-1", amount = 45.9, currency = CurrencyEnum.Pen,
                voucherType = NiubizVoucherTypeEnum.Sale, brand = "VISA", email = "cliente@example.com",
            )))
        }
        // Resolved before networkUp, as in the other tests.
        koin.get<ConnectionUtil>()
        networkUp(app)
        // runWorkerOnce returns the final work state, which must be SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorkerOnce<NiubizVoucherSyncWorker>(app))
        // Exactly one row arrives, and its transactionId holds the voucher's idTransaction.
        assertEquals(listOf("tx-niubiz-1"), BackendStandIn.store.table<JsonMap>("niubizVoucher").all().map { it["transactionId"] })
        // An empty list shows the voucher was removed from the device after the upload.
        assertEquals(0, runBlocking { koin.get<VoucherDatabaseDataStore>().list().size })
    }
}
