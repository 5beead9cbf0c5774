/*
 * Builds a TypeVariantEntity from a type variant joined with its variants. The id and name come
 * from TypeVariantDtoDataMapper, and each child variant is converted by VariantDtoDataMapper.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.custom.TypeVariantWithDetailDto
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

class TypeVariantWithDetailDtoDataMapper :
    Mapper<TypeVariantWithDetailDto, TypeVariantEntity> {

    private val typeVariantDtoDataMapper = TypeVariantDtoDataMapper()
    private val variantDtoDataMapper = VariantDtoDataMapper()

    override fun map(origin: TypeVariantWithDetailDto): TypeVariantEntity {
        // Children are sorted by name before mapping, so the list order does not depend on row
        // order. Example: rows named "b" and "a" come out as a, then b.
        return typeVariantDtoDataMapper.map(origin.typeVariant).copy(
            variants = origin.variants.sortedBy { it.name }.map { variantDtoDataMapper.map(it) }
        )
    }

    override fun mapOrEmpty(origin: TypeVariantWithDetailDto?): TypeVariantEntity {
        // Null input returns the constructor defaults of TypeVariantEntity(), with no explicit
        // field values.
        return if (origin.isNull()) {
            TypeVariantEntity()
        } else {
            map(origin!!)
        }
    }
}
