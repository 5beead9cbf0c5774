/*
 * Wraps the Koin lookup of ProductRepositoryImpl's ProductXPackagingRepository in a Function0. It
 * keeps the component, an optional qualifier and an optional parameter factory until invoke runs
 * the query.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPackagingRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXPackagingRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXPackagingRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXPackagingRepository> {
    /**
     * A null qualifier asks for the unqualified definition, and a null parameters factory supplies
     * no injection parameters.
     */
    override fun invoke(): ProductXPackagingRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // This is the fallback for components without a scope of their own.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
