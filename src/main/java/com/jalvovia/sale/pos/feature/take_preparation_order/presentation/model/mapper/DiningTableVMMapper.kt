/*
 * Flattens a dining table entity into a view model, pulling the attention area and waiter fields
 * up to top level. Missing optional values become empty strings or the current time, so the view
 * model has no nulls for them.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableVM
import java.util.Calendar

class DiningTableVMMapper : Mapper<DiningTableEntity, DiningTableVM> {
    override fun map(origin: DiningTableEntity): DiningTableVM {
        // The attentionArea is read without a null check, unlike the waiter. A table with no
        // waiter gets empty idWaiter, waiterFirstName and waiterLastName. A table with no
        // orderCreate gets the time of this call, so two calls can give different orderCreateAt
        // values.
        return DiningTableVM(
            id = origin.id,
            name = origin.name,
            shape = origin.shape,
            idAttentionArea = origin.attentionArea.id,
            attentionAreaName = origin.attentionArea.name,
            pax = origin.pax,
            idPreparationOrder = origin.idPreparationOrder ?: String.Companion.empty,
            isAvailable = origin.isAvailable,
            isEnable = origin.isEnable,
            orderCreateAt = origin.orderCreate ?: Calendar.getInstance().time,
            idWaiter = origin.waiter?.id ?: String.Companion.empty,
            waiterFirstName = origin.waiter?.firstName ?: String.Companion.empty,
            waiterLastName = origin.waiter?.lastName ?: String.Companion.empty
        )
    }

    override fun mapOrEmpty(origin: DiningTableEntity?): DiningTableVM {
        // A null table yields the defaults of DiningTableVM, not the fallbacks used in map.
        return if (origin.isNull()) DiningTableVM() else map(origin!!)
    }

}
