/*
 * Passes one SalesVM unchanged to SalesItemList inside the caller's column, and keeps no state or
 * layout logic of its own.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

@Composable
fun ColumnScope.SalesItemListContent(sale: SalesVM) {
    // List form of SalesItemGridContent: same sale argument, same ColumnScope requirement.
    SalesItemList(
        vm = sale,
    )
}
