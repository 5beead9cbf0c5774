/*
 * Holds the points of a current and a past chart period and expands each into a dense series with
 * one value per hour or per day. current() and past() both step a Calendar forward from start. At
 * each step they take the point whose issueDate equals the marker and emit its value for the
 * chosen data type, or zero if no point matches. The two methods differ only in how the series
 * ends.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.model

import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.statistic.presentation.model.enum_.StatisticsDataTypeEnum
import timber.log.Timber
import java.util.Calendar
import java.util.Date

data class ChartVM(
    val current: List<CharValueVM> = listOf(),
    val past: List<CharValueVM> = listOf(),
) {

    /**
     * One chart point with four amounts; issueDate defaults to the instant the object is created.
     */
    data class CharValueVM(
        val gross: Double = Double.zero,
        val net: Double = Double.zero,
        val withTaxes: Double = Double.zero,
        val withConsumptionSurcharge: Double = Double.zero,
        val issueDate: Date = Calendar.getInstance().time,
    ) {
        /**
         * Picks the amount for the requested data type; the when expression covers every enum
         * entry, so it needs no else branch.
         */
        fun get(statisticsDataType: StatisticsDataTypeEnum): Double {
            return when (statisticsDataType) {
                StatisticsDataTypeEnum.Gross -> this.gross
                StatisticsDataTypeEnum.Net -> this.net
                StatisticsDataTypeEnum.WithoutTaxes -> this.withTaxes
                StatisticsDataTypeEnum.WithoutConsumptionSurcharge -> this.withConsumptionSurcharge
            }
        }
    }

    fun current(
        isHourly: Boolean,
        start: Date,
        end: Date?,
        statisticsDataType: StatisticsDataTypeEnum
    ): List<Double> {
        val result = mutableListOf<Double>()
        val indexMarker = Calendar.getInstance()
        indexMarker.time = start

        // With no points, the series is all zeros up to but not including end, and a null end
        // returns an empty list; daily stepping from the 1st 00:00 to the 3rd 00:00 gives two
        // zeros.
        if (current.isEmpty()) {
            end ?: return listOf()
            while (indexMarker.time < end) {
                result.add(Double.zero)
                indexMarker.add(
                    if (isHourly)
                        Calendar.HOUR_OF_DAY
                    else
                        Calendar.DAY_OF_MONTH,
                    Int.one
                )
            }
        } else {
            Timber.tag("chart").d("current() -> size: ${current.size}")
            // Without an end date, the latest issue date of the data is used
            val endTime =
                end?.let {
                    // A given end is moved to the start of its day and then adjusted by
                    // discountMilliseconds before the inclusive comparison below.
                    Calendar.getInstance().apply {
                        time = it
                        toStartOfDay()
                        discountMilliseconds()
                    }.time
                } ?: current.sortedByDescending { it.issueDate }[Int.zero].issueDate
            // The bound is inclusive: hourly stepping from 10:00, with the latest point at 13:00,
            // emits four values, for 10, 11, 12 and 13.
            while (indexMarker.time <= endTime) {
                // Points are matched by exact Date equality, so they must sit on the stepped hour
                // or day to the millisecond; if several points match, the first one is used.
                val res = current.firstOrNull { it.issueDate == indexMarker.time }
                result.add(
                    res?.let {
                        it.get(statisticsDataType)
                    } ?: Double.zero
                )
                indexMarker.add(
                    if (isHourly)
                        Calendar.HOUR_OF_DAY
                    else
                        Calendar.DAY_OF_MONTH,
                    Int.one
                )
            }
        }
        return result
    }

    /**
     * Steps the same way as current(), but end is required and exclusive in both branches, so the
     * same range gives the same length whether past is empty or not.
     */
    fun past(
        isHourly: Boolean,
        start: Date,
        end: Date,
        statisticsDataType: StatisticsDataTypeEnum
    ): List<Double> {
        val result = mutableListOf<Double>()
        val indexMarker = Calendar.getInstance()
        indexMarker.time = start

        if (past.isEmpty()) {
            while (indexMarker.time < end) {
                result.add(Double.zero)
                indexMarker.add(
                    if (isHourly)
                        Calendar.HOUR_OF_DAY
                    else
                        Calendar.DAY_OF_MONTH,
                    Int.one
                )
            }
        } else {
            Timber.tag("chart").d("past() -> size: ${past.size}")
            while (indexMarker.time < end) {
                val res = past.firstOrNull { it.issueDate == indexMarker.time }
                result.add(
                    res?.let {
                        it.get(statisticsDataType)
                    } ?: Double.zero
                )
                indexMarker.add(
                    if (isHourly)
                        Calendar.HOUR_OF_DAY
                    else
                        Calendar.DAY_OF_MONTH,
                    Int.one
                )
            }
        }
        return result
    }

}
