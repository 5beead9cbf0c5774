/*
 * Declares a Koin module that builds both purchase order view models by constructor reference, and
 * joins it with the core modules into one list.
 */
package com.jalvovia.sale.pos.feature.purchase_order.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.PurchaseOrdersFilterViewModel
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.PurchaseOrdersViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val purchaseOrderModule = module {
  viewModelOf(::PurchaseOrdersViewModel)
  viewModelOf(::PurchaseOrdersFilterViewModel)
}

/**
 * The purchase order module comes first in the list, followed by the core modules in their own
 * order.
 */
val purchaseOrderModules = listOf(purchaseOrderModule).asSequence()
  .plus(coreModules)
  .toList()
