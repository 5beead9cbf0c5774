/*
 * Gives Koin a TaxRepositoryImpl built over the CompanyDatabase that the resolving scope returns.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.repository.TaxRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TaxRepositoryImplFactory : Function2<Scope, ParametersHolder, TaxRepositoryImpl> {
  /**
   * Each call constructs a fresh repository; if CompanyDatabase is unbound, the scope lookup
   * throws before the constructor runs.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): TaxRepositoryImpl =
      TaxRepositoryImpl(
      scope.get<CompanyDatabase>(CompanyDatabase::class, null, null),
      )
}
