/*
 * Converts an item-to-key function into the index-to-key function a lazy list asks for, so each
 * position's key comes from its item.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import kotlin.jvm.internal.Lambda

class AccountsPayableBatchListItemKeyAt(private val key: (Any?) -> Any,
    private val items: List<Any?>) : Lambda<Any>(1), Function1<Int, Any> {
  /**
   * Looks up the key by position, so an index outside items throws.
   */
  override fun invoke(index: Int): Any = key(items[index])
}
