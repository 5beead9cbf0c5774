package com.jalvovia.sale.pos.feature.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountCreateUserViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** From the sign-in screen, a new user registers with an e-mailed verification code and is signed in. */
@RunWith(AndroidJUnit4::class)
class AccountCreateUserJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aNewUserRegistersWithTheMailedCode() {
        val koin = GlobalContext.get()
        // Created before networkUp(app) reports the network.
        koin.get<ConnectionUtil>()
        networkUp(app)
        val create = koin.get<AccountCreateUserViewModel>()
        create.changeEmail("luis@example.com")
        create.checkEmail()
        // For an unused e-mail, checkEmail must move the step to Password.
        assertTrue("available", settleUntil { create.state.value.step == AccountCreateUserVS.Step.Password })
        create.changeCreatePassword("Clave#2026")
        create.changeCreatePasswordConfirm("Clave#2026")
        create.changeFirstName("Luis")
        create.changeLastName("Quispe")
        create.changePhoneNumber("987654321")
        create.changeStep(AccountCreateUserVS.Step.ValidateEmail)
        assertTrue("mailed", settleUntil { BackendStandIn.store.outbox.any { it.to == "luis@example.com" } })
        // The last mail to this address is used, so a code sent again replaces an earlier one.
        create.changeVerificationCode(BackendStandIn.store.outbox.last { it.to == "luis@example.com" }.code)
        assertTrue("created", settleUntil { create.state.value.created })

        // !! fails the test if no user was stored for the e-mail.
        val user = BackendStandIn.store.userByEmail("luis@example.com")!!
        assertEquals("Luis", user.firstName)
        assertEquals("Clave#2026", user.password)
    }
}
