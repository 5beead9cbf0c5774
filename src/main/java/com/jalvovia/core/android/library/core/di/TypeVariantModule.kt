/*
 * Declares a Koin module that wires the type-variant feature as singletons. Interactors take
 * repositories through their constructors, and repositories take the REST data stores. Koin
 * resolves each constructor parameter from this or other loaded modules when it is first
 * requested.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.TypeVariantRestDataStore
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.VariantRestDataStore
import com.jalvovia.core.android.library.core.features.type_variant.data.repository.TypeVariantRepositoryImpl
import com.jalvovia.core.android.library.core.features.type_variant.data.repository.VariantRepositoryImpl
import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.TypeVariantCreateInteractor
import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.TypeVariantListInteractor
import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.VariantCreateInteractor
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.VariantRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * This module must be in the list of modules loaded at Koin startup. Nothing here is created until
 * a dependent is first resolved.
 */
val typeVariantModule = module {

    // ── Interactors ──
    singleOf(::TypeVariantCreateInteractor)
    singleOf(::TypeVariantListInteractor)
    singleOf(::VariantCreateInteractor)

    // ── Repositories ──
    singleOf(::TypeVariantRepositoryImpl) bind TypeVariantRepository::class
    singleOf(::VariantRepositoryImpl) bind VariantRepository::class

    single<TypeVariantRepository> { TypeVariantRepositoryImpl(get(), get()) }
    single<VariantRepository> { VariantRepositoryImpl(get(), get()) }

    // ── DataStores ──
    singleOf(::TypeVariantRestDataStore)
    // singleOf builds these through their constructors, so every parameter they declare must
    // already be resolvable by type from the loaded modules.
    singleOf(::VariantRestDataStore)
}
