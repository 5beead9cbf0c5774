/*
 * Registers the modifier and modifier-group feature with Koin, so each interactor, repository
 * implementation and REST data store is created once per Koin container and then shared. singleOf
 * builds each instance through its constructor and asks Koin to resolve every parameter from
 * definitions in loaded modules, so the layers are wired together by type.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.ModifierGroupRestDataStore
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.ModifierRestDataStore
import com.jalvovia.core.android.library.core.features.modifier.data.repository.ModifierGroupRepositoryImpl
import com.jalvovia.core.android.library.core.features.modifier.data.repository.ModifierRepositoryImpl
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierCreateInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierGetByIdInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierGroupCreateInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierGroupGetByIdInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierGroupListInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierGroupListWithDetailInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierGroupUpdateInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierListByIdModifierGroupInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.interactor.ModifierUpdateInteractor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierGroupRepository
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Singles are created lazily on first request, so the order of the definitions here does not
 * matter. A constructor parameter type with no definition in any loaded module fails only when
 * that instance is resolved.
 */
val modifierModule = module {
    // interactors
    singleOf(::ModifierCreateInteractor)
    singleOf(::ModifierGetByIdInteractor)
    singleOf(::ModifierGroupCreateInteractor)
    singleOf(::ModifierGroupGetByIdInteractor)
    singleOf(::ModifierGroupListInteractor)
    singleOf(::ModifierGroupListWithDetailInteractor)
    singleOf(::ModifierGroupUpdateInteractor)
    singleOf(::ModifierListByIdModifierGroupInteractor)
    singleOf(::ModifierUpdateInteractor)

    // repositories
    singleOf(::ModifierGroupRepositoryImpl) bind ModifierGroupRepository::class
    // bind adds the interface as an extra type for the same singleton, so a request for
    // ModifierRepository returns this one ModifierRepositoryImpl instance.
    singleOf(::ModifierRepositoryImpl) bind ModifierRepository::class

    // rest datastores
    singleOf(::ModifierGroupRestDataStore)
    // Data stores are registered only under their concrete classes, so consumers must request
    // those classes directly.
    singleOf(::ModifierRestDataStore)
}
