/*
 * Declares Koin singletons for the cash-flow classes, each built lazily on first request since
 * createdAtStart is false. Every get() resolves a constructor argument by type, so each of those
 * types must be declared in some loaded module.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.CashFlowRestDataStore
import com.jalvovia.core.android.library.core.features.cash_flow.data.repository.CashFlowRepositoryImpl
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowCreateInteractor
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowListInteractor
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowSendPendingInteractor
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val cashFlowModule = module(createdAtStart = false) {
    single { CashFlowCreateInteractor(get(), get(), get()) }
    single { CashFlowListInteractor(get(), get()) }
    single { CashFlowSendPendingInteractor(get(), get()) }
    // bind makes code that asks for CashFlowRepository receive this same single instance.
    single { CashFlowRepositoryImpl(get(), get(), get(), get()) } bind CashFlowRepository::class
    single { CashFlowRestDataStore(get()) }
}
