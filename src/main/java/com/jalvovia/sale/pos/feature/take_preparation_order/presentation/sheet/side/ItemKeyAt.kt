/*
 * Turns a function that gives an item's key into a lookup by index into items.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
