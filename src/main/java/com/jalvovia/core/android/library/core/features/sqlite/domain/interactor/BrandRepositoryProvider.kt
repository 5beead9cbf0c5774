/*
 * Resolves a BrandRepository lazily from Koin. It uses the component's own scope when it has one,
 * and the root scope otherwise.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class BrandRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> BrandRepository {
    override fun invoke(): BrandRepository {
        // This order matters: checking for KoinScopeComponent first keeps scoped definitions
        // reachable. A plain KoinComponent can only see the root scope of its Koin instance.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        return scope.get<BrandRepository>(BrandRepository::class, qualifier, parameters)
    }
}
