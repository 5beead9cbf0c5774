package com.jalvovia.pay.android.library.landi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the LandiEmvInitializeInteractor from the component's scope, or from the root scope when the component has none
 */
@OptIn(KoinInternalApi::class)
class LandiPayEmvInitializeInteractorProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> LandiEmvInitializeInteractor {
    override operator fun invoke(): LandiEmvInitializeInteractor {
        // Uses the component's own scope when it has one; otherwise the root scope.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        // Resolved on each invoke; an unmatched type or qualifier makes Koin throw.
        return scope.get(LandiEmvInitializeInteractor::class, qualifier, parameters)
    }

}
