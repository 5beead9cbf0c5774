/*
 * Turns a per-item key function into an index-based one by reading items at the index; lazy lists
 * require the keys to be unique.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM

private class ItemKeyLambda(
    private val key: (AuthorizeActionVM) -> Any?,
    private val items: List<AuthorizeActionVM>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
