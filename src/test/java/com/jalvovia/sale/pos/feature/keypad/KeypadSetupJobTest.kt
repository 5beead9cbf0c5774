/*
 * Tests the register's item setup in one long scenario. It seeds a product sold by weight, builds
 * a two-size product through the product view model, and restarts the app through the launcher so
 * the sync service brings the new product to the keypad. It then adds three differently configured
 * lines to a cart that carries a 15 % global discount. Control alternates between the screen
 * (tapText, screenTexts) and view models taken from Koin or from the screen, and every step waits
 * with settleUntil before the next one relies on its state. The last checks read the stored cart
 * back through ShoppingCartGetByIdInteractor and require the cart, the printed pre-check and the
 * checkout to agree on 54.83.
 */
package com.jalvovia.sale.pos.feature.keypad

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.core.android.library.core.features.sqlite.presentation.service.SqliteSyncService
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.jalvovia.sale.pos.feature.registry_sale.openRegister
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CategoryRecord
import com.jalvovia.testing.grantPermissions
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.registry_sale.reopenRegister
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.screenTexts
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.startThroughLauncher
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** Configure an item (variant, weight, quantity, discount, note) before it goes into the register's cart, which has a 15 % global discount. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w1280dp-h800dp-land") // the T2's desktop screen, where the keypad shows every key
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
        // The unit is written into the seeded product's priceInformation map before openRegister
        // runs, so the register loads the product already marked KGM. The cast is unchecked
        // because json holds values typed Any.
        @Suppress("UNCHECKED_CAST") (queso.json["priceInformation"] as MutableMap<String, Any?>)["measurementUnit"] = "KGM"
        // keys is the keypad list taken from this first register, before the cake exists. It is
        // used later only to look up Agua and Queso.
        val (_, keys) = openRegister(app)
        // A cake in two sizes (34.41 with IGV), made on the product screen; the company database the app's
        // next start downloads (the SqliteSyncService the splash starts) brings it to the register's keypad.
        createCake()
        // Starting through the launcher goes through the splash, which queues the sync service's
        // start intent on the application shadow.
        val next = startThroughLauncher(app)
        // Each nextStartedService call pops one queued service intent, so generateSequence walks
        // the queue until the sync service's intent turns up. The sequence ends on null, and first
        // throws if the intent never appears.
        val sync = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == SqliteSyncService::class.java.name }
        // Robolectric only records started services, so the test builds the service from that
        // intent and calls startCommand (flags 0, start id 1) to run it.
        Robolectric.buildService(SqliteSyncService::class.java, sync).create().startCommand(0, 1)
        // The download counts as finished when the application shadow has recorded the broadcast
        // sent with the service's filter action.
        assertTrue("synced", settleUntil { shadowOf(app).broadcastIntents.any { it.action == SqliteSyncService.BROADCAST_RECEIVER_ACTION_FILTER } })
        val main = reopenRegister(next)
        // The view model is read from the reopened screen rather than from Koin, so the test
        // watches the instance the UI uses.
        val registry = screenViewModel<RegistrySaleViewModel>(main)!!
        // The Torta key only appears once the synced data is in use, so this wait also shows that
        // the sync reached the keypad.
        assertTrue("register", settleUntil { registry.state.value.shoppingCart.id.isNotBlank() && "Torta" in screenTexts(main) })
        val cartId = registry.state.value.shoppingCart.id
        // The second argument true makes 15.0 a percentage. The wait checks that the raw value is
        // kept as 15.0, not as a fraction.
        registry.updateShoppingCartGlobalDiscount(15.0, true)
        assertTrue(settleUntil { registry.state.value.shoppingCart.rawDiscount == 15.0 })

        // A product with variants opens the register's product setup, which offers its sizes.
        tapText(main, "Torta")
        // The message lists every screen text, so a failure shows what the setup offered instead.
        assertTrue(screenTexts(main).toString(), settleUntil { screenTexts(main).containsAll(listOf("Tamaño", "Mediana", "Grande")) })
        tapText(main, "Grande")
        // tapText needs the exact label, so this step also checks that the chosen size keeps the
        // 34.41 price.
        tapText(main, "Agregar S/ 34.41")
        assertTrue("cake", settleUntil { registry.state.value.shoppingCart.count == 1 })

        // A product sold by weight opens the register's product setup; its quantity is weighed there (1 kg).
        tapText(main, "Queso fresco")
        // The setup opens already priced for one kilogram: 21.00 × 1.18 = 24.78.
        assertTrue("setup", settleUntil { "Agregar S/ 24.78" in screenTexts(main) })
        tapText(main, "Agregar S/ 24.78")
        assertTrue("added", settleUntil { registry.state.value.shoppingCart.count == 2 })
        // The register's view model sends such a product to the same setup.
        registry.addOrSetupProduct(keys.first { it.name == "Queso fresco" })
        // This path only opens the side sheet and adds nothing. That is why the count goes from 2
        // to 3 only when the Agua line is stored.
        assertTrue(settleUntil { registry.state.value.sideSheetType is RegistrySaleVS.SideSheetType.ProductSetup })

        // The item setup (KeypadSetup route) configures Agua: 2, 10 % off, a note.
        val agua = keys.first { it.name == "Agua 625 ml" }
        // A separate KeypadSetupViewModel is driven directly. registrySale = true ties it to the
        // register flow, and cartId points it at the cart that carries the discount.
        val setup = GlobalContext.get().get<KeypadSetupViewModel>()
        setup.setParams(agua.idProduct, agua.idProductParent, cartId, null, "", null, registrySale = true)
        // Both conditions are needed: loading can already be false before the chosen product has
        // been read.
        assertTrue("loaded", settleUntil { !setup.state.value.loading && setup.state.value.keypadProductSetupNew.idProduct == agua.idProduct })
        // salePrice is the unit price with tax, the base that the discount and quantity work on.
        assertEquals(2.95, setup.state.value.keypadProductSetupNew.salePrice, 0.001)
        setup.changeQuantity(2.0)
        setup.changeDiscount(10.0, percent = true)
        // The note is typed with surrounding spaces, and the stored value checked later has them
        // trimmed.
        setup.changeNote(" sin hielo ")
        val line = setup.state.value.keypadProductSetupNew
        // 10 % of 2.95 is 0.295, so each unit costs 2.655 and two cost 5.31. That is the Agua
        // figure in the cart totals below.
        assertEquals(2 * (2.95 - 0.295), line.total, 0.001)
        assertTrue(setup.state.value.actionButtonEnable)
        setup.upsert()
        // upsert completes asynchronously, and updated turning true is the signal that the line
        // has been written.
        assertTrue("stored", settleUntil { setup.state.value.updated })
        // The route hands the line back to the register.
        registry.getShoppingCartItem(line.id)
        // The count of 3 confirms the register has merged the fetched line into its cart state.
        assertTrue(settleUntil { registry.state.value.shoppingCart.count == 3 })

        // runBlocking calls the suspending interactor to read the cart as stored, not as the
        // register's state shows it. The !! fails the test if no cart has that id.
        val stored = runBlocking { GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(cartId))!! }
        val item = stored.products.single { it.product.name == "Agua 625 ml" }
        // The typed note goes into preparationNotes (note holds the chosen preparation-note options).
        assertEquals(listOf<Any?>(2.0, "sin hielo", 0.25), listOf(item.quantity, item.preparationNotes, item.discount))
        // Percentages are kept as typed (0..100), the line's own 10 % and the cart's 15 %.
        assertEquals(listOf(false to (true to 10.0), true to (true to 15.0)), item.discounts.map { it.globalDiscount to (it.percentDiscount to it.discount) }.sortedBy { it.first })
        // 15 % of the lines (34.41 + 24.78 + 5.31 = 64.50) comes off once: 54.825 on the cart, the pre-check and the checkout.
        val cart = registry.state.value.shoppingCart
        // subTotal adds the line totals after their own discounts, so Agua counts 5.31, not 2 ×
        // 2.95 = 5.90.
        assertEquals(34.41 + 24.78 + 5.31, cart.subTotal, 0.001)
        // cart.discount holds the amount, 0.15 × 64.50 = 9.675, while the item's discount entries
        // keep the percentage 15.
        assertEquals(0.15 * (34.41 + 24.78 + 5.31), cart.discount, 0.001)
        // Matching on the end of a text ignores any label before the amount. 64.50 − 9.675 =
        // 54.825 must appear as 54.83.
        assertTrue(screenTexts(main).toString(), screenTexts(main).any { it.endsWith("S/ 54.83") })
        registry.printPreCheck()
        assertTrue("printed", settleUntil { StandInPrinter.jobs.isNotEmpty() })
        // Printed lines pad their columns with runs of spaces. Collapsing each run to one space
        // and trimming lets the total line be compared as plain text.
        assertTrue("Total S/ 54.83" in StandInPrinter.jobs.flatten().map { it.replace(Regex(" +"), " ").trim() })
        val checkout = GlobalContext.get().get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(cartId, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        // The tolerance of 0.001 is smaller than the 0.005 gap to 54.825, so the checkout must
        // hold the rounded total.
        assertEquals(54.83, checkout.state.value.checkout.total, 0.001)
        // The checkout's line shows the amount its discount takes off the cake (15 % of 34.41).
        assertEquals(0.15 * 34.41, checkout.state.value.checkout.products.single { it.name == "Torta -Grande" }.saleDiscount, 0.001)
    }

    /** "Torta" (34.41 with IGV, on the keypad) with the type variant "Tamaño" (Mediana, Grande), created on the product screen. */
    private fun createCake() {
        val product = GlobalContext.get().get<ProductViewModel>()
        // A null id with the Configurable type opens the product screen for a new product that can
        // take variants.
        product.setParams(null, ProductTypeEnum.Configurable)
        assertTrue("product", settleUntil { product.state.value.step == ProductVS.Step.Edit && !product.state.value.loading })
        // The cake is placed in the first category of BackendStandIn's table. The color is only
        // needed to build the CategoryProductVM.
        val category = BackendStandIn.store.table<CategoryRecord>("category").all().first()
        // addToKeypad = true is what places the product on the keypad that the register shows
        // after the sync.
        product.changeBasicInformation(product.state.value.product.copy(name = "Torta", addToKeypad = true))
        product.updateCategoryProduct(CategoryProductVM(id = category.id, name = category.name, color = Color(0xFF90CAF9)))
        assertTrue(settleUntil { product.state.value.product.categoryProduct.id == category.id })
        product.changePriceSale(34.41)
        product.createTypeVariant("Tamaño")
        // idTypeVariant is set once the type exists, and each createVariant below needs it.
        // Waiting here keeps the !! from failing.
        assertTrue("size", settleUntil { !product.state.value.loading && product.state.value.idTypeVariant != null })
        for (name in listOf("Mediana", "Grande")) {
            product.createVariant(product.state.value.idTypeVariant!!, name)
            // Each variant is awaited before the next is created, so both end up under the single
            // type variant that single() requires.
            assertTrue(name, settleUntil { !product.state.value.loading && product.state.value.typeVariants.single().variants.any { it.name == name } })
        }
        // The type's two variants are expanded into two child products, which the size check of 2
        // confirms.
        product.generateVariantProducts(product.state.value.typeVariants)
        assertTrue("variants", settleUntil { product.state.value.product.products.size == 2 })
        product.makeRequest()
        // Processed is the step the product screen reaches once makeRequest has saved the product.
        assertTrue("saved", settleUntil { product.state.value.step == ProductVS.Step.Processed })
    }
}
