/*
 * Routes the payments shimmer to its compact or expanded private variant, so callers pick the
 * layout with one boolean flag.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer

import androidx.compose.runtime.Composable

@Composable
fun SalePaymentsShimmerScreen(compact: Boolean) {
    if (compact)
        SalePaymentsCompactShimmerScreen()
    else
        SalePaymentsExpandedShimmerScreen()
}

@Composable
private fun SalePaymentsCompactShimmerScreen() {

}

@Composable
private fun SalePaymentsExpandedShimmerScreen() {

}
