/*
 * Acts as a no-argument function that returns a TransactionGetInteractor, so the Koin lookup waits
 * until it is called. Each call resolves again with the stored qualifier and parameters, and the
 * Koin definition decides whether a shared or a new instance comes back.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the TransactionGetInteractor from the component's scope, or from the root scope when the component has none
 */
@OptIn(KoinInternalApi::class)
class LandiPayTransactionGetInteractorProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> TransactionGetInteractor {
    override operator fun invoke(): TransactionGetInteractor {
        // The rootScope fallback is internal Koin API, which is why the opt-in is needed.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        // Koin throws when no definition matches this type and qualifier; a null qualifier selects
        // the unqualified definition.
        return scope.get(TransactionGetInteractor::class, qualifier, parameters)
    }

}
