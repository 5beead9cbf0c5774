/*
 * Fetches the ProductXModifierGroupRepository that ProductRepositoryImpl depends on. The Koin
 * lookup waits until the function is invoked, so the dependency need not exist when the injector
 * is built.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXModifierGroupRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXModifierGroupRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXModifierGroupRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXModifierGroupRepository> {
    /**
     * Scope-aware components resolve within their own scope, so scoped definitions are visible to
     * them; plain components see only the root scope.
     */
    override fun invoke(): ProductXModifierGroupRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
