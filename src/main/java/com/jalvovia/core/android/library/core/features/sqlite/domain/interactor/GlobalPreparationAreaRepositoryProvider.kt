/*
 * Resolves a GlobalPreparationAreaRepository on demand from Koin. The component decides the scope:
 * its own if it is a KoinScopeComponent, otherwise the global root scope.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository.GlobalPreparationAreaRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class GlobalPreparationAreaRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GlobalPreparationAreaRepository {
    override fun invoke(): GlobalPreparationAreaRepository {
        // The scope is chosen on each invocation, not captured at construction. A component's
        // scope therefore has to be open whenever the provider is called.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // Without a matching qualified definition, Koin throws instead of returning null.
        return scope.get<GlobalPreparationAreaRepository>(GlobalPreparationAreaRepository::class, qualifier, parameters)
    }
}
