/*
 * Declares a Koin module that registers UpdaterViewModel by constructor reference, so Koin
 * resolves its constructor parameters from the graph.
 */
package com.jalvovia.aristore.updater.di

import com.jalvovia.aristore.updater.features.updater.presentation.viewmodel.UpdaterViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

val updaterComposeModule: Module = module {
    viewModelOf(::UpdaterViewModel)
}
