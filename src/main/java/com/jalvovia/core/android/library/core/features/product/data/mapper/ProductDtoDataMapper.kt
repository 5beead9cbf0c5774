/*
 * Turns a stored ProductDto into a ProductEntity. Plain columns are copied unchanged, and
 * foreign-key ids become reference entities that hold only that id. mapOrEmpty returns a default
 * ProductEntity for null input and delegates to map otherwise.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductDtoDataMapper : Mapper<ProductDto, ProductEntity> {

    override fun map(origin: ProductDto): ProductEntity {
        // Every field is copied directly except the three references at the end. A field added to
        // both types needs its own line here.
        return ProductEntity(
            id = origin.id,
            idParent = origin.idParent,
            name = origin.name,
            sku = origin.sku,
            photo = origin.photo,
            barcode = origin.barcode,
            description = origin.description,
            currency = origin.currency,
            productType = origin.productType,
            unitMeasurementType = origin.unitMeasurementType,
            price = origin.price,
            cost =  origin.cost,
            enterPriceWithTaxes = origin.enterPriceWithTaxes,
            sumOfProducts = origin.sumOfProducts,
            stockTracking = origin.stockTracking,
            trackingSerialNumber = origin.trackingSerialNumber,
            sellWithoutStock = origin.sellWithoutStock,
            idStock = origin.idStock,
            stock = origin.stock,
            stockLow = origin.stockLow,
            stockMedium = origin.stockMedium,
            autoGenerateSku = origin.autoGenerateSku,
            available = origin.available,
            supportLicensePlate = origin.supportLicensePlate,
            consumable = origin.consumable,
            sellable = origin.sellable,
            purchasable = origin.purchasable,
            globalPreparationArea = origin.idGlobalPreparationArea?.let {
                // A null preparation-area id gives a null globalPreparationArea instead of an
                // entity with no id.
                GlobalPreparationAreaEntity(id = it)
            },
            taxOperationType = origin.taxOperationType,
            idUNSPSC = origin.idUNSPSC,
            generic = origin.generic,
            categoryProduct = CategoryProductEntity(id = origin.idCategoryProduct),
            brand = origin.idBrand?.let { BrandEntity(id = it) }
        )
    }

    override fun mapOrEmpty(origin: ProductDto?): ProductEntity {
        // The !! on origin relies on isNull having reported false. Null input yields
        // ProductEntity() with all defaults.
        return if(origin.isNull()) ProductEntity()
        else map(origin!!)
    }
}
