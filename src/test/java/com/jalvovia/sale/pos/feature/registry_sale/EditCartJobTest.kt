/*
 * Rings up the register through ringUp (1 × Agua, 3 × Galleta), then removes the Agua line, sets a
 * 10 % global discount and adds a note. Each change is checked in the view model's state and in
 * the cart that ShoppingCartGetByIdInteractor reads back. With Galleta at 1.416 including IGV, the
 * subtotal is 3 × 1.416 = 4.248 and the discount 0.4248. Clearing the note must leave an empty
 * string.
 */
package com.jalvovia.sale.pos.feature.registry_sale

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

/** Edit the cart on the register (delete a line, global discount, note). */
@RunWith(AndroidJUnit4::class)
class EditCartJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /**
     * Reads the cart through the app's own interactor, blocking the test thread; the !! fails the
     * test if no cart has this id.
     */
    private fun storedCart(id: String) = runBlocking {
        GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(id))!!
    }

    @Test
    fun editTheCart() {
        val registry = ringUp(app)
        val id = registry.state.value.shoppingCart.id
        registry.deleteShoppingCartItem(registry.state.value.shoppingCartXProducts.first { it.name == "Agua 625 ml" }.id)
        assertTrue("deleted", settleUntil { registry.state.value.shoppingCart.count == 1 })
        // With true, 10.0 acts as a percentage: rawDiscount keeps 10.0, while discount below comes
        // out as 10 % of the subtotal.
        registry.updateShoppingCartGlobalDiscount(10.0, true)
        assertTrue("discount", settleUntil { registry.state.value.shoppingCart.rawDiscount == 10.0 })
        registry.updateShoppingCartNote("Sin bolsa")
        assertTrue("note", settleUntil { registry.state.value.shoppingCart.note.isNotBlank() })
        val cart = registry.state.value.shoppingCart
        assertEquals(3 * 1.416, cart.subTotal, 0.001)
        assertEquals(0.1 * 3 * 1.416, cart.discount, 0.001)
        // The stored cart keeps only Galleta, and it stores the entered 10.0 rather than the
        // computed 0.4248.
        val stored = storedCart(id)
        assertEquals(listOf("Galleta soda"), stored.products.map { it.product.name })
        assertEquals(10.0 to "Sin bolsa", stored.discount to stored.note)
        // Clearing the note leaves the cart with none.
        registry.updateShoppingCartNote("")
        // Waits only until the old note is gone; the next line then requires the note to be
        // exactly empty.
        assertTrue("note cleared", settleUntil { "Sin bolsa" !in registry.state.value.shoppingCart.note })
        assertEquals("", registry.state.value.shoppingCart.note)
    }
}
