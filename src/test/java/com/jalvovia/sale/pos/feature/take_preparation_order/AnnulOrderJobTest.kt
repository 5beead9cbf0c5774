package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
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
import org.koin.core.context.stopKoin

/** Annulling a whole order, with the supervisor's approval and a reason. */
@RunWith(AndroidJUnit4::class)
class AnnulOrderJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun annullingAnOrderDropsWhatWasNotSentAndAnnulsWhatTheKitchenHas() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.seedProduct(company, "Ceviche", 35.0)
        BackendStandIn.seedProduct(company, "Inca Kola", 6.0)
        BackendStandIn.seedCompanyDatabaseRows(company, "AuthorizeActionReason", mapOf("id" to "r1", "name" to "Cliente se retiró"))
        BackendStandIn.seedCompanyDatabaseRows(
            company, "AuthorizeActionReasonXTypeXTarget",
            mapOf("idAuthorizeActionReason" to "r1", "idAuthorizeActionType" to "annul", "idAuthorizeActionTarget" to "root", "requireComment" to 0),
            mapOf("idAuthorizeActionReason" to "r1", "idAuthorizeActionType" to "annul", "idAuthorizeActionTarget" to "product", "requireComment" to 0),
        )
        val supervisor = BackendStandIn.seedUser("sara@example.com", "clave123", firstName = "Sara")
        signedInRestaurant(app)
        val id = openTable("t1", "Mesa 1", 2, 0)
        val order = takeOrder(id)
        // Sorting by name fixes which product is which, whatever order the keypad lists them in.
        val (ceviche, incaKola) = keypadProducts(order, 2).sortedBy { it.name }
        order.createPreparationOrderXProduct(ceviche)
        // Each add is awaited before the next step, so the fire carries only the first product and
        // the second stays as the one pending line.
        assertTrue(settleUntil { order.state.value.toFireCount == 1 })
        order.firePreparationOrder()
        assertTrue("fired", settleUntil { order.state.value.fires.isNotEmpty() })
        order.createPreparationOrderXProduct(incaKola)
        assertTrue(settleUntil { order.state.value.toFireCount == 1 })

        // The fired line comes from the only product of the only fire, and the pending line from
        // the products not yet fired. The two ids therefore check both branches of the cancel.
        val firedLine = order.state.value.fires.single().products.single().id
        val pendingLine = order.state.value.products.single().id
        // The supervisor is passed as a view model built from the seeded user's id, and the
        // comment keeps its surrounding spaces.
        order.cancelPreparationOrder(UserVM(id = supervisor.id, firstName = "Sara"), AuthorizeActionReasonVM("r1", "Cliente se retiró"), "  se fue  ")
        assertTrue("annulled", settleUntil { order.state.value.cancelled })
        // Each recorded call becomes "METHOD tail" paired with its body, where the tail is the
        // path after "preparation-order/". For example, a DELETE to
        // ".../preparation-order/delete-preparation-order-product/x" becomes "DELETE
        // delete-preparation-order-product/x".
        val calls = BackendStandIn.store.calls.map { "${it.method} ${it.path.substringAfterLast("preparation-order/")}" to it.body }
        assertTrue("the product not sent is dropped", "DELETE delete-preparation-order-product/$pendingLine" in calls.map { it.first })
        // single fails if the cancel posted no authorization or more than one, so exactly one
        // annul request passes.
        val annul = calls.single { it.first == "POST create-authorization-action" }.second
        // The body is searched as raw text. Type and state must appear as quoted JSON strings,
        // while the line id, supervisor id and comment only need to be substrings. The body itself
        // is the failure message.
        assertTrue(annul, listOf("\"annul\"", "\"approved\"", firedLine, supervisor.id, "se fue").all { it in annul })
        assertEquals("the order is closed on the order server", null, standInOrders[id])
    }
}
