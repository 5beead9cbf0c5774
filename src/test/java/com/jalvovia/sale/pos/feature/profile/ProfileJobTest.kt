package com.jalvovia.sale.pos.feature.profile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePasswordChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePinChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfileViewModel
import com.jalvovia.stub.backend.AccountService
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

/** J15: the signed-in user sees the profile, changes the password and the PIN. */
@RunWith(AndroidJUnit4::class)
class ProfileJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun theUserSeesTheProfileAndChangesPasswordAndPin() {
        val user = signIn(app, pin = "123456")
        val koin = GlobalContext.get()

        val profile = koin.get<ProfileViewModel>()
        profile.getProfile()
        assertTrue("profile", settleUntil { !profile.state.value.loading })
        assertEquals("ana@example.com", profile.state.value.user.email)
        assertEquals("Ana Pérez", profile.state.value.user.fullName)

        val password = koin.get<ProfilePasswordChangeViewModel>()
        password.changePasswordOld("secreto123")
        password.changePasswordNew("Otra#Clave9")
        password.changePasswordConfirm("Otra#Clave9")
        assertTrue(password.state.value.actionEnabled)
        password.changePassword()
        assertTrue("password", settleUntil { password.state.value.changed })
        assertEquals("Otra#Clave9", user.password)

        val pin = koin.get<ProfilePinChangeViewModel>()
        pin.changePin("123456")
        pin.changePin("654321")
        pin.changePin("654321")
        assertTrue("pin", settleUntil { pin.state.value.changed })
        assertTrue(AccountService.pinMatches(user, "654321"))
    }
}
