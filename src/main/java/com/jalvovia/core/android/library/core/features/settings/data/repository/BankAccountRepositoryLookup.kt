/*
 * Acts as a deferred () -> BankAccountRepository: nothing is resolved when the object is built,
 * only when invoke runs. The instance comes from the component's own scope if it has one,
 * otherwise from Koin's root scope.
 */
package com.jalvovia.core.android.library.core.features.settings.data.repository

import com.jalvovia.core.android.library.core.features.bank_account.domain.repository.BankAccountRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class BankAccountRepositoryLookup(private val component: KoinComponent,
                                  private val qualifier: Qualifier?,
                                  private val parameters: ParametersDefinition?) : Function0<BankAccountRepository> {
  /**
   * Each call repeats the lookup. Whether the same instance comes back depends on how Koin defines
   * the type.
   */
  override fun invoke(): BankAccountRepository {
    val scope: Scope = if(component is KoinScopeComponent){
      component.scope
    }else{
      component.getKoin().scopeRegistry.rootScope
    }
    return scope.get(BankAccountRepository::class,qualifier,parameters)
  }
}
