/*
 * Fetches a PrinterRepository from Koin whenever invoked. The scope comes from the component, with
 * the root scope as the fallback.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class PrinterRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PrinterRepository {
    override fun invoke(): PrinterRepository {
        // Scoped definitions are only visible through the component's own scope. Non-scope
        // components therefore see root-level bindings only.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // A null qualifier selects the default PrinterRepository binding. The lambda parameters
        // are passed through lazily.
        return scope.get<PrinterRepository>(PrinterRepository::class, qualifier, parameters)
    }
}
