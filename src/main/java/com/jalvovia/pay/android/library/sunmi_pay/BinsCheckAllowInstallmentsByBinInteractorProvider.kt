/*
 * Supplies a bins installment interactor from Koin each time it is invoked. It resolves the
 * interactor from the component's own scope when the component is a scope component, and from the
 * root scope otherwise, passing the optional qualifier and parameters through unchanged.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.pay.android.library.core.features.bins.domain.interactor.BinsCheckAllowInstallmentsByBinInteractor
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class BinsCheckAllowInstallmentsByBinInteractorProvider internal constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<BinsCheckAllowInstallmentsByBinInteractor> {
    /**
     * Koin's get throws if no matching definition exists, so a missing binding fails here at call
     * time.
     */
    override fun invoke(): BinsCheckAllowInstallmentsByBinInteractor =
        if (component is KoinScopeComponent) component.scope.get(qualifier, parameters)
        else component.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
}
