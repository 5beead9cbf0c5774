/*
 * Resolves a TaxRepository lazily from Koin. A scope component's own scope is used; other
 * components read the root scope.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class TaxRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TaxRepository {
    override fun invoke(): TaxRepository {
        // Reading the root scope goes through scopeRegistry, which is why the class opts into
        // KoinInternalApi.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // A null qualifier takes the default binding. A missing one makes Koin throw.
        return scope.get<TaxRepository>(TaxRepository::class, qualifier, parameters)
    }
}
