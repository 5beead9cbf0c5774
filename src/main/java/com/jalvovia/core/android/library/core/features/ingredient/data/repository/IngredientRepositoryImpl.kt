/*
 * Implements IngredientRepository on top of a CompanyDatabase passed in through the constructor,
 * with the IngredientXProductRepository resolved from Koin. getById throws Failure.EmptyData for
 * every id, so callers must be ready to catch it. entityToDto runs the reverse of
 * IngredientDtoDataMapper.map, copying the same five fields from entity to DTO.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.IngredientDto
import com.jalvovia.core.android.library.core.features.ingredient.data.mapper.IngredientDtoDataMapper
import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientRepository
import com.jalvovia.core.android.library.core.features.ingredient.domain.repository.IngredientXProductRepository
import com.jalvovia.core.android.library.core_model.ingredient.IngredientEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IngredientRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : IngredientRepository, KoinComponent {

    /**
     * Koin resolves this on first access rather than at construction, so a missing binding
     * surfaces only when the property is first read.
     */
    private val ingredientXProductRepository: IngredientXProductRepository by inject()

    /**
     * The mapper is built once, on first use, and then reused for the life of this repository.
     */
    private val ingredientDtoDataMapper: IngredientDtoDataMapper by lazy { IngredientDtoDataMapper() }

    override suspend fun sync(idCompany: String) {

    }

    @Throws(Failure.EmptyData::class)
    override suspend fun getById(id: String): IngredientEntity {
        // Reached for any id, so this method never returns an entity.
        throw Failure.EmptyData
    }

    override suspend fun add(ingredients: Array<IngredientEntity>) {

    }

    /**
     * Field names match those that IngredientDtoDataMapper reads, so a value mapped DTO to entity
     * and back keeps all five fields.
     */
    private fun entityToDto(ingredient: IngredientEntity): IngredientDto {
        return IngredientDto(
            id = ingredient.id,
            name = ingredient.name,
            code = ingredient.code,
            unitMeasurementType = ingredient.unitMeasurementType,
            currency = ingredient.currency
        )
    }
}
