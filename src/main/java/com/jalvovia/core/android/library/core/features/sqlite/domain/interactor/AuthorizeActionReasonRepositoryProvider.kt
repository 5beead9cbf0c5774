/*
 * Acts as a deferred getter for AuthorizeActionReasonRepository. Calling it picks a Koin scope
 * from the component and resolves the repository there. Whether repeated calls return the same
 * instance depends on how the definition is declared, not on this class.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class AuthorizeActionReasonRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AuthorizeActionReasonRepository {
    override fun invoke(): AuthorizeActionReasonRepository {
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // A null qualifier selects the unqualified definition. The parameters lambda is passed to
        // Koin unevaluated. If nothing matches, Koin throws at this point, not when the provider
        // is constructed.
        return scope.get<AuthorizeActionReasonRepository>(AuthorizeActionReasonRepository::class, qualifier, parameters)
    }
}
