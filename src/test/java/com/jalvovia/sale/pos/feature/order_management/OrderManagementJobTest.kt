/*
 * Drives the order-management view model directly after sign-in. Picking a date switches the board
 * to day view and derives the month, the year and the Monday that starts that week. Switching back
 * to month view and changing month and year must leave the chosen date alone.
 */
package com.jalvovia.sale.pos.feature.order_management

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.OrderManagementViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.signIn
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The order-management board, by day (its week) and by month. */
@RunWith(AndroidJUnit4::class)
class OrderManagementJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun pickingADayShowsItsWeekAndTheMonthViewKeepsTheChosenMonth() {
        signIn(app)
        val board = GlobalContext.get().get<OrderManagementViewModel>()
        // The board is put in month view first, so the displayDay asserted next is set by
        // changeDate itself.
        board.changeDisplayDay(false)
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 12, 15, 30) }.time // a Thursday
        board.changeDate(day)
        val s = board.state.value
        assertTrue(s.displayDay)
        assertEquals(Calendar.MARCH to 2026, s.month to s.year)
        val monday = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 9, 15, 30) }.time
        // From the Thursday the week goes back three days and keeps the time of day; clear()
        // zeroed seconds and milliseconds on both sides, so the Date values compare equal.
        assertEquals("the week of the day starts on its Monday", monday, s.startOfWeek)

        board.changeDisplayDay(false)
        board.changeMonth(Calendar.DECEMBER)
        board.changeYear(2025)
        assertFalse(board.state.value.displayDay)
        assertEquals(Triple(Calendar.DECEMBER, 2025, day), Triple(board.state.value.month, board.state.value.year, board.state.value.selectedDate))
    }
}
