/*
 * Sets the given brand, possibly null, on each new entry of the product's products list, returning
 * a new list; other entries keep theirs.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

private fun updateBrandProducts(
    product: ProductVM,
    brand: BrandVM?
) = product.products.map {
    if(it.new) it.copy(brand = brand) else it
}

internal fun ProductVM.productsForBrand(brand: BrandVM?) = updateBrandProducts(this, brand)
