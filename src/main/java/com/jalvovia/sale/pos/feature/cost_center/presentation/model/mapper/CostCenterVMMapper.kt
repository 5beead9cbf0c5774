/*
 * Copies a CostCenterEntity's id and name into a CostCenterVM; mapOrEmpty returns CostCenterVM()
 * with both fields String.empty when isNull() reports the entity as null.
 */
package com.jalvovia.sale.pos.feature.cost_center.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity
import com.jalvovia.sale.pos.feature.cost_center.presentation.model.CostCenterVM

class CostCenterVMMapper : Mapper<CostCenterEntity, CostCenterVM> {

    /**
     * Arguments are positional, so they must stay in CostCenterVM's id, name order.
     */
    override fun map(origin: CostCenterEntity): CostCenterVM =
        CostCenterVM(
            origin.id,
            origin.name,
        )

    override fun mapOrEmpty(origin: CostCenterEntity?): CostCenterVM =
        when {
            origin.isNull() -> CostCenterVM()
            else -> map(origin!!)
        }
}
