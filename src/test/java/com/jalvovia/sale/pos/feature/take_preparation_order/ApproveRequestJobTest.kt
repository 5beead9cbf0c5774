package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderDiscountProductViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAuthorizeActionVS
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderDiscountProductVS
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

/** A supervisor approves a cashier's pending request (a discount on an item). */
@RunWith(AndroidJUnit4::class)
class ApproveRequestJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter reads GlobalContext on each use because every test starts and stops Koin, and a
     * stored reference would point at a stopped container.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** The one signed in logs out from the main screen's drawer; [logIn] signs the next one in on the sign-in screen. */
    private fun switchUser(logIn: (LoginViewModel) -> Unit) {
        val main = koin.get<MainViewModel>()
        main.logOut()
        // The login view model is taken only after logout has finished.
        assertTrue("logged out", settleUntil { main.state.value.logout == true })
        val login = koin.get<LoginViewModel>()
        // logIn runs only once the user list has loaded on the sign-in screen.
        assertTrue("users", settleUntil { !login.state.value.loadingUsers })
        logIn(login)
        // On failure, the message shows the step the login reached.
        assertTrue("step ${login.state.value.step}", settleUntil { login.state.value.step == LoginVS.Step.Main })
    }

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
        // The default user's record supplies the id for the later PIN sign-in, and !! fails the
        // test at once if that user is missing.
        val ana = BackendStandIn.store.userByEmail("ana@example.com")!!
        // Luis, a cashier, signs in on the terminal Ana linked, and takes a table's order.
        BackendStandIn.seedUser("luis@example.com", "secreto456", "5678", firstName = "Luis", lastName = "Rojas", role = RoleEnum.Cashier)
        switchUser { it.changeEmail("luis@example.com"); it.changePassword("secreto456"); it.loginWithEmailAndPassword() }
        val id = openTable("t1", "Mesa 1", 1, 0)
        val order = takeOrder(id)
        order.createPreparationOrderXProduct(keypadProducts(order, 1).single())
        // fireEnabled turns true only once the added product is stored, so the fire never runs on
        // an empty order.
        assertTrue(settleUntil { order.state.value.fireEnabled })
        order.firePreparationOrder()
        assertTrue("fired", settleUntil { order.state.value.fires.isNotEmpty() })

        // He asks for 50 % off the item: as a cashier, his request waits for approval.
        val discount = koin.get<TakePreparationOrderDiscountProductViewModel>()
        // The sheet's reasons come from the seeded rows, so they must have loaded before any are
        // used.
        assertTrue("reasons", settleUntil { discount.state.value.authorizeActionReasons.isNotEmpty() })
        // The target is the only product of the only fire, which is the line the order shows as
        // sent.
        discount.setParams(id, order.state.value.fires.single().products.single())
        // changePercent(true) makes the 50.0 below read as a percentage, not an amount.
        discount.changePercent(true)
        discount.changeRawDiscount(50.0)
        discount.changeAuthorizeActionReasonComment("tardó")
        // Confirms the sheet accepts this percent, reason and comment before the request is sent.
        assertTrue(discount.state.value.actionEnabled)
        discount.createAuthorizeAction()
        assertTrue("requested", settleUntil { discount.state.value.step == TakePreparationOrderDiscountProductVS.Step.AuthorizeActionCreated })
        val request = BackendStandIn.store.table<JsonMap>("preparationOrderXAuthorizeAction").all().single()
        // A pending state with the cashier as requester shows the request was not applied at once.
        assertEquals(listOf("pending", "Luis"), listOf(request["idState"], (request["requestUser"] as Map<*, *>)["firstName"]))

        // Ana comes back with her PIN and approves it on the order.
        switchUser { it.loginWithPin(ana.id, "1234") }
        // A new order view model for the same order id, now under the second sign-in.
        val approving = takeOrder(id)
        approving.listAuthorizeAction()
        // The list is requested explicitly, and the wait demands exactly one action.
        assertTrue("pending request", settleUntil { approving.state.value.authorizeActions.size == 1 })
        val sheet = koin.get<TakePreparationOrderAuthorizeActionViewModel>()
        sheet.setParams(approving.state.value.authorizeActions)
        // The sheet starts disabled because no action has a state chosen yet.
        assertTrue(!sheet.state.value.actionEnabled)
        // The edit is passed as a copy of the listed action with its state set to Approved.
        sheet.changeAuthorizeActionState(sheet.state.value.authorizeActions.single().copy(authorizeActionState = AuthorizeActionStateEnum.Approved))
        assertTrue(sheet.state.value.actionEnabled)
        sheet.requestAuthorize()
        assertTrue("authorized", settleUntil { sheet.state.value.step == TakePreparationOrderAuthorizeActionVS.Step.Authorized })

        // Read from the map fetched before approval, which now carries the new state.
        assertEquals("approved", request["idState"])
        assertEquals("Ana", (request["responseUser"] as Map<*, *>)["firstName"])
        // refresh = true re-reads the order so the approved discount reaches its totals.
        approving.getPreparationOrder(refresh = true)
        // Worked: 20.00 × 50 % = 10.00, and 10.00 × 1.18 = 11.80. The undiscounted total would be
        // 23.60, so the total only drops below 20 once the discount lands.
        assertTrue("discounted", settleUntil { approving.state.value.getTotal() < 20.0 })
        // Half of 20.00 + IGV.
        assertEquals(11.8, approving.state.value.getTotal(), 0.001)
    }
}
