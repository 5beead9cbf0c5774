package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * return first item is visible or not on lazy column/row component
 * */
fun LazyListState.isFirstItemVisible(): Boolean {
    // This is true once item 0 is the first item laid out, even while it is partly scrolled off.
    return firstVisibleItemIndex == Int.zero
}

/**
 * return last item is visible or not on lazy column/row component
 * */
fun LazyListState.isLastItemVisible(): Boolean {
    // The last laid-out item is compared with the final index. For an empty list, null is compared
    // with -1, so the result is false.
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount.minus(Int.one)
}


/**
 * return first item is visible or not on lazy grid component
 * */
fun LazyGridState.isFirstItemVisible(): Boolean {
    return firstVisibleItemIndex == Int.zero
}

/**
 * return last item is visible or not on lazy grid component
 * */
fun LazyGridState.isLastItemVisible(): Boolean {
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount.minus(Int.one)
}
