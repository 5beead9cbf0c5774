package com.jalvovia.sale.pos

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.settle
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.jalvovia.sale.pos.feature.login.presentation.activities.LoginActivity
import org.junit.Before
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
class AppStartTest : ScreenJobTestBase() {
    // The app's crash handler ends the process; here a crash fails the test instead.
    @Before
    fun printCrashes() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }

    /** Prints the texts on screen and writes target/start/<name>.png. */
    private fun show(name: String, scenario: ActivityScenario<*>): List<String> {
        // Read once and used both for the printout and as the return value.
        val texts = compose.texts()
        println("[$name] " + texts.joinToString(" | "))
        // mkdirs leaves an existing folder alone, so repeated runs overwrite PNGs that have the
        // same names.
        File("target/start").mkdirs()
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // Bitmap.createBitmap rejects a zero width or height, which a view that is not laid
            // out yet has, so each side is raised to at least one pixel.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value 100 does not change the output.
            File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return texts
    }

    @Test
    fun startSignsInLinksTheDeviceDownloadsTheDatabaseAndShowsTheMainScreen() {
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        // A first start: the onboarding pages are shown until the user skips them.
        compose.settle { compose.texts().contains("Omitir") }
        assertTrue(show("onboarding", splash).contains("Omitir"))
        compose.tap("Omitir")
        compose.settle { compose.texts().any { it.startsWith("Redirigiendo al inicio de sesión") } }
        val texts = show("splash", splash)
        assertTrue(texts.toString(), texts.any { it.startsWith("Redirigiendo al inicio de sesión") })
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity below takes it
        // out, so later waits see only newer intents.
        compose.settle { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login?.component?.className)

        // The login screen is launched from the splash's own intent, keeping whatever it carried,
        // and the splash is closed only afterwards.
        val loginScreen = ActivityScenario.launch<LoginActivity>(login)
        splash.close()
        compose.settle { compose.texts().contains("Correo electrónico") }
        assertTrue(show("login", loginScreen).contains("Correo electrónico"))

        BackendStandIn.seedUser("ana@example.com", "secreto123", pin = "1234")
        networkUp(app)
        // A wrong password is refused; the right one signs in.
        val password = compose.onNode(hasSetTextAction() and hasText("Contraseña"))
        compose.onNode(hasSetTextAction() and hasText("Correo electrónico")).performTextInput("ana@example.com")
        password.performTextInput("secreto999")
        compose.tap("Iniciar sesión")
        val refused = "El correo o la contraseña son incorrectos"
        compose.settle { compose.texts().contains(refused) }
        assertTrue(show("login-refused", loginScreen).contains(refused))
        // Cleared first; otherwise the right password would be typed after the wrong one.
        password.performTextClearance()
        password.performTextInput("secreto123")
        compose.tap("Iniciar sesión")
        compose.settle { shadowOf(app).peekNextStartedActivity() != null }
        // The linking screen's class is not checked: whatever activity the sign-in started is
        // launched.
        val linking = ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity)
        loginScreen.close()

        // Company, local and free device of the company the user administers.
        for (tap in listOf("Bodega Demo S.A.C.", "Local Principal", "Caja 1", "Aceptar", "Continuar")) {
            compose.settle { compose.texts().contains(tap) }
            show("linking", linking)
            compose.tap(tap)
        }
        // Two intents follow the linking: first the sync screen, then the main screen once the
        // download ends.
        compose.settle { shadowOf(app).peekNextStartedActivity() != null }
        val sync = ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity)
        linking.close()
        compose.settle { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(BackendStandIn.store.calls.any { it.path.startsWith("sqlite-service/files/") && it.status == 200 })
        val main = ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity)
        sync.close()
        compose.settle { compose.texts().contains("Abrir caja") }
        val mainTexts = show("main", main)
        // The main screen must show the user's full name and a closed register.
        assertTrue(mainTexts.toString(), mainTexts.containsAll(listOf("Ana Pérez", "Caja registradora", "La caja está cerrada")))
    }
}
