package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import android.app.Application
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addCompanyId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore.addEstablishmentId
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity
import com.jalvovia.sale.pos.di.modules
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.ProductRecord
import com.jalvovia.stub.backend.obj
import com.jalvovia.stub.backend.objs
import com.jalvovia.testing.networkUp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config

/**
 * The hand-written adapters of a product's creation (ProductCreateRequest's stock and variant
 * blocks, ProductCreateResponse with its "childs") on the wire: the app's Retrofit and Moshi
 * setup against the backend stand-in.
 */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class ProductCreateRequestWireTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        BackendStandIn.start()
        startKoin { androidContext(app); modules(modules) }
        GlobalContext.get().get<ConnectionUtil>()
        networkUp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendStandIn.reset()
    }

    /**
     * Resolves from the global Koin container by the expected type, so the calls below can read
     * get<ProductRepository>() without naming the container.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Test
    fun configurableProductGoesOutWithStockAndVariantsAndComesBackWithTheServersSkus() = runBlocking {
        // The seeded company must have at least one establishment for first() to succeed; its id
        // and the company id are written to preferences, and the company is stored locally, before
        // the product is created.
        val company = BackendStandIn.seedCompany("Bodega")
        val local = BackendStandIn.store.establishmentsOf(company.id).first().id
        get<SharedPreferences>().edit().addCompanyId(company.id).addEstablishmentId(local).commit()
        get<CompanyRepository>().update(CompanyEntity(id = company.id, businessName = "Bodega"))
        // One variant type with two values; each VariantEntity also carries its type id, which the
        // wire form asserted below leaves out.
        val size = TypeVariantEntity("t1", "Talla", listOf(VariantEntity("v1", "S", "t1"), VariantEntity("v2", "M", "t1")))
        // Children point at the parent through idParent and ask for generated SKUs, as the parent
        // does.
        fun child(id: String, name: String) =
            ProductEntity(id = id, idParent = "polo", name = name, productType = ProductTypeEnum.ConfigurableChild, autoGenerateSku = true)

        get<ProductCreateInteractor>().execute(ProductCreateInteractor.Params(ProductEntity(
            id = "polo", name = "Polo", productType = ProductTypeEnum.Configurable, price = 30.0, autoGenerateSku = true,
            stockTracking = true, stock = 7.0, stockMedium = 5.0, stockLow = 2.0, sellWithoutStock = true,
            typeVariants = listOf(size), products = listOf(child("poloS", "Polo S"), child("poloM", "Polo M"))
        )))

        val sent = BackendStandIn.store.table<ProductRecord>("product").all().associateBy { it.id }
        val polo = sent.getValue("polo").json
        assertEquals(
            mapOf("stock" to 7.0, "stockTracking" to true, "mediumStockLimit" to 5.0, "lowStockLimit" to 2.0,
                "serialNumberTracking" to false, "serialNumbers" to emptyList<String>(), "allowSalesWithoutStock" to true),
            polo.obj("stockInformation")!!.mapValues { (_, v) -> if (v is Number) v.toDouble() else v }
        )
        assertEquals(
            listOf(mapOf("id" to "t1", "name" to "Talla", "variants" to listOf(mapOf("id" to "v1", "name" to "S"), mapOf("id" to "v2", "name" to "M")))),
            polo.objs("variantTypes")
        )
        // The parent and both children each reached the backend as their own product record.
        assertEquals(setOf("polo", "poloS", "poloM"), sent.keys)
        // The SKUs the server gave, read back from its answer, are the ones stored on this device.
        val products = get<ProductRepository>()
        // Compares, in the same order, the SKU each record holds on the backend with the SKU of
        // the local product of the same id.
        assertEquals(
            listOf("polo", "poloS", "poloM").map { sent.getValue(it).sku },
            listOf("polo", "poloS", "poloM").map { products.getBaseById(it).sku }
        )
    }
}
