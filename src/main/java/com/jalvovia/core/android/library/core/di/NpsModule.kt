/*
 * Registers the NPS interactors, repositories and REST data store with Koin as singletons, each
 * built once on first request and then reused, with constructor arguments resolved by type.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.NpsRestDataStore
import com.jalvovia.core.android.library.core.features.nps.data.repository.NpsFeedbackOptionRepositoryImpl
import com.jalvovia.core.android.library.core.features.nps.data.repository.NpsQualifyRepositoryImpl
import com.jalvovia.core.android.library.core.features.nps.domain.interactor.NpsQualifySyncInteractor
import com.jalvovia.core.android.library.core.features.nps.domain.interactor.NpsQualifyUpdateScoreInteractor
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsFeedbackOptionRepository
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val npsModule = module {
    // Koin resolves each get() only when the single is first created, so the order of definitions
    // inside this module does not matter.
    single {
        NpsQualifySyncInteractor(
            get()
        )
    }

    single {
        NpsQualifyUpdateScoreInteractor(
            get()
        )
    }

    // Bound to its domain interface, so callers can request NpsQualifyRepository as well as the
    // implementation type.
    single {
        NpsQualifyRepositoryImpl(
            get(),
            get(),
            get(),
            get()
        )
    }.bind(NpsQualifyRepository::class)

    single {
        NpsFeedbackOptionRepositoryImpl(
            get()
        )
    }.bind(NpsFeedbackOptionRepository::class)

    // Registered only under its own class, so it must be requested as NpsRestDataStore.
    single {
        NpsRestDataStore(get())
    }
}
