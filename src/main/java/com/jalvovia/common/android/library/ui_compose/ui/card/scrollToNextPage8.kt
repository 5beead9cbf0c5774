/*
 * Scrolls the pager forward one page with an animation, returning once the animation ends.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

internal suspend fun scrollToNextPage8(pagerState: PagerState) {
    // The target is currentPage plus Int.one, so a pager on page 4 heads to page 5.
    pagerState.animateScrollToPage(pagerState.currentPage + Int.one)
}
