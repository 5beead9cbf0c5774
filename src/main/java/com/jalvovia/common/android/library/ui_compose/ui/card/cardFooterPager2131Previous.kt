/*
 * Scrolls the pager backward by Int.one pages with animation.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun cardFooterPager2131Previous(pagerState: PagerState) {
    // Reads currentPage at call time, then suspends while animating.
    pagerState.animateScrollToPage(page = pagerState.currentPage - Int.one)
}
