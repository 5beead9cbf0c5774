/*
 * Registers the statistics feature's Koin definitions, from view model through interactors and
 * repository down to the REST data store, and exposes them joined with the core modules.
 */
package com.jalvovia.sale.pos.feature.statistic.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.StatisticRestDataStore
import com.jalvovia.sale.pos.feature.statistic.data.repository.StatisticRepositoryImpl
import com.jalvovia.sale.pos.feature.statistic.domain.interactor.StatisticGetChartInteractor
import com.jalvovia.sale.pos.feature.statistic.domain.interactor.StatisticGetKpisInteractor
import com.jalvovia.sale.pos.feature.statistic.domain.repository.StatisticRepository
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.StatisticsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Kept private, so callers get these definitions only through statisticModules.
 */
private val statisticModule = module {
    viewModelOf(::StatisticsViewModel)

    singleOf(::StatisticGetChartInteractor)
    singleOf(::StatisticGetKpisInteractor)

    // bind lets consumers request the StatisticRepository interface and receive this same single
    // instance.
    singleOf(::StatisticRepositoryImpl) bind StatisticRepository::class

    singleOf(::StatisticRestDataStore)
}

/**
 * The resulting list holds statisticModule first, then each entry of coreModules in order.
 */
val statisticModules = (listOf(statisticModule).asSequence() + coreModules).toList()
