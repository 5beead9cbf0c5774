/*
 * Declares a Koin module that registers the expense purchase interactor, repository implementation
 * and REST data store as singletons, with each constructor's arguments resolved from definitions
 * in the container.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.ExpensePurchaseRestDataStore
import com.jalvovia.core.android.library.core.features.expense_purchase.data.repository.ExpensePurchaseRepositoryImpl
import com.jalvovia.core.android.library.core.features.expense_purchase.domain.interactor.ExpensePurchaseListInteractor
import com.jalvovia.core.android.library.core.features.expense_purchase.domain.repository.ExpensePurchaseRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val expensePurchaseModule = module {
    singleOf(::ExpensePurchaseListInteractor)
    // The bind lets code that asks for the ExpensePurchaseRepository interface receive this same
    // single instance of the implementation.
    singleOf(::ExpensePurchaseRepositoryImpl) bind ExpensePurchaseRepository::class
    singleOf(::ExpensePurchaseRestDataStore)
}
