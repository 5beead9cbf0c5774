/*
 * Looks up the ProductRepository in Koin per call, from the receiver's scope when it is a
 * KoinScopeComponent and otherwise from the root scope, forwarding qualifier and parameters as
 * given.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opt-in for the internal scope-registry access used in the else branch.
 */
@OptIn(KoinInternalApi::class)
internal fun KoinComponent.resolveProductRepository(
    qualifier : Qualifier? = null,
    parameters : ParametersDefinition? = null,
): ProductRepository =
    (if (this is KoinScopeComponent) {
        this.scope
    } else {
        this.getKoin().scopeRegistry.rootScope
    }).get<ProductRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
