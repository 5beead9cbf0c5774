/*
 * Registers ShoppingCartSavedViewModel with Koin and builds the module list the shopping cart
 * feature loads: its own module first, then customer, product and core modules, collected eagerly
 * into a List.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.customer.di.customerModules
import com.jalvovia.sale.pos.feature.product.di.productModules
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.viewmodel.ShoppingCartSavedViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

private val shoppingCartModule = module {
    viewModelOf(::ShoppingCartSavedViewModel)
}

val shoppingCartModules: List<Module> = sequence {
    yield(shoppingCartModule)
    yieldAll(customerModules)
    yieldAll(productModules)
    yieldAll(coreModules)
}.toList()
