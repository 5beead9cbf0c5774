/*
 * Registers the store feature's interactors, repository and REST data store with Koin as
 * singletons; singleOf builds each one through its constructor, so every constructor parameter
 * must be resolvable from this module or another loaded one.
 */
package com.jalvovia.aristore.core.di

import com.jalvovia.aristore.core.features.store.data.datasource.rest.StoreRestDataStore
import com.jalvovia.aristore.core.features.store.data.repository.StoreRepositoryImpl
import com.jalvovia.aristore.core.features.store.domain.interactor.AppsInteractor
import com.jalvovia.aristore.core.features.store.domain.interactor.CheckInteractor
import com.jalvovia.aristore.core.features.store.domain.interactor.LatestInteractor
import com.jalvovia.aristore.core.features.store.domain.repository.StoreRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val coreModule = module {
    singleOf(::AppsInteractor)

    singleOf(::CheckInteractor)

    singleOf(::LatestInteractor)

    // The bind lets consumers that ask for the StoreRepository interface receive this same single
    // implementation instance.
    singleOf(::StoreRepositoryImpl).bind(StoreRepository::class)

    singleOf(::StoreRestDataStore)
}
