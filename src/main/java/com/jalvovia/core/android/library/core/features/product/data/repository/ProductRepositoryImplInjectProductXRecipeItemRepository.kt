/*
 * Gives ProductRepositoryImpl a lazily evaluated handle to ProductXRecipeItemRepository. The held
 * KoinComponent decides the scope, and the stored qualifier and parameters narrow which Koin
 * definition is returned.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXRecipeItemRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXRecipeItemRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXRecipeItemRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXRecipeItemRepository> {
    /**
     * Components that implement KoinScopeComponent resolve in their own scope; all others use the
     * root scope.
     */
    override fun invoke(): ProductXRecipeItemRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // This line needs the KoinInternalApi opt-in declared on the class.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
