/*
 * Converts a database IngredientDto into the IngredientEntity model by copying id, name, code,
 * unitMeasurementType and currency straight across.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.IngredientDto
import com.jalvovia.core.android.library.core_model.ingredient.IngredientEntity

class IngredientDtoDataMapper : Mapper<IngredientDto, IngredientEntity> {

    override fun map(origin: IngredientDto): IngredientEntity = IngredientEntity(
        id = origin.id,
        name = origin.name,
        code = origin.code,
        unitMeasurementType = origin.unitMeasurementType,
        currency = origin.currency
    )

    /**
     * Always returns a non-null entity: when isNull() holds for origin, an IngredientEntity built
     * from its constructor defaults comes back, otherwise the call goes through map.
     */
    override fun mapOrEmpty(origin: IngredientDto?): IngredientEntity =
        if (origin.isNull()) IngredientEntity() else map(origin)

}
