/*
 * Defers obtaining ProductXTypeVariantRepository for ProductRepositoryImpl until invoked. It then
 * takes the repository from the component's own Koin scope when there is one, and from the root
 * scope otherwise.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTypeVariantRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXTypeVariantRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXTypeVariantRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXTypeVariantRepository> {
    /**
     * Nothing is memoised here; wrapping the injector in lazy is what makes repeated reads return
     * a single value.
     */
    override fun invoke(): ProductXTypeVariantRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // This is the root scope of the same Koin instance that owns the component.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
