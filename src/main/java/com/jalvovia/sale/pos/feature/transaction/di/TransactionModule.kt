/*
 * Declares the Koin bindings for the transaction feature and exports them, with the core modules
 * appended, as transactionModules.
 */
package com.jalvovia.sale.pos.feature.transaction.di

import com.jalvovia.core.android.library.core.di.getCoreModules
import com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.PaymentTransactionRestDataStore
import com.jalvovia.sale.pos.feature.transaction.data.repository.PaymentTransactionRepositoryImpl
import com.jalvovia.sale.pos.feature.transaction.domain.interactor.PaymentTransactionListInteractor
import com.jalvovia.sale.pos.feature.transaction.domain.repository.PaymentTransactionRepository
import com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.TransactionsViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

private val transactionModule = module {
    // viewModelOf and singleOf resolve each constructor parameter from the Koin graph. A parameter
    // added to any of these constructors must also be registered here or in the core modules.
    viewModelOf(::TransactionsViewModel)

    singleOf(::PaymentTransactionListInteractor)

    // bind also registers the single instance under the PaymentTransactionRepository interface, so
    // requests for the interface type resolve to this implementation.
    singleOf(::PaymentTransactionRepositoryImpl) bind PaymentTransactionRepository::class

    singleOf(::PaymentTransactionRestDataStore)
}

val transactionModules = listOf(transactionModule) + getCoreModules()
