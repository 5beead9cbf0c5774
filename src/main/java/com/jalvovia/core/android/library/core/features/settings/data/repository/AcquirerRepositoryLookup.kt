/*
 * Resolves an AcquirerRepository from Koin each time it is invoked, so the lookup can be handed
 * around as a plain () -> AcquirerRepository. A component that owns a scope is resolved in that
 * scope. Any other KoinComponent falls back to the root scope.
 */
package com.jalvovia.core.android.library.core.features.settings.data.repository

import com.jalvovia.core.android.library.core.features.acquirer.domain.repository.AcquirerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AcquirerRepositoryLookup(private val component: KoinComponent,
                               private val qualifier: Qualifier?,
                               private val parameters: ParametersDefinition?) : Function0<AcquirerRepository> {
  override fun invoke(): AcquirerRepository {
    val scope: Scope = if(component is KoinScopeComponent){
      component.scope
    }else{
      component.getKoin().scopeRegistry.rootScope
    }
    // Qualifier and parameters are passed to Koin unchanged, and either may be null.
    return scope.get(AcquirerRepository::class,qualifier,parameters)
  }
}
