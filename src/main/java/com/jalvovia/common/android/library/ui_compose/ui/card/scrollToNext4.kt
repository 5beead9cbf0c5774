/*
 * Reads currentPage once, adds Int.one, and suspends while animating the pager there.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun PagerState.scrollToNext4() {
    animateScrollToPage(currentPage.plus(Int.one))
}
