/*
 * Checks that an order can be moved from its table to another one. The change-table view model
 * gets the order id and its current table t1, and its list must hold exactly t2 and t3, leaving
 * out t1. Choosing t3 and confirming must rewrite the order server's record with the new table id,
 * the table name and the attention area.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderChangeDiningTableViewModel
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

/** Moving an order to another (free) table. */
@RunWith(AndroidJUnit4::class)
class MoveTableJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun anOrderMovesToAFreeTable() {
        signedInRestaurant(app)
        val id = openTable("t1", "Mesa 1", 2, 0)
        val vm = GlobalContext.get().get<TakePreparationOrderChangeDiningTableViewModel>()
        vm.setParams(id, "t1")
        assertTrue("free tables", settleUntil { !vm.state.value.loading && vm.state.value.diningTables.isNotEmpty() })
        // Sorting makes the check independent of list order.
        assertEquals(listOf("t2", "t3"), vm.state.value.diningTables.map { it.id }.sorted())
        vm.chooseDiningTable(vm.state.value.diningTables.single { it.id == "t3" })
        vm.changeDiningTable()
        assertTrue("moved", settleUntil { vm.state.value.changed })
        // The table id, table name and attention area are checked together because the move must
        // update all three.
        assertEquals(listOf("t3", "Mesa 3", "a2"), listOf("idDiningTable", "diningTableName", "idAttentionArea").map { standInOrders[id]!![it] })
    }
}
