/*
 * Looks up an AttentionAreaRepository in Koin only when it is called, so a holder can wait to
 * resolve it until first use. The lookup is repeated on every call, and no result is cached here.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class AttentionAreaRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AttentionAreaRepository {
    override fun invoke(): AttentionAreaRepository {
        // A KoinScopeComponent brings its own scope, so definitions scoped to it are visible. Any
        // other component falls back to the Koin root scope, which is read through scopeRegistry
        // under the internal-API opt-in.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        return scope.get<AttentionAreaRepository>(AttentionAreaRepository::class, qualifier, parameters)
    }
}
