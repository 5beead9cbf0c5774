/*
 * Acts as a no-argument function that returns a CardReverseQueueAddInteractor, so the Koin lookup
 * is deferred until it is called. Each call resolves again with the stored qualifier and
 * parameters, and the definition decides whether the instance is shared.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueAddInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the CardReverseQueueAddInteractor from the component's scope, or from the root scope when the component has none
 */
@OptIn(KoinInternalApi::class)
class LandiPayCardReverseQueueAddInteractorProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CardReverseQueueAddInteractor {
    override operator fun invoke(): CardReverseQueueAddInteractor {
        // scopeRegistry.rootScope is internal Koin API, hence the opt-in on the class.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        // Koin throws if no definition matches this type and qualifier; a null qualifier picks the
        // unqualified definition.
        return scope.get(CardReverseQueueAddInteractor::class, qualifier, parameters)
    }

}
