/*
 * Registers the internal-control feature's interactors, repositories and REST data store as Koin
 * singletons. Each is built once, and its constructor arguments are taken from the Koin graph when
 * it is first requested. Repository implementations are also bound to their domain interfaces, so
 * consumers can ask for the interface type.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.InternalControlRestDataStore
import com.jalvovia.core.android.library.core.features.internal_control.data.repository.InternalControlRepositoryImpl
import com.jalvovia.core.android.library.core.features.internal_control.data.repository.InternalControlXProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.internal_control.data.repository.InternalControlXProductXTaxRepositoryImpl
import com.jalvovia.core.android.library.core.features.internal_control.domain.interactor.InternalControlCreateInteractor
import com.jalvovia.core.android.library.core.features.internal_control.domain.interactor.InternalControlSyncInteractor
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlRepository
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlXProductRepository
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlXProductXTaxRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val internalControlModule: Module = module {
    // Singles are created lazily on first lookup, so the order of these declarations does not have
    // to match the order of their dependencies.
    singleOf(::InternalControlCreateInteractor)
    singleOf(::InternalControlSyncInteractor)

    // bind adds the interface as a second lookup key, and the implementation type can still be
    // resolved too.
    singleOf(::InternalControlRepositoryImpl) bind InternalControlRepository::class
    singleOf(::InternalControlXProductRepositoryImpl) bind InternalControlXProductRepository::class
    singleOf(::InternalControlXProductXTaxRepositoryImpl) bind InternalControlXProductXTaxRepository::class
    // It has no bind, so it can only be resolved by its concrete class.
    singleOf(::InternalControlRestDataStore)
}
