/*
 * Turns a single cost-center REST response into the core CostCenterEntity by copying id and name.
 * mapOrEmpty gives a default-constructed entity when the response is null and otherwise calls map.
 */
package com.jalvovia.core.android.library.core.features.cost_center.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterResponse
import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity

class CostCenterResponseRestDataMapper : Mapper<CostCenterResponse, CostCenterEntity> {
    override fun map(origin: CostCenterResponse): CostCenterEntity =
        CostCenterEntity(id = origin.id, name = origin.name)

    override fun mapOrEmpty(origin: CostCenterResponse?): CostCenterEntity =
        when {
            // The null branch is checked first, so map is reached only with a non-null origin.
            origin.isNull() -> CostCenterEntity()
            else -> map(origin!!)
        }
}
