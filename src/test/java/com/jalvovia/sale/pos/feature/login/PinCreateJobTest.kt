package com.jalvovia.sale.pos.feature.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class PinCreateJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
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
        assertTrue("step ${login.state.value.step}", settleUntil { step(login.state.value.step) })
        return login
    }

    /** J6: a user without a PIN is sent to create one on signing in, and the PIN is stored on the backend. */
    @Test
    fun aUserWithoutPinCreatesOneOnSigningIn() {
        val user = signIn(app)
        user.pinHash = null
        logIn { it == LoginVS.Step.PinCreate(downloaded = true) }

        val pin = koin.get<AccountPinCreateViewModel>()
        pin.changePin("123456")
        pin.changePin("123456")
        assertTrue(settleUntil { pin.state.value.created })
        assertTrue(BackendStandIn.store.calls.any { it.method == "POST" && it.path == "account-service/api/account/pin" && it.status == 200 })
        assertNotNull(user.pinHash)
    }
}
