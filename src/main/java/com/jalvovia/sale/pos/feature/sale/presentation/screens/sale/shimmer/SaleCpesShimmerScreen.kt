/*
 * Chooses the compact or expanded shimmer variant for the sale's Cpes screen from the caller's
 * compact flag.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer

import androidx.compose.runtime.Composable

@Composable
fun SaleCpesShimmerScreen(compact: Boolean) {
    if (compact)
        SaleCpesCompactShimmerScreen()
    else
        SaleCpesExpandedShimmerScreen()
}

@Composable
private fun SaleCpesCompactShimmerScreen() {

}

@Composable
private fun SaleCpesExpandedShimmerScreen() {

}
