/*
 * Looks up a CashRegisterBalanceRepository through Koin whenever the instance is invoked as a
 * function, so callers can pass around a deferred supplier. Each call forwards the stored
 * qualifier and parameters.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class CashRegisterBalanceRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CashRegisterBalanceRepository? {

    override fun invoke(): CashRegisterBalanceRepository? {
        // The lookup scope depends on the component: a KoinScopeComponent uses its own scope, and
        // anything else uses the global root scope.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return koin.get(CashRegisterBalanceRepository::class, qualifier, parameters)
    }
}
