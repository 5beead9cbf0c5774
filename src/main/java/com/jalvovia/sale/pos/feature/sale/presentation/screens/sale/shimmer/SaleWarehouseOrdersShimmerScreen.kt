/*
 * Switches the warehouse orders shimmer between its compact and expanded private composables
 * according to the compact argument the caller supplies.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer

import androidx.compose.runtime.Composable

@Composable
fun SaleWarehouseOrdersShimmerScreen(compact: Boolean) {
    if (compact)
        SaleWarehouseOrdersCompactShimmerScreen()
    else
        SaleWarehouseOrdersExpandedShimmerScreen()
}

@Composable
private fun SaleWarehouseOrdersCompactShimmerScreen() {

}

@Composable
private fun SaleWarehouseOrdersExpandedShimmerScreen() {

}
