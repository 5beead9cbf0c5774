/*
 * Registers the expense and purchase view models with Koin and joins their module with the core
 * modules into one list for loading.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.core.android.library.core.features.expense_purchase.domain.interactor.ExpensePurchaseListInteractor
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.ExpensesPurchasesFilterViewModel
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.ExpensesPurchasesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val expensePurchaseModule = module {
    // The list interactor is looked up in the Koin graph each time this view model is created.
    viewModel { ExpensesPurchasesViewModel(get<ExpensePurchaseListInteractor>()) }
    viewModel { ExpensesPurchasesFilterViewModel() }
}

val expensePurchaseModules = (listOf(
    expensePurchaseModule
).asSequence() + coreModules).toList()
