/*
 * Pairs a KPI type with one value set for the current period and one for the past period, and
 * compares them for a chosen data type. isGrowth gives the direction of the change, percent gives
 * its size as an unsigned percent string, and variation gives the signed difference. KpiValueVM
 * holds the amounts per data type. Its get operator picks one amount, which variation uses, while
 * isGrowth and percent read the fields directly.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.model

import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.statistic.presentation.model.enum_.StatisticsDataTypeEnum
import kotlin.math.abs

/**
 * With the defaults every amount is zero, so percent takes its both-zero branch and returns zero.
 */
data class KpiVM(
    val statisticsKpiType: StatisticsKpiTypeEnum = StatisticsKpiTypeEnum.TotalSales,
    val current: KpiValueVM = KpiValueVM(),
    val past: KpiValueVM = KpiValueVM(),
) {
    /**
     * Equal amounts count as growth because the check is greater-or-equal. WithoutTaxes compares
     * the withTaxes fields and WithoutConsumptionSurcharge compares the withConsumptionSurcharge
     * fields.
     */
    fun isGrowth(statisticsDataType: StatisticsDataTypeEnum): Boolean {
        return when (statisticsDataType) {
            StatisticsDataTypeEnum.Gross -> current.gross.isGte(past.gross)
            StatisticsDataTypeEnum.Net -> current.net.isGte(past.net)
            StatisticsDataTypeEnum.WithoutTaxes -> current.withTaxes.isGte(past.withTaxes)
            StatisticsDataTypeEnum.WithoutConsumptionSurcharge -> current.withConsumptionSurcharge.isGte(
                past.withConsumptionSurcharge
            )
        }
    }

    /**
     * Computes (1 - current/past) times 100. For example, past 200 and current 150 give 1 - 0.75 =
     * 0.25, which is 25. Current 250 gives -0.25, and abs turns it into 25 as well, so callers
     * need isGrowth for the direction.
     */
    fun percent(statisticsDataType: StatisticsDataTypeEnum): String {
        val result = when (statisticsDataType) {
            StatisticsDataTypeEnum.Gross -> {
                when {
                    // When past is zero, these branches avoid the division: both zero gives 0%,
                    // and a positive current gives 100%.
                    past.gross.isZero() && current.gross.isZero() -> Double.zero
                    past.gross.isZero() && current.gross.isGtZero() -> Double.one
                    else -> Int.one - (current.gross / past.gross)
                }
            }

            StatisticsDataTypeEnum.Net -> {
                when {
                    past.net.isZero() && current.net.isZero() -> Double.zero
                    past.net.isZero() && current.net.isGtZero() -> Double.one
                    else -> Int.one - (current.net / past.net)
                }
            }

            StatisticsDataTypeEnum.WithoutTaxes -> {
                when {
                    past.withTaxes.isZero() && current.withTaxes.isZero() -> Double.zero
                    past.withTaxes.isZero() && current.withTaxes.isGtZero() -> Double.one
                    else -> Int.one - (current.withTaxes / past.withTaxes)
                }
            }

            StatisticsDataTypeEnum.WithoutConsumptionSurcharge -> {
                when {
                    past.withConsumptionSurcharge.isZero() && current.withConsumptionSurcharge.isZero() -> Double.zero
                    past.withConsumptionSurcharge.isZero() && current.withConsumptionSurcharge.isGtZero() -> Double.one
                    else -> Int.one - (current.withConsumptionSurcharge / past.withConsumptionSurcharge)
                }
            }
        } * Double.hundred

        // The sign is dropped, the value is formatted to two decimals, and a percent sign is
        // added.
        return abs(result).toStringDecimals(Int.two) + "%"
    }

    /**
     * The result is signed and positive when current exceeds past; for example, 250 - 200 = 50.
     */
    fun variation(statisticsDataType: StatisticsDataTypeEnum): Double {
        return current[statisticsDataType] - past[statisticsDataType]
    }

    /**
     * The amounts for one period. The nullable additional set is not read by any code in this
     * class.
     */
    data class KpiValueVM(
        val gross: Double = Double.zero,
        val net: Double = Double.zero,
        val withTaxes: Double = Double.zero,
        val withConsumptionSurcharge: Double = Double.zero,
        val count: Int = Int.zero,
        val totalCount: Int = Int.zero,
        val additional: KpiValueVM? = null
    ) {
        /**
         * Maps each data type to the same field that isGrowth and percent use for it.
         */
        operator fun get(statisticsDataType: StatisticsDataTypeEnum): Double {
            return when (statisticsDataType) {
                StatisticsDataTypeEnum.Gross -> gross
                StatisticsDataTypeEnum.Net -> net
                StatisticsDataTypeEnum.WithoutTaxes -> withTaxes
                StatisticsDataTypeEnum.WithoutConsumptionSurcharge -> withConsumptionSurcharge
            }
        }
    }
}
