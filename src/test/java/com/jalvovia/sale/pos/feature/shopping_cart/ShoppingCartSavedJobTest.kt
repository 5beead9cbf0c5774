/*
 * Parks a cart rung up by ringUp under an alias, then resumes it by id. Giving an alias replaces
 * the registry's cart with a new empty one, and the parked cart must then be listed by
 * ShoppingCartSavedViewModel with that alias. Loading it back must restore its lines, its subtotal
 * and the stored products.
 */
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
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.viewmodel.ShoppingCartSavedViewModel

/** Park a cart under an alias and resume it from the saved carts. */
@RunWith(AndroidJUnit4::class)
class ShoppingCartSavedJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun storedCart(id: String) = runBlocking {
        GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(id))!!
    }

    @Test
    fun parkACartAndResumeIt() {
        val registry = ringUp(app)
        // The id is taken before the alias is set, because setting it swaps the registry to a new
        // cart.
        val id = registry.state.value.shoppingCart.id
        // Saving the cart under an alias parks it and starts a new one.
        registry.updateShoppingCartAlias("Mesa 4")
        // A non-blank id that differs from the old one means a fresh cart is in place.
        assertTrue("new cart", settleUntil { registry.state.value.shoppingCart.id.let { it.isNotBlank() && it != id } })
        assertEquals(0, registry.state.value.shoppingCart.count)

        val saved = GlobalContext.get().get<ShoppingCartSavedViewModel>()
        saved.list()
        // Matches both id and alias, so the alias was saved on the parked cart.
        assertTrue("listed", settleUntil { saved.state.value.shoppingCarts.any { it.id == id && it.alias == "Mesa 4" } })
        registry.getShoppingCart(id)
        // A count of 2 shows both lines came back with the cart.
        assertTrue("resumed", settleUntil { registry.state.value.shoppingCart.id == id && registry.state.value.shoppingCart.count == 2 })
        // 2.95 + 3 × 1.416 = 7.198; the 0.001 tolerance absorbs floating-point error.
        assertEquals(2.95 + 3 * 1.416, registry.state.value.shoppingCart.subTotal, 0.001)
        // The stored cart also keeps both products.
        assertEquals(2, storedCart(id).products.size)
    }
}
