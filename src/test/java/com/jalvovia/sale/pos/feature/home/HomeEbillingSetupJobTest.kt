package com.jalvovia.sale.pos.feature.home

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeEbillingSetupSunatActivity
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.screenViewModel
import com.jalvovia.testing.settle
import com.jalvovia.testing.shows
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Electronic billing (PSE) is configured with the series of the local and the device. */
@RunWith(AndroidJUnit4::class)
class HomeEbillingSetupJobTest : ScreenJobTestBase() {

    /** On the e-billing screen (its PSE sheet hands the choice to the screen's view model) the user finishes; the summary is shown. */
    @Test
    fun eBillingSeriesAreSetForTheDevice() {
        signIn(app)
        val screen = ActivityScenario.launch<HomeEbillingSetupSunatActivity>(HomeEbillingSetupSunatActivity.newInstance(app))
        var setup: HomeEbillingSetupSunatViewModel? = null
        // Retries until onActivity hands over the screen's view model.
        assertTrue(compose.settle { screen.onActivity { setup = screenViewModel(it) }; setup != null })
        setup!!.changePseBillingConfiguration(PseBillingConfigurationEnum.FirstTimeUse)
        // FirstTimeUse alone must be enough to make the form valid.
        assertTrue(setup!!.state.value.isFormValid)
        compose.tap("Finalizar")
        assertTrue(compose.texts().toString(), compose.settle { compose.shows("¡Listo! Has terminado") })
        // Takes the first stored device with a linkedHash, which the test treats as the signed-in
        // terminal's device.
        val device = BackendStandIn.store.devices.all().first { it.linkedHash != null }
        assertEquals("F002", device.invoiceSerial)
        // Both series are compared as exact strings.
        assertEquals("B002", device.ticketSerial)
    }
}
