/*
 * Registers transaction interactors, repository and REST data store as Koin singletons, resolving
 * constructor arguments by type on first request, so declaration order does not matter.
 */
package com.jalvovia.pay.android.library.core.di

import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.TransactionRestDataStore
import com.jalvovia.pay.android.library.core.features.transaction.data.repository.TransactionRepositoryImpl
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionVoidInteractor
import com.jalvovia.pay.android.library.core.features.transaction.domain.repository.TransactionRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val transactionModule =
    module {
        single { TransactionGetInteractor(get()) }
        single { TransactionVoidInteractor(get()) }
        // bind makes this shared instance the one returned for TransactionRepository lookups.
        single { TransactionRepositoryImpl(get(), get()) } bind TransactionRepository::class
        // Created once and shared by every consumer that asks for this type.
        single { TransactionRestDataStore(get()) }
    }
