/*
 * Provides a KeypadRepository by querying Koin each time it is invoked. The scope is picked from
 * the component it was built with.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.keypad.domain.repository.KeypadRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class KeypadRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> KeypadRepository {
    override fun invoke(): KeypadRepository {
        // This branch keeps scoped definitions reachable for scope components. Plain components
        // only reach definitions registered at root level.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // An unresolvable type or qualifier makes Koin throw during this call.
        return scope.get<KeypadRepository>(KeypadRepository::class, qualifier, parameters)
    }
}
