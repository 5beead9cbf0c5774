/*
 * Resolves ProductXTaxRepository for ProductXAdditionalRepositoryImpl through Koin. It uses the
 * component's own scope when there is one and the root scope otherwise, and it repeats the lookup
 * on every call.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXTaxRepository de ProductXAdditionalRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductXAdditionalRepositoryImplInjectProductXTaxRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXTaxRepository> {
    /**
     * As a () -> ProductXTaxRepository, it can be passed to lazy so that the repository is
     * resolved only once.
     */
    override fun invoke(): ProductXTaxRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // This line needs the class's KoinInternalApi opt-in.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
