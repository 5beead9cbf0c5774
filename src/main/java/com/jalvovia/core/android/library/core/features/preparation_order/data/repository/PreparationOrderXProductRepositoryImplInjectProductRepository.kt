/*
 * Gives lazy access to a ProductRepository: invoke resolves it through Koin using the component,
 * qualifier and parameter supplier captured at construction.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves from the component's own scope when it has one, otherwise from the root scope.
@OptIn(KoinInternalApi::class)
class PreparationOrderXProductRepositoryImplInjectProductRepository(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<ProductRepository> {
    /**
     * No instance is kept between calls, so each invoke repeats both the scope choice and the Koin
     * lookup.
     */
    override operator fun invoke() = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<ProductRepository>(qualifier, parameters)
}
