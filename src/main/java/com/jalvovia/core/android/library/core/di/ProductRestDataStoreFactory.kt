/*
 * Creates the ProductRestDataStore for Koin, injecting the SharedPreferences instance registered
 * in the resolving scope.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.ProductRestDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductRestDataStoreFactory : Function2<Scope, ParametersHolder,
    ProductRestDataStore> {
  /**
   * A SharedPreferences definition must therefore exist in the Koin graph; without one, resolution
   * throws when the data store is requested.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ProductRestDataStore =
      ProductRestDataStore(
      scope.get<SharedPreferences>(SharedPreferences::class, null, null),
      )
}
