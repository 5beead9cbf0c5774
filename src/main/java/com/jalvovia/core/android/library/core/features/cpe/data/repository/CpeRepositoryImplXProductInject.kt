/*
 * Acts as a provider that looks up a CpeXProductRepository in Koin each time it is called. A
 * KoinScopeComponent uses its own scope for the lookup, while a plain KoinComponent falls back to
 * the root scope. The qualifier and parameters given at construction are forwarded as they are.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.repository

import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXProductRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CpeRepositoryImplXProductInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CpeXProductRepository> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): CpeXProductRepository {
        return if (component is KoinScopeComponent) component.scope.get<CpeXProductRepository>(
            qualifier,
            parameters
        )
        else component.getKoin().scopeRegistry.rootScope.get<CpeXProductRepository>(
            qualifier,
            parameters
        )
    }
}
