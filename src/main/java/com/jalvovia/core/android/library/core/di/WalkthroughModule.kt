/*
 * Registers the walk-through feature's objects with Koin as singletons. Both interactors get the
 * shared repository and SharedPreferences. The repository combines a REST data store,
 * MasterDatabase and ConnectionUtil. Declaration order does not matter, because Koin resolves each
 * get() lazily, when a definition is first requested.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.database.MasterDatabase
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.WalkThroughXUserRestDataStore
import com.jalvovia.core.android.library.core.features.walk_through.data.repository.WalkThroughXUserRepositoryImpl
import com.jalvovia.core.android.library.core.features.walk_through.domain.interactor.WalkThroughXUserAddInteractor
import com.jalvovia.core.android.library.core.features.walk_through.domain.interactor.WalkThroughXUserCheckInteractor
import com.jalvovia.core.android.library.core.features.walk_through.domain.repository.WalkThroughXUserRepository
import org.koin.dsl.bind
import org.koin.dsl.module

internal val walkThroughModule = module {
  single {
    WalkThroughXUserAddInteractor(
      get<WalkThroughXUserRepository>(),
      get<SharedPreferences>()
    )
  }
  single {
    WalkThroughXUserCheckInteractor(
      get<WalkThroughXUserRepository>(),
      get<SharedPreferences>()
    )
  }
  // The bind lets get<WalkThroughXUserRepository>() in both interactors resolve to this one
  // instance; without it, lookups by the interface type would fail.
  single {
    WalkThroughXUserRepositoryImpl(
      get<WalkThroughXUserRestDataStore>(),
      get<MasterDatabase>(),
      get<ConnectionUtil>()
    )
  }.bind<WalkThroughXUserRepository>()
  single { WalkThroughXUserRestDataStore(get<SharedPreferences>()) }
}
