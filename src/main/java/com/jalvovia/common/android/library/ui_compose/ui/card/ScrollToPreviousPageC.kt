package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

/**
 * Animates the pager to the page before the current one.
 */

internal suspend fun scrollToPreviousPageC(pagerState: PagerState) {
    // The pager clamps the target to its range, so the first page stays put.
    pagerState.animateScrollToPage(pagerState.currentPage - Int.one)
}
