package com.jalvovia.sale.pos.feature.forgot_password

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordCreatePasswordViewModel
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** From the sign-in screen, a user who forgot the password gets a code by e-mail and sets a new one. */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aForgottenPasswordIsReplacedWithTheMailedCode() {
        val user = BackendStandIn.seedUser("ana@example.com", "secreto123")
        val koin = GlobalContext.get()
        koin.get<ConnectionUtil>()
        // The network is brought up after ConnectionUtil exists and before any view model is got.
        networkUp(app)

        val forgot = koin.get<ForgotPasswordViewModel>()
        forgot.changeEmail("ana@example.com")
        assertTrue(forgot.state.value.actionEnabled)
        forgot.requestCode()
        assertTrue("code", settleUntil { forgot.state.value.code.isNotEmpty() })
        // last picks the most recent recovery mail, in case more than one was sent.
        val mailed = BackendStandIn.store.outbox.last { it.purpose == "recover-password" }
        assertEquals(mailed.code, forgot.state.value.code)

        val create = koin.get<ForgotPasswordCreatePasswordViewModel>()
        create.setParams("ana@example.com", mailed.code)
        create.changePassword("Nueva#2026")
        create.changePasswordConfirm("Nueva#2026")
        assertTrue(create.state.value.actionEnabled)
        create.createPassword()
        assertTrue("created", settleUntil { create.state.value.complete })
        // The record returned by seedUser is read after the flow, so the backend must update that
        // same object.
        assertEquals("Nueva#2026", user.password)
    }

    @Test
    fun aNewPasswordShorterThanEightCharactersCannotBeSent() {
        val create = GlobalContext.get().get<ForgotPasswordCreatePasswordViewModel>()
        // The confirmation is set first so the check also runs when the password field changes
        // last. "Nue#202" has seven characters, so even matching fields leave the action disabled.
        create.changePasswordConfirm("Nue#202")
        create.changePassword("Nue#202")
        assertFalse(create.state.value.actionEnabled)
        // Setting the confirmation again, after the password, must keep the action disabled as
        // well.
        create.changePasswordConfirm("Nue#202")
        assertFalse(create.state.value.actionEnabled)
    }
}
