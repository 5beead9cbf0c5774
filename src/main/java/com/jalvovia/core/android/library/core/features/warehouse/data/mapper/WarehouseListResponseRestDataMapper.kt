/*
 * Converts a warehouse JSON response into the domain WarehouseEntity, passing the five fields by
 * position, so their order must match the entity's constructor.
 */
package com.jalvovia.core.android.library.core.features.warehouse.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.response.WarehouseListResponse
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

class WarehouseListResponseRestDataMapper : Mapper<WarehouseListResponse, WarehouseEntity> {

    override fun map(origin: WarehouseListResponse): WarehouseEntity {
        return WarehouseEntity(origin.id, origin.name, origin.main, origin.pointOfSale,
            origin.egressOrder)
    }

    override fun mapOrEmpty(origin: WarehouseListResponse?): WarehouseEntity {
        // When origin.isNull() reports true, this returns a WarehouseEntity from its no-argument
        // constructor instead, so callers never receive null.
        return if (origin.isNull()) WarehouseEntity() else map(origin!!)
    }
}
