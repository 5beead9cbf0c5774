/*
 * Maps a list index to its item's content type; the index must be in range.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

class ContentTypeByIndex<T : Any>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
