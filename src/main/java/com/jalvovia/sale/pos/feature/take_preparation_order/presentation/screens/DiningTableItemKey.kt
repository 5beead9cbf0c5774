/*
 * Computes each index's list key by calling key with that index and the element of items there.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

class DiningTableItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(
        index,
        items[index]
    )
}
