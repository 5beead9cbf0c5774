/*
 * Bundles one type variant with a list of variants, so both can be handed on together as a single
 * value.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto

data class TypeVariantWithDetailDto(
    val typeVariant: TypeVariantDto,
    val variants: List<VariantDto>
)
