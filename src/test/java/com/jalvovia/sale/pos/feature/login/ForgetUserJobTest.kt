/*
 * Checks that removing a stored user through LoginViewModel takes them off its list at once. It
 * also checks that a second LoginViewModel, loading users afresh, finds none. setUp and tearDown
 * start and reset BackendStandIn and stop Koin around the single test.
 */
package com.jalvovia.sale.pos.feature.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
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
class ForgetUserJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** A stored user is forgotten: the login screen no longer lists them, now or on the next start. */
    @Test
    fun aStoredUserIsForgotten() {
        val user = signIn(app)
        val login = koin.get<LoginViewModel>()
        // This wait is not asserted. It only lets the user list load before removeUser, so the
        // empty list that follows comes from the removal.
        settleUntil { login.state.value.users.isNotEmpty() }
        login.removeUser(user.id)
        assertTrue(settleUntil { login.state.value.users.isEmpty() })
        // A second get gives a new instance when Koin declares the view model as a factory. Its
        // list is then loaded from storage, as on a later start.
        val again = koin.get<LoginViewModel>()
        settleUntil { !again.state.value.loadingUsers }
        // Comparing id lists makes a failure show which users remain.
        assertEquals(emptyList<String>(), again.state.value.users.map { it.id })
    }
}
