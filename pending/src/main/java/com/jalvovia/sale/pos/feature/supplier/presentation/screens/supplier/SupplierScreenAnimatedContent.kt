/*
 * Shows a loader while a supplier with a blank id is still loading, and the supplier content
 * otherwise, animating the switch between the two.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

private class SupplierScreenAnimatedContent(private val uiState: State<SupplierVS>) {
    @Composable
    operator fun invoke() {
        // The key is true only when both hold: a blank id with loading set shows the loader, but a
        // supplier with an id that reloads keeps its content on screen.
        AnimatedContent(
            (uiState.value.supplier.id.isBlank() && uiState.value.loading),
            label = "animated_content_supplier",
        ) { isCreate ->
            if (isCreate) {
                SupplierLoader()
            } else {
                SupplierScreenContent()
            }
        }
    }

}
