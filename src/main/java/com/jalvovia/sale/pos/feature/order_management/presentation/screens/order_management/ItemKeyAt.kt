/*
 * Maps a list index to a key by looking up the item at that index and applying key to it.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

internal class ItemKeyAt(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
