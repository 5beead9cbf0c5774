/*
 * Looks up a DiningTableRepository through Koin on each invocation, so callers can keep a deferred
 * supplier instead of the repository. Every lookup passes along the qualifier and parameters given
 * at construction.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.dining_table.domain.repository.DiningTableRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class DiningTableRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DiningTableRepository? {

    override fun invoke(): DiningTableRepository? {
        // Lookups go through the component's own scope when it has one, and through the root scope
        // of its Koin instance otherwise.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return koin.get(DiningTableRepository::class, qualifier, parameters)
    }
}
