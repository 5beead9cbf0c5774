/*
 * Declares a Koin module that registers the account-receivable interactor, repository and REST
 * data store as singletons, so one shared instance of each is created on first request and reused
 * afterwards.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.account_receivable.data.datasource.rest.AccountReceivableRestDataStore
import com.jalvovia.core.android.library.core.features.account_receivable.data.repository.AccountReceivableRepositoryImpl
import com.jalvovia.core.android.library.core.features.account_receivable.domain.interactor.AccountReceivableListInteractor
import com.jalvovia.core.android.library.core.features.account_receivable.domain.repository.AccountReceivableRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val accountReceivableModule = module {

    singleOf(::AccountReceivableListInteractor)

    // bind lets callers request the AccountReceivableRepository interface and receive this same
    // singleton instead of a second instance.
    singleOf(::AccountReceivableRepositoryImpl).bind(AccountReceivableRepository::class)

    singleOf(::AccountReceivableRestDataStore)
}
