package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

/**
 * A key function that ignores its argument and always returns null.
 */
object ExpandedMenuNullKey : (Any?) -> Nothing? {
    override fun invoke(menu: Any?): Nothing? = null
}
