/*
 * Assigns a subcategory to each new entry of the product's products list and exposes this through
 * productsForSubCategory.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

private fun updateSubCategoryProductProducts(
    product: ProductVM,
    subCategoryProduct: SubCategoryProductVM?
) = product.products.map {
    // Existing products keep their subcategory; a null subcategory becomes an empty
    // SubCategoryProductVM.
    if(it.new) it.copy(subCategoryProduct = subCategoryProduct ?: SubCategoryProductVM()) else it
}

/**
 * This leaves each entry's category alone, but calling productsForCategory afterwards would reset
 * the subcategory set here.
 */
internal fun ProductVM.productsForSubCategory(subCategoryProduct: SubCategoryProductVM?) = updateSubCategoryProductProducts(this, subCategoryProduct)
