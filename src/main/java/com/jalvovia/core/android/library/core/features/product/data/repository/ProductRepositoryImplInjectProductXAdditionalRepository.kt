/*
 * Provides ProductRepositoryImpl's ProductXAdditionalRepository as a () ->
 * ProductXAdditionalRepository backed by Koin. Nothing is cached here, so whether repeated calls
 * share one instance depends on how the dependency is declared in Koin.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXAdditionalRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXAdditionalRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXAdditionalRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXAdditionalRepository> {
    /**
     * The qualifier and parameters go unchanged to Scope.get, which fails if no matching
     * definition exists.
     */
    override fun invoke(): ProductXAdditionalRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
