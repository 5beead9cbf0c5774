/*
 * Renders the year picker sheet by itself under Robolectric and checks that the oldest year it
 * offers can be scrolled to, is enabled and is reported through onChangeYear when clicked. Two
 * ordered rules cooperate: the first registers ComponentActivity with the shadow package manager,
 * and the compose rule that follows then launches that activity to host the content.
 */
package com.jalvovia.sale.pos.feature.order_management

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.sale.pos.feature.order_management.presentation.sheet.bottom.OrderManagementYearBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

// The sheet alone, without the app's Application and its Koin graph.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderManagementYearBottomSheetTest {
    // The compose rule hosts its content in a plain ComponentActivity, which the app's manifest lacks.
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // addActivityIfNotPresent leaves an existing registration as it is, so this is
            // harmless when the activity is already known.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Order 1 runs after the registration rule; with the order reversed, the host activity would
     * be launched before it is registered.
     */
    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** The oldest year offered (the board's current year minus five) can be picked like the others. */
    @Test
    fun theOldestYearCanBePicked() {
        val current = Calendar.getInstance().get(Calendar.YEAR)
        // Stays 0 unless the callback fires, so an ignored click fails the assertion instead of
        // passing.
        var picked = 0
        compose.setContent {
            AriTheme { OrderManagementYearBottomSheet(onDismissRequest = {}, onChangeYear = { picked = it }, year = current, companyYear = current - 5) }
        }
        // The scroll comes first because the oldest entry may lie outside the visible part of the
        // list.
        compose.onNodeWithText("${current - 5}").performScrollTo().assertIsEnabled().performClick()
        // Lets the click and its callback finish before picked is read.
        compose.waitForIdle()
        assertEquals(current - 5, picked)
    }
}
