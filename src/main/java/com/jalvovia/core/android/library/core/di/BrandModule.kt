/*
 * Registers the brand feature's interactors, repository and REST data store as Koin singletons,
 * filling each constructor's parameters from other definitions in the graph.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.BrandRestDataStore
import com.jalvovia.core.android.library.core.features.brand.data.repository.BrandRepositoryImpl
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandCreateInteractor
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandListInteractor
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandUpdateInteractor
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val brandModule: Module = module {
    // Declaration order does not matter here, because Koin creates each single lazily on its first
    // request.
    singleOf(::BrandCreateInteractor)
    singleOf(::BrandListInteractor)
    singleOf(::BrandUpdateInteractor)
    // The bind lets any consumer asking for BrandRepository receive this same BrandRepositoryImpl
    // instance.
    singleOf(::BrandRepositoryImpl) bind BrandRepository::class
    singleOf(::BrandRestDataStore)
}
