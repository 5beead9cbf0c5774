/*
 * Registers the internal control feature's view model with Koin and exports that module together
 * with the shared core modules.
 */
package com.jalvovia.sale.pos.feature.internal_control.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.InternalControlCreateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val internalControlModule = module {
    viewModel {
        // Each get() is resolved by type when the view model is created, so every argument type
        // needs a binding in a loaded module.
        InternalControlCreateViewModel(get(), get(), get())
    }
}

val internalControlModules : List<Module> = listOf(internalControlModule) + coreModules
