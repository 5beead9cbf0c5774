/*
 * Shows the compact shimmer preview as the only item of a full-size LazyColumn.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CpeCustomerShimmerCompactPreviewList {

    /**
     * On a 400dp-wide screen the shimmer item is 384dp wide, the same width the compact card gets.
     */
    @Composable
    operator fun invoke() {
        // One full-size list item from lambda7, inset 8dp on each side and 16dp top and bottom,
        // matching CpeCustomerCompactPreviewList.
        LazyColumn(
            modifier = Modifier.Companion.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            content = {
                item(content = ComposableSingletonsCpeCustomerScreenKt.lambda7)
            }
        )
    }

}
