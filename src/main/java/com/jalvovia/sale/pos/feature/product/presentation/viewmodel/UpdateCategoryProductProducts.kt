/*
 * Assigns a category to each new entry of the product's products list, returning a new list;
 * entries not marked new keep their values.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

private fun updateCategoryProductProducts(
    product: ProductVM,
    categoryProduct: CategoryProductVM?
) = product.products.map {
    // A null category becomes an empty CategoryProductVM, and the subcategory is always reset to
    // an empty one.
    if(it.new) it.copy(categoryProduct = categoryProduct ?: CategoryProductVM(), subCategoryProduct = SubCategoryProductVM()) else it
}

internal fun ProductVM.productsForCategory(categoryProduct: CategoryProductVM?) = updateCategoryProductProducts(this, categoryProduct)
