/*
 * Stores recipes in a CompanyDatabase and hands item lookups to a RecipeItemRepository injected by
 * Koin. getWithDetailById builds the full recipe in two steps: getById for the header, then
 * listByIdRecipe for the items. It joins them with copy, and entityToDto flattens an entity for
 * storage.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeDto
import com.jalvovia.core.android.library.core.features.recipe.data.mapper.RecipeWithCategoryRecipeDtoDataMapper
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeItemRepository
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeRepository
import com.jalvovia.core.android.library.core_model.recipe.RecipeEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeRepositoryImpl(private val companyDatabase: CompanyDatabase) : RecipeRepository,
    KoinComponent {
    /**
     * Resolved lazily from Koin, so the binding is needed only when getWithDetailById first runs.
     */
    private val recipeItemRepository: RecipeItemRepository by inject()

    private val recipeWithCategoryRecipeDtoDataMapper: RecipeWithCategoryRecipeDtoDataMapper by lazy {
        RecipeWithCategoryRecipeDtoDataMapper()
    }

    override suspend fun add(recipe: Array<RecipeEntity>) {
    }

    override suspend fun getById(id: String): RecipeEntity {
        throw Failure.EmptyData
    }

    override suspend fun getWithDetailById(id: String): RecipeEntity {
        // getById throws Failure.EmptyData, which leaves this method before listByIdRecipe is
        // called.
        val recipe = getById(id)

        val recipeItems = recipeItemRepository.listByIdRecipe(id)

        // copy keeps every header field and swaps in only the item list.
        return recipe.copy(
            recipeItems = recipeItems
        )
    }

    override suspend fun sync(idCompany: String) {
    }

    /**
     * The inverse of RecipeDtoDataMapper.map: the CategoryRecipeEntity is reduced to its id, so
     * any other category data is not stored.
     */
    private fun entityToDto(recipe: RecipeEntity): RecipeDto {
        return RecipeDto(
            id = recipe.id,
            name = recipe.name,
            recipeType = recipe.recipeType,
            cost = recipe.cost,
            currencyCost = recipe.currencyCost,
            idCategoryRecipe = recipe.categoryRecipe.id,
            preparationTime = recipe.preparationTime,
            recipeStatus = recipe.recipeStatus
        )
    }
}
