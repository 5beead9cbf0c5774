/*
 * Builds the Koin module list for quick sale: its own view-model registration plus the checkout,
 * product, shopping-cart and core module lists.
 */
package com.jalvovia.sale.pos.feature.quick_sale.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.checkout.di.checkoutModules
import com.jalvovia.sale.pos.feature.product.di.productModules
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.QuickSaleViewModel
import com.jalvovia.sale.pos.feature.shopping_cart.di.shoppingCartModules

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

private val quickSaleModule: Module = module {
    viewModelOf(::QuickSaleViewModel)
}

/**
 * Concatenated through a sequence, keeping quickSaleModule first, then materialized once into a
 * list.
 */
val quickSaleModules: List<Module> = (listOf(quickSaleModule).asSequence() + checkoutModules + productModules + shoppingCartModules + coreModules).toList()
