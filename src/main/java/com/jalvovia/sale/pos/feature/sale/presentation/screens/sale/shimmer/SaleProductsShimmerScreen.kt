/*
 * Selects the products shimmer layout from the compact flag, and only the public entry point is
 * visible outside this file.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer

import androidx.compose.runtime.Composable

@Composable
fun SaleProductsShimmerScreen(compact: Boolean) {
    if (compact)
        SaleProductsCompactShimmerScreen()
    else
        SaleProductsExpandedShimmerScreen()
}

@Composable
private fun SaleProductsCompactShimmerScreen() {

}

@Composable
private fun SaleProductsExpandedShimmerScreen() {

}
