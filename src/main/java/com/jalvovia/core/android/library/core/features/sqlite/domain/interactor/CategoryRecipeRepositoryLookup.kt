/*
 * Looks up a CategoryRecipeRepository through Koin each time the instance is invoked, so the
 * supplier can be created before the repository is needed. The stored qualifier and parameters are
 * forwarded on every call.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.category_recipe.domain.repository.CategoryRecipeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class CategoryRecipeRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CategoryRecipeRepository? {

    override fun invoke(): CategoryRecipeRepository? {
        // Scope-aware components look up the repository in their own scope, and plain components
        // look it up in the root scope of their Koin instance.
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return koin.get(CategoryRecipeRepository::class, qualifier, parameters)
    }
}
