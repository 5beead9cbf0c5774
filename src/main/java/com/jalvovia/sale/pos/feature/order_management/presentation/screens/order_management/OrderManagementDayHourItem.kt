/*
 * Builds the lazy-list item for the first half of hour index on the selected date, from the full
 * hour to minute thirty. It keeps only orders whose issue time passes isLte against the slot start
 * and isGt against the start plus thirty minutes. The slot is highlighted when now passes the same
 * two checks. The label uses padStart, whose default pad character is a space, so any padding is
 * spaces, not zeros.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.addHours
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.sale.pos.feature.order_management.presentation.model.OrderManagementVM
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderManagementVS
import java.util.Calendar
import java.util.Date

// Slot covering the first half of the hour at [index] on the selected date.
internal fun OrderManagementDayHourItem(
    uiState: OrderManagementVS,
    now: Date,
    index: Int,
    onOrderRequest: (order: OrderManagementVM) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val orders = uiState.orderManagements.filter { order ->
        val calendar = Calendar.getInstance()
        calendar.apply {
            time = uiState.selectedDate
            toStartOfDay()
            addHours(index)
        }
        // && short-circuits, so the end bound is computed only when the start check passes. The
        // start millis are read before apply reassigns the shared calendar to the end bound.
        calendar.timeInMillis.isLte(order.issueDate.time) && calendar.apply {
            time = uiState.selectedDate
            toStartOfDay()
            addHours(index)
            add(Calendar.MINUTE, Int.thirty)
        }.timeInMillis.isGt(order.issueDate.time)
    }
    val isCurrent = Calendar.getInstance().apply {
        time = uiState.selectedDate
        toStartOfDay()
        addHours(index)
    }.timeInMillis.isLte(
        now.time
    ) && Calendar.getInstance().apply {
        time = uiState.selectedDate
        toStartOfDay()
        addHours(index)
        add(Calendar.MINUTE, Int.thirty)
    }.timeInMillis.isGt(now.time)
    OrderManagementDay(
        hour = "${index.toString().padStart(Int.two)}:00",
        highlighted = isCurrent,
        orderManagements = orders,
        onOrderRequest = onOrderRequest
    )
}
