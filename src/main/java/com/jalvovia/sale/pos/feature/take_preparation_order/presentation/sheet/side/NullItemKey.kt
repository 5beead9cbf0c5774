/*
 * Key function that ignores its item and always returns null.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
