/*
 * Registers the preparation area interactor and repository as single shared Koin instances, so
 * every injection point gets the same object.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_area.data.repository.PreparationAreaRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_area.domain.interactor.PreparationAreaListInteractor
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val preparationAreaModule = module {
    // singleOf fills constructor parameters from the Koin graph on first request, so the order of
    // declarations here does not matter.
    singleOf(::PreparationAreaListInteractor)

    // bind exposes the implementation under the interface type, so requests for
    // PreparationAreaRepository resolve to this same singleton.
    singleOf(::PreparationAreaRepositoryImpl) bind PreparationAreaRepository::class
}
