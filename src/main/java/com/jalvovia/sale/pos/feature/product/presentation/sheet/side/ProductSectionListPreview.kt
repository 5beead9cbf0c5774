/*
 * Shows a LazyColumn holding a single row, the search-item preview; the WindowSizeEnum argument it
 * receives goes unused.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal val productSectionListPreview: @Composable (WindowSizeEnum) -> Unit = {
    LazyColumn {
        item(content = productSectionSearchItemPreview)
    }
}
