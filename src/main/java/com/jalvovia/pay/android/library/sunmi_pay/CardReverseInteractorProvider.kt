/*
 * Acts as a no-argument factory for the card reverse interactor, fetching it from Koin on every
 * call instead of holding a reference. A scoped component resolves it from its own scope, and any
 * other component falls back to the root scope.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class CardReverseInteractorProvider internal constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<CardReverseInteractor> {
    override fun invoke(): CardReverseInteractor =
        if (component is KoinScopeComponent) component.scope.get(qualifier, parameters)
        else component.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
}
