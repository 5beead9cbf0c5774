/*
 * Wires the global preparation area view model into Koin dependency injection.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.viewmodel.GlobalPreparationAreasViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val globalPreparationAreaModule = module {
    viewModelOf(::GlobalPreparationAreasViewModel)
}

/**
 * Appends the core modules, so one list loads this feature together with its core dependencies.
 */
val globalPreparationAreaModules = listOf(
    globalPreparationAreaModule,
) + coreModules
