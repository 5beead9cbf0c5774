/*
 * Animates the pager to currentPage plus Int.one, with the target read when the call starts.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun PagerState.scrollToNext() {
    animateScrollToPage(currentPage.plus(Int.one))
}
