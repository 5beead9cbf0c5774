package com.jalvovia.sale.pos.feature.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel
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

/** J22: electronic billing (PSE) is configured with the series of the local and the device. */
@RunWith(AndroidJUnit4::class)
class HomeEbillingSetupJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun eBillingSeriesAreSetForTheDevice() {
        signIn(app)
        val setup = GlobalContext.get().get<HomeEbillingSetupSunatViewModel>()
        setup.changePseBillingConfiguration(PseBillingConfigurationEnum.FirstTimeUse)
        assertTrue(setup.state.value.isFormValid)
        setup.updateEbillingSetup()
        assertTrue("saved", settleUntil { setup.state.value.isSuccess })
        val device = BackendStandIn.store.devices.all().first { it.linkedHash != null }
        assertEquals("F002", device.invoiceSerial)
        assertEquals("B002", device.ticketSerial)
    }
}
