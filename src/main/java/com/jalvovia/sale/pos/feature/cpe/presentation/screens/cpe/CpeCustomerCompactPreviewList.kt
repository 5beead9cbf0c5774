/*
 * Lays out the compact customer card preview as the only item of a full-size LazyColumn.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CpeCustomerCompactPreviewList {

    /**
     * The padding sits inside the scroll area, so on a 400dp-wide screen the item is 384dp wide.
     */
    @Composable
    operator fun invoke() {
        // LazyColumn with a single item, lambda1. contentPadding insets it 8dp horizontally and
        // 16dp vertically inside the scrollable area.
        LazyColumn(
            modifier = Modifier.Companion.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            content = {
                item(content = ComposableSingletonsCpeCustomerScreenKt.lambda1)
            }
        )
    }

}
