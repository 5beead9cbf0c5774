/*
 * Maps a list index to a content type by looking up the item at that index and applying
 * contentType to it.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

internal class ItemContentTypeAt(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
