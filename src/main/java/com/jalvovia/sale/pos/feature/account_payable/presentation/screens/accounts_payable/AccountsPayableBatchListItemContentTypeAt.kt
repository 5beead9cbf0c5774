/*
 * Converts an item-to-content-type function into the index-to-content-type function a lazy list
 * asks for, so the list can query by position alone.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import kotlin.jvm.internal.Lambda

class AccountsPayableBatchListItemContentTypeAt(private val contentType: (Any?) -> Any,
    private val items: List<Any?>) : Lambda<Any>(1), Function1<Int, Any> {
  /**
   * Computes the content type from the item stored at index.
   */
  override fun invoke(index: Int): Any = contentType(items[index])
}
