/*
 * Resolves a CardReverseQueueAddInteractor from Koin whenever it is invoked, so callers can pass
 * this object wherever a function that returns the interactor is expected.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueAddInteractor
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class CardReverseQueueAddInteractorProvider internal constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<CardReverseQueueAddInteractor> {
    /**
     * A null qualifier selects the unqualified definition, and a null parameters lambda supplies
     * no injection parameters. The root scope serves components that have no scope of their own.
     */
    override fun invoke(): CardReverseQueueAddInteractor =
        if (component is KoinScopeComponent) component.scope.get(qualifier, parameters)
        else component.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
}
