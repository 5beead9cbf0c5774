/*
 * Returns the CheckoutXAuthorizeActionRepository from Koin, picking the lookup scope by receiver
 * type: its own scope for a KoinScopeComponent, the root scope for any other KoinComponent.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXAuthorizeActionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal fun KoinComponent.resolveCheckoutXAuthorizeActionRepository(
    qualifier : Qualifier? = null,
    parameters : ParametersDefinition? = null,
): CheckoutXAuthorizeActionRepository =
    (if (this is KoinScopeComponent) {
        this.scope
    } else {
        // The root scope comes from the receiver's Koin instance; get throws if nothing matches
        // the type and qualifier.
        this.getKoin().scopeRegistry.rootScope
    }).get<CheckoutXAuthorizeActionRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
