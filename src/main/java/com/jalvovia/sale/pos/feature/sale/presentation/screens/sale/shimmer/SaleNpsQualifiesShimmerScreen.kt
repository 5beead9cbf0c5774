/*
 * Emits one of two private shimmer composables for the SaleNpsQualifies screen: the compact one
 * when compact is true, otherwise the expanded one.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.shimmer

import androidx.compose.runtime.Composable

@Composable
fun SaleNpsQualifiesShimmerScreen(compact: Boolean) {
    if (compact)
        SaleNpsQualifiesCompactShimmerScreen()
    else
        SaleNpsQualifiesExpandedShimmerScreen()
}

@Composable
private fun SaleNpsQualifiesCompactShimmerScreen() {

}

@Composable
private fun SaleNpsQualifiesExpandedShimmerScreen() {

}
