/*
 * Checks that preparation-order updates queued while the order server was unreachable are replayed
 * by PreparationOrderUpdateQueueService once the network is up. Each queued update is applied to
 * the backend's order in queue order. An update for an order the server does not have is dropped
 * rather than left queued. The test seeds the order, queues through the same add interactor the
 * app uses, starts the service directly under Robolectric and polls the queue until it empties.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.presentation.services

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addCompanyTakePreparationOrderServerType
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueAddInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.model.PreparationOrderQueueEntity
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.signInLinkedDevice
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class PreparationOrderUpdateQueueServiceTest {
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

    /**
     * Queues one update through PreparationOrderQueueAddInteractor stamped with the current time;
     * value defaults to empty for update types that carry no payload, as the finish update below
     * does.
     */
    private fun queue(idPreparationOrder: String, type: PreparationOrderQueueTypeEnum, value: String = "") = runBlocking {
        koin.get<PreparationOrderQueueAddInteractor>().execute(
            PreparationOrderQueueAddInteractor.Params(PreparationOrderQueueEntity(0, idPreparationOrder, type, value, Date()))
        )
    }

    @Test
    fun orderUpdatesQueuedOfflineAreSentToTheOrderServerAndAnOrderItNoLongerHasIsDropped() {
        val device = signInLinkedDevice(app)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .addCompanyTakePreparationOrderServerType(TakePreparationOrderServerTypeEnum.Cloud).commit()
        val orders = BackendStandIn.store.table<JsonMap>("preparationOrder")
        // The order belongs to the signed-in device's establishment; po-gone is never seeded, so
        // its update has no order to reach.
        orders["po-1"] = linkedMapOf("id" to "po-1", "localId" to device.establishmentId, "idState" to "IN_PROGRESS")
        koin.get<ConnectionUtil>()
        // A table paid while the order server could not be reached, and an order deleted meanwhile.
        queue("po-1", PreparationOrderQueueTypeEnum.PreparationOrderCheckout, "checkout-1")
        queue("po-1", PreparationOrderQueueTypeEnum.PreparationOrderFinish)
        queue("po-gone", PreparationOrderQueueTypeEnum.PreparationOrderOrderNumber, "00000042")

        networkUp(app)
        // Built and started by hand, since under Robolectric a started service does not run on its
        // own.
        Robolectric.buildService(PreparationOrderUpdateQueueService::class.java).create().startCommand(0, 1)
        val pending = { runBlocking { koin.get<PreparationOrderQueueListInteractor>().execute(Interactor.None) } }
        val deadline = System.currentTimeMillis() + 20_000
        // Idles the main looper and sleeps briefly on each pass so the service's work can
        // progress, giving up after 20 seconds; the assertion below then shows whatever is still
        // queued.
        while (pending().isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(emptyList<PreparationOrderQueueEntity>(), pending())
        // Both queued updates for po-1 landed: the checkout id from the first and the FINISHED
        // state from the second.
        assertEquals("checkout-1" to "FINISHED", orders["po-1"]!!["idCheckout"] to orders["po-1"]!!["idState"])
    }
}
