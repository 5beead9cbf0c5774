/*
 * Lets ProductRepositoryImpl obtain its CompanyRepository from Koin lazily. The instance is a
 * zero-argument function, and each invocation does a fresh lookup with the stored qualifier and
 * parameters.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance CompanyRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectCompanyRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CompanyRepository> {
    /**
     * A KoinScopeComponent uses its own scope; any other component uses the root scope.
     */
    override fun invoke(): CompanyRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // Reaching scopeRegistry is why the class opts into KoinInternalApi.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
