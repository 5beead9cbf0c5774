/*
 * Covers a cashier-role user whose login stops at the device-code step, and links the terminal by
 * typing a seeded link code into DeviceLinkingCodeViewModel. The link is checked through the
 * device id stored in the default shared preferences and the device's linkedHash. It then stops
 * the backend and types the code again on a second view model, expecting the Network snackbar
 * rather than an invalid-code flag.
 */
package com.jalvovia.sale.pos.feature.login

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingCodeViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingCodeVS
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class LinkWithCodeJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The default shared preferences are where SettingsCore.getDeviceId reads the linked device's
     * id.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * A getter, so each use reads whichever global Koin context is running.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** Signs in with e-mail and password on the login screen's view model; returns it once [step] holds. */
    private fun logIn(email: String = "ana@example.com", password: String = "secreto123", step: (LoginVS.Step) -> Boolean): LoginViewModel {
        val login = koin.get<LoginViewModel>()
        login.changeEmail(email)
        login.changePassword(password)
        login.loginWithEmailAndPassword()
        // If the wait fails, the message shows the step the login reached.
        assertTrue("step ${login.state.value.step}", settleUntil { step(login.state.value.step) })
        return login
    }

    /** A user who administers no company links the terminal with a code handed out for a device; a lost connection is shown. */
    @Test
    fun aNonAdminLinksTheTerminalWithACode() {
        // The cashier role makes login stop at ActivateDeviceCode instead of finishing.
        BackendStandIn.seedUser("luis@example.com", "secreto123", pin = "1234", role = RoleEnum.Cashier)
        // ConnectionUtil is fetched from Koin before networkUp runs, so it exists when the network
        // is raised.
        koin.get<ConnectionUtil>()
        networkUp(app)
        logIn("luis@example.com") { it == LoginVS.Step.ActivateDeviceCode }

        // The code is issued for the first device of the default company, whose id the link must
        // store.
        val device = BackendStandIn.store.devices.all().first { it.companyId == BackendStandIn.defaultCompany().id }
        val code = BackendStandIn.seedLinkCode(device)
        val linking = koin.get<DeviceLinkingCodeViewModel>()
        // Types the code one character at a time, as a keypad would: "4521" arrives as "4", "45",
        // "452", "4521".
        code.forEachIndexed { i, _ -> linking.changeCode(code.take(i + 1)) }
        assertTrue("invalid ${linking.state.value.invalidCode}", settleUntil { linking.state.value.linked })
        assertEquals(device.id, SettingsCore.getDeviceId(prefs))
        assertNotNull(device.linkedHash)

        // With the server out of reach, a code is not called invalid: the Network snackbar shows.
        BackendStandIn.stop()
        // A second view model is fetched, and the same code is typed again with the backend
        // stopped.
        val again = koin.get<DeviceLinkingCodeViewModel>()
        code.forEachIndexed { i, _ -> again.changeCode(code.take(i + 1)) }
        assertTrue("network snackbar", settleUntil { again.state.value.snackbarType == DeviceLinkingCodeVS.SnackbarType.Network })
        // Losing the server must not mark the code as invalid.
        assertFalse(again.state.value.invalidCode)
    }
}
