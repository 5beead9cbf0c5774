package com.jalvovia.sale.pos.feature.global_preparation_area

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.viewmodel.GlobalPreparationAreasViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.GlobalAreaRecord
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

/** A kitchen (preparation) area created from the product screen's picker reaches the backend and the picker's list. */
@RunWith(AndroidJUnit4::class)
class GlobalPreparationAreaJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun createAPreparationArea() {
        signIn(app)
        val areas = GlobalContext.get().get<GlobalPreparationAreasViewModel>()
        // Creation starts only after the first page has stopped loading.
        assertTrue("first page", settleUntil { !areas.state.value.loading })

        areas.create("Cocina caliente", Color(0xFFE57373))
        // A non-empty id in the state means the create call has come back.
        assertTrue("created", settleUntil { areas.state.value.globalPreparationArea.id.isNotEmpty() })
        val id = areas.state.value.globalPreparationArea.id
        assertEquals("COCINA CALIENTE", BackendStandIn.store.table<GlobalAreaRecord>("globalArea")[id]?.name)

        // Reloads with clean = true and looks for the new area by both id and name.
        areas.list(clean = true)
        assertTrue("listed", settleUntil { areas.state.value.globalPreparationAreas.any { it.id == id && it.name == "COCINA CALIENTE" } })
    }
}
