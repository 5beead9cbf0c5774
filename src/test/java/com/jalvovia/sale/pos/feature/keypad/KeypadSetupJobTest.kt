package com.jalvovia.sale.pos.feature.keypad

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel
import com.jalvovia.sale.pos.feature.registry_sale.openRegister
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

/** J27: configure an item (quantity, price, discount, note) before it goes into the register's cart. */
@RunWith(AndroidJUnit4::class)
class KeypadSetupJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun configureAnItemBeforeAddingIt() {
        val (registry, keys) = openRegister(app)
        val agua = keys.first { it.name == "Agua 625 ml" }
        val cartId = registry.state.value.shoppingCart.id
        val setup = GlobalContext.get().get<KeypadSetupViewModel>()
        setup.setParams(agua.idProduct, agua.idProductParent, cartId, null, "", null, registrySale = true)
        assertTrue("loaded", settleUntil { !setup.state.value.loading && setup.state.value.keypadProductSetupNew.idProduct == agua.idProduct })
        assertEquals(2.95, setup.state.value.keypadProductSetupNew.salePrice, 0.001)

        setup.changeQuantity(2.0)
        setup.changeSalePrice(3.54) // typed with IGV: 3.00 net
        setup.changeDiscount(10.0, percent = true)
        setup.changeNote(" sin hielo ")
        val line = setup.state.value.keypadProductSetupNew
        assertEquals(3.0, line.price, 0.001)
        assertEquals(2 * (3.54 - 0.354), line.total, 0.001)
        assertTrue(setup.state.value.actionButtonEnable)
        setup.upsert()
        assertTrue("stored", settleUntil { setup.state.value.updated })

        val stored = runBlocking { GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(cartId))!! }
        val item = stored.products.single()
        // The typed note goes into preparationNotes (note holds the chosen preparation-note options).
        assertEquals(listOf<Any?>("Agua 625 ml", 2.0, "sin hielo"), listOf(item.product.name, item.quantity, item.preparationNotes))
        assertEquals(listOf(true to 0.1), item.discounts.map { it.percentDiscount to it.discount })
    }
}
