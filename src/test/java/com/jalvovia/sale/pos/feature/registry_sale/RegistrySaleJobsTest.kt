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

/** J25: ring up a sale on the register's keypad. */
@RunWith(AndroidJUnit4::class)
class RegistrySaleJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun storedCart(id: String) = runBlocking {
        GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(id))!!
    }

    @Test
    fun ringUpASaleFromTheKeypad() {
        val (registry, keys) = openRegister(app)
        val agua = keys.first { it.name == "Agua 625 ml" }
        val galleta = keys.first { it.name == "Galleta soda" }
        registry.addOrSetupProduct(agua)
        assertTrue(settleUntil { registry.state.value.shoppingCart.count == 1 })
        registry.addOrSetupProduct(galleta)
        assertTrue(settleUntil { registry.state.value.shoppingCart.count == 2 })
        val line = registry.state.value.shoppingCartXProducts.first { it.name == "Galleta soda" }
        registry.updateQuantityShoppingCartItem(line.id, 2.0)
        assertTrue(settleUntil { registry.state.value.shoppingCartXProducts.first { it.name == "Galleta soda" }.quantity == 3.0 })
        // Keys show the price with IGV (18 %) added to the product's net price.
        assertEquals(2.95, agua.salePrice, 0.001)
        assertEquals(agua.salePrice + 3 * galleta.salePrice, registry.state.value.shoppingCart.subTotal, 0.001)
        val stored = storedCart(registry.state.value.shoppingCart.id)
        assertEquals(mapOf("Agua 625 ml" to 1.0, "Galleta soda" to 3.0), stored.products.associate { it.product.name to it.quantity })
    }
}
