/*
 * Resolves the BundleItemRepository that ProductRepositoryImpl needs through Koin. As a () ->
 * BundleItemRepository it can be passed to lazy or called directly. Each call repeats the lookup,
 * because nothing is cached here.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance BundleItemRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectBundleItemRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<BundleItemRepository> {
    /**
     * A component that owns a scope resolves from that scope; any other component falls back to
     * the root scope.
     */
    override fun invoke(): BundleItemRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // The KoinInternalApi opt-in on the class exists for this scopeRegistry access.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
