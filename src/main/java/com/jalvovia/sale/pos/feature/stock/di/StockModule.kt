/*
 * Registers the stock feature's view model, four interactors, repository and REST data store with
 * Koin, which builds each one through its constructor and resolves the arguments from the same
 * container.
 */
package com.jalvovia.sale.pos.feature.stock.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.StockRestDataStore
import com.jalvovia.sale.pos.feature.stock.data.repository.StockRepositoryImpl
import com.jalvovia.sale.pos.feature.stock.domain.interactor.IncrementStockInteractor
import com.jalvovia.sale.pos.feature.stock.domain.interactor.ListSerialNumberByIdStockInteractor
import com.jalvovia.sale.pos.feature.stock.domain.interactor.ListStocksInteractor
import com.jalvovia.sale.pos.feature.stock.domain.interactor.ReduceStockInteractor
import com.jalvovia.sale.pos.feature.stock.domain.repository.StockRepository
import com.jalvovia.sale.pos.feature.stock.presentation.viewmodel.StocksViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Kept private, so callers load it only through stockModules.
 */
private val stockModule = module {
    // viewModelOf ties the view model to its owner's lifecycle, while each singleOf below shares
    // one instance.
    viewModelOf(::StocksViewModel)
    singleOf(::IncrementStockInteractor)
    singleOf(::ListSerialNumberByIdStockInteractor)
    singleOf(::ListStocksInteractor)
    singleOf(::ReduceStockInteractor)
    // The bind makes this one instance the answer to requests for StockRepository.
    singleOf(::StockRepositoryImpl) bind StockRepository::class
    singleOf(::StockRestDataStore)
}

/**
 * Appending coreModules lets a single load register the stock and core definitions together.
 */
val stockModules: List<Module> = listOf(stockModule) + coreModules
