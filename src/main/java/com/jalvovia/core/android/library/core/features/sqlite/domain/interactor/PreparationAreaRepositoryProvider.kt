/*
 * Acts as a lazy source of PreparationAreaRepository backed by Koin. The lookup is repeated each
 * time, and the scope is chosen from the supplied component on every call.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class PreparationAreaRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PreparationAreaRepository {
    override fun invoke(): PreparationAreaRepository {
        // A KoinScopeComponent resolves within its own scope. Anything else falls back to the root
        // scope of the Koin instance it reports.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // Parameters reach the definition only if Koin builds a new instance. A missing definition
        // raises a Koin exception here.
        return scope.get<PreparationAreaRepository>(PreparationAreaRepository::class, qualifier, parameters)
    }
}
