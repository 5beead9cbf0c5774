/*
 * Holds the order-management screen's view state in one MutableStateFlow and exposes it read-only
 * as state. Each method changes fields by copying the current value inside update. update retries
 * the copy if another writer changed the value first, so concurrent calls do not drop each other's
 * changes. No method here needs to be called before another.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.toStartOfWeek
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderManagementVS

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OrderManagementViewModel : CoreViewModel() {

    /**
     * Only this class writes the state; collectors of state cannot change it.
     */
    private val _state = MutableStateFlow(OrderManagementVS())
    val state : StateFlow<OrderManagementVS> = _state

    fun changeSideSheetType(
        sideSheetType: OrderManagementVS.SideSheetType,
    ) = _state.update {
        it.copy(
            sideSheetType = sideSheetType
        )
    }

    fun changeBottomSheetType(
        bottomSheetType: OrderManagementVS.BottomSheetType,
    )= _state.update {
        it.copy(
            bottomSheetType = bottomSheetType
        )
    }

    fun changeSnackbarType(
        snackbarType: OrderManagementVS.SnackbarType,
    ) = _state.update {
        it.copy(
            snackbarType = snackbarType
        )
    }

    fun changeDisplayDay(
        displayDay: Boolean,
    ) = _state.update {
        it.copy(
            displayDay = displayDay
        )
    }

    /**
     * Also sets displayDay to true. month and year come from Calendar in the default time zone,
     * and Calendar.MONTH is zero-based, so a date in March stores month 2.
     */
    fun changeDate(
        selectedDate: Date,
    ) = _state.update {
        // startOfWeek is the time of a calendar set to selectedDate and then adjusted by
        // toStartOfWeek.
        val startDay = Calendar.getInstance().apply {
            time = selectedDate
            toStartOfWeek()
        }.time
        val month = Calendar.getInstance().apply {
            time = selectedDate
        }.get(Calendar.MONTH)
        val year = Calendar.getInstance().apply {
            time = selectedDate
        }.get(Calendar.YEAR)

        it.copy(
            displayDay = true,
            selectedDate = selectedDate,
            month = month,
            year = year,
            startOfWeek = startDay
        )
    }

    /**
     * Changes only month; selectedDate, year and startOfWeek keep their earlier values.
     */
    fun changeMonth(
        month: Int,
    ) = _state.update {
        it.copy(
            month = month
        )
    }

    /**
     * Like changeMonth, this leaves every other date field as it was.
     */
    fun changeYear(
        year: Int
    ) = _state.update {
        it.copy(
            year = year
        )
    }
}
