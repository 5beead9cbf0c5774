package com.jalvovia.sale.pos.feature.main

import android.app.Application
import android.app.Presentation
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.StandByPresentation
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation.ShoppingCartNewPresentation
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import java.time.Duration

/** J84 (presentations): with a customer-facing display attached, the main screen shows its presentations there. */
@RunWith(AndroidJUnit4::class)
class CustomerDisplayPresentationJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun settle(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
        return done()
    }

    /** The texts drawn by the Compose content under [view] (a presentation's window is not a root the compose rule sees). */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.ifEmpty { null }
        }.flatten().flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }.toList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun j84_theMainScreenShowsTheStandByAndCartPresentationsOnTheCustomerDisplay() {
        // A customer-facing screen: an external display that takes presentations.
        val displayId = ShadowDisplayManager.addDisplay("w480dp-h800dp", Display.TYPE_EXTERNAL)
        shadowOf(app.getSystemService(DisplayManager::class.java)!!.getDisplay(displayId)).setFlags(Display.FLAG_PRESENTATION)
        // The company's slogan, as the back office sets it; the sign-in downloads it with the settings.
        BackendStandIn.defaultCompany().slogan = "Bienvenido a Bodega Demo"
        signIn(app)

        ActivityScenario.launch(MainActivity::class.java)
        // CoreActivity's stand-by screen and the registry sale's cart (empty, so stand-by too).
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<Presentation>().filter { it.isShowing } }
        assertTrue(shown().toString(), settle { shown().size == 2 })
        assertEquals(setOf(StandByPresentation::class, ShoppingCartNewPresentation::class), shown().map { it::class }.toSet())
        assertTrue(shown().all { it.display.displayId == displayId })
        // Each presentation's own window draws the stand-by screen with the company's slogan.
        assertTrue(settle { shown().all { "Bienvenido a Bodega Demo" in texts(it.window!!.decorView) } })
    }
}
