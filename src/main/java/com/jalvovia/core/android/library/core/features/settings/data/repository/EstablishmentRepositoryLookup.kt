/*
 * Wraps a Koin lookup for EstablishmentRepository in a zero-argument function, so the dependency
 * is fetched only when invoked. When the component carries its own scope, that scope is searched;
 * otherwise the root scope of the component's Koin instance is used.
 */
package com.jalvovia.core.android.library.core.features.settings.data.repository

import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class EstablishmentRepositoryLookup(private val component: KoinComponent,
                                    private val qualifier: Qualifier?,
                                    private val parameters: ParametersDefinition?) : Function0<EstablishmentRepository> {
  override fun invoke(): EstablishmentRepository {
    val scope: Scope = if(component is KoinScopeComponent){
      component.scope
    }else{
      component.getKoin().scopeRegistry.rootScope
    }
    // The optional parameters definition is evaluated by Koin as part of this resolution.
    return scope.get(EstablishmentRepository::class,qualifier,parameters)
  }
}
