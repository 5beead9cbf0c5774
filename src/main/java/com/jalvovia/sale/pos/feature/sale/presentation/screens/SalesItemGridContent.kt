/*
 * Passes one SalesVM unchanged to SalesItemGrid inside the caller's column, adding no layout or
 * state of its own.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

@Composable
fun ColumnScope.SalesItemGridContent(sale: SalesVM) {
    // Shows one sale's items as a grid; caller must provide ColumnScope.
    SalesItemGrid(
        vm = sale,
    )
}
