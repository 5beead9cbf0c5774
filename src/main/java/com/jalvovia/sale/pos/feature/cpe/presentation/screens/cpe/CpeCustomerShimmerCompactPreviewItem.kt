/*
 * Draws the customer card's loading shimmer at full width for the compact preview; no customer
 * data is passed.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerShimmerCompactPreviewItem {

    /**
     * Reached through lambda7 from CpeCustomerShimmerCompactPreviewList.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Draws CpeCustomerShimmerScreen with true; CpeCustomerShimmerExpandedPreviewItem makes
        // the same call with false.
        CpeCustomerShimmerScreen(
            true,
            Modifier.Companion.fillMaxWidth()
        )
    }

}
