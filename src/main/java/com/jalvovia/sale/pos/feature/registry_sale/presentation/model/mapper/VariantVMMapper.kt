/*
 * Copies a variant's id, name and the id of its variant type into the view model, one field to one
 * field.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM

class VariantVMMapper(): Mapper<VariantEntity, VariantVM> {
    override fun map(origin: VariantEntity): VariantVM =
        with(origin) {
            VariantVM(
                id = id,
                name = name,
                idTypeVariant = idTypeVariant,
            )
        }
    /**
     * A null variant gives a default VariantVM instead of being mapped.
     */
    override fun mapOrEmpty(origin: VariantEntity?): VariantVM =
        if(origin.isNull()) VariantVM() else map(origin)
}
