/*
 * Builds the lazy-list item for the second half of hour index on the selected date, from minute
 * thirty up to the next full hour. It keeps only orders whose issue time passes isLte against the
 * slot start and isGt against the slot end. The slot is highlighted when now passes the same two
 * checks. Both results go to OrderManagementDay with a label ending in ":30". The filter and the
 * Calendar arithmetic run again on every composition of the item, because nothing is remembered.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.addHours
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.sale.pos.feature.order_management.presentation.model.OrderManagementVM
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderManagementVS
import java.util.Calendar
import java.util.Date

// Slot covering the second half of the hour at [index] on the selected date.
internal fun OrderManagementDayHalfHourItem(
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
            add(Calendar.MINUTE, Int.thirty)
        }

        // The start millis are read before the apply below overwrites the same calendar with the
        // end bound. Boolean.and does not short-circuit, so the end bound is always computed, even
        // when the start check fails.
        calendar.timeInMillis.isLte(order.issueDate.time).and(
            calendar.apply {
                time = uiState.selectedDate
                toStartOfDay()
                addHours(index + Int.one)
            }.timeInMillis.isGt(order.issueDate.time)
        )
    }
    val isCurrent = Calendar.getInstance().apply {
        // Same bounds as the filter above: minute thirty of hour index as the start, and the next
        // full hour as the end.
        time = uiState.selectedDate
        toStartOfDay()
        addHours(index)
        add(Calendar.MINUTE, Int.thirty)
    }.timeInMillis.isLte(now.time).and(
        Calendar.getInstance().apply {
            time = uiState.selectedDate
            toStartOfDay()
            addHours(index + Int.one)
        }.timeInMillis.isGt(
            now.time
        )
    )
    OrderManagementDay(
        hour = "${index.toString().padStart(Int.two)}:30",
        highlighted = isCurrent,
        orderManagements = orders,
        onOrderRequest = onOrderRequest
    )
}
