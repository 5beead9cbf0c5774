package com.jalvovia.sale.pos.feature.login

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.core.core.platform.Settings
import com.jalvovia.sale.pos.feature.login.presentation.activities.LoginActivity
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class LogOutJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** settleUntil that also runs Compose frames, so the screens' LaunchedEffects run. */
    private fun settleFrames(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
        return done()
    }

    /** J16: logging out of the main screen restarts the app at the splash, which leads to the sign-in screen. */
    @Test
    fun loggingOutRestartsAtTheSignInScreen() {
        signIn(app)
        prefs.edit().also { Settings.addOnBoarding(sharedPreferences = it, addOnBoarding = true) }.apply()
        val main = ActivityScenario.launch(MainActivity::class.java)
        var model: MainViewModel? = null
        settleFrames {
            main.onActivity { a -> model = a.viewModelStore.keys().map { a.viewModelStore[it] }.filterIsInstance<MainViewModel>().firstOrNull() }
            model != null
        }
        model!!.logOut()
        assertTrue(settleFrames { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name })
        assertEquals("", SettingsCore.getUserIdOrNull(prefs) ?: "")

        ActivityScenario.launch<SplashActivity>(shadowOf(app).nextStartedActivity)
        main.close()
        settleFrames { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
