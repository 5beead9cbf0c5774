/*
 * Computes currentPage plus Int.one and suspends while the pager animates to that page.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun PagerState.scrollToNext2() {
    animateScrollToPage(currentPage.plus(Int.one))
}
