/*
 * Checks in a Robolectric run with native graphics that an ElevatedAssistChip given
 * hasTrailingIcon = true lays out at least one assist-chip icon size wider than the same chip
 * without it. A rule ordered before the compose rule registers ComponentActivity with the shadow
 * package manager, and the compose rule then uses that activity to host the content. Both chips
 * sit in one Column with the same label, so the trailing icon flag is the only difference between
 * them.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.assist

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.width
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.styles_compose.AriTheme
import org.junit.Assert.assertTrue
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
class ElevatedAssistChipTest {
    // The compose rule hosts its content in a plain ComponentActivity, which the app's manifest lacks.
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // addActivityIfNotPresent changes nothing when the entry is already registered, so
            // running this before every test is harmless.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Order 1 runs this rule after the registration above; with a lower order it would launch its
     * host activity before the entry exists.
     */
    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun trailingIconTakesAnIconsWidth() {
        compose.setContent {
            AriTheme {
                Column {
                    ElevatedAssistChip(onClick = {}, label = "Teclado", modifier = Modifier.testTag("plain"))
                    ElevatedAssistChip(onClick = {}, label = "Teclado", modifier = Modifier.testTag("arrow"), hasTrailingIcon = true)
                }
            }
        }
        // The unclipped bounds give the laid-out width in Dp even if the Column clips a chip.
        val plain = compose.onNodeWithTag("plain").getUnclippedBoundsInRoot().width
        val arrow = compose.onNodeWithTag("arrow").getUnclippedBoundsInRoot().width
        // The message prints both widths on failure. For example, widths of 80 dp and 96 dp differ
        // by 16 dp, so the check holds only if IconSize is at most 16 dp.
        assertTrue("$arrow vs $plain", arrow - plain >= AssistChipDefaults.IconSize)
    }
}
