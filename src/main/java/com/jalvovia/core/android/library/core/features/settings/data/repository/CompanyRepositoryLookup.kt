/*
 * Defers resolution of a CompanyRepository until invoke is called, and exposes it as a () ->
 * CompanyRepository. Scoped components resolve it in their own scope, and plain KoinComponents use
 * the root scope.
 */
package com.jalvovia.core.android.library.core.features.settings.data.repository

import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CompanyRepositoryLookup(private val component: KoinComponent,
                              private val qualifier: Qualifier?,
                              private val parameters: ParametersDefinition?) : Function0<CompanyRepository> {
  override fun invoke(): CompanyRepository {
    val scope: Scope = if(component is KoinScopeComponent){
      component.scope
    }else{
      component.getKoin().scopeRegistry.rootScope
    }
    // If no matching definition is registered in the chosen scope, Koin's get fails here instead
    // of returning null.
    return scope.get(CompanyRepository::class,qualifier,parameters)
  }
}
