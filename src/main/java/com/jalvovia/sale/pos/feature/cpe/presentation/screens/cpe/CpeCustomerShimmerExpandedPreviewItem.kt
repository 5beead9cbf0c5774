/*
 * Draws the customer card's loading shimmer at full width for the expanded preview.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerShimmerExpandedPreviewItem {
    /**
     * Reached through lambda10 from CpeCustomerShimmerExpandedPreviewList, whose 88dp side padding
     * sets its width.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Same shimmer call as CpeCustomerShimmerCompactPreviewItem, except that the flag is
        // false here.
        CpeCustomerShimmerScreen(
            false,
            Modifier.fillMaxWidth()
        )
    }
}
