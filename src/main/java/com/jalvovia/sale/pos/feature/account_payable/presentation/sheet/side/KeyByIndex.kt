/*
 * Maps a list index to its item's key; the index must be within items.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

class KeyByIndex<T : Any>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
