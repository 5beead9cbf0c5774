/*
 * Launches the sign-in activity on a terminal whose build manufacturer, brand and model are set,
 * then waits until StandInPrinter records something for the customer-facing LCD. The first entry
 * must be an image. setUp clears the printer's records before the launch, so that first entry is
 * the one this launch produced.
 */
package com.jalvovia.sale.pos.feature.login

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.login.presentation.activities.LoginActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild

/** On a Sunmi T2 mini the sign-in screen shows the logo on the customer-facing LCD. */
@RunWith(AndroidJUnit4::class)
class CustomerDisplayJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        BackendStandIn.start(); grantPermissions(app)
        // All three build fields are set, so any check on manufacturer, brand or model sees the
        // same terminal.
        ShadowBuild.setManufacturer("SUNMI"); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2mini")
        StandInPrinter.clear()
    }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun theSignInScreenSendsTheLogoToTheLcd() {
        // The scenario is not kept or closed, because only the printer's LCD record is inspected.
        ActivityScenario.launch(LoginActivity::class.java)
        assertTrue("logo", settleUntil { StandInPrinter.lcd.isNotEmpty() })
        // The LCD record stores an image as text that starts with "[image", so the prefix alone
        // shows that a bitmap was sent.
        assertTrue(StandInPrinter.lcd.first().startsWith("[image"))
    }
}
