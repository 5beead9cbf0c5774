/*
 * Holds one heat map as read from JSON: its type, its value range and its points, each placed on x
 * and y axes with a row label and a value.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeatMapGetHeatMapsResponse(
    @Json(name = "dataInfo")val data : List<DataResponse>,
    @Json(name = "heatmap")val heatMapType: HeatMapTypeEnum,
    @Json(name = "minValue")val min: Double,
    @Json(name = "maxValue")val max : Double
) {
    /**
     * Every field is non-null, so a point missing any key fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class DataResponse(
        @Json(name = "xAxis") val x : Double,
        @Json(name = "yAxis") val y : Double,
        @Json(name =  "yLabel") val name : String,
        @Json(name =  "value") val value : Double
    )
}
