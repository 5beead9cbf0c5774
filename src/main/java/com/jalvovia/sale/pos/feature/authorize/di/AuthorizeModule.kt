/*
 * Registers the authorize screen's ViewModel in a Koin module and appends the core modules, so one
 * list can be loaded together.
 */
package com.jalvovia.sale.pos.feature.authorize.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.AuthorizeViewModelViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val authorizeModule = module {
    // viewModelOf builds the ViewModel from its constructor and gets each parameter from Koin.
    viewModelOf(::AuthorizeViewModelViewModel)
}

internal val authorizeModules = listOf(authorizeModule).asSequence().plus(coreModules).toList()
