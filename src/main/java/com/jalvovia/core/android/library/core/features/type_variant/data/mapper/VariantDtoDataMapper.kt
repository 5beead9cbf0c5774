/*
 * Converts a variant DTO into a VariantEntity field for field. It keeps idTypeVariant as the link
 * to the variant's parent type variant.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity

class VariantDtoDataMapper : Mapper<VariantDto, VariantEntity> {
    override fun map(origin: VariantDto): VariantEntity {
        return VariantEntity(
            id = origin.id,
            name = origin.name,
            idTypeVariant = origin.idTypeVariant
        )
    }

    /**
     * Null input yields an entity whose id, name and idTypeVariant are all String.empty, so
     * callers always get a non-null result. Otherwise, map does the copy once isNull() has
     * reported false.
     */
    override fun mapOrEmpty(origin: VariantDto?): VariantEntity {
        return if (origin.isNull()) {
            VariantEntity(
                id = String.empty,
                name = String.empty,
                idTypeVariant = String.empty
            )
        } else {
            map(origin!!)
        }
    }
}
