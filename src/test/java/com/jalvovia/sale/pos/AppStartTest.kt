package com.jalvovia.sale.pos

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import org.koin.core.context.stopKoin
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.grantPermissions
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
        grantPermissions(app)
        // The app's crash handler ends the process; here a crash fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun settle(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
    }

    private fun texts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { rootNode ->
        generateSequence(listOf(rootNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    }

    /** Clicks the last node showing [text], scrolled into view where it sits in a scrolling list. */
    private fun tap(text: String) {
        val node = compose.onAllNodesWithText(text).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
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
    fun startSignsInLinksTheDeviceDownloadsTheDatabaseAndShowsTheMainScreen() {
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        // A first start: the onboarding pages are shown until the user skips them.
        settle { texts().contains("Omitir") }
        assertTrue(show("onboarding", splash).contains("Omitir"))
        tap("Omitir")
        settle { texts().any { it.startsWith("Redirigiendo al inicio de sesión") } }
        val texts = show("splash", splash)
        assertTrue(texts.toString(), texts.any { it.startsWith("Redirigiendo al inicio de sesión") })
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login?.component?.className)

        val loginScreen = ActivityScenario.launch<LoginActivity>(login)
        splash.close()
        settle { texts().contains("Correo electrónico") }
        assertTrue(show("login", loginScreen).contains("Correo electrónico"))

        BackendStandIn.seedUser("ana@example.com", "secreto123", pin = "1234")
        networkUp(app)
        // A wrong password is refused; the right one signs in.
        val password = compose.onNode(hasSetTextAction() and hasText("Contraseña"))
        compose.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("ana@example.com")
        password.performTextInput("secreto999")
        tap("Iniciar sesión")
        val refused = "El correo o la contraseña son incorrectos"
        settle { texts().contains(refused) }
        assertTrue(show("login-refused", loginScreen).contains(refused))
        password.performTextClearance()
        password.performTextInput("secreto123")
        tap("Iniciar sesión")
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val linking = ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity)
        loginScreen.close()

        // Company, local and free device of the company the user administers.
        for (tap in listOf("Bodega Demo S.A.C.", "Local Principal", "Caja 1", "Aceptar", "Continuar")) {
            settle { texts().contains(tap) }
            show("linking", linking)
            tap(tap)
        }
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val sync = ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity)
        linking.close()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(BackendStandIn.store.calls.any { it.path.startsWith("sqlite-service/files/") && it.status == 200 })
        val main = ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity)
        sync.close()
        settle { texts().contains("Abrir caja") }
        val mainTexts = show("main", main)
        assertTrue(mainTexts.toString(), mainTexts.containsAll(listOf("Ana Pérez", "Caja registradora", "La caja está cerrada")))
    }
}
