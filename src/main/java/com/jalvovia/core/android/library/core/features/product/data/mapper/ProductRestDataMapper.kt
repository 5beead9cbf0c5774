/*
 * Turns a product REST response into the ProductEntity domain model in a single expression. Nested
 * response sections for basic, price and stock information are flattened into top-level entity
 * fields. Child records get their parent ids copied in as they are built: variants take their type
 * variant id, and bundle item products take their bundle item id. Each entry of origin.products is
 * passed back through map, so child products are mapped with the same rules, as deep as the
 * response nests them. mapOrEmpty adds a null guard in front of map.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductXPhotoEntity
import com.jalvovia.core.android.library.core_model.product.ProductXPreparationNoteEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity

/**
 * Holds no fields, so one instance can be reused for any number of responses. The category is
 * always built from basicInformation.categoryProduct. The brand and the global preparation area
 * become null when the response has none, and the global preparation area carries only its id. The
 * main photo is the URL of basicInformation.photo, or null when that photo is missing. Every list
 * in the entity has one element per response element, in the same order, so empty response lists
 * give empty entity lists.
 */
internal class ProductRestDataMapper : Mapper<ProductGetResponse, ProductEntity> {

    /**
     * A null stock or tax value becomes
     * 0.0, tax names are left empty, and missing tax codes fall back to Igv and ValueAddedTax. A
     * photo without an id gets a fresh ObjectId hex string, so mapping the same response twice
     * gives that photo different ids. Bundle item products carry only id and price, and their
     * other fields keep the ProductEntity defaults. Preparation notes and bundle items take their
     * product id from origin.id.
     */
    override fun map(origin: ProductGetResponse): ProductEntity =
        ProductEntity(
            id = origin.id,
            idParent = origin.idParent,
            name = origin.basicInformation.name,
            photo = origin.basicInformation.photo?.url,
            barcode = origin.basicInformation.barcode,
            description = origin.basicInformation.description,
            currency = origin.priceInformation.currency,
            productType = origin.productType,
            unitMeasurementType = origin.priceInformation.unitMeasurementType,
            price = origin.priceInformation.price,
            cost = origin.priceInformation.cost,
            enterPriceWithTaxes = origin.priceInformation.isEnterPriceWithTaxes,
            sumOfProducts = origin.priceInformation.isSumOfProducts,
            stockTracking = origin.stockInformation.isStockTracking,
            trackingSerialNumber = origin.stockInformation.isTrackingSerialNumber,
            sellWithoutStock = origin.stockInformation.sellWithoutStock,
            stock = origin.stockInformation.stock?.toDouble() ?: Double.zero,
            stockLow = origin.stockInformation.stockLow,
            stockMedium = origin.stockInformation.stockMedium,
            autoGenerateSku = origin.basicInformation.isAutoGenerateSKU,
            globalPreparationArea = origin.idGlobalPreparationArea?.let { idGlobalPreparationArea ->
                GlobalPreparationAreaEntity(id = idGlobalPreparationArea)
            },
            taxOperationType = origin.priceInformation.taxOperationType,
            idUNSPSC = origin.basicInformation.idUNSPSC,
            categoryProduct = CategoryProductEntity(
                id = origin.basicInformation.categoryProduct.id,
                name = origin.basicInformation.categoryProduct.name,
                color = origin.basicInformation.categoryProduct.color,
            ),
            brand = origin.basicInformation.brand?.let { brand ->
                BrandEntity(
                    id = brand.id,
                    name = brand.name,
                )
            },
            preparationNotes = origin.basicInformation.preparationNotes.map { preparationNote ->
                ProductXPreparationNoteEntity(
                    idProduct = origin.id,
                    preparationNote = preparationNote,
                )
            },
            products = origin.products.map { product ->
                map(product)
            },
            taxes = origin.priceInformation.taxes.map { tax ->
                TaxEntity(
                    id = tax.id,
                    name = String.empty,
                    value = tax.value?.toDouble() ?: Double.zero,
                    true,
                    true,
                    false,
                    taxCodeType = tax.taxCodeType ?: TaxCodeTypeEnum.Igv,
                    taxInternationalCode = tax.taxInternationalCode
                        ?: TaxInternationalCodeEnum.ValueAddedTax,
                )
            },
            photos = origin.basicInformation.photos.map { photo ->
                ProductXPhotoEntity(
                    id = photo.id ?: ObjectId().toHexString(),
                    photo = photo.url,
                )
            },
            typeVariants = origin.typeVariants.map { typeVariant ->
                TypeVariantEntity(
                    id = typeVariant.id,
                    name = typeVariant.name,
                    variants = typeVariant.variants.map { variant ->
                        VariantEntity(
                            id = variant.id,
                            name = variant.name,
                            idTypeVariant = typeVariant.id,
                        )
                    }
                )
            },
            bundleItems = origin.bundleItems.map { bundleItem ->
                BundleItemEntity(
                    id = bundleItem.id,
                    idProduct = origin.id,
                    name = bundleItem.name,
                    required = bundleItem.isRequired,
                    choiceType = when {
                        // The order of these branches decides the choice type when several flags
                        // are set, because isIncluded is checked first. For example, isIncluded =
                        // true with isOnlyOne = true gives None. isIncluded = false with isOnlyOne
                        // = true gives Single. Both flags false gives Multiple. Swapping the first
                        // two branches would turn included items that are also flagged only-one
                        // into Single.
                        bundleItem.isIncluded -> ChoiceTypeEnum.None
                        // Reached only for items that are not included. Any item that is neither
                        // included nor only-one falls through to Multiple, whatever its
                        // minQuantity and maxQuantity are.
                        bundleItem.isOnlyOne -> ChoiceTypeEnum.Single
                        else -> ChoiceTypeEnum.Multiple
                    },
                    min = bundleItem.minQuantity,
                    max = bundleItem.maxQuantity,
                    bundleItemProducts = bundleItem.products.map { product ->
                        BundleItemProductEntity(
                            idBundleItem = bundleItem.id,
                            quantity = product.quantity,
                            false,
                            product = ProductEntity(
                                id = product.id,
                                price = product.price
                            )
                        )
                    }
                )
            }
        )

    /**
     * Gives callers a non-null entity even when there is no response, so they need no null
     * handling of their own.
     */
    override fun mapOrEmpty(origin: ProductGetResponse?): ProductEntity =
        when {
            // A missing response yields ProductEntity with all of its declared defaults, not null.
            // A caller can only tell it apart from a real product by its field values, such as its
            // id.
            origin.isNull() -> ProductEntity()
            else -> map(origin)
        }
}
