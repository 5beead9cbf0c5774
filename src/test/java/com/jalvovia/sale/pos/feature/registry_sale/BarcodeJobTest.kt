/*
 * Seeds a barcoded product for the default company and a product master under another barcode,
 * opens the register on a Sunmi T2 build, and feeds three barcodes to getProductByBarcode. The
 * company's own barcode puts its product straight into the cart. The master's barcode opens a
 * ProductMaster side sheet, whose offered entry is then created in the company and added. An
 * unknown barcode sets the not-found snackbar. Each step waits on the view model's state before
 * the next one starts.
 */
package com.jalvovia.sale.pos.feature.registry_sale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** Add products by barcode — one of the company's, and one known only to the product master. */
@RunWith(AndroidJUnit4::class)
class BarcodeJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Printer jobs are cleared and Build is made to report brand SUNMI, model T2, before
     * openRegister launches the app.
     */
    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun addProductsByBarcode() {
        BackendStandIn.seedProduct(BackendStandIn.defaultCompany(), "Leche 1 l", 4.20, barcode = "7750000000011")
        val master = BackendStandIn.seedProductMaster("7750000000028", "Arroz 1 kg", 5.90)
        val (registry, _) = openRegister(app)

        registry.getProductByBarcode("7750000000011")
        assertTrue("own product", settleUntil { registry.state.value.shoppingCartXProducts.any { it.name == "Leche 1 l" } })

        // Unknown to the company: the master's entry is offered, then created in the company and added.
        registry.getProductByBarcode("7750000000028")
        assertTrue("master", settleUntil { registry.state.value.sideSheetType is RegistrySaleVS.SideSheetType.ProductMaster })
        val offered = (registry.state.value.sideSheetType as RegistrySaleVS.SideSheetType.ProductMaster).productMaster
        // The offered entry must be the seeded master, matched on id and name together.
        assertEquals(master to "Arroz 1 kg", offered.id to offered.name)
        registry.createProductFromProductMasterAndAdd(offered)
        assertTrue("added", settleUntil { registry.state.value.shoppingCartXProducts.any { it.name == "Arroz 1 kg" } })
        // The add goes through the backend: a POST ending in product/from-master must have been
        // answered 200.
        assertTrue(BackendStandIn.store.calls.any { it.method == "POST" && it.path.endsWith("product/from-master") && it.status == 200 })
        // Two lines now: the company's own product and the one created from the master.
        assertEquals(2, registry.state.value.shoppingCart.count)

        // A barcode neither knows ends in the not-found snackbar.
        registry.getProductByBarcode("0000")
        assertTrue("not found", settleUntil { (registry.state.value.snackbarType as? RegistrySaleVS.SnackbarType.ProductBarcodeNotFound)?.barcode == "0000" })
    }
}
