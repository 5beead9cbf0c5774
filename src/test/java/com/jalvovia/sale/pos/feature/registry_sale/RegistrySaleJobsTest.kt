/*
 * Rings up 1 × Agua and 3 × Galleta through ringUp and checks the subtotal and the stored cart's
 * lines. It then finishes MainActivity and launches it again, to show that a cash register left
 * open lets the new register take a sale without being opened a second time.
 */
package com.jalvovia.sale.pos.feature.registry_sale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.testing.screenTexts
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.tapText
import com.sunmi.peripheral.printer.StandInPrinter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** Ring up a sale on the register's keypad, once the cash register is opened from the drawer. */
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
        val registry = ringUp(app)
        val main = registerScreen()
        // ringUp already opened the cash register, so the closed notice must be gone.
        assertFalse("La caja está cerrada" in screenTexts(main))
        // Keys show the price with IGV (18 %) added to the product's net price: 2.95 and 1.416.
        assertEquals(2.95 + 3 * 1.416, registry.state.value.shoppingCart.subTotal, 0.001)
        // The stored cart is read back through the app's interactor, and its quantities are
        // compared per product name.
        val stored = storedCart(registry.state.value.shoppingCart.id)
        assertEquals(mapOf("Agua 625 ml" to 1.0, "Galleta soda" to 3.0), stored.products.associate { it.product.name to it.quantity })

        // Started again with the cash register already open, the register takes sales at once.
        main.finish()
        val again = launchMain()
        val registryAgain = screenViewModel<RegistrySaleViewModel>(again)!!
        // Waits for both the cart and the Galleta key, so the tap below finds its key.
        assertTrue("cart", settleUntil { registryAgain.state.value.shoppingCart.id.isNotBlank() && "Galleta soda" in screenTexts(again) })
        assertFalse("La caja está cerrada" in screenTexts(again))
        tapText(again, "Galleta soda")
        // One tap gives a count of 1, so the relaunched register's cart holds only the new line.
        assertTrue(settleUntil { registryAgain.state.value.shoppingCart.count == 1 })
    }
}
