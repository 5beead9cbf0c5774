package com.jalvovia.sale.pos.feature.shopping_cart

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.sunmi.peripheral.printer.StandInPrinter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersShoppingCartViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerCreateVS

/** Attach a customer to the cart: found through the cart's customer search (created there when new). */
@RunWith(AndroidJUnit4::class)
class ShoppingCartCustomerJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /**
     * runBlocking because execute is suspending; !! fails the test when no cart is stored under
     * the id.
     */
    private fun storedCart(id: String) = runBlocking {
        GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(id))!!
    }

    @Test
    fun attachACustomerToTheCart() {
        val registry = ringUp(app)
        val create = GlobalContext.get().get<CustomerCreateViewModel>()
        create.changeDocumentIdentityNumber("45678913")
        // The document lookup finds no person, so the wait is for PersonNotFound before the name
        // is entered by hand.
        assertTrue(settleUntil { create.state.value.snackbarType == CustomerCreateVS.SnackbarType.PersonNotFound })
        create.changeFirstName("Mario")
        create.create()
        // Waits for a non-empty id and for loading to end, so the customer exists in the backend
        // before it is searched for.
        assertTrue("created", settleUntil { create.state.value.id.isNotEmpty() && !create.state.value.loading })

        val search = GlobalContext.get().get<CustomersShoppingCartViewModel>()
        // The terms are set before list() so that the search uses them.
        search.updateTerms("45678913")
        search.list()
        assertTrue("found", settleUntil { search.state.value.customers.any { it.documentIdentity?.number == "45678913" } })
        val id = search.state.value.customers.first { it.documentIdentity?.number == "45678913" }.id
        // Attaches by the id the search returned, not by the creation state's id, which shows that
        // the search found the new customer.
        registry.addCustomer(id)
        assertTrue("attached", settleUntil { registry.state.value.shoppingCart.customer.id == id })
        assertEquals("Mario", registry.state.value.shoppingCart.customer.firstName)
        // Checks the stored cart as well, so the customer was saved and not only shown.
        assertEquals(id, storedCart(registry.state.value.shoppingCart.id).customer?.id)
    }
}
