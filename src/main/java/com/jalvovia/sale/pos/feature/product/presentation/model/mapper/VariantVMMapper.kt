/*
 * Copies a variant entity's id and name into a VariantVM; mapOrEmpty returns a VariantVM with an
 * empty id and name when given null, and otherwise hands the entity to map.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.VariantVM

class VariantVMMapper : Mapper<VariantEntity, VariantVM> {

    override fun map(origin: VariantEntity): VariantVM {
        return VariantVM(
            id = origin.id,
            name = origin.name,
        )
    }

    /**
     * Lets callers that hold a nullable entity always get a non-null VariantVM.
     */
    override fun mapOrEmpty(origin: VariantEntity?): VariantVM {
        return when {
            origin.isNull() -> {
                VariantVM(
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
