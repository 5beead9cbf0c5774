package com.jalvovia.sale.pos.feature.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPasswordCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel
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
class FirstLoginJobTest {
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

    /** J7: a new user completes the personal data and sets a password on the first sign-in. */
    @Test
    fun aNewUserCompletesPersonalDataAndSetsAPassword() {
        BackendStandIn.seedUser("ana@example.com", "secreto123", isNew = true)
        val user = signIn(app)
        logIn { it == LoginVS.Step.PersonalInformationUpdate(downloaded = true) }

        val info = koin.get<AccountPersonalInformationViewModel>()
        assertTrue(settleUntil { info.state.value.user.id == user.id && !info.state.value.loading })
        // The surname is kept as stored, accent and all.
        assertEquals("Pérez", info.state.value.user.lastName)
        info.changeDocumentIdentityNumber("45678912")
        info.changePhone("987654321")
        info.changeBirthDay("25-12-1990")
        info.changeGender(GenderEnum.Female)
        assertTrue(info.state.value.actionEnabled)
        info.update()
        assertTrue(settleUntil { info.state.value.updated })
        assertEquals(listOf(false, "45678912", "1990-12-25"), listOf(user.isNew, user.documentNumber, user.birthDate))

        val password = koin.get<AccountPasswordCreateViewModel>()
        password.changePasswordOld("secreto123")
        password.changePasswordNew("Nueva#2024")
        password.changePasswordConfirm("Nueva#2024")
        assertTrue(password.state.value.actionEnabled)
        password.createPassword()
        assertTrue(settleUntil { password.state.value.created })
        assertEquals("Nueva#2024", user.password)
    }
}
