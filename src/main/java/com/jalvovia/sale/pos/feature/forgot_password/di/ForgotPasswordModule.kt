/*
 * Registers the forgot-password feature's dependencies with Koin and exports them together with
 * the core modules. The view models are created through Koin's view-model scope, while the
 * interactors, repository and REST data store are each held as a single shared instance, and
 * constructor parameters are filled by type from these definitions.
 */
package com.jalvovia.sale.pos.feature.forgot_password.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.AccountRestDataStore
import com.jalvovia.sale.pos.feature.forgot_password.data.repository.AccountRepositoryImpl
import com.jalvovia.sale.pos.feature.forgot_password.domain.interactor.CreatePasswordInteractor
import com.jalvovia.sale.pos.feature.forgot_password.domain.interactor.RecoverPasswordInteractor
import com.jalvovia.sale.pos.feature.forgot_password.domain.repository.AccountRepository
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordCreatePasswordViewModel
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordVerifyCodeViewModel
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

private val forgotPasswordModule = module {
    // List ViewModel
    viewModelOf(::ForgotPasswordViewModel)
    viewModelOf(::ForgotPasswordVerifyCodeViewModel)
    viewModelOf(::ForgotPasswordCreatePasswordViewModel)

    // List Interactor
    singleOf(::RecoverPasswordInteractor)
    singleOf(::CreatePasswordInteractor)

    // The bind also registers the instance under AccountRepository, so classes that ask for the
    // interface get this same singleton.
    singleOf(::AccountRepositoryImpl) bind AccountRepository::class

    singleOf(::AccountRestDataStore)
}

/**
 * The list holds forgotPasswordModule first, followed by each entry of coreModules; with three
 * core modules it has four entries.
 */
val forgotPasswordModules: List<Module> =
    listOf(
        forgotPasswordModule,
    ).asSequence()
        .plus(coreModules)
        .toList()
