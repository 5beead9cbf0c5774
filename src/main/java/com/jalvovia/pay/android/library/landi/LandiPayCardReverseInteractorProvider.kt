/*
 * Acts as a no-argument function that returns a CardReverseInteractor, so the lookup runs only on
 * invocation. Each call resolves again with the stored qualifier and parameters, and the Koin
 * definition decides whether the instance is shared.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the CardReverseInteractor from the component's scope, or from the root scope when the component has none
 */
@OptIn(KoinInternalApi::class)
class LandiPayCardReverseInteractorProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CardReverseInteractor {
    override operator fun invoke(): CardReverseInteractor {
        // Reaching the root scope uses internal Koin API, which the opt-in permits.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        // Koin throws when no definition fits this type and qualifier; a null qualifier selects
        // the unqualified one.
        return scope.get(CardReverseInteractor::class, qualifier, parameters)
    }

}
