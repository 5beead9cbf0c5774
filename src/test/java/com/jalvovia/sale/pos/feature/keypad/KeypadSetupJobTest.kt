package com.jalvovia.sale.pos.feature.keypad

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel
import com.jalvovia.sale.pos.feature.registry_sale.openRegister
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.registry_sale.registerScreen
import com.jalvovia.testing.screenTexts
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.tapText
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

/** J27: configure an item (weight, quantity, discount, note) before it goes into the register's cart, which has a 15 % global discount. */
@RunWith(AndroidJUnit4::class)
class KeypadSetupJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun configureAnItemBeforeAddingIt() {
        // Cheese sold by the kilogram: 21.00 net, 24.78 with IGV.
        val queso = BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Queso fresco", 21.0)
        @Suppress("UNCHECKED_CAST") (queso.json["priceInformation"] as MutableMap<String, Any?>)["measurementUnit"] = "KGM"
        val (registry, keys) = openRegister(app)
        val main = registerScreen()
        val cartId = registry.state.value.shoppingCart.id
        registry.updateShoppingCartGlobalDiscount(15.0, true)
        assertTrue(settleUntil { registry.state.value.shoppingCart.rawDiscount == 15.0 })

        // A product sold by weight opens the register's product setup; its quantity is weighed there (1 kg).
        tapText(main, "Queso fresco")
        assertTrue("setup", settleUntil { "Agregar S/ 24.78" in screenTexts(main) })
        tapText(main, "Agregar S/ 24.78")
        assertTrue("added", settleUntil { registry.state.value.shoppingCart.count == 1 })
        // The register's view model sends such a product to the same setup.
        registry.addOrSetupProduct(keys.first { it.name == "Queso fresco" })
        assertTrue(settleUntil { registry.state.value.sideSheetType is RegistrySaleVS.SideSheetType.ProductSetup })

        // The item setup (KeypadSetup route) configures Agua: 2, 10 % off, a note.
        val agua = keys.first { it.name == "Agua 625 ml" }
        val setup = GlobalContext.get().get<KeypadSetupViewModel>()
        setup.setParams(agua.idProduct, agua.idProductParent, cartId, null, "", null, registrySale = true)
        assertTrue("loaded", settleUntil { !setup.state.value.loading && setup.state.value.keypadProductSetupNew.idProduct == agua.idProduct })
        assertEquals(2.95, setup.state.value.keypadProductSetupNew.salePrice, 0.001)
        setup.changeQuantity(2.0)
        setup.changeDiscount(10.0, percent = true)
        setup.changeNote(" sin hielo ")
        val line = setup.state.value.keypadProductSetupNew
        assertEquals(2 * (2.95 - 0.295), line.total, 0.001)
        assertTrue(setup.state.value.actionButtonEnable)
        setup.upsert()
        assertTrue("stored", settleUntil { setup.state.value.updated })
        // The route hands the line back to the register.
        registry.getShoppingCartItem(line.id)
        assertTrue(settleUntil { registry.state.value.shoppingCart.count == 2 })

        val stored = runBlocking { GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(cartId))!! }
        val item = stored.products.single { it.product.name == "Agua 625 ml" }
        // The typed note goes into preparationNotes (note holds the chosen preparation-note options).
        assertEquals(listOf<Any?>(2.0, "sin hielo", 0.25), listOf(item.quantity, item.preparationNotes, item.discount))
        // Percentages are kept as typed (0..100), the line's own 10 % and the cart's 15 %.
        assertEquals(listOf(false to (true to 10.0), true to (true to 15.0)), item.discounts.map { it.globalDiscount to (it.percentDiscount to it.discount) }.sortedBy { it.first })
        // 15 % of both lines (24.78 + 5.31) comes off once, on the cart, the pre-check and the checkout.
        val cart = registry.state.value.shoppingCart
        assertEquals(24.78 + 5.31, cart.subTotal, 0.001)
        assertEquals(0.15 * (24.78 + 5.31), cart.discount, 0.001)
        registry.printPreCheck()
        assertTrue("printed", settleUntil { StandInPrinter.jobs.isNotEmpty() })
        assertTrue("Total S/ 25.58" in StandInPrinter.jobs.flatten().map { it.replace(Regex(" +"), " ").trim() })
        val checkout = GlobalContext.get().get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(cartId, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        assertEquals(25.58, checkout.state.value.checkout.total, 0.001)
    }
}
