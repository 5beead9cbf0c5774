package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

// Default per-item lookup for lazy items: no value for any item.
object ProductScreenDefaultKey: (Any?) -> Nothing? {
    /**
     * Returns null for every item, so no per-item value is supplied.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
