/*
 * Turns one item of a cost-center list response into the core CostCenterEntity by copying its id
 * and name. mapOrEmpty returns a default CostCenterEntity for null input and otherwise delegates
 * to map.
 */
package com.jalvovia.core.android.library.core.features.cost_center.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterListResponse
import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity

class CostCenterListResponseRestDataMapper : Mapper<CostCenterListResponse, CostCenterEntity> {
    override fun map(origin: CostCenterListResponse): CostCenterEntity =
        CostCenterEntity(id = origin.id, name = origin.name)

    override fun mapOrEmpty(origin: CostCenterListResponse?): CostCenterEntity =
        when {
            // A null origin gets the entity's constructor defaults, so callers receive an entity
            // instead of null.
            origin.isNull() -> CostCenterEntity()
            else -> map(origin!!)
        }
}
