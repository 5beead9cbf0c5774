/*
 * Resolves the CompanyRepository from Koin each time it is called, choosing between the receiver's
 * own scope and the root scope by whether it implements KoinScopeComponent.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal fun KoinComponent.resolveCompanyRepository(
    qualifier : Qualifier? = null,
    parameters : ParametersDefinition? = null,
): CompanyRepository =
    (if (this is KoinScopeComponent) {
        this.scope
    } else {
        // With null qualifier and parameters, the default unnamed definition is requested.
        this.getKoin().scopeRegistry.rootScope
    }).get<CompanyRepository>(
        qualifier = qualifier,
        parameters = parameters,
    )
