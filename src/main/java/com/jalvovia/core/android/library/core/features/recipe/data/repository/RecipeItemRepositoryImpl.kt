/*
 * Holds recipe item persistence for one CompanyDatabase and gets the ingredient and product
 * repositories from Koin. RecipeItemDtoDataMapper covers the row-to-entity direction and
 * entityToDto covers the reverse, with the same twelve fields on each side. Both id lookups end by
 * throwing Failure.EmptyData.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeItemDto
import com.jalvovia.core.android.library.core.features.recipe.data.mapper.RecipeItemDtoDataMapper
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeItemRepository
import com.jalvovia.core.android.library.core_model.recipe.RecipeItemEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeItemRepositoryImpl(private val companyDatabase: CompanyDatabase) : RecipeItemRepository,
    KoinComponent {
    /**
     * by inject() resolves from Koin lazily, on first access, so these bindings need to exist only
     * by then and not when the object is built.
     */
    private val ingredientRepository: IngredientRepository by inject()
    private val productRepository: ProductRepository by inject()
    /**
     * Built once, on first use, and shared by every mapping call after that.
     */
    private val recipeItemDtoDataMapper: RecipeItemDtoDataMapper by lazy {
        RecipeItemDtoDataMapper()
    }

    override suspend fun add(recipeItem: Array<RecipeItemEntity>) {
    }

    override suspend fun getById(id: String): RecipeItemEntity {
        throw Failure.EmptyData
    }

    override suspend fun getWithDetailById(id: String): RecipeItemEntity {
        throw Failure.EmptyData
    }

    override suspend fun listByIdRecipe(idRecipe: String): List<RecipeItemEntity> {
        TODO("Not yet implemented")
    }

    override suspend fun sync(idCompany: String) {
    }

    /**
     * The reverse of RecipeItemDtoDataMapper.map: it copies every entity field into a
     * RecipeItemDto. A field added on one side must be added to both, or it will not survive a
     * round trip.
     */
    private fun entityToDto(recipeItem: RecipeItemEntity): RecipeItemDto {
        return RecipeItemDto(
            id = recipeItem.id,
            idRecipe = recipeItem.idRecipe,
            cost = recipeItem.cost,
            currencyCost = recipeItem.currencyCost,
            quantity = recipeItem.quantity,
            efficiency = recipeItem.efficiency,
            unitMeasurementType = recipeItem.unitMeasurementType,
            canBeExcluded = recipeItem.canBeExcluded,
            canBeExchangeable = recipeItem.canBeExchangeable,
            idEntity = recipeItem.idEntity,
            recipeItemType = recipeItem.recipeItemType,
            idRecipeItemParent = recipeItem.idRecipeItemParent
        )
    }
}
