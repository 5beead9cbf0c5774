/*
 * Signs a user in through signIn so that they are stored on the terminal. It then tries a wrong
 * PIN and the right one on LoginViewModel. The wrong PIN must raise the Pin snackbar and leave the
 * step at Login. The right one must reach Main and save the user's id through SettingsCore.
 */
package com.jalvovia.sale.pos.feature.login

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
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

@RunWith(AndroidJUnit4::class)
class PinLoginJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** A user stored on the terminal signs in with the PIN; a wrong PIN is refused. */
    @Test
    fun aStoredUserSignsInWithTheirPin() {
        val user = signIn(app)
        val login = koin.get<LoginViewModel>()
        // Users load asynchronously, so the list is read only after loadingUsers has cleared.
        settleUntil { !login.state.value.loadingUsers }
        assertEquals(listOf(user.id), login.state.value.users.map { it.id })

        // 9999 differs from 1234, the PIN accepted below.
        login.loginWithPin(user.id, "9999")
        assertTrue(settleUntil { login.state.value.snackbarType == LoginVS.SnackbarType.Pin })
        // The step staying at Login shows that the refusal blocked the sign-in, not just that a
        // message was shown.
        assertEquals(LoginVS.Step.Login, login.state.value.step)

        login.loginWithPin(user.id, "1234")
        assertTrue("step ${login.state.value.step}", settleUntil { login.state.value.step == LoginVS.Step.Main })
        // getUserId reads the now active user back from the default preferences.
        assertEquals(user.id, SettingsCore.getUserId(prefs))
    }
}
