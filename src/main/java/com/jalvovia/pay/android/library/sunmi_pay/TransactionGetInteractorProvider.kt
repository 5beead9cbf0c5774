/*
 * Fetches a TransactionGetInteractor from Koin on each invocation, preferring the calling
 * component's own scope and otherwise using the root scope of its Koin instance.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TransactionGetInteractorProvider internal constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<TransactionGetInteractor> {
    /**
     * The lookup runs on every call, so the returned instance follows whatever lifetime its Koin
     * definition declares.
     */
    override fun invoke(): TransactionGetInteractor =
        if (component is KoinScopeComponent) component.scope.get(qualifier, parameters)
        else component.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
}
