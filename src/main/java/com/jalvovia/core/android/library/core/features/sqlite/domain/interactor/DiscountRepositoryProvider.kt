/*
 * Supplies a DiscountRepository from Koin when invoked. The scope is chosen at call time from the
 * component, so a scope component keeps its scoped bindings.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class DiscountRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DiscountRepository {
    override fun invoke(): DiscountRepository {
        // Scoped components resolve inside their own scope. Others use the root scope, whose
        // scopeRegistry access is why the class opts into KoinInternalApi.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // Koin evaluates the parameters lambda only if it has to create an instance.
        return scope.get<DiscountRepository>(DiscountRepository::class, qualifier, parameters)
    }
}
