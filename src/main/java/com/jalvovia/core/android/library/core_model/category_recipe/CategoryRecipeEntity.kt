/*
 * Models a recipe category; id and name default from String.empty, and code may be null.
 */
package com.jalvovia.core.android.library.core_model.category_recipe

import com.jalvovia.common.android.library.extensions_base.empty

data class CategoryRecipeEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val code: String? = null,
)
