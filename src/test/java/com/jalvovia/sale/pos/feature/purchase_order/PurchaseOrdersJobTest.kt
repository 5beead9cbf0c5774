/*
 * Seeds two purchase orders for the default company in BackendStandIn, signs in, and drives the
 * app's PurchaseOrdersViewModel taken from the Koin graph. A clean listing must return both
 * orders, and a status filter must then narrow the state to the one sent to the supplier. Each
 * wait requires both the expected size and loading == false, so the assertions never read a list
 * that is still being refreshed.
 */
package com.jalvovia.sale.pos.feature.purchase_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.PurchaseOrdersViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.seedPurchaseOrder
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** Today's purchase orders are listed, and the status filter narrows the list. */
@RunWith(AndroidJUnit4::class)
class PurchaseOrdersJobTest {
    /**
     * A getter, so each use asks ApplicationProvider for the current test's Application instead of
     * keeping one from an earlier test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    /**
     * Koin is stopped so the next test's Application can start its graph again. BackendStandIn is
     * reset so seeded rows and recorded calls do not carry over.
     */
    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun listPurchaseOrdersAndFilterByStatus() {
        signIn(app)
        val company = BackendStandIn.defaultCompany()
        // Seeded with the helper's default status and way to pay. Only the second order is given
        // SentToSupplier and Credit, so the filter below keeps just that one.
        val draft = BackendStandIn.seedPurchaseOrder(company, "Distribuidora Andina SAC", 250.0)
        val sent = BackendStandIn.seedPurchaseOrder(company, "Molinos del Sur SAC", 980.5, PurchaseOrderStatusEnum.SentToSupplier, WayToPayEnum.Credit)

        val orders = GlobalContext.get().get<PurchaseOrdersViewModel>()
        orders.list(clean = true)
        assertTrue("listed", settleUntil { orders.state.value.purchaseOrders.size == 2 && !orders.state.value.loading })
        assertEquals(setOf(draft.value.id, sent.value.id), orders.state.value.purchaseOrders.map { it.id }.toSet())

        orders.changeFilter(PurchaseOrderStatusEnum.SentToSupplier, null, null)
        assertTrue("filtered", settleUntil { orders.state.value.purchaseOrders.size == 1 && !orders.state.value.loading })
        val only = orders.state.value.purchaseOrders.single()
        assertEquals(sent.value.id, only.id)
        assertEquals(PurchaseOrderStatusEnum.SentToSupplier, only.status)
        // 980.5 is the amount seeded for that order, compared within 0.001.
        assertEquals(980.5, only.total, 0.001)
    }
}
