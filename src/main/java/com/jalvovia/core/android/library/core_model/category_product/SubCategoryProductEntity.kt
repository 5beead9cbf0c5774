/*
 * Models one product subcategory, as held in a category's subCategoriesProduct list; only code may
 * be null.
 */
package com.jalvovia.core.android.library.core_model.category_product

import com.jalvovia.common.android.library.extensions_base.empty

data class SubCategoryProductEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val code: String? = null,
    val idCategoryProduct: String = String.empty,
)
