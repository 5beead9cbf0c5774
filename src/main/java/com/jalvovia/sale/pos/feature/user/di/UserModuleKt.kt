/*
 * Registers the three user view models in a Koin module and exports it, followed by the shared
 * core modules, as one list.
 */
package com.jalvovia.sale.pos.feature.user.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UserNewViewModel
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UserViewModel
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UsersViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val userModule = module {
    // viewModelOf builds each view model from its constructor, resolving the parameters from the
    // Koin graph.
    viewModelOf(::UsersViewModel)
    viewModelOf(::UserNewViewModel)
    viewModelOf(::UserViewModel)
}

val userModules = (listOf(userModule).asSequence() + coreModules).toList()
