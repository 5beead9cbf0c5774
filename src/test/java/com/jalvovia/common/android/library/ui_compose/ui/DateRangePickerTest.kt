/*
 * Checks that the "Hoy" preset of DateRangePicker reports the start of the local day rather than
 * the UTC day. It moves the default time zone to one whose calendar date differs from UTC's at the
 * moment the test runs. The picker's onChangeDateRange callback copies the start date into a local
 * variable when "Aplicar" is clicked. That value is compared with midnight computed by Calendar in
 * the same shifted zone. The original zone is restored in finally, so a failed assertion does not
 * leave the shifted zone for later tests in the JVM.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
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
    fun todayPresetIsTheLocalDayOnEitherSideOfUtc() {
        // A zone whose date is not the UTC date: east of UTC late in the UTC day, west of it early.
        val east = (System.currentTimeMillis() % (24 * 60 * 60 * 1000L)) >= 12 * 60 * 60 * 1000L
        // Worked example: at 15:00 UTC the remainder is 15 h, which is at least 12 h, so GMT+13 is
        // chosen and the local time is 04:00 the next day. At 03:00 UTC, GMT-12 gives 15:00 on the
        // previous day.
        val zone = TimeZone.getTimeZone(if (east) "GMT+13:00" else "GMT-12:00")
        // The current default is saved before it is replaced so that finally can put it back.
        val before = TimeZone.getDefault()
        TimeZone.setDefault(zone)
        try {
            // start stays null unless the callback runs, so the final assertEquals also fails if
            // Aplicar never reports a range.
            var start: Date? = null
            compose.setContent {
                AriTheme {
                    DateRangePicker(startDate = Date(), endDate = Date(), exactMatch = false, onDismissClick = {}, onChangeDateRange = { s, _, _ -> start = s })
                }
            }
            compose.onNodeWithText("Hoy").performClick()
            // This confirms the click marked the preset as chosen before Aplicar is pressed.
            compose.onNodeWithText("Hoy").assertIsSelected()
            compose.onNodeWithText("Aplicar").performClick()
            // Calendar.getInstance uses the shifted default zone, so this is local midnight. At
            // 15:00 UTC in GMT+13 that is 00:00 of the next local day, which is 11:00 UTC of the
            // current UTC day.
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.time
            // This passes only if the picker truncated its date to the day in that same default
            // zone.
            assertEquals(today, start)
        } finally {
            TimeZone.setDefault(before)
        }
    }
}
