/*
 * Adapts DiningTableEmpty into a lazy-list item callback that passes only the stored available
 * flag and ignores the item scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DiningTableEmptyItem(
    private val available: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DiningTableEmpty(
            available
        )
    }
}
