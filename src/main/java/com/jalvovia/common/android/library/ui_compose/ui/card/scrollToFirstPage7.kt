/*
 * Animates a pager to its first page and suspends until the scroll animation ends.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Must run inside a coroutine.
 */
internal suspend fun scrollToFirstPage7(pagerState: PagerState) {
    pagerState.animateScrollToPage(Int.zero)
}
