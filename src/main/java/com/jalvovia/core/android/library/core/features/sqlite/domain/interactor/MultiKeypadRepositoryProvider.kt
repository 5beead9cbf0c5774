/*
 * Resolves a MultiKeypadRepository from Koin only when the function is called. It searches the
 * component's own scope if it has one, or the root scope otherwise.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.keypad.domain.repository.MultiKeypadRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class MultiKeypadRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MultiKeypadRepository {
    override fun invoke(): MultiKeypadRepository {
        // Testing for KoinScopeComponent first lets scoped bindings win. The root scope is read
        // through scopeRegistry, which needs the internal-API opt-in.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // The qualifier distinguishes between several bindings of this type. When it is null, the
        // unqualified one is used.
        return scope.get<MultiKeypadRepository>(MultiKeypadRepository::class, qualifier, parameters)
    }
}
