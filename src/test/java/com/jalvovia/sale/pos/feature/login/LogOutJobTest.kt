/*
 * Logs out from the main screen and follows the restart: the splash intent must come next, with no
 * user id left in preferences. Launching that intent and skipping the onboarding pages must then
 * start the login activity. The MainViewModel is found in the running activity's ViewModelStore,
 * so logOut acts on the instance that screen holds. The Compose rule and the app come from
 * ScreenJobTestBase.
 */
package com.jalvovia.sale.pos.feature.login

import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.login.presentation.activities.LoginActivity
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.settle
import com.jalvovia.testing.signIn
import com.jalvovia.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LogOutJobTest : ScreenJobTestBase() {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Logging out of the main screen restarts the app at the splash, which (past the onboarding pages) leads to the sign-in screen. */
    @Test
    fun loggingOutRestartsAtTheSignInScreen() {
        signIn(app)
        val main = ActivityScenario.launch(MainActivity::class.java)
        var model: MainViewModel? = null
        compose.settle {
            // Each poll scans the activity's ViewModelStore for a MainViewModel, until one exists.
            main.onActivity { a -> model = a.viewModelStore.keys().map { a.viewModelStore[it] }.filterIsInstance<MainViewModel>().firstOrNull() }
            model != null
        }
        model!!.logOut()
        assertTrue(compose.settle { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name })
        // A missing user id reads as null. Mapping null to an empty string lets one assert cover
        // both an absent and an empty value.
        assertEquals("", SettingsCore.getUserIdOrNull(prefs) ?: "")

        // nextStartedActivity consumes the splash intent that was peeked above. The main activity
        // is closed only after the splash is running.
        ActivityScenario.launch<SplashActivity>(shadowOf(app).nextStartedActivity)
        main.close()
        // This terminal was signed in without the splash: its onboarding pages show first, and the user skips them.
        compose.tap("Omitir")
        compose.settle { shadowOf(app).peekNextStartedActivity() != null }
        // The intent is consumed here, so the check reads the activity the splash started after
        // the skip.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
