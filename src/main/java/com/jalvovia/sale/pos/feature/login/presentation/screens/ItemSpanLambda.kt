/*
 * Turns a per-user grid span function into one that takes a scope and an index. It reads
 * items[index] and calls the span function with the given scope as receiver.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

private class ItemSpanLambda(
    private val span: LazyGridItemSpanScope.(UserVM) -> GridItemSpan,
    private val items: List<UserVM>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside the list makes the lookup throw before span is called.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) =
        span.invoke(scope, items[index])
}
