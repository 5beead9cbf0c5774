/*
 * Resolves ProductRepositoryImpl's ProductXTaxRepository from Koin each time the function is
 * called. It holds only what the lookup needs: the component, an optional qualifier and an
 * optional parameter supplier.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXTaxRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXTaxRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXTaxRepository> {
    /**
     * Errors from Koin, such as a missing definition, propagate to the caller of invoke because
     * nothing here catches them.
     */
    override fun invoke(): ProductXTaxRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // Used when the component has no scope.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
