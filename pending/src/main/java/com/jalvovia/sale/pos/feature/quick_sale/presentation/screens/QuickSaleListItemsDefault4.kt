/*
 * Adds a keyed lazy-list row for every product and renders it with QuickSaleItemScreen, passing
 * arguments by position.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

private fun LazyListScope.quickSaleListItems(
    items: List<QuickSaleXProductVM>,
    onRemoveItemClick: (QuickSaleXProductVM) -> Unit
) {
    // Keys keep each row's state with its product when the list changes.
    items(items = items, key = { item -> item.key }) { item ->
        QuickSaleItemScreen(item, onRemoveItemClick)
    }
}
