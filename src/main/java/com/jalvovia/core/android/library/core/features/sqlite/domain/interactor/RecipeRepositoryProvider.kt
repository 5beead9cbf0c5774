/*
 * Supplies a RecipeRepository from Koin on each invocation. It picks the component's own scope
 * when available, and the global root scope otherwise.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class RecipeRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> RecipeRepository {
    override fun invoke(): RecipeRepository {
        // The scope is looked up per call. A scope component whose scope has closed will fail here
        // rather than at construction.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // Qualifier and parameter factory pass straight through to Koin's lookup.
        return scope.get<RecipeRepository>(RecipeRepository::class, qualifier, parameters)
    }
}
