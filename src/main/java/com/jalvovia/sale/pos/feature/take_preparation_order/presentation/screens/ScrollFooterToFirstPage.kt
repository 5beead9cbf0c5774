/*
 * Suspending helper that animates the pager to page Int.zero; call it from a coroutine.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.pager.PagerState

import com.jalvovia.common.android.library.extensions_base.zero

suspend fun PagerState.scrollFooterToFirstPage() {
  animateScrollToPage(Int.zero)
}
