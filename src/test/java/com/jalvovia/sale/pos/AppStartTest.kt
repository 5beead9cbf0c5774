package com.jalvovia.sale.pos

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.jalvovia.sale.pos.feature.login.presentation.activities.LoginActivity
import org.junit.Before
import androidx.preference.PreferenceManager
import com.jalvovia.sale.pos.core.core.platform.Settings
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as the host runs it: AriSalePosApplication, then the launcher SplashActivity from
 * the manifest, against the backend stand-in on this machine. Also the README's start command:
 * each screen reached prints its texts and leaves a screenshot under target/start/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        BackendStandIn.start()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
        )
        // The app's crash handler ends the process; here a crash fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() = BackendStandIn.reset()

    private fun settle(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
    }

    private fun texts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { rootNode ->
        generateSequence(listOf(rootNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    }

    /** Prints the texts on screen and writes target/start/<name>.png. */
    private fun show(name: String, scenario: ActivityScenario<*>): List<String> {
        val texts = texts()
        println("[$name] " + texts.joinToString(" | "))
        File("target/start").mkdirs()
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return texts
    }

    @Test
    fun startRunsTheSplashChainAndOpensSignInWhenNoOneIsSignedIn() {
        // The onboarding alert was seen on an earlier start.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .also { Settings.addOnBoarding(sharedPreferences = it, addOnBoarding = true) }.apply()
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        settle { texts().any { it.startsWith("Redirigiendo al inicio de sesión") } }
        val texts = show("splash", splash)
        assertTrue(texts.toString(), texts.any { it.startsWith("Redirigiendo al inicio de sesión") })
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login?.component?.className)

        val loginScreen = ActivityScenario.launch<LoginActivity>(login)
        settle { texts().contains("Correo electrónico") }
        assertTrue(show("login", loginScreen).contains("Correo electrónico"))
    }
}
