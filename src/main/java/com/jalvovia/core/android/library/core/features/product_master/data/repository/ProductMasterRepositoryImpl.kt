/*
 * Turns product-master REST responses into ProductEntity objects, looked up either by barcode or
 * by id. Both lookups fetch one response from the REST data store and pass it through the same
 * private mapper, so both return entities built the same way. The mapper copies scalar fields
 * directly, builds nested category and brand entities, and resolves each listed tax through a
 * separate TaxRepository call.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.ProductMasterRestDataStore
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse
import com.jalvovia.core.android.library.core.features.product_master.domain.repository.ProductMasterRepository
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Keeps no state besides its two collaborators, so each call is independent of earlier ones.
 */
class ProductMasterRepositoryImpl(
    private val productMasterRestDataStore: ProductMasterRestDataStore,
    private val taxRepository: TaxRepository
) : ProductMasterRepository {
    /**
     * Nothing here catches errors, so a failure from the data store or from a tax lookup reaches
     * the caller unchanged.
     */
    override suspend fun getByBarcode(barcode: String): ProductEntity {
        val response = productMasterRestDataStore.getByBarcode(barcode = barcode)
        return mapProductMasterGetResponseToProductEntity(response)
    }

    /**
     * Takes the same path as getByBarcode; only the data store call differs.
     */
    override suspend fun getById(id: String): ProductEntity {
        val response = productMasterRestDataStore.getById(id = id)
        return mapProductMasterGetResponseToProductEntity(response)
    }

    // Fields not provided by the product master keep the entity's defaults.
    private suspend fun mapProductMasterGetResponseToProductEntity(productMasterGetResponse: ProductMasterGetResponse): ProductEntity {
        // The category is read without a null check, so every response must carry one. A missing
        // photo leaves photo null.
        return ProductEntity(
            id = productMasterGetResponse.id,
            name = productMasterGetResponse.name,
            photo = productMasterGetResponse.photo?.url,
            barcode = productMasterGetResponse.barcode,
            description = productMasterGetResponse.description,
            currency = productMasterGetResponse.currency,
            productType = productMasterGetResponse.productType,
            unitMeasurementType = productMasterGetResponse.unitMeasurementType,
            price = productMasterGetResponse.price,
            taxOperationType = productMasterGetResponse.taxOperationType,
            idUNSPSC = productMasterGetResponse.idUNSPSC,
            categoryProduct = CategoryProductEntity(
                id = productMasterGetResponse.categoryProduct.id,
                name = productMasterGetResponse.categoryProduct.name,
                color = productMasterGetResponse.categoryProduct.color
            ),
            brand = productMasterGetResponse.brand?.let {
                // A missing brand leaves brand null rather than building an empty brand.
                BrandEntity(
                    id = it.id,
                    name = it.name
                )
            },
            taxes = productMasterGetResponse.taxes.map {
                // Runs one suspend call per tax, one after another in list order, and the result
                // keeps that order. For example, three taxes make three calls, and an empty tax
                // list makes no calls and yields an empty list.
                taxRepository.getById(id = it.id)
            }
        )
    }
}
