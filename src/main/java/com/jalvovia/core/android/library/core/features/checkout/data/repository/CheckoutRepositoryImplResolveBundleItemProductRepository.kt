/*
 * Fetches the BundleItemProductRepository from Koin on each call; nothing is cached here, so
 * singleton or factory behaviour comes from the Koin definition.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed for the scope-registry access below.
 */
@OptIn(KoinInternalApi::class)
internal fun KoinComponent.resolveBundleItemProductRepository(
    qualifier : Qualifier? = null,
    parameters : ParametersDefinition? = null,
): BundleItemProductRepository =
    (if (this is KoinScopeComponent) {
        // A KoinScopeComponent resolves through its own scope.
        this.scope
    } else {
        this.getKoin().scopeRegistry.rootScope
    }).get<BundleItemProductRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
