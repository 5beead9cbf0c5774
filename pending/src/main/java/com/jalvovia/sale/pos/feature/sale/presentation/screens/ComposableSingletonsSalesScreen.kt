/*
 * Holds fixed composable lambdas for the sales screen, each stored as a val that forwards to one
 * screen composable with no captured state. The object creates each lambda once, so every read
 * returns the same instance. Two take a SalesVM with a ColumnScope receiver and pass it on to item
 * content.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

@Suppress(
  "ktlint:standard:function-naming",
  "ktlint:standard:property-naming",
  "ktlint:standard:max-line-length",
  "ktlint:standard:backing-property-naming",
)
/** Shared, capture-free composable lambdas of the sales screen. */
internal object `ComposableSingletons$SalesScreenKt` {
    // ===== Field =====
    internal val lambda_1: @Composable () -> Unit = {
        SalesScreenTitle()
    }

    internal val lambda_2: @Composable () -> Unit = {
        SalesEmptyPanel()
    }

    internal val lambda_3: @Composable () -> Unit = {
        SalesEmptySearchPanel()
    }

    internal val lambda_4: @Composable () -> Unit = {
        SalesEmptySearchResultPanel()
    }

    /**
     * Only callable within a ColumnScope, though the body ignores that receiver and just forwards
     * sale to the grid content.
     */
    internal val lambda_5: @Composable ColumnScope.(SalesVM) -> Unit = { sale ->
        SalesItemGridContent(sale)
    }

    /**
     * Same shape as lambda_5, but forwards sale to the list content.
     */
    internal val lambda_6: @Composable ColumnScope.(SalesVM) -> Unit = { sale ->
        SalesItemListContent(sale)
    }

    /**
     * This lambda and the next three only forward to preview content.
     */
    internal val lambda_7: @Composable () -> Unit = {
        SalesScreenCompactPreviewContent()
    }

    internal val lambda_8: @Composable () -> Unit = {
        SalesScreenExpandedPreviewContent()
    }

    internal val lambda_9: @Composable () -> Unit = {
        SalesScreenCompactEmptyPreviewContent()
    }

    /**
     * lambda_10 wraps SalesScreenExpandedEmptyPreviewContent, outside the one-step offset of the others.
     */
    internal val lambda_10: @Composable () -> Unit = {
        SalesScreenExpandedEmptyPreviewContent()
    }
}
