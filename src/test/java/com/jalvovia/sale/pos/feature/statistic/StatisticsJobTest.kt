package com.jalvovia.sale.pos.feature.statistic

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.jalvovia.sale.pos.feature.statistic.presentation.viewmodel.StatisticsViewModel

/** J74: the sales statistics (KPIs and the date histogram) of the day. */
@RunWith(AndroidJUnit4::class)
class StatisticsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun served(path: String) = BackendStandIn.store.calls.filter { it.path.startsWith(path) }.map { it.status }

    @Test
    fun seeTheSalesStatisticsOfTheDay() {
        signIn(app)
        val statistics = GlobalContext.get().get<StatisticsViewModel>()
        statistics.refresh()
        assertTrue("loaded", settleUntil { !statistics.state.value.isLoading && statistics.state.value.kpis.isNotEmpty() })
        assertEquals(listOf(200), served("statistics-service/api/statistics/sale-kpis"))
        assertEquals(listOf(200), served("statistics-service/api/statistics/sale-date-histogram"))
    }
}
