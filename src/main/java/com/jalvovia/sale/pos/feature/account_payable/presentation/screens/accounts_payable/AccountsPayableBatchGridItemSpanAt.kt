/*
 * Converts an item-based span function into the index-based form a lazy grid calls with its span
 * scope. This way, how many cells an item covers is decided from the item itself and not from its
 * position in the grid.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import kotlin.jvm.internal.Lambda

class AccountsPayableBatchGridItemSpanAt(private val span: (LazyGridItemSpanScope,
    Any?) -> GridItemSpan, private val items: List<Any?>) : Lambda<GridItemSpan>(2),
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  /**
   * Passes the scope through unchanged; an index outside items throws before span is called.
   */
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan= span(scope, items[index])
}
