/*
 * Declares the Koin wiring for the heat-map feature, with each constructor argument resolved by
 * type through get(). Everything except the view model is a single, so one shared instance exists
 * per Koin container.
 */
package com.jalvovia.sale.pos.feature.heat_map.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.HeatMapRestDataStore
import com.jalvovia.sale.pos.feature.heat_map.data.repository.HeatMapRepositoryImpl
import com.jalvovia.sale.pos.feature.heat_map.domain.interactor.HeatMapGetHeatMapsInteractor
import com.jalvovia.sale.pos.feature.heat_map.domain.repository.HeatMapRepository
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.HeatMapsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

private val heatMapModule = module {
    viewModel { HeatMapsViewModel(get(), get()) }
    single { HeatMapGetHeatMapsInteractor(get()) }
    // bind also registers this single under HeatMapRepository, so callers asking for the interface
    // get this implementation.
    single { HeatMapRepositoryImpl(get()) } bind HeatMapRepository::class
    single { HeatMapRestDataStore(get()) }
}

/**
 * Combines this module with coreModules so both are loaded together.
 */
val heatMapModules = listOf(heatMapModule) + coreModules
