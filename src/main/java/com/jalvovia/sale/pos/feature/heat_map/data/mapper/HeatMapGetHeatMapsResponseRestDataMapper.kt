/*
 * Converts a heat-map REST response into a domain HeatMapEntity. The type, min and max are copied
 * unchanged, and each data point goes through the nested mapper to become a HeatMapValueEntity.
 * That nested mapper is created lazily on first use and then reused for every later call.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.response.HeatMapGetHeatMapsResponse
import com.jalvovia.sale.pos.feature.heat_map.domain.model.HeatMapEntity
import com.jalvovia.sale.pos.feature.heat_map.domain.model.HeatMapValueEntity

class HeatMapGetHeatMapsResponseRestDataMapper : Mapper<HeatMapGetHeatMapsResponse, HeatMapEntity> {

    private val dataResponseRestDataMapper by lazy { DataResponseRestDataMapper() }

    override fun map(origin: HeatMapGetHeatMapsResponse): HeatMapEntity {
        val heatMapType = origin.heatMapType
        val min = origin.min
        val max = origin.max
        // List.map keeps the order of the points, and an empty data list gives an entity with an
        // empty value list.
        val data = origin.data.map(dataResponseRestDataMapper::map)
        return HeatMapEntity(heatMapType, data, min, max)
    }

    override fun mapOrEmpty(origin: HeatMapGetHeatMapsResponse?): HeatMapEntity {
        // A null response returns a default-constructed HeatMapEntity instead of failing; a
        // non-null one goes through map.
        return if (origin.isNull()) HeatMapEntity() else map(origin)
    }

    /**
     * Declared inner, so it holds a reference to the outer mapper instance. It copies x, y, name
     * and value across unchanged.
     */
    inner class DataResponseRestDataMapper :
        Mapper<HeatMapGetHeatMapsResponse.DataResponse, HeatMapValueEntity> {

        override fun map(origin: HeatMapGetHeatMapsResponse.DataResponse): HeatMapValueEntity {
            val x = origin.x
            val y = origin.y
            val name = origin.name
            val value = origin.value
            return HeatMapValueEntity(x, y, name, value)
        }

        override fun mapOrEmpty(origin: HeatMapGetHeatMapsResponse.DataResponse?): HeatMapValueEntity {
            return if (origin.isNull()) HeatMapValueEntity() else map(origin)
        }
    }

}
