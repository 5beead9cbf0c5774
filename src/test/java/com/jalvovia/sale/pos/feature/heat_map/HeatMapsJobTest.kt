package com.jalvovia.sale.pos.feature.heat_map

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
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.HeatMapsViewModel

/** The sales heat map of the day. */
@RunWith(AndroidJUnit4::class)
class HeatMapsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /**
     * Returns the statuses of every recorded call whose path begins with the given prefix, in
     * recorded order.
     */
    private fun served(path: String) = BackendStandIn.store.calls.filter { it.path.startsWith(path) }.map { it.status }

    @Test
    fun seeTheSalesHeatMap() {
        signIn(app)
        val heatMaps = GlobalContext.get().get<HeatMapsViewModel>()
        heatMaps.refresh()
        // Both must hold at once: loading has finished and the state holds at least one heat map.
        assertTrue("loaded", settleUntil { !heatMaps.state.value.loading && heatMaps.state.value.heatMaps.isNotEmpty() })
        // last throws if no call matched, so this also proves the request was made; only the
        // latest status is checked.
        assertEquals(200, served("heat-map-service/api/heatmaps").last())
    }
}
