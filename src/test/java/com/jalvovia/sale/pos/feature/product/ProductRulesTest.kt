package com.jalvovia.sale.pos.feature.product

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierUpdateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGenerateUniqueSKUInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.product.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.ProductRecord
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.lang.reflect.Proxy

@RunWith(AndroidJUnit4::class)
class ProductRulesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /**
     * The product screen's rules: a save is refused (nothing sent) without a name, a category or a
     * price; IGV (18 %) links the net and sale prices both ways and an unaffected product drops it;
     * variants start at the parent's price and keep their own; a bundle item's price is split the same way;
     * a second type variant adds children without repeating one.
     */
    @Test
    fun productRules() {
        val category = BackendStandIn.seedCategory(BackendStandIn.defaultCompany(), "Ropa")
        signIn(app)
        val koin = GlobalContext.get()
        // Each call asks Koin for a view model, sets it up for the given product type with null as
        // the first parameter, and fails the test unless it reaches the Edit step.
        fun open(type: ProductTypeEnum) = koin.get<ProductViewModel>().also { vm ->
            vm.setParams(null, type)
            assertTrue("loaded", settleUntil { vm.state.value.step == ProductVS.Step.Edit })
        }
        // Triggers a save and expects a FieldsError snackbar whose title is the given string
        // resource, with the step still at Edit; any other snackbar type makes the cast throw.
        fun refused(vm: ProductViewModel, title: Int) {
            vm.makeRequest()
            assertEquals(app.getString(title), (vm.state.value.snackbarType as ProductVS.SnackbarType.FieldsError).title)
            assertEquals(ProductVS.Step.Edit, vm.state.value.step)
        }
        val simple = open(ProductTypeEnum.Simple)
        // Name, then category, then price: each refusal names the first field still missing, so
        // filling them one at a time walks through all three messages.
        refused(simple, R.string.product_snackbar_error_name_title)
        simple.changeBasicInformation(simple.state.value.product.copy(name = "Polo"))
        refused(simple, R.string.product_snackbar_error_category_product_title)
        simple.updateCategoryProduct(CategoryProductVM(id = category.id, name = category.name, color = Color(0xFF90CAF9)))
        assertTrue(settleUntil { simple.state.value.product.categoryProduct.id == category.id })
        refused(simple, R.string.product_snackbar_error_price_gross_price_title)
        // None of the refused saves sent a request to the product endpoint.
        assertFalse(BackendStandIn.store.calls.any { it.path == "product-service/api/product" })

        // With IGV at 18 %, a sale price of 11.8 gives a net price of 11.8 / 1.18 = 10.0.
        simple.changePriceSale(11.8)
        assertEquals(10.0, simple.state.value.product.price, 0.001)
        // The other direction: a net price of 20.0 gives a sale price of 20.0 × 1.18 = 23.6.
        simple.changePriceGross(20.0)
        assertEquals(23.6, simple.state.value.product.salePrice, 0.001)
        // For an unaffected operation the net price equals the sale price (20.0), and the tax list
        // is emptied.
        simple.changePrice(simple.state.value.product.copy(taxOperationType = TaxOperationTypeEnum.Unaffected, salePrice = 20.0))
        assertEquals(20.0, simple.state.value.product.price, 0.001)
        assertTrue(simple.state.value.product.taxes.isEmpty())

        val configurable = open(ProductTypeEnum.Configurable)
        configurable.changeBasicInformation(configurable.state.value.product.copy(name = "Polo"))
        configurable.updateCategoryProduct(CategoryProductVM(id = category.id, name = category.name, color = Color(0xFF90CAF9)))
        assertTrue(settleUntil { configurable.state.value.product.categoryProduct.id == category.id })
        // 23.6 / 1.18 = 20.0 is the net price each generated variant starts from.
        configurable.changePriceSale(23.6)
        configurable.generateVariantProducts(listOf(TypeVariantVM("t1", "Talla", listOf(VariantVM("s", "S"), VariantVM("m", "M")))))
        assertTrue(settleUntil { configurable.state.value.product.products.size == 2 })
        // Prices are rounded to cents because the division by 1.18 need not come out exactly at
        // 20.0.
        assertEquals(listOf(20.0, 20.0), configurable.state.value.product.products.map { cents(it.price) })
        val m = configurable.state.value.product.products.first { it.name.endsWith("M") }
        configurable.editProductVariant(m)
        // Only M gets the new sale price: 29.5 / 1.18 = 25.0, while S stays at 20.0.
        configurable.changeVariantPrice(m.copy(salePrice = 29.5))
        // The edited child is read back from productChild and written into the parent's product
        // list, which the next assertion reads.
        configurable.changeProductVariant(configurable.state.value.productChild!!)
        assertEquals(mapOf("Polo -S" to 20.0, "Polo -M" to 25.0), configurable.state.value.product.products.associate { it.name to cents(it.price) })
        configurable.makeRequest()
        assertTrue("saved", settleUntil { configurable.state.value.step == ProductVS.Step.Processed })
        // single() fails unless the save stored exactly one product named Polo; its children are
        // then found by parentId.
        val parent = BackendStandIn.store.table<ProductRecord>("product").all().single { it.name == "Polo" }
        assertEquals(mapOf("Polo -S" to 20.0, "Polo -M" to 25.0),
            BackendStandIn.store.table<ProductRecord>("product").all().filter { it.parentId == parent.id }.associate { it.name to cents(it.price) })

        val bundle = open(ProductTypeEnum.Bundle)
        bundle.changeProductSectionPrice(BundleProductVM(idProduct = "p", customSalePrice = 5.9))
        // The bundle item's custom price is split the same way: 5.9 / 1.18 = 5.0.
        assertEquals(5.0, bundle.state.value.bundleProduct!!.customPrice, 0.001)

        // A second type variant keeps each existing child once and adds a child for every other combination.
        val shirt = open(ProductTypeEnum.Configurable)
        val size = TypeVariantVM("t1", "Talla", listOf(VariantVM("s", "S"), VariantVM("m", "M")))
        shirt.generateVariantProducts(listOf(size))
        assertTrue(settleUntil { shirt.state.value.product.products.size == 2 })
        val children = shirt.state.value.product.products.map { it.id }
        // Two sizes times two colours give four combinations; the set size of 4 rules out
        // duplicates, and containsAll shows the first two children kept their ids.
        shirt.generateVariantProducts(listOf(size, TypeVariantVM("t2", "Color", listOf(VariantVM("r", "Rojo"), VariantVM("a", "Azul")))))
        assertTrue(settleUntil { shirt.state.value.product.products.size == 4 })
        val ids = shirt.state.value.product.products.map { it.id }
        assertEquals(4, ids.toSet().size)
        assertTrue(ids.containsAll(children))
    }

    /** With the consumption surcharge, a 10 % ISC and a fixed IGV of 5, a 50.0 base becomes 65.5 and comes back as 50.0. */
    @Test
    fun removeTaxesReversesAddTaxesWithPercentIscAndFixedIgv() {
        fun tax(type: TaxCodeTypeEnum, value: Double, percent: Boolean) =
            TaxVM(type.name, type.name, value, percent, false, false, null, type, TaxInternationalCodeEnum.entries.first())
        val taxes = listOf(tax(TaxCodeTypeEnum.Isc, 10.0, true), tax(TaxCodeTypeEnum.Igv, 5.0, false))
        // The tolerance of 1e-9 means removeTaxes must undo addTaxes up to floating-point
        // rounding, not just approximately.
        val gross = TaxUtil.addTaxes(50.0, TaxOperationTypeEnum.Taxed, taxes, true, 10.0)
        assertEquals(65.5, gross, 1e-9)
        assertEquals(50.0, TaxUtil.removeTaxes(gross, TaxOperationTypeEnum.Taxed, taxes, true, 10.0), 1e-9)
    }

    /** A change to an existing modifier is saved as an update, not created again. */
    @Test
    fun updatingAModifierUpdatesIt() = runBlocking {
        val calls = mutableListOf<String>()
        // The proxy records the name of every repository method called and returns Unit, so the
        // assertion shows exactly one call, update, and nothing else.
        val modifiers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ModifierRepository::class.java)) { _, method, _ -> calls += method.name; Unit } as ModifierRepository
        ModifierUpdateInteractor(modifiers).execute(ModifierUpdateInteractor.Params(ModifierEntity("m1", "Extra queso", 3.5, "g1")))
        assertEquals(listOf("update"), calls)
    }

    /** A new modifier travels with its id, name and price, each under its own key. */
    @Test
    fun aNewModifierTravelsWithItsName() {
        val adapter = Moshi.Builder().build().adapter(ModifierCreateRequest::class.java)
        val modifier = ModifierCreateRequest("m1", "Extra queso", 3.5)
        // The literal string fixes the key names and their order; decoding it again must give an
        // object equal to the original.
        assertEquals("""{"id":"m1","name":"Extra queso","price":3.5}""", adapter.toJson(modifier))
        assertEquals(modifier, adapter.fromJson(adapter.toJson(modifier)))
    }

    /** A SKU no product has is free; a lookup that fails otherwise (no network) gives no SKU at all. */
    @Test
    fun aFailedSkuLookupGivesNoSku() = runBlocking {
        // A repository whose every method returns Unit; the anonymous object below delegates to it
        // and overrides only getBySku.
        val none = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, _, _ -> Unit } as ProductRepository
        // getBySku always throws the given failure, so the interactor's handling of each failure
        // type is all that decides the result.
        fun lookup(failure: Failure) = ProductGenerateUniqueSKUInteractor(object : ProductRepository by none {
            override suspend fun getBySku(sku: String): ProductEntity = throw failure
        })
        // With EmptyData (no product has the SKU) the generated SKU is used: as expected here, the
        // leading space is dropped, letters are lowered and the inner space becomes a hyphen.
        assertEquals("polo-rojo", lookup(Failure.EmptyData).execute(ProductGenerateUniqueSKUInteractor.Params(" Polo Rojo")))
        // Any other failure, here NetworkConnection, propagates out of execute instead of yielding
        // a SKU.
        assertThrows(Failure.NetworkConnection::class.java) {
            runBlocking { lookup(Failure.NetworkConnection).execute(ProductGenerateUniqueSKUInteractor.Params("Polo Rojo")) }
        }
        Unit
    }

    /**
     * Rounds to two decimals, for example 19.9999999 × 100 = 1999.99999 rounds to 2000, giving
     * 20.0.
     */
    private fun cents(amount: Double) = Math.round(amount * 100) / 100.0
}
