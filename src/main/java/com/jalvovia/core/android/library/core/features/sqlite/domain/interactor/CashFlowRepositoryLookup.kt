/*
 * Looks up a CashFlowRepository through Koin each time the object is called as a function, so
 * callers can hold a deferred supplier instead of the repository. Every lookup receives the
 * qualifier and parameters given at construction.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class CashFlowRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CashFlowRepository? {

    override fun invoke(): CashFlowRepository? {
        // A scope component resolves from its own scope, and any other component uses the root
        // scope.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return koin.get(CashFlowRepository::class, qualifier, parameters)
    }
}
