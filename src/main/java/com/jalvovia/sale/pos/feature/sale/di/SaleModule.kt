/*
 * Registers the four sales view models with Koin and publishes them as one module list. That list
 * keeps saleModule first, followed by customerModules, cpeModules, cashRegisterModules and
 * coreModules in that order, with no de-duplication.
 */
package com.jalvovia.sale.pos.feature.sale.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.cash_register.di.cashRegisterModules
import com.jalvovia.sale.pos.feature.cpe.di.cpeModules
import com.jalvovia.sale.pos.feature.customer.di.customerModules
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleVoidNewViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * viewModelOf builds each view model from its constructor reference and resolves the constructor
 * parameters from the Koin graph.
 */
private val saleModule: Module = module {
    viewModelOf(::SalesViewModel)
    viewModelOf(::SaleViewModel)
    viewModelOf(::SalesFilterViewModel)
    viewModelOf(::SaleVoidNewViewModel)
}

/**
 * The sales screens also show customers, e-invoices and the cash register, so those lists load
 * with this one.
 */
val saleModules: List<Module> = (listOf(saleModule).asSequence() + customerModules + cpeModules + cashRegisterModules + coreModules).toList()
