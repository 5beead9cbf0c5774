/*
 * Wires the ranking feature for Koin. A REST data store built from SharedPreferences feeds one
 * shared repository, which both interactors use, and each view model gets one interactor.
 * SharedPreferences has to come from another loaded module, since none is declared here.
 */
package com.jalvovia.sale.pos.feature.ranking.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.RankingRestDataStore
import com.jalvovia.sale.pos.feature.ranking.data.repository.RankingRepositoryImpl
import com.jalvovia.sale.pos.feature.ranking.domain.interactor.RankingGetDetailInteractor
import com.jalvovia.sale.pos.feature.ranking.domain.interactor.RankingGetInteractor
import com.jalvovia.sale.pos.feature.ranking.domain.repository.RankingRepository
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.RankingViewModel
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.RankingsViewModel
import android.content.SharedPreferences
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

private val rankingModule = module {
    // viewModel definitions are created per view-model owner, unlike the single entries below,
    // which are shared.
    viewModel { RankingViewModel(get<RankingGetDetailInteractor>()) }
    viewModel { RankingsViewModel(get<RankingGetInteractor>()) }
    viewModel { RankingViewModel(get<RankingGetDetailInteractor>()) }
    single { RankingGetInteractor(get<RankingRepository>()) }
    single { RankingGetDetailInteractor(get<RankingRepository>()) }
    // bind also registers this instance under the RankingRepository interface, so the interactors'
    // get<RankingRepository>() calls resolve to it.
    single { RankingRepositoryImpl(get<RankingRestDataStore>()) } bind RankingRepository::class
    single { RankingRestDataStore(get<SharedPreferences>()) }
}

/**
 * The ranking module comes first, followed by the entries of coreModules, collected into one list.
 */
val rankingModules = listOf(rankingModule).asSequence().plus(coreModules).toList()
