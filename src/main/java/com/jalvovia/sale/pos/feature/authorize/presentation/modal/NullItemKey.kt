package com.jalvovia.sale.pos.feature.authorize.presentation.modal

// Yields no value for any grid item.
private object NullItemKey : (Any?) -> Any? {
    /**
     * Ignores its argument and always returns null, even for non-null items.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
