/*
 * Resolves a CpeXPaymentRepository from Koin on every invocation, which lets it act as a lazy
 * provider. A component that owns a scope resolves from that scope. Any other component resolves
 * from the root scope. The optional qualifier and parameter factory are passed through unchanged
 * in both cases.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.repository

import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXPaymentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CpeRepositoryImplXPaymentInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CpeXPaymentRepository> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): CpeXPaymentRepository {
        return if (component is KoinScopeComponent) component.scope.get<CpeXPaymentRepository>(
            qualifier,
            parameters
        )
        else component.getKoin().scopeRegistry.rootScope.get<CpeXPaymentRepository>(
            qualifier,
            parameters
        )
    }
}
