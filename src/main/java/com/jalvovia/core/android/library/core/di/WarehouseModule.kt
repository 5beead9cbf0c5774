/*
 * Wires the warehouse list flow into Koin as singletons: the interactor reads through the
 * WarehouseRepository interface, whose implementation wraps a REST data store built from
 * SharedPreferences.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.WarehouseRestDataStore
import com.jalvovia.core.android.library.core.features.warehouse.data.repository.WarehouseRepositoryImpl
import com.jalvovia.core.android.library.core.features.warehouse.domain.interactor.WarehouseListInteractor
import com.jalvovia.core.android.library.core.features.warehouse.domain.repository.WarehouseRepository
import org.koin.dsl.bind
import org.koin.dsl.module

internal val warehouseModule = module {
  single { WarehouseListInteractor(get<WarehouseRepository>(), get<SharedPreferences>()) }
  // The bind makes the interface lookup on the line above return this single instance.
  single { WarehouseRepositoryImpl(get<WarehouseRestDataStore>()) }.bind<WarehouseRepository>()
  single { WarehouseRestDataStore(get<SharedPreferences>()) }
}
