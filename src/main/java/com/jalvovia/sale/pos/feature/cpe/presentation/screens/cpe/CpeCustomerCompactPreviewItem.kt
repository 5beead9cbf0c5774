/*
 * Draws one compact customer card preview from cpeData.customer at full width.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerCompactPreviewItem {

    /**
     * Reached through lambda1 from CpeCustomerCompactPreviewList, so its width is the list's width
     * minus 16dp of side padding.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Same call as CpeCustomerExpandedPreviewItem, except that the leading flag is
        // true here.
        CpeCustomerScreen(
            true,
            Modifier.Companion.fillMaxWidth(),
            cpeData.customer
        )
    }

}
