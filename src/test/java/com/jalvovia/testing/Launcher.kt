package com.jalvovia.testing

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A job test driven on the app's screens: the backend stand-in started and the splash's permissions granted
 * before each test, a compose rule over the screens, and Koin stopped and the stand-in emptied after it.
 */
abstract class ScreenJobTestBase {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }
}

/** [settleUntil] that also runs the frames of the screens under [compose], so their effects run. */
fun ComposeTestRule.settle(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
    // The deadline is measured in wall-clock time from the call, 30 s by default.
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        // Each step advances the compose clock by one frame, runs 16 ms of main-looper time, then
        // sleeps 5 ms so other threads can progress.
        mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
    }
    // done() is checked once more, so the result reflects the state at the deadline.
    return done()
}

/** The texts on the screens the compose rule sees. */
fun ComposeTestRule.texts(): List<String> = onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
    generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
}

/** Whether a node on the screens shows [text]. */
fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** Waits for [text] on screen, then taps the last node showing it (scrolled into view where it sits in a list). */
fun ComposeTestRule.tap(text: String) {
    // Fails listing every text on screen if the text never shows within settle's timeout.
    assertTrue("$text in ${texts()}", settle { shows(text) })
    val node = onAllNodesWithText(text).onLast()
    // performScrollTo throws when the node is not in a scrollable container; runCatching ignores
    // that.
    runCatching { node.performScrollTo() }
    node.performClick()
}

/** Taps the add button at the bottom right of a list screen. */
fun ComposeTestRule.tapAddButton() = onAllNodes(SemanticsMatcher("add") {
    // Matches a button whose left edge is beyond 200 and top beyond 300 in root pixels, then
    // clicks the first match.
    it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && it.boundsInRoot.left > 200f && it.boundsInRoot.top > 300f
}).onFirst().performClick()

/** Confirms the number typed on the open keypad sheet with the key beside the 0. */
fun ComposeTestRule.confirmKeypad() {
    // The last node showing 0 is taken as the keypad's 0 key.
    val zero = onAllNodesWithText("0").onLast().fetchSemanticsNode().boundsInRoot
    onAllNodes(SemanticsMatcher("keypad action") {
        // The action key sits on the same row as 0, to its right, and is clickable; the last such
        // node is clicked.
        it.boundsInRoot.top == zero.top && it.boundsInRoot.left > zero.right && SemanticsActions.OnClick in it.config
    }).onLast().performClick()
}

/**
 * Signs in ([signIn]), starts MainActivity on the register, and opens the drawer with the top bar's button (the user's initials).
 * Returns the MainActivity scenario (e.g. to recreate it when the screen is turned).
 */
fun ComposeTestRule.signInAndOpenDrawer(app: Application): ActivityScenario<MainActivity> {
    signIn(app)
    val main = ActivityScenario.launch(MainActivity::class.java)
    // The register is ready once Abrir caja shows.
    assertTrue(settle { shows("Abrir caja") })
    // The drawer button shows the signed-in user's initials, AP.
    onAllNodesWithText("AP").onFirst().performClick()
    return main
}

/**
 * A signed-in terminal started again as the host starts the app: the launcher SplashActivity runs its
 * chain (session, settings, this device's payment stack, workers) until it opens the main screen.
 * Returns the intent of the screen the splash opened (MainActivity).
 */
fun startThroughLauncher(app: Application, settle: (() -> Boolean) -> Boolean = { settleUntil(done = it) }): Intent {
    // Clears activities started earlier, so the next one peeked is the one the splash starts.
    shadowOf(app).clearNextStartedActivities() // those started before this start (e.g. the register opened by a test)
    val splash = ActivityScenario.launch(SplashActivity::class.java)
    // The wait's result is not checked here; if nothing started, the assertion that follows fails.
    settle { shadowOf(app).peekNextStartedActivity() != null }
    val next = shadowOf(app).nextStartedActivity
    // The splash must have opened MainActivity and nothing else.
    assertEquals(MainActivity::class.java.name, next?.component?.className)
    // The splash is closed. The returned intent is not launched here; the caller decides when to
    // start it.
    splash.close()
    return next
}

/** [startThroughLauncher] with the screens' frames run under this compose rule. */
fun ComposeTestRule.startThroughLauncher(app: Application): Intent = startThroughLauncher(app) { settle(done = it) }
