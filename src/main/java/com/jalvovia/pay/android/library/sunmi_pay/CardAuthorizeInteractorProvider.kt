/*
 * Resolves a card authorize interactor through Koin on each invoke, looking it up with the given
 * qualifier and parameter factory. It searches the component's scope if the component is a scope
 * component, and the root scope otherwise.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardAuthorizeInteractor
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is what permits the scope registry access in the fallback branch.
 */
@OptIn(KoinInternalApi::class)
class CardAuthorizeInteractorProvider internal constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<CardAuthorizeInteractor> {
    override fun invoke(): CardAuthorizeInteractor =
        if (component is KoinScopeComponent) component.scope.get(qualifier, parameters)
        else component.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
}
