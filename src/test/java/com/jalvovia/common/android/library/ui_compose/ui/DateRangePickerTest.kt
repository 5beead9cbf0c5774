package com.jalvovia.common.android.library.ui_compose.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.styles_compose.AriTheme
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Date
import java.util.TimeZone

// The library alone, without the app's Application and its Koin graph.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DateRangePickerTest {
    // The compose rule hosts its content in a plain ComponentActivity, which the app's manifest lacks.
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun todayPresetStaysTodayEastOfUtc() {
        // A zone east of UTC whose date is still today's UTC date: half of what is left of the UTC day ahead.
        val minutes = ((24 * 60 * 60 * 1000L - System.currentTimeMillis() % (24 * 60 * 60 * 1000L)) / 2 / 60_000).toInt()
        val east = TimeZone.getTimeZone("GMT+%02d:%02d".format(minutes / 60, minutes % 60))
        val before = TimeZone.getDefault()
        TimeZone.setDefault(east)
        try {
            compose.setContent {
                AriTheme {
                    DateRangePicker(startDate = Date(), endDate = Date(), exactMatch = false, onDismissClick = {}, onChangeDateRange = { _, _, _ -> })
                }
            }
            compose.onNodeWithText("Hoy").performClick()
            compose.onNodeWithText("Hoy").assertIsSelected()
        } finally {
            TimeZone.setDefault(before)
        }
    }
}
