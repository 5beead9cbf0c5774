/*
 * Registers three product view models with Koin, then joins this module with the brand, category,
 * global preparation area, type variant and core lists, so one list covers every binding loaded
 * here.
 */
package com.jalvovia.sale.pos.feature.product.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.brand.di.brandModules
import com.jalvovia.sale.pos.feature.category_product.di.categoryProductModules
import com.jalvovia.sale.pos.feature.global_preparation_area.di.globalPreparationAreaModules
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductSectionViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductsViewModel
import com.jalvovia.sale.pos.feature.type_variant.di.typeVariantModules
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val productModule = module {
    viewModel { ProductsViewModel(get(), get()) }
    // Each get() is resolved by type when the view model is created, so an unregistered dependency
    // fails then, not at startup.
    viewModel { ProductViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ProductSectionViewModel(get()) }
}

val productModules = listOf(
    productModule
).plus(brandModules)
    .plus(categoryProductModules)
    .plus(globalPreparationAreaModules)
    .plus(typeVariantModules)
    .plus(coreModules)
