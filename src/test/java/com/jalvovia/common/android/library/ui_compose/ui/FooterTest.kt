/*
 * Renders the library's Footer inside AriTheme on Robolectric with native graphics. It checks
 * that, with only its two callbacks given, the Footer shows Spanish Cancel and Accept labels, and
 * that clicking Accept calls onAccept once. The rules run by their order: the first registers the
 * host activity with Robolectric's package manager before the second, the compose rule, launches
 * it.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.styles_compose.AriTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The library alone, without the app's Application and its Koin graph.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FooterTest {
    // The compose rule hosts its content in a plain ComponentActivity, which the app's manifest lacks.
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // addActivityIfNotPresent leaves an activity that is already declared untouched.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun footerShowsItsDefaultActionsAndAnswersAccept() {
        // Counts calls, so the test can tell one click from none or two.
        var accepted = 0
        compose.setContent {
            AriTheme { Footer(onCancel = {}, onAccept = { accepted++ }) }
        }
        compose.onNodeWithText("Cancelar").assertIsDisplayed()
        compose.onNodeWithText("Aceptar").assertIsDisplayed().performClick()
        assertEquals(1, accepted)
    }
}
