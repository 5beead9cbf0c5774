/*
 * Registers the product master classes with Koin as singletons, so each is built once and shared.
 * singleOf builds each class by resolving its constructor parameters from the loaded Koin modules
 * when the instance is first requested.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.ProductMasterRestDataStore
import com.jalvovia.core.android.library.core.features.product_master.data.repository.ProductMasterRepositoryImpl
import com.jalvovia.core.android.library.core.features.product_master.domain.interactor.ProductMasterGetByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product_master.domain.interactor.ProductMasterGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product_master.domain.repository.ProductMasterRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val productMasterModule = module {
    singleOf(::ProductMasterGetByBarcodeInteractor)
    singleOf(::ProductMasterGetByIdInteractor)
    // The bind lets anything that asks for ProductMasterRepository receive this same single
    // ProductMasterRepositoryImpl instance.
    singleOf(::ProductMasterRepositoryImpl) bind ProductMasterRepository::class
    singleOf(::ProductMasterRestDataStore)
}
