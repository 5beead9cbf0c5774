/*
 * Registers the supplier screens' view models with Koin and publishes them, together with the core
 * modules, as a single module list for loading the dependency graph.
 */
package com.jalvovia.sale.pos.feature.supplier.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierBankAccountViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierContactViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierDetractionAccountViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierEditViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SuppliersViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Each viewModelOf builds its view model through the constructor, and Koin resolves every
 * constructor parameter from the loaded graph, so those dependencies must be declared in some
 * loaded module.
 */
private val supplierModule = module {
    viewModelOf(::SupplierBankAccountViewModel)
    viewModelOf(::SupplierContactViewModel)
    viewModelOf(::SupplierCreateViewModel)
    viewModelOf(::SupplierDetractionAccountViewModel)
    viewModelOf(::SupplierEditViewModel)
    viewModelOf(::SupplierViewModel)
    viewModelOf(::SuppliersViewModel)
}

/**
 * The list puts this module first and then coreModules in their own order.
 */
val supplierModules = (listOf(supplierModule).asSequence() + coreModules).toList()
