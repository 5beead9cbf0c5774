/*
 * Models a product category and the subcategories nested under it.
 */
package com.jalvovia.core.android.library.core_model.category_product

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * All fields have defaults, so it can be built with no arguments; photo and code are nullable.
 */
data class CategoryProductEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val color: String = String.empty,
    val photo: String? = null,
    val code: String? = null,
    val subCategoriesProduct: List<SubCategoryProductEntity> = emptyList(),
)
