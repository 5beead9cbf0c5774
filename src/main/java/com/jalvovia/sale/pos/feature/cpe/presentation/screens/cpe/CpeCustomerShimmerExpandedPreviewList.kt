/*
 * Places the expanded shimmer preview as the only item of a full-size LazyColumn.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CpeCustomerShimmerExpandedPreviewList {
    /**
     * On a 1000dp-wide screen the shimmer item is 824dp wide, matching the expanded card, so keep
     * the padding of both lists equal.
     */
    @Composable
    operator fun invoke() {
        // One full-size list item from lambda10 with wider insets, 88dp on the sides and 32dp top
        // and bottom, than CpeCustomerCompactPreviewList and CpeCustomerShimmerCompactPreviewList
        // use.
        LazyColumn(
            modifier = Modifier.Companion.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 88.dp, vertical = 32.dp),
            content = {
                item(content = ComposableSingletonsCpeCustomerScreenKt.lambda10)
            }
        )
    }
}
