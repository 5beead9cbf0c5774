package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAuthorizeActionVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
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

/** Job J66: a supervisor approves a waiter's pending request (a discount on an item). */
@RunWith(AndroidJUnit4::class)
class ApproveRequestJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun anApprovedRequestTakesEffectOnTheOrder() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.seedProduct(company, "Causa limeña", 20.0)
        BackendStandIn.seedCompanyDatabaseRows(company, "AuthorizeActionReason", mapOf("id" to "r3", "name" to "Demora en cocina"))
        BackendStandIn.seedCompanyDatabaseRows(
            company, "AuthorizeActionReasonXTypeXTarget",
            mapOf("idAuthorizeActionReason" to "r3", "idAuthorizeActionType" to "discount", "idAuthorizeActionTarget" to "product", "requireComment" to 0),
        )
        signedInRestaurant(app)
        val id = openTable("t1", "Mesa 1", 1, 0)
        val order = takeOrder(id)
        order.createPreparationOrderXProduct(keypadProducts(order, 1).single())
        assertTrue(settleUntil { order.state.value.fireEnabled })
        order.firePreparationOrder()
        assertTrue("fired", settleUntil { order.state.value.fires.isNotEmpty() })
        val line = order.state.value.fires.single().products.single().id

        // A waiter's terminal asked for 50 % off the item; it waits on the order server.
        val now = System.currentTimeMillis().toDouble()
        BackendStandIn.store.table<JsonMap>("preparationOrderXAuthorizeAction")["req-1"] = linkedMapOf(
            "id" to "req-1", "idPreparationOrder" to id, "idEntity" to line, "idState" to "pending", "actionType" to "discount",
            "actionEntityTarget" to "product", "reason" to mapOf("id" to "r3", "comment" to "tardó"), "discount" to 50.0,
            "isPercentDiscount" to true, "onTheHouse" to false, "createdAt" to now, "updatedAt" to now,
            "requestUser" to mapOf("id" to "waiter-1", "firstName" to "Luis", "lastName" to "Rojas"),
        )
        order.listAuthorizeAction()
        assertTrue("pending request", settleUntil { order.state.value.authorizeActions.size == 1 })

        val sheet = GlobalContext.get().get<TakePreparationOrderAuthorizeActionViewModel>()
        sheet.setParams(order.state.value.authorizeActions)
        assertTrue(!sheet.state.value.actionEnabled)
        sheet.changeAuthorizeActionState(sheet.state.value.authorizeActions.single().copy(authorizeActionState = AuthorizeActionStateEnum.Approved))
        assertTrue(sheet.state.value.actionEnabled)
        sheet.requestAuthorize()
        assertTrue("authorized", settleUntil { sheet.state.value.step == TakePreparationOrderAuthorizeActionVS.Step.Authorized })

        val request = BackendStandIn.store.table<JsonMap>("preparationOrderXAuthorizeAction")["req-1"]!!
        assertEquals("approved", request["idState"])
        assertEquals("Ana", (request["responseUser"] as Map<*, *>)["firstName"])
        order.getPreparationOrder(refresh = true)
        assertTrue("discounted", settleUntil { order.state.value.getTotal() < 20.0 })
        // Half of 20.00 + IGV.
        assertEquals(11.8, order.state.value.getTotal(), 0.001)
    }
}
