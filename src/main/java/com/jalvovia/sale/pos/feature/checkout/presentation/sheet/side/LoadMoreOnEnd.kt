/*
 * Requests another page when the scroll state reports that its end has been reached, after logging
 * both flags under the "dbg" tag.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyListState
import com.jalvovia.common.android.library.extensions_compose.LazyScrollState
import timber.log.Timber

/**
 * Pide más clientes cuando la lista llega al final.
 */
internal suspend fun loadMoreOnEnd(
    lazyScrollState: LazyScrollState,
    lazyListState: LazyListState,
    onLoadMoreCustomers: () -> Unit,
) {
    Timber.tag("dbg").d("isEnd: ${lazyScrollState.isEnd()}, isScrollInProgress: ${lazyListState.isScrollInProgress}")
    // The decision depends on isEnd() alone, so the callback runs on every call made while the
    // list is at its end.
    if (lazyScrollState.isEnd())
        onLoadMoreCustomers()
}
