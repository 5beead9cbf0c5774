/*
 * Acts as the deferred provider of ProductXPhotoRepository for ProductRepositoryImpl. Calling it
 * resolves the repository from Koin, and the kind of component it was given decides the scope.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPhotoRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXPhotoRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXPhotoRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXPhotoRepository> {
    /**
     * The is-check smart-casts component, which lets the first branch read scope.
     */
    override fun invoke(): ProductXPhotoRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // This is the root scope of the component's Koin instance.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
