/*
 * Holds the immutable UI state of the order management screen: the loading flag, which bottom
 * sheet, side sheet or snackbar is open, a displayDay flag, and the calendar position given by
 * month, year, start of week and selected day. Each date default is read from a fresh Calendar
 * when an instance is built, so two states built at different times can differ. The day's orders
 * are not stored but filtered from orderManagements on every read, using the selectedDate of that
 * copy. Nested sealed types list the sheet and snackbar variants the screen can switch between.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.toEndOfDay
import com.jalvovia.common.android.library.extensions_base.toEndOfWeek
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStartOfWeek
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.order_management.presentation.model.OrderManagementVM
import java.util.Calendar
import java.util.Date

data class OrderManagementVS(
    val loading: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val displayDay: Boolean = true,
    val month: Int = Calendar.getInstance().apply {
        /**
         * Clearing the time does not change the month or year, so these hold the current month and
         * year; Calendar.MONTH is zero-based, so January is 0.
         */
        toStartOfDay()
    }[Calendar.MONTH],
    val year: Int = Calendar.getInstance().apply {
        toStartOfDay()
    }[Calendar.YEAR],
    val startOfWeek: Date = Calendar.getInstance().apply {
        // Both steps run on one Calendar, first clearing the time and then moving the date to the
        // start of the week.
        toStartOfDay()
        toStartOfWeek()
    }.time,
    val selectedDate: Date = Calendar.getInstance().apply {
        // Defaults to today with its time cleared, which is the day singleDayOrders filters on
        // until a copy sets another date.
        toStartOfDay()
    }.time,
    // Placeholder sample orders shown until real data is loaded
    val orderManagements: List<OrderManagementVM> = listOf(
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().apply {
                // This sample is dated at the start of the week and the next one at the end of the
                // week, so with the default selectedDate they pass the day filter only when today
                // is one of those days.
                toStartOfWeek()
            }.time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().apply {
                toEndOfWeek()
            }.time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(type = EntityTypeEnum.Person, firstName = "Carlos Andrés", lastName = "Pérez Gómez")
        )
    )
) {
    // The orders issued on the selected day, which the day view spreads over its hour rows.
    val singleDayOrders: List<OrderManagementVM>
        get() {
            // Both bounds are rebuilt from selectedDate on each read, so a copy with a new
            // selectedDate filters by its own day.
            val start = Calendar.getInstance().apply { time = selectedDate; toStartOfDay() }.time
            val end = Calendar.getInstance().apply { time = selectedDate; toEndOfDay() }.time
            // Both ends are inclusive, because before and after are false for an equal instant, so
            // an order issued exactly at the start instant is kept. With the default selectedDate
            // of today, the seven samples stamped with the current time pass the filter.
            return orderManagements.filter { !it.issueDate.before(start) && !it.issueDate.after(end) }
        }

    // None is the default state, meaning no bottom sheet is shown; each variant is a data object,
    // so states compare equal by variant.
    sealed interface BottomSheetType {
        data object Menu : BottomSheetType
        data object None : BottomSheetType
        data object OrderStatus : BottomSheetType
        data object Year : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    // A snackbar variant may carry a status color, which defaults to null; None sets no color.
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
