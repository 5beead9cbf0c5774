/*
 * Exercises the authorization view model directly, with no screen, against the BackendStandIn
 * backend. It signs in, seeds a supervisor and a cashier, lists the users allowed to authorize,
 * and authorizes as the supervisor first by PIN and then by password. Every asynchronous step is
 * awaited by polling the view model's state with settleUntil. tearDown stops Koin and resets the
 * backend, so each test starts with neither.
 */
package com.jalvovia.sale.pos.feature.authorize

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.AuthorizeViewModelViewModel
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.viewstate.AuthorizeVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A supervisor authorizes a restricted action with a PIN, or with a password. */
@RunWith(AndroidJUnit4::class)
class AuthorizeJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun authorizeWithASupervisorsPinOrPassword() {
        signIn(app)
        // The later checks use this PIN (4321) and this password (jefe12345).
        BackendStandIn.seedUser("luis@example.com", "jefe12345", "4321", firstName = "Luis", role = RoleEnum.Supervisor)
        BackendStandIn.seedUser("caja@example.com", "caja12345", "1111", firstName = "Rosa", role = RoleEnum.Cashier)
        val authorize = GlobalContext.get().get<AuthorizeViewModelViewModel>()
        authorize.list()
        assertTrue("users", settleUntil { authorize.state.value.users.isNotEmpty() && !authorize.state.value.loading })
        // Only administrators and supervisors may authorize.
        assertEquals(setOf("Ana", "Luis"), authorize.state.value.users.map { it.firstName }.toSet())

        authorize.chooseUser(authorize.state.value.users.first { it.firstName == "Luis" })
        // Choosing a user starts at the PIN step.
        assertEquals(AuthorizeVS.Step.Pin, authorize.state.value.step)
        authorize.changePin("9999")
        // A wrong PIN sets the WrongPin snackbar, leaves authorized false and clears the typed PIN
        // to an empty string.
        authorize.checkWithPin()
        assertTrue("wrong pin", settleUntil { authorize.state.value.snackbarType == AuthorizeVS.SnackbarType.WrongPin })
        assertFalse(authorize.state.value.authorized)
        assertEquals("", authorize.state.value.pin)
        authorize.changePin("4321")
        authorize.checkWithPin()
        assertTrue("authorized by pin", settleUntil { authorize.state.value.authorized })

        // clean resets the state, so the password round starts unauthorized and the users have to
        // be listed again.
        authorize.clean()
        authorize.list()
        assertTrue(settleUntil { authorize.state.value.users.isNotEmpty() && !authorize.state.value.loading })
        authorize.chooseUser(authorize.state.value.users.first { it.firstName == "Luis" })
        // Moves from the PIN step to the password step before the password is entered.
        authorize.changeStep(AuthorizeVS.Step.Password)
        authorize.changePassword("jefe12345")
        authorize.checkWithPassword()
        assertTrue("authorized by password", settleUntil { authorize.state.value.authorized })
        // Exactly two successful check-with- calls are expected, one for the PIN and one for the
        // password; the rejected PIN must not add a third.
        assertEquals(2, BackendStandIn.store.calls.count { it.path.contains("authentication/check-with-") && it.status == 200 })
    }
}
