/*
 * Sets a global preparation area, which may be null, on each new entry of the product's products
 * list. Entries not marked new pass through unchanged, and the result is a new list.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

private fun updateGlobalPreparationAreaProducts(
    product: ProductVM,
    globalPreparationArea: GlobalPreparationAreaVM?
) = product.products.map {
    if(it.new) it.copy(globalPreparationArea = globalPreparationArea) else it
}

internal fun ProductVM.productsForPreparationArea(globalPreparationArea: GlobalPreparationAreaVM?) = updateGlobalPreparationAreaProducts(this, globalPreparationArea)
