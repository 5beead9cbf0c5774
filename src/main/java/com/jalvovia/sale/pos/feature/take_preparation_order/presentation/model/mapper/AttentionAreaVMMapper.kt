/*
 * Converts an attention area entity into its view model by copying only id and name. For a null
 * entity, mapOrEmpty returns the view model's default instance rather than failing.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM

class AttentionAreaVMMapper : Mapper<AttentionAreaEntity, AttentionAreaVM> {
    override fun map(origin: AttentionAreaEntity): AttentionAreaVM {
        return AttentionAreaVM(
            id = origin.id,
            name = origin.name
        )
    }

    override fun mapOrEmpty(origin: AttentionAreaEntity?): AttentionAreaVM {
        // When isNull reports a null origin, the defaults apply; otherwise the !! only restates
        // that origin is present before it is mapped.
        return if (origin.isNull()) AttentionAreaVM() else map(origin!!)
    }
}
