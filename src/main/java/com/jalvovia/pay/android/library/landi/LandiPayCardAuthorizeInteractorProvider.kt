/*
 * Acts as a no-argument function that returns a CardAuthorizeInteractor, so the lookup runs only
 * on invocation. Each call uses the stored qualifier and parameters, and the Koin definition
 * decides whether the instance is shared or new.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardAuthorizeInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the CardAuthorizeInteractor from the component's scope, or from the root scope when the component has none
 */
@OptIn(KoinInternalApi::class)
class LandiPayCardAuthorizeInteractorProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CardAuthorizeInteractor {
    override operator fun invoke(): CardAuthorizeInteractor {
        // The root scope is reached through internal Koin API, hence the opt-in.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        // Koin throws if nothing matches this type and qualifier; a null qualifier means the
        // unqualified definition.
        return scope.get(CardAuthorizeInteractor::class, qualifier, parameters)
    }

}
