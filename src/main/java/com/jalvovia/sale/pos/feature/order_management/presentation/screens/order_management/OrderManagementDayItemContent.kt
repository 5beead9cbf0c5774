/*
 * Returns per-index content for a lazy list. It renders the item at index as an always-enabled
 * OrderManagementItem that passes that order to onOrderRequest when clicked.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.order_management.presentation.model.OrderManagementVM

internal fun OrderManagementDayItemContent(
    items: List<Any?>,
    onOrderRequest: (order: OrderManagementVM) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val order = items[index] as OrderManagementVM
    OrderManagementItem(
        orderManagement = order,
        onClick = { onOrderRequest(order) },
        enabled = true,
    )
}
