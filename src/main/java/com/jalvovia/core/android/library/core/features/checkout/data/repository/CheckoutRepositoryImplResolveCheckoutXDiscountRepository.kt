/*
 * Resolves the CheckoutXDiscountRepository through Koin at call time; the optional qualifier
 * selects among named definitions and the parameters lambda feeds definitions that take arguments.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXDiscountRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal fun KoinComponent.resolveCheckoutXDiscountRepository(
    qualifier : Qualifier? = null,
    parameters : ParametersDefinition? = null,
): CheckoutXDiscountRepository =
    (if (this is KoinScopeComponent) {
        this.scope
    } else {
        // Without a scope of its own, the receiver falls back to the root scope of its Koin
        // instance.
        this.getKoin().scopeRegistry.rootScope
    }).get<CheckoutXDiscountRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
