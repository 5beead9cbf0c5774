/*
 * Supplies the RecipeRepository from the recipe feature that ProductRepositoryImpl uses. It looks
 * the repository up through Koin whenever the function is called.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance RecipeRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectRecipeRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<RecipeRepository> {
    /**
     * The declared RecipeRepository return type fixes the type that Scope.get resolves.
     */
    override fun invoke(): RecipeRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        // Fallback for when the component carries no scope.
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
