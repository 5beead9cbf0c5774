/*
 * Starts the splash on a terminal that is already signed in and checks that the next activity
 * started is the main screen, not sign-in. setUp starts BackendStandIn and grants permissions, and
 * tearDown stops Koin and resets the backend.
 */
package com.jalvovia.sale.pos.feature.login

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Session jobs from the start. Each job that signs in has its own class beside this one (PinLoginJobTest,
 * ForgetUserJobTest, FirstLoginJobTest, LinkWithCodeJobTest, LogOutJobTest): the app's
 * Retrofit clients are Kotlin objects (CoreApiClient) that keep the first Koin graph's preferences for the
 * life of the JVM, so a second sign-in in the same JVM sends a stale token. Each class runs in its own JVM.
 */
@RunWith(AndroidJUnit4::class)
class SessionJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun aSignedInTerminalRestartsIntoTheMainScreen() {
        signIn(app)
        ActivityScenario.launch(SplashActivity::class.java)
        // This wait is not asserted. If nothing starts, nextStartedActivity is null and the
        // assertEquals below fails instead.
        settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Every recorded backend call is printed with its method, path and status, leaving a trace
        // in the output when the wrong activity starts.
        println("calls: " + BackendStandIn.store.calls.joinToString { "${it.method} ${it.path} ${it.status}" })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
