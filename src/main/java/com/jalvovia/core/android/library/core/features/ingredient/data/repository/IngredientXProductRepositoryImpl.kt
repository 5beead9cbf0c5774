/*
 * Implements IngredientXProductRepository on top of a CompanyDatabase passed in through the
 * constructor. entityToDto reshapes a link entity, which carries a whole product, into the flat
 * IngredientXProductDto row that stores only ids and a position.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.IngredientXProductDto
import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientXProductRepository
import com.jalvovia.core.android.library.core_model.ingredient.IngredientXProductEntity
import org.koin.core.component.KoinComponent

class IngredientXProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : IngredientXProductRepository, KoinComponent {

    override suspend fun sync(idCompany: String) {

    }

    override suspend fun add(ingredientXProducts: Array<IngredientXProductEntity>) {

    }

    /**
     * Flattens the nested product to its id for idProduct. id, idIngredient and position are
     * copied unchanged, so the entity must hold a product to read product.id from.
     */
    private fun entityToDto(ingredientXProduct: IngredientXProductEntity): IngredientXProductDto {
        return IngredientXProductDto(
            id = ingredientXProduct.id,
            idProduct = ingredientXProduct.product.id,
            idIngredient = ingredientXProduct.idIngredient,
            position = ingredientXProduct.position
        )
    }
}
