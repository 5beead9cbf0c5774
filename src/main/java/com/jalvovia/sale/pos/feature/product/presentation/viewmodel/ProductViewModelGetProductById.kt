/*
 * Turns a stored ProductEntity into the ProductVM that the product screen edits. It copies plain
 * fields and wraps the nested category, brand, preparation area, taxes, variants, child products
 * and bundle sections in their own view models. Sale prices are worked out once, at build time,
 * through TaxUtils.addTaxes with the two surcharge settings given to the constructor, so new
 * settings need a new conversion. Child products in products go through the same field mapping one
 * level deep and are given no children or sections of their own here. productFromEntity builds the
 * converter and invokes it in one step.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.product.presentation.model.VariantVM

/**
 * Holds the entity and the surcharge settings for one conversion; each invoke builds a fresh
 * ProductVM from them and caches nothing.
 */
class ProductViewModelGetProductById(
    private val product: ProductEntity,
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double
) {
    
    /**
     * Builds the whole tree in one expression. Null description and barcode become empty strings
     * through ifNullEmpty, while a missing brand or preparation area stays null. The third
     * argument is passed by position as false, both here and for each child product.
     */
    operator fun invoke(): ProductVM {
        return ProductVM(
            id = product.id,
            productType = product.productType,
            false,
            idParent = product.idParent,
            name = product.name,
            photo = product.photo,
            description = product.description.ifNullEmpty(),
            unitMeasurementType = product.unitMeasurementType,
            categoryProduct = CategoryProductVM(
                id = product.categoryProduct.id,
                name = product.categoryProduct.name,
                color = product.categoryProduct.color.toColor(),
                photo = product.categoryProduct.photo
            ),
            sku = product.sku,
            autoGenerateSku = product.autoGenerateSku,
            brand = product.brand?.let {
                // Built only when the entity has a brand; otherwise the lambda never runs and
                // brand stays null.
                BrandVM(
                    id = it.id,
                    name = it.name
                )
            },
            barcode = product.barcode.ifNullEmpty(),
            globalPreparationArea = product.globalPreparationArea?.let {
                // The stored color is turned into a Compose color through toColor; a product with
                // no preparation area keeps null.
                GlobalPreparationAreaVM(
                    id = it.id,
                    name = it.name,
                    color = it.color.toColor()
                )
            },
            supportLicensePlate = product.supportLicensePlate,
            consumable = product.consumable,
            sellable = product.sellable,
            purchasable = product.purchasable,
            currency = product.currency,
            priceWithTaxes = product.enterPriceWithTaxes,
            cost = product.cost,
            price = product.price,
            salePrice = TaxUtils.addTaxes(
                this.product, applyConsumptionSurcharge, consumptionSurchargePercent),
            taxOperationType = product.taxOperationType,
            sumOfProducts = product.sumOfProducts,
            stock = product.stock,
            stockLow = product.stockLow,
            stockMedium = product.stockMedium,
            stockTracking = product.stockTracking,
            serialNumberTracking = product.trackingSerialNumber,
            sellWithoutStock = product.sellWithoutStock,
            taxes = product.taxes.map {
                // The first six arguments are positional, so they must stay in the TaxVM
                // constructor order; the list keeps the entity's tax order.
                TaxVM(
                    it.id,
                    it.name,
                    it.value,
                    it.percent,
                    it.canModify,
                    it.main,
                    taxCodeType = it.taxCodeType,
                    taxInternationalCode = it.taxInternationalCode
                )
            },
            typeVariants = product.typeVariants.map {
                // Variants the product already has always start with enabled false, whatever the entity holds.
                TypeVariantVM(
                    id = it.id,
                    name = it.name,
                    variants = it.variants.map { variant ->
                        VariantVM(
                            id = variant.id,
                            name = variant.name,
                            enabled = false
                        )
                    }
                )
            },
            products = product.products.map { product ->
                ProductVM(
                    id = product.id,
                    productType = product.productType,
                    false,
                    idParent = product.idParent,
                    name = product.name,
                    photo = product.photo,
                    description = product.description.ifNullEmpty(),
                    unitMeasurementType = product.unitMeasurementType,
                    categoryProduct = CategoryProductVM(
                        id = product.categoryProduct.id,
                        name = product.categoryProduct.name,
                        color = product.categoryProduct.color.toColor(),
                        photo = product.categoryProduct.photo
                    ),
                    sku = product.sku,
                    autoGenerateSku = product.autoGenerateSku,
                    brand = product.brand?.let {
                        // Same brand mapping as the parent, applied to the child entity that
                        // shadows the outer product in this lambda.
                        BrandVM(
                            id = it.id,
                            name = it.name
                        )
                    },
                    barcode = product.barcode.ifNullEmpty(),
                    globalPreparationArea = product.globalPreparationArea?.let {
                        // Same preparation area mapping as the parent, read from the child entity.
                        GlobalPreparationAreaVM(
                            id = it.id,
                            name = it.name,
                            color = it.color.toColor()
                        )
                    },
                    supportLicensePlate = product.supportLicensePlate,
                    consumable = product.consumable,
                    sellable = product.sellable,
                    purchasable = product.purchasable,
                    currency = product.currency,
                    priceWithTaxes = product.enterPriceWithTaxes,
                    cost = product.cost,
                    price = product.price,
                    salePrice = TaxUtils.addTaxes(
                        product, applyConsumptionSurcharge, consumptionSurchargePercent),
                    taxOperationType = product.taxOperationType,
                    sumOfProducts = product.sumOfProducts,
                    stock = product.stock,
                    stockLow = product.stockLow,
                    stockMedium = product.stockMedium,
                    stockTracking = product.stockTracking,
                    serialNumberTracking = product.trackingSerialNumber,
                    sellWithoutStock = product.sellWithoutStock,
                    taxes = product.taxes.map {
                        // Each child keeps its own taxes, and its salePrice above is computed from
                        // the child entity, not from the parent.
                        TaxVM(
                            it.id,
                            it.name,
                            it.value,
                            it.percent,
                            it.canModify,
                            it.main,
                            taxCodeType = it.taxCodeType,
                            taxInternationalCode = it.taxInternationalCode
                        )
                    },
                    typeVariants = product.typeVariants.map {
                        // Child variants also start with enabled false, matching the rule applied
                        // to the parent's variants.
                        TypeVariantVM(
                            id = it.id,
                            name = it.name,
                            variants = it.variants.map { variant ->
                                VariantVM(
                                    id = variant.id,
                                    name = variant.name,
                                    enabled = false
                                )
                            }
                        )
                    }
                )
            },
            sections = product.bundleItems.map {
                // Each bundle item becomes a section with its own required flag, choice type and
                // min and max bounds. Here product is the outer bundle entity again, because the
                // shadowing name only exists inside the products lambda. Both sale prices of every
                // component are taxed with the bundle's taxOperationType and taxes, not the
                // component's own. Every component starts with default false.
                BundleSectionVM(
                    id = it.id,
                    name = it.name,
                    required = it.required,
                    choiceType = it.choiceType,
                    max = it.max,
                    min = it.min,
                    products = it.bundleItemProducts.map { bundleItemProduct ->
                        BundleProductVM(
                            idProduct = bundleItemProduct.product.id,
                            idBundleSection = bundleItemProduct.idBundleItem,
                            customPrice = bundleItemProduct.price,
                            customSalePrice = TaxUtils.addTaxes(
                                bundleItemProduct.price, product.taxOperationType,
                                product.taxes, applyConsumptionSurcharge, consumptionSurchargePercent),
                            productPrice = bundleItemProduct.product.price,
                            productSalePrice = TaxUtils.addTaxes(
                                bundleItemProduct.product.price, product.taxOperationType,
                                product.taxes, applyConsumptionSurcharge, consumptionSurchargePercent),
                            quantity = bundleItemProduct.quantity,
                            default = false,
                            name = bundleItemProduct.product.name,
                            unitMeasurementType = bundleItemProduct.product.unitMeasurementType
                        )
                    }
                )
            }
        )
    }
}

/**
 * Shortcut that creates ProductViewModelGetProductById for this entity and invokes it right away,
 * so callers get the ProductVM in one call.
 */
internal fun ProductEntity.productFromEntity(
    applyConsumptionSurcharge: Boolean,
    consumptionSurchargePercent: Double
): ProductVM = ProductViewModelGetProductById(this, applyConsumptionSurcharge, consumptionSurchargePercent)()
