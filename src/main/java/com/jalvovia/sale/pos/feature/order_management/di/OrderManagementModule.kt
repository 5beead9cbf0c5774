/*
 * Registers the two order-management view models with Koin, then joins that module with the
 * customer and core module lists, so loading orderManagementModules also brings in the definitions
 * those screens depend on.
 */
package com.jalvovia.sale.pos.feature.order_management.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.customer.di.customerModules
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.OrderManagementViewModel
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.OrderViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

private val orderManagementModule = module {
    viewModelOf(::OrderManagementViewModel)
    viewModelOf(::OrderViewModel)
}
val orderManagementModules = listOf(
        orderManagementModule,
).plus(customerModules)
.plus(coreModules)
