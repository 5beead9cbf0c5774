/*
 * Maps an index to a key by applying key to items at that index.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

class ExpandedMenuItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
