/*
 * Looks up ProductRepositoryImpl's TaxRepository from Koin on every call, using the component's
 * own scope or the root scope.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance TaxRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectTaxRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<TaxRepository> {
    /**
     * The same qualifier and parameter factory are reused on each call, so repeated calls send
     * identical requests.
     */
    override fun invoke(): TaxRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // The opt-in on the class covers this registry access.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
