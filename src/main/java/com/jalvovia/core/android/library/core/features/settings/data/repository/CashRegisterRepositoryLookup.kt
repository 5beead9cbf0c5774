/*
 * Lets callers obtain a CashRegisterRepository through Koin on demand by calling the object as a
 * function. invoke picks the component's own scope when the component implements
 * KoinScopeComponent, and the root scope otherwise. It then asks that scope for the type with the
 * stored qualifier and parameters.
 */
package com.jalvovia.core.android.library.core.features.settings.data.repository

import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is needed to read scopeRegistry, which Koin marks as internal API.
 */
@OptIn(KoinInternalApi::class)
class CashRegisterRepositoryLookup(private val component: KoinComponent,
                                   private val qualifier: Qualifier?,
                                   private val parameters: ParametersDefinition?) : Function0<CashRegisterRepository> {
  override fun invoke(): CashRegisterRepository {
    val scope: Scope = if(component is KoinScopeComponent){
      component.scope
    }else{
      component.getKoin().scopeRegistry.rootScope
    }
    return scope.get(CashRegisterRepository::class,qualifier,parameters)
  }
}
