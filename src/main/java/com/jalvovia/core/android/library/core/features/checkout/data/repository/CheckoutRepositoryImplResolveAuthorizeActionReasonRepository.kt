/*
 * Looks up the AuthorizeActionReasonRepository in Koin when called, passing qualifier and
 * parameters through; null for both means the unqualified definition with no injected parameters.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal fun KoinComponent.resolveAuthorizeActionReasonRepository(
    qualifier : Qualifier? = null,
    parameters : ParametersDefinition? = null,
): AuthorizeActionReasonRepository =
    (if (this is KoinScopeComponent) {
        // Scoped components resolve within their own scope.
        this.scope
    } else {
        // Others use the root scope; get throws when no definition matches.
        this.getKoin().scopeRegistry.rootScope
    }).get<AuthorizeActionReasonRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
