/*
 * Koin module registering the establishment interactors, repository and REST data store as
 * singletons; Koin builds each on first request, resolving its constructor parameters from the
 * definitions in the loaded modules.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.EstablishmentRestDataStore
import com.jalvovia.core.android.library.core.features.establishment.data.repository.EstablishmentRepositoryImpl
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetMainInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentListInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val establishmentModule = module {

    // Interactors
    singleOf(::EstablishmentGetByIdInteractor)
    singleOf(::EstablishmentGetMainInteractor)
    singleOf(::EstablishmentListInteractor)

    // Repositories
    singleOf(::EstablishmentRepositoryImpl) bind EstablishmentRepository::class

    // Data Sources
    singleOf(::EstablishmentRestDataStore)
}
