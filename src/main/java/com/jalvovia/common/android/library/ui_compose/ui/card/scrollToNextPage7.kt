/*
 * Animates the pager to the page after its current one, suspending while it scrolls.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

internal suspend fun scrollToNextPage7(pagerState: PagerState) {
    // Adds Int.one to currentPage; for example, from page 0 the target is page 1.
    pagerState.animateScrollToPage(pagerState.currentPage + Int.one)
}
