/*
 * Defers resolving ProductRepository until the function is called. On each call it asks Koin in
 * either the component's scope or the root scope.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ProductRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ProductRepository {
    override fun invoke(): ProductRepository {
        // The check must come before the fallback, so that scope components resolve their scoped
        // bindings instead of the root ones.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // Koin throws if no ProductRepository matches the qualifier in the chosen scope.
        return scope.get<ProductRepository>(ProductRepository::class, qualifier, parameters)
    }
}
