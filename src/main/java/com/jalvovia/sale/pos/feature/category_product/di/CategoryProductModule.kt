/*
 * Registers the category and subcategory product view models with Koin and exposes them, together
 * with the core modules, as one list to load. viewModelOf builds each view model from its
 * constructor, taking every parameter from the Koin graph, so those dependencies must be defined
 * in a loaded module.
 */
package com.jalvovia.sale.pos.feature.category_product.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoriesProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductCreateViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductUpdateViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoriesProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoryProductCreateViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoryProductUpdateViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Kept private so other code reaches it only through categoryProductModules, which also brings in
 * the core modules.
 */
private val categoryProductModule = module {
    viewModelOf(::CategoriesProductViewModel)
    viewModelOf(::SubCategoriesProductViewModel)

    viewModelOf(::CategoryProductCreateViewModel)
    viewModelOf(::CategoryProductUpdateViewModel)

    viewModelOf(::CategoryProductViewModel)

    viewModelOf(::SubCategoryProductCreateViewModel)

    viewModelOf(::SubCategoryProductUpdateViewModel)
}

/**
 * The result holds this feature module first, followed by every entry of coreModules.
 */
val categoryProductModules = listOf(
    categoryProductModule
).plus(elements = coreModules)
