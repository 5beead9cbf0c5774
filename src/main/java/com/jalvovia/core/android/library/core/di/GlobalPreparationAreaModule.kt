/*
 * Declares a Koin module for the global preparation area feature with single definitions, so each
 * type gets one shared instance, created on first request. The three interactors and the REST data
 * store each take one injected dependency, and the repository implementation takes two. Koin
 * resolves every get() by the constructor parameter's type when the instance is built, so the
 * order of the declarations does not matter.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.GlobalPreparationAreaRestDataStore
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.repository.GlobalPreparationAreaRepositoryImpl
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor.GlobalPreparationAreaCreateInteractor
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor.GlobalPreparationAreaGetByIdInteractor
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor.GlobalPreparationAreaListInteractor
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository.GlobalPreparationAreaRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Nothing here is created until this module is loaded into a Koin application, and a get() with no
 * matching definition fails at resolution time.
 */
val globalPreparationAreaModule = module {

  // Interactors
  single { GlobalPreparationAreaCreateInteractor(get()) }
  single { GlobalPreparationAreaGetByIdInteractor(get()) }
  single { GlobalPreparationAreaListInteractor(get()) }

  // Repositories
  single { GlobalPreparationAreaRepositoryImpl(get(), get()) } bind GlobalPreparationAreaRepository::class

  // Data Sources
  single { GlobalPreparationAreaRestDataStore(get()) }
}
