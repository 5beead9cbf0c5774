package com.jalvovia.sale.pos.feature.product

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductsViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.ProductRecord
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A simple product created with a sale price on the product screen reaches the backend and the product list. */
@RunWith(AndroidJUnit4::class)
class ProductJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun createASimpleProduct() {
        val category = BackendStandIn.seedCategory(BackendStandIn.defaultCompany(), "Bebidas")
        signIn(app)
        val koin = GlobalContext.get()
        val vm = koin.get<ProductViewModel>()
        vm.setParams(null, ProductTypeEnum.Simple)
        // Edits are made only after the view model reaches the Edit step.
        assertTrue("loaded", settleUntil { vm.state.value.step == ProductVS.Step.Edit })

        vm.changeBasicInformation(vm.state.value.product.copy(name = "Inca Kola 500ml"))
        vm.updateCategoryProduct(CategoryProductVM(id = category.id, name = category.name, color = Color(0xFF90CAF9)))
        // The category change is not applied at once, so the test waits for it before setting the
        // price and saving.
        assertTrue(settleUntil { vm.state.value.product.categoryProduct.id == category.id })
        vm.changePriceSale(3.54)
        vm.makeRequest()
        assertTrue("saved", settleUntil { vm.state.value.step == ProductVS.Step.Processed })

        val saved = BackendStandIn.store.table<ProductRecord>("product").all().single { it.name == "Inca Kola 500ml" }
        // The entered 3.54 includes 18 % IGV: 3.54 / 1.18 = 3.0 is what the backend stores as
        // price.
        assertEquals(3.0, saved.price, 0.001)

        val products = koin.get<ProductsViewModel>()
        products.list(clean = true)
        assertTrue("listed", settleUntil { products.state.value.products.any { it.id == saved.id } })
        // The list shows the sale price again, 3.0 raised by 18 % back to 3.54.
        assertEquals(3.54, products.state.value.products.first { it.id == saved.id }.salePrice, 0.001)
    }
}
