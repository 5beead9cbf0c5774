package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

/**
 * Every row gets the same null content type, whatever its element.
 */
class DiningTableItemContentType(
    private val items: List<*>
) : (Int) -> Any? {
    // The element is read only for its index check; the content type is always null.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
