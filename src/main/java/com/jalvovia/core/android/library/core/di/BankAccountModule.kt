/*
 * Registers the bank-account list interactor and its repository implementation as Koin singletons,
 * with the implementation also reachable through its repository interface.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.bank_account.data.repository.BankAccountRepositoryImpl
import com.jalvovia.core.android.library.core.features.bank_account.domain.interactor.BankAccountListInteractor
import com.jalvovia.core.android.library.core.features.bank_account.domain.repository.BankAccountRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val bankAccountModule = module {
    // The order of declarations does not matter here, because Koin resolves constructor arguments
    // lazily when the instance is first requested.
    singleOf(::BankAccountListInteractor)
    singleOf(::BankAccountRepositoryImpl).bind<BankAccountRepository>()
}
