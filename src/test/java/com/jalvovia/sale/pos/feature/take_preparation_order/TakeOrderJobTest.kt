package com.jalvovia.sale.pos.feature.take_preparation_order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.stub.backend.KeypadRecord
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel
import com.jalvovia.stub.backend.MultiKeypadRecord
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import org.koin.core.context.GlobalContext
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** Taking an order at a table — products from the keypad, fired to the kitchen. */
@RunWith(AndroidJUnit4::class)
class TakeOrderJobTest {
    /**
     * A getter, so each use reads the application context that ApplicationProvider holds at that
     * moment.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun productsAddedFromTheKeypadAreFiredToTheKitchen() {
        val company = BackendStandIn.defaultCompany()
        // The base prices 32.0 and 8.0 drive every amount asserted below: with IGV they become
        // 37.76 and 9.44, and together 47.20.
        val lomo = BackendStandIn.seedProduct(company, "Lomo saltado", 32.0)
        val chicha = BackendStandIn.seedProduct(company, "Chicha morada", 8.0)
        // A search keypad of 41 keys: 39 left without a product, the first product 30th and the second 41st,
        // so each comes on its own page of 30 keys (the order screen's search) or of 40 (the keypad's search).
        val searchKeypad = MultiKeypadRecord(companyId = company.id, name = "Todos", isSearch = true)
        BackendStandIn.store.table<MultiKeypadRecord>("multiKeypad")[searchKeypad.id] = searchKeypad
        ((0 until 40).filter { it != 29 }.map { KeypadRecord(multiKeypadId = searchKeypad.id, type = 2, name = "Plato retirado $it", position = it) } +
            KeypadRecord(multiKeypadId = searchKeypad.id, type = 2, productId = lomo.id, position = 29) +
            KeypadRecord(multiKeypadId = searchKeypad.id, type = 2, productId = chicha.id, position = 40))
            .forEach { BackendStandIn.store.table<KeypadRecord>("keypad")[it.id] = it }
        signedInRestaurant(app)
        // The returned id is the preparation order's id: the stored product and fire rows are
        // matched against it further down.
        val id = openTable("t1", "Mesa 1", 2, 1)

        val order = takeOrder(id)
        // A new order has no products pending, so firing has to start out disabled.
        assertTrue("nothing to fire yet", !order.state.value.fireEnabled)
        val keys = keypadProducts(order, 2)
        // Each key becomes a product line on the order; the next assertion waits for both to count
        // as not yet fired.
        keys.forEach { order.createPreparationOrderXProduct(it) }
        assertTrue("added", settleUntil { order.state.value.toFireCount == 2 })
        // Firing becomes possible only once there are pending products.
        assertTrue(order.state.value.fireEnabled)
        // Each line shows the price with IGV that its keypad key shows.
        assertEquals(keys.map { it.salePrice.toStringCurrencyWithSymbol(it.currency) }.sorted(),
            order.state.value.products.map { it.total.toStringCurrencyWithSymbol(it.currency) }.sorted())

        // All pending products go out together, so exactly one fire is expected below, holding
        // both lines.
        order.firePreparationOrder()
        assertTrue("fired", settleUntil { order.state.value.fires.isNotEmpty() })
        // 32 × 1.18 = 37.76 and 8 × 1.18 = 9.44; the lists are sorted so the comparison does not
        // depend on the order of the lines.
        assertEquals(listOf("S/ 37.76", "S/ 9.44"), order.state.value.fires.single().products.map { it.total.toStringCurrencyWithSymbol(it.currency) }.sorted())
        // "Cobrar": 32 + 8 with IGV.
        assertEquals(47.2, order.state.value.getTotal(), 0.001)
        val products = BackendStandIn.store.table<JsonMap>("preparationOrderXProduct").all().filter { it["idPreparationOrder"] == id }
        assertEquals(listOf("FIRE", "FIRE"), products.map { it["idState"] })
        // Exactly one fire record for the order, matching the single fire the screen shows.
        assertEquals(1, BackendStandIn.store.table<JsonMap>("preparationOrderXFire").all().count { it["idPreparationOrder"] == id })

        // The order screen's product search on the search keypad: the next page follows the page fetched,
        // though its keys without a product were left out.
        val screen = GlobalContext.get().get<TakePreparationOrderNewViewModel>()
        assertTrue("keypads", settleUntil { screen.state.value.multiKeypads.any { it.searchMultiKeypad } })
        // The search keypad is picked from the keypads the screen loaded, and the next line waits
        // until the screen has switched to it.
        screen.changeMultiKeypad(screen.state.value.multiKeypads.single { it.searchMultiKeypad })
        assertTrue("search keypad", settleUntil { screen.state.value.multiKeypad.searchMultiKeypad })
        // "o" matches both product names ("Lomo saltado", "Chicha morada") as well as the retired
        // keys' names, but only keys with a product may come back.
        screen.changeTerms("o")
        val found = { screen.state.value.searchProducts.map { it.idProduct } }
        // Reports true once the screen has no load running, so the checks below read finished
        // results and not a page still loading.
        val searched = { screen.state.value.loading == TakePreparationOrderNewVS.LoadingType.None }
        assertTrue("first page", settleUntil { searched() && found().isNotEmpty() })
        // A 30-key first page covers positions 0–29: position 29 is the only one with a product,
        // so only lomo is found.
        assertEquals(listOf(lomo.id), found())
        // Fetches the next page (positions 30 and up), which holds chicha at position 40.
        screen.search()
        assertTrue("next page", settleUntil { searched() && found().size > 1 })
        // The new page is appended after the first, so lomo stays first.
        assertEquals(listOf(lomo.id, chicha.id), found())
        // The same on the keypad's search, whose grid asks for the next page at its end.
        val keypad = GlobalContext.get().get<KeypadViewModel>()
        // The keypad model is built by hand from the seeded record instead of being picked from
        // loaded state.
        keypad.changeMultiKeypad(MultiKeypadVM(id = searchKeypad.id, name = searchKeypad.name, isSearchMultiKeypad = true))
        // clean = true starts a new search, whose first page of 40 keys (positions 0–39) has lomo
        // as its only product.
        keypad.keypadSearch(text = "o", clean = true)
        val results = { keypad.state.value.keypadResults.map { it.idProduct } }
        assertTrue("keypad's first page", settleUntil { !keypad.state.value.loading && results().isNotEmpty() })
        assertEquals(listOf(lomo.id), results())
        // Without clean the same terms ask for the next page, which holds position 40 and so
        // chicha.
        keypad.keypadSearch(text = "o")
        assertTrue("keypad's next page", settleUntil(timeoutMs = 10_000) { results().size > 1 })
        assertEquals(listOf(lomo.id, chicha.id), results())
    }
}
