package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** Opening a table for its guests creates the table's order. */
@RunWith(AndroidJUnit4::class)
class OpenTableJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun openingATableCreatesItsOrderForTheGuests() {
        signedInRestaurant(app)
        // The 2 and 1 must land as paxMen and paxWomen, and paxChild must stay 0.
        val id = openTable("t1", "Mesa 1", 2, 1, "  Cumpleaños  ")
        val order = standInOrders[id]!!
        assertEquals("t1", order["idDiningTable"])
        // Each count is read as Number and converted, so the check holds whatever numeric type the
        // record stores.
        assertEquals(listOf(2, 1, 0), listOf("paxMen", "paxWomen", "paxChild").map { (order[it] as Number).toInt() })
        assertEquals("Cumpleaños", order["customerReference"])
        assertEquals("IN_PROGRESS", order["idState"])
    }
}
