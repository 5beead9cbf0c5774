package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

private fun updateSubCategoryProductProducts(
    product: ProductVM,
    subCategoryProduct: SubCategoryProductVM?
) = product.products.map {
    // Existing products keep their subcategory; null is assigned directly, not an empty
    // SubCategoryProductVM.
    if(it.new) it.copy(subCategory = subCategoryProduct) else it
}
