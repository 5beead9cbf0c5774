/*
 * Draws one expanded customer card preview from cpeData.customer at full width.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerExpandedPreviewItem {

    /**
     * Reached through lambda4 from CpeCustomerExpandedPreviewList, whose 88dp side padding narrows
     * the card.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The flag is false here; CpeCustomerCompactPreviewItem makes the same call
        // with true.
        CpeCustomerScreen(
            false,
            Modifier.Companion.fillMaxWidth(),
            cpeData.customer
        )
    }

}
