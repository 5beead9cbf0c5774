/*
 * Moves the pager forward by one page with an animation, suspending until it finishes.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

internal suspend fun scrollToNextPage6(pagerState: PagerState) {
    // The target is computed from currentPage, so from page 2 it targets page 3 when Int.one is 1.
    pagerState.animateScrollToPage(pagerState.currentPage + Int.one)
}
