/*
 * Animates a lazy list to its last item. The index is the laid-out item count minus one, so five
 * items scroll to index 4.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.lazy.LazyListState
import com.jalvovia.common.android.library.extensions_base.one

internal suspend fun scrollToLastItem(lazyColumnState: LazyListState) {
    lazyColumnState.animateScrollToItem(lazyColumnState.layoutInfo.totalItemsCount - Int.one)
}
