/*
 * Turns a function that gives an item's content type into a lookup by index into items.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
