/*
 * Converts a stored type-variant DTO into the domain TypeVariantEntity by copying only its id and
 * name. A null input still returns an entity, built with String.empty for both fields.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

class TypeVariantDtoDataMapper : Mapper<TypeVariantDto, TypeVariantEntity> {
    override fun map(origin: TypeVariantDto): TypeVariantEntity {
        return TypeVariantEntity(
            id = origin.id,
            name = origin.name
        )
    }

    /**
     * The origin!! call below runs only after isNull() has reported false, so a null origin never
     * reaches map.
     */
    override fun mapOrEmpty(origin: TypeVariantDto?): TypeVariantEntity {
        return if (origin.isNull()) {
            TypeVariantEntity(
                id = String.empty,
                name = String.empty
            )
        } else {
            map(origin!!)
        }
    }
}
