/*
 * Converts a type-variant entity into its view model by copying id and name and turning each
 * nested variant into a VariantVM through a VariantVMMapper. mapOrEmpty wraps map, so a null
 * entity gives a placeholder with an empty id and name.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM

class TypeVariantVMMapper : Mapper<TypeVariantEntity, TypeVariantVM> {

    /**
     * Built on first use, then reused for every variant of every entity this mapper converts.
     */
    private val variantVMMapper by lazy {
        VariantVMMapper()
    }

    override fun map(origin: TypeVariantEntity): TypeVariantVM {
        return TypeVariantVM(
            id = origin.id,
            name = origin.name,
            variants = origin.variants.map { variant -> variantVMMapper.map(variant) },
        )
    }

    override fun mapOrEmpty(origin: TypeVariantEntity?): TypeVariantVM {
        return when {
            origin.isNull() -> {
                TypeVariantVM(
                    id = String.Empty,
                    name = String.Empty,
                )
            }

            else -> {
                map(origin)
            }
        }
    }
}
