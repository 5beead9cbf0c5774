/*
 * Looks up a CategoryProductRepository through Koin on every call to the instance, which serves as
 * a deferred supplier in place of the repository itself. The qualifier and parameters captured at
 * construction go into each lookup.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class CategoryProductRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CategoryProductRepository? {

    override fun invoke(): CategoryProductRepository? {
        // Resolving through the component's own scope lets scoped definitions be found, and
        // non-scope components fall back to the root scope.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return koin.get(CategoryProductRepository::class, qualifier, parameters)
    }
}
