package com.jalvovia.sale.pos.feature.registry_sale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** Add products by barcode — one of the company's, and one known only to the product master. */
@RunWith(AndroidJUnit4::class)
class BarcodeJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun addProductsByBarcode() {
        BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Leche 1 l", 4.20, barcode = "7750000000011")
        val master = BackendStandIn.seedProductMaster("7750000000028", "Arroz 1 kg", 5.90)
        BackendStandIn.seedProductMaster("7750000000035", "Azúcar 1 kg", 4.50)
        val (registry, keys) = openRegister(app)

        registry.getProductByBarcode("7750000000011")
        assertTrue("own product", settleUntil { registry.state.value.shoppingCartXProducts.any { it.name == "Leche 1 l" } })

        // Unknown to the company: the master's entry is offered, then created in the company and added.
        registry.getProductByBarcode("7750000000028")
        assertTrue("master", settleUntil { registry.state.value.sideSheetType is RegistrySaleVS.SideSheetType.ProductMaster })
        val offered = (registry.state.value.sideSheetType as RegistrySaleVS.SideSheetType.ProductMaster).productMaster
        assertEquals(master to "Arroz 1 kg", offered.id to offered.name)
        registry.createProductFromProductMasterAndAdd(offered)
        assertTrue("added", settleUntil { registry.state.value.shoppingCartXProducts.any { it.name == "Arroz 1 kg" } })
        assertTrue(BackendStandIn.store.calls.any { it.method == "POST" && it.path.endsWith("product/from-master") && it.status == 200 })
        assertEquals(2, registry.state.value.shoppingCart.count)

        // A barcode neither knows ends in the not-found snackbar.
        registry.getProductByBarcode("0000")
        assertTrue("not found", settleUntil { (registry.state.value.snackbarType as? RegistrySaleVS.SnackbarType.ProductBarcodeNotFound)?.barcode == "0000" })

        // A line added while the screen has not yet shown the one before it: both stay on the cart,
        // whether it comes from a second scan, from a product made available or from the master.
        registry.getProductByBarcode("7750000000035")
        assertTrue("master 2", settleUntil { registry.state.value.sideSheetType is RegistrySaleVS.SideSheetType.ProductMaster })
        val sugar = (registry.state.value.sideSheetType as RegistrySaleVS.SideSheetType.ProductMaster).productMaster
        val agua = keys.first { it.name == "Agua 625 ml" }
        val scan = { registry.getProductByBarcode("7750000000011") }
        assertEquals(
            mapOf("scan" to true, "available" to true, "master" to true),
            mapOf(
                "scan" to addTogether(registry, scan, scan),
                "available" to addTogether(registry, scan) { registry.updateProductAvailabilityAndAdd(agua.idProduct, local = true) },
                "master" to addTogether(registry, scan) { registry.createProductFromProductMasterAndAdd(sugar) },
            )
        )
    }

    private fun storedLines(registry: RegistrySaleViewModel): Int = runBlocking {
        GlobalContext.get().get<ShoppingCartGetByIdInteractor>().execute(ShoppingCartGetByIdInteractor.Params(registry.state.value.shoppingCart.id))!!.products.size
    }

    /**
     * Adds a line through [first], then one through [second] once the first is stored, the main
     * thread (which draws the screen) held until the second is stored too; true when both lines
     * then show on the cart.
     */
    private fun addTogether(registry: RegistrySaleViewModel, first: () -> Unit, second: () -> Unit): Boolean {
        val shown = registry.state.value.shoppingCartXProducts.size
        val stored = storedLines(registry)
        for ((add, lines) in listOf(first to stored + 1, second to stored + 2)) {
            add()
            val end = System.currentTimeMillis() + 20_000
            while (storedLines(registry) < lines && System.currentTimeMillis() < end) Thread.sleep(20)
            Thread.sleep(300)
        }
        return settleUntil { registry.state.value.shoppingCartXProducts.size == shown + 2 }
    }
}
