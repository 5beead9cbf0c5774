/*
 * Loads the day's statistics after the base class's cash sale, checks that the KPI and histogram
 * endpoints each served one successful request, and compares the day's histogram sums against the
 * sale's amounts.
 */
package com.jalvovia.sale.pos.feature.statistic

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.StatisticsViewModel

/** The sales statistics (KPIs and the date histogram) of the day, after a sale of 2 × 10.00 + IGV. */
@RunWith(AndroidJUnit4::class)
class StatisticsJobTest : SaleJobTestBase() {
    /**
     * The status of every call whose path starts with the prefix, in order.
     */
    private fun served(path: String) = BackendStandIn.store.calls.filter { it.path.startsWith(path) }.map { it.status }

    @Test
    fun seeTheSalesStatisticsOfTheDay() {
        signInAndSellInCash()
        val statistics = get<StatisticsViewModel>()
        statistics.refresh()
        assertTrue("loaded", settleUntil { !statistics.state.value.isLoading && statistics.state.value.kpis.isNotEmpty() })
        // listOf(200) means exactly one successful request to each endpoint.
        assertEquals(listOf(200), served("statistics-service/api/statistics/sale-kpis"))
        assertEquals(listOf(200), served("statistics-service/api/statistics/sale-date-histogram"))
        // The histogram's net is without the taxes; gross is before discounts (none here); with taxes is the total paid.
        val day = statistics.state.value.chart.current
        // Rounds each sum to cents, since Math.round(x * 100) / 100.0 turns 23.599999 into 23.6
        // and makes an exact comparison safe; 20.0 net × 1.18 gives 23.6 with taxes.
        assertEquals(listOf(20.0, 20.0, 23.6), listOf(day.sumOf { it.net }, day.sumOf { it.gross }, day.sumOf { it.withTaxes }).map { Math.round(it * 100) / 100.0 })
    }
}
