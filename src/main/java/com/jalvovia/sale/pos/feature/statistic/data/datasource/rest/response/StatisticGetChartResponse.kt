/*
 * Models the chart body as two series of dated points, current and past, with each point carrying
 * four sale totals under JSON keys that differ from the property names.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StatisticGetChartResponse(
    @Json(name = "currentItems") val current: List<ChartResponse>,
    @Json(name = "pastItems") val past: List<ChartResponse>,

) {
    /**
     * The Json names set the wire keys, so renaming a property does not change the JSON it reads
     * or writes.
     */
    @JsonClass(generateAdapter = true)
    data class ChartResponse(
        @Json(name = "key") val issueDate: Date,
        @Json(name = "valueFinal") val net: Double,
        @Json(name = "value") val gross: Double,
        @Json(name = "valueWithTaxes") val withTaxes: Double,
        @Json(name = "valueWithConsumptionSurcharge") val withConsumptionSurcharge: Double,
    )
}
