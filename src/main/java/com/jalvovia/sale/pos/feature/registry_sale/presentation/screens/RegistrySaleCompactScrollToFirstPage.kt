package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Scrolls to the first page of the provided [pageState].
 *
 * @param pageState The pager state to scroll.
 */
internal suspend fun scrollToFirstPage(pageState: PagerState) {
    // Suspends until the animation ends. Cancelling the calling coroutine stops the scroll
    // part-way.
    pageState.animateScrollToPage(Int.zero)
}
