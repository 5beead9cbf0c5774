/*
 * Decodes one KPI statistics JSON object into an immutable value holding current and past figures
 * for a primary series and an optional secondary series. Moshi reads each JSON key named in @Json
 * into the differently named Kotlin property beside it, so renaming a property leaves the wire
 * format unchanged.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects the JSON if any of the eight primary current or past amounts is
 * missing or null, because those are non-null Doubles without defaults. Every count, every
 * secondary field and the KPI type may be absent and then decode to null.
 */
@JsonClass(generateAdapter = true)
data class StatisticGetKpisResponse(
    @Json(name = "saleKpiType") val statisticsKpiType: StatisticsKpiTypeEnum?,
    @Json(name = "currentValueFinal") val currentNet: Double,
    @Json(name = "currentValue") val currentGross: Double,
    @Json(name = "currentValueWithTaxes") val currentWithTaxes: Double,
    @Json(name = "currentValueWithConsumptionSurcharge") val currentWithConsumptionSurcharge: Double,
    @Json(name = "currentItemsCount") val currentCount: Int?,
    @Json(name = "currentSalesCount") val currentTotalCount: Int?,
    @Json(name = "pastValueFinal") val pastNet: Double,
    @Json(name = "pastValue") val pastGross: Double,
    @Json(name = "pastValueWithTaxes") val pastWithTaxes: Double,
    @Json(name = "pastValueWithConsumptionSurcharge") val pastWithConsumptionSurcharge: Double,
    @Json(name = "pastItemsCount") val pastCount: Int?,
    @Json(name = "pastSalesCount") val pastTotalCount: Int?,
    @Json(name = "secondaryCurrentValueFinal") val secondaryCurrentNet: Double?,
    @Json(name = "secondaryCurrentValue") val secondaryCurrentGross: Double?,
    @Json(name = "secondaryCurrentValueWithTaxes") val secondaryCurrentWithTaxes: Double?,
    @Json(name = "secondaryCurrentValueWithConsumptionSurcharge") val secondaryCurrentWithConsumptionSurcharge: Double?,
    @Json(name = "secondaryCurrentItemsCount") val secondaryCurrentCount: Int?,
    @Json(name = "secondaryCurrentSalesCount") val secondaryCurrentTotalCount: Int?,
    @Json(name = "secondaryPastValueFinal") val secondaryPastNet: Double?,
    @Json(name = "secondaryPastValue") val secondaryPastGross: Double?,
    @Json(name = "secondaryPastValueWithTaxes") val secondaryPastWithTaxes: Double?,
    @Json(name = "secondaryPastValueWithConsumptionSurcharge") val secondaryPastWithConsumptionSurcharge: Double?,
    @Json(name = "secondaryPastItemsCount") val secondaryPastCount: Int?,
    @Json(name = "secondaryPastSalesCount") val secondaryPastTotalCount: Int?
)
