/*
 * Registers the SQLite feature's singletons with Koin, chaining SqliteRestDataStore into
 * SqliteRepositoryImpl and that into SqliteGenerateInteractor, while SqliteSyncInteractor stands
 * apart. Context, Logger and SharedPreferences are not declared here, so another loaded module
 * must supply them.
 */
package com.jalvovia.core.android.library.core.di

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.SqliteRestDataStore
import com.jalvovia.core.android.library.core.features.sqlite.data.repository.SqliteRepositoryImpl
import com.jalvovia.core.android.library.core.features.sqlite.domain.interactor.SqliteGenerateInteractor
import com.jalvovia.core.android.library.core.features.sqlite.domain.interactor.SqliteSyncInteractor
import com.jalvovia.core.android.library.core.features.sqlite.domain.repository.SqliteRepository

import org.koin.dsl.bind
import org.koin.dsl.module

val sqliteModule = module(createdAtStart = false) {

    single {
        SqliteSyncInteractor(
            get<Context>(),
            get<Logger>(),
            get<SharedPreferences>(),
        )
    }

    single {
        SqliteGenerateInteractor(
            get<SqliteRepository>(),
        )
    }

    // Bound to SqliteRepository so the get<SqliteRepository>() above resolves to this instance;
    // declaration order does not matter because Koin resolves lazily.
    single {
        SqliteRepositoryImpl(
            get<SqliteRestDataStore>(),
        )
    } bind SqliteRepository::class

    single {
        SqliteRestDataStore(
            get<SharedPreferences>(),
        )
    }

}
