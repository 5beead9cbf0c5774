/*
 * Looks up a CompanyRepository through Koin whenever the instance is called as a function, so it
 * acts as a deferred supplier. Each lookup uses the qualifier and parameters captured when the
 * object was built.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class CompanyRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CompanyRepository? {

    override fun invoke(): CompanyRepository? {
        // A scope component's own scope is used, and any other component falls back to the root
        // scope.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return koin.get(CompanyRepository::class, qualifier, parameters)
    }
}
