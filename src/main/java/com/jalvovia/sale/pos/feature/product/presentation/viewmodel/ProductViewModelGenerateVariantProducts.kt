/*
 * Builds the child products for every combination of type variants and reuses existing children
 * where their variants fit a combination. The children are read from the current state snapshot.
 * Each unmatched combination gets a new child with a fresh id, flagged new, that copies the
 * parent's fields. The list comes back in combination order and is not written to state here.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toSku
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import timber.log.Timber

internal suspend fun ProductViewModel.variantProducts(
    typeVariants: List<TypeVariantVM>
): List<ProductVM> {
    // Each element of the result is one combination, a list of type variants whose variants are
    // flattened below.
    val typeVariantsGenerated  = combineTypeVariants(typeVariants)
    Timber.tag("productg").d("typeVariantsGenerated: $typeVariantsGenerated")
    val viewState = state.value
    val productGeneral = viewState.product

    // Children are tracked by identity, so two equal children are still treated as distinct
    // matches.
    val usedProducts = mutableListOf<ProductVM>()
    return typeVariantsGenerated.map { typeVariants1 ->
        val variantsFind = typeVariants1.flatMap { it.variants }.toSet()
        // Reuse an existing child product whose variants are all in this combination
        val productExist = productGeneral.products.firstOrNull { child ->
            // Matches when every variant of the child is in this combination. The first unused
            // match wins, each child is reused once, and a child with no variants matches any combination.
            usedProducts.none { it === child } &&
                variantsFind.containsAll(child.typeVariants.flatMap { it.variants }.toSet())
        }
        // Recording the match stops a later combination from claiming the same child.
        productExist?.let { usedProducts.add(it) }

        productExist ?: run {
            // Variants inside one type are concatenated with no separator, and types are joined by
            // " - ". For example, Red with M gives "Red - M", and with parent name "Shirt" the
            // full name is "Shirt -Red - M".
            val nameVariants = typeVariants1.joinToString(" - ") { typeVariant ->
                typeVariant.variants.joinToString(String.empty) { it.name }
            }

            ProductVM(
                id = ObjectId().toHexString(),
                productType = ProductTypeEnum.ConfigurableChild,
                new = true,
                name = (if (productGeneral.name.isBlank()) String.empty else "%1\$s -".format(productGeneral.name)) + nameVariants,
                description = productGeneral.description,
                unitMeasurementType = productGeneral.unitMeasurementType,
                categoryProduct = productGeneral.categoryProduct,
                brand = productGeneral.brand,
                autoGenerateSku = productGeneral.autoGenerateSku,
                sku = if (productGeneral.autoGenerateSku) String.empty else nameVariants.toSku(),
                globalPreparationArea = productGeneral.globalPreparationArea,
                currency = productGeneral.currency,
                cost = productGeneral.cost,
                priceWithTaxes = productGeneral.priceWithTaxes,
                price = productGeneral.price,
                salePrice = productGeneral.salePrice,
                taxOperationType = productGeneral.taxOperationType,
                taxes = productGeneral.taxes,
                stockTracking = productGeneral.stockTracking,
                stock = productGeneral.stock,
                stockLow = productGeneral.stockLow,
                stockMedium = productGeneral.stockMedium,
                serialNumberTracking = productGeneral.serialNumberTracking,
                sellWithoutStock = productGeneral.sellWithoutStock,
                typeVariants = typeVariants1
            )
        }
    }
}
