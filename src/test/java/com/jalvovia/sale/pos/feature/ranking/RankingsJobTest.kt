/*
 * Signs in, refreshes the app's RankingsViewModel from the Koin graph and waits until it stops
 * loading. It then uses BackendStandIn's recorded calls to check that the v2 ranking endpoints
 * were called and that every one answered 200.
 */
package com.jalvovia.sale.pos.feature.ranking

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
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.RankingsViewModel

/** The rankings (products, customers, sellers) of the day. */
@RunWith(AndroidJUnit4::class)
class RankingsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /**
     * Statuses of every recorded call whose path begins with the given prefix, in call order; the
     * list is empty when none match.
     */
    private fun served(path: String) = BackendStandIn.store.calls.filter { it.path.startsWith(path) }.map { it.status }

    @Test
    fun seeTheRankings() {
        signIn(app)
        val rankings = GlobalContext.get().get<RankingsViewModel>()
        rankings.refresh()
        assertTrue("loaded", settleUntil { !rankings.state.value.isLoading })
        // Checked before the all-200 test, because all() is true on an empty list.
        assertTrue(served("ranking-service/api/ranking/v2").isNotEmpty())
        assertTrue(served("ranking-service/api/ranking/v2").all { it == 200 })
    }
}
