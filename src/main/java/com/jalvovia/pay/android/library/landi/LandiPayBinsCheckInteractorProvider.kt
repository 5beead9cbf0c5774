/*
 * Acts as a no-argument function that returns a BinsCheckAllowInstallmentsByBinInteractor, so the
 * Koin lookup happens only when it is called. Each call resolves again with the stored qualifier
 * and parameters, and whether it gets a shared or a new instance depends on the Koin definition.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.pay.android.library.core.features.bins.domain.interactor.BinsCheckAllowInstallmentsByBinInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the BinsCheckAllowInstallmentsByBinInteractor from the component's scope, or from the root scope when the component has none
 */
@OptIn(KoinInternalApi::class)
internal class LandiPayBinsCheckInteractorProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> BinsCheckAllowInstallmentsByBinInteractor {
    override operator fun invoke(): BinsCheckAllowInstallmentsByBinInteractor {
        // Reading scopeRegistry.rootScope is internal Koin API, which is why the class opts in.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        // Koin throws when no definition matches this type and qualifier; a null qualifier selects
        // the unqualified definition.
        return scope.get(BinsCheckAllowInstallmentsByBinInteractor::class, qualifier, parameters)
    }

}
