/*
 * Places the expanded customer card preview as the only item of a full-size LazyColumn.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CpeCustomerExpandedPreviewList {

    /**
     * On a 1000dp-wide screen the item is 824dp wide after 88dp on each side, where the compact
     * list's 8dp would leave 984dp.
     */
    @Composable
    operator fun invoke() {
        // Single full-size item from lambda4, inset 88dp horizontally and 32dp vertically. This is
        // the same padding that CpeCustomerShimmerExpandedPreviewList uses.
        LazyColumn(
            modifier = Modifier.Companion.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 88.dp, vertical = 32.dp),
            content = {
                item(content = ComposableSingletonsCpeCustomerScreenKt.lambda4)
            }
        )
    }
}
