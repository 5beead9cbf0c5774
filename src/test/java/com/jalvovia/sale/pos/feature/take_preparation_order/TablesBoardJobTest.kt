package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrdersViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The tables board by attention area, with each table's order state, kept live. */
@RunWith(AndroidJUnit4::class)
class TablesBoardJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun theBoardShowsOccupiedTablesAndRefreshesOnALiveUpdate() {
        signedInRestaurant(app)
        // Nothing here asks the board to load, so the wait that follows depends on it loading once
        // resolved.
        val board = GlobalContext.get().get<TakePreparationOrdersViewModel>()
        assertTrue("board", settleUntil { board.state.value.diningTables.size == 3 })
        assertEquals(listOf("Salón", "Terraza"), board.state.value.attentionAreas.map { it.name })
        assertTrue(board.state.value.diningTables.all { it.isAvailable })

        // Registered before the order is opened and the broadcast sent; otherwise the update would
        // not reach the board.
        board.registerBroadcast()
        val id = openTable("t2", "Mesa 2", 1, 2)
        // setPackage limits the broadcast to the app's own package, where the board's receiver
        // listens.
        app.sendBroadcast(Intent(IotService.BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER).setPackage(app.packageName))
        assertTrue("live update", settleUntil { board.state.value.diningTables.any { !it.isAvailable } })
        val occupied = board.state.value.diningTables.single { !it.isAvailable }
        // 1 man and 2 women give pax 3. The order id must be the one that openTable returned.
        assertEquals(Triple("t2", 3, id), Triple(occupied.id, occupied.pax, occupied.idPreparationOrder))
        board.unregisterBroadcast()
    }
}
