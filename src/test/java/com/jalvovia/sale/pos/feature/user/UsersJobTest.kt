package com.jalvovia.sale.pos.feature.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UserNewViewModel
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UsersViewModel
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UserNewVS
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS

/** Invite a new user as cashier and find them in the company's users; a lost connection is shown. */
@RunWith(AndroidJUnit4::class)
class UsersJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun inviteAUserAndFindThemInTheList() {
        // Both view models are taken from the global Koin context after sign-in.
        signIn(app)
        val koin = GlobalContext.get()
        val new = koin.get<UserNewViewModel>()
        new.changeEmail("luis@example.com")
        // A typed email alone is enough to enable the search action.
        assertTrue(new.state.value.searchActionEnabled)
        new.validate()
        // After validate succeeds, the flow moves on to the User step, where the name and role are
        // entered.
        assertTrue("searched", settleUntil { new.state.value.step == UserNewVS.Step.User })
        new.changeFirstName("Luis")
        new.changeLastName("Quispe")
        new.changeRole(RoleEnum.Cashier)
        new.create()
        assertTrue("created", settleUntil { new.state.value.created })
        val luis = BackendStandIn.store.userByEmail("luis@example.com")!!
        // The company's members map is keyed by user id and holds the role the user was given.
        assertEquals(RoleEnum.Cashier, BackendStandIn.defaultCompany().members[luis.id])

        val users = koin.get<UsersViewModel>()
        // clean = true loads the list from the start.
        users.list(clean = true)
        assertTrue("listed", settleUntil { users.state.value.users.any { it.email == "luis@example.com" } })

        // With the server out of reach, the list shows the Network snackbar and keeps its users.
        BackendStandIn.stop()
        users.list()
        assertTrue("network snackbar", settleUntil { users.state.value.snackbarType == UsersVS.SnackbarType.Network })
        // The failed call leaves the users that were already loaded in place.
        assertTrue(users.state.value.users.any { it.email == "luis@example.com" })
    }
}
