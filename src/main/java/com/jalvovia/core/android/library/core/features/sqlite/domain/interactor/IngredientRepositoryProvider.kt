/*
 * Lazily fetches an IngredientRepository from Koin. Holding this function lets a caller postpone
 * the lookup until the repository is actually needed.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class IngredientRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> IngredientRepository {
    override fun invoke(): IngredientRepository {
        // A scope component keeps lookups inside its own scope. Any other KoinComponent reads the
        // root scope through the internal scopeRegistry.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // A null qualifier means the default binding. The optional parameters factory is handed
        // over as is.
        return scope.get<IngredientRepository>(IngredientRepository::class, qualifier, parameters)
    }
}
