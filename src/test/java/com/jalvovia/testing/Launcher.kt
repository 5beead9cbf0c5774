package com.jalvovia.testing

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** [settleUntil] that also runs the frames of the screens under [compose], so their effects run. */
fun ComposeTestRule.settle(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
    }
    return done()
}

/**
 * A signed-in terminal started again as the host starts the app: the launcher SplashActivity runs its
 * chain (session, settings, this device's payment stack, workers) until it opens the main screen.
 * Returns the intent of the screen the splash opened (MainActivity).
 */
fun startThroughLauncher(app: Application, settle: (() -> Boolean) -> Boolean = { settleUntil(done = it) }): Intent {
    shadowOf(app).clearNextStartedActivities() // those started before this start (e.g. the register opened by a test)
    val splash = ActivityScenario.launch(SplashActivity::class.java)
    settle { shadowOf(app).peekNextStartedActivity() != null }
    val next = shadowOf(app).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next?.component?.className)
    splash.close()
    return next
}

/** [startThroughLauncher] with the screens' frames run under this compose rule. */
fun ComposeTestRule.startThroughLauncher(app: Application): Intent = startThroughLauncher(app) { settle(done = it) }
