package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

// Default content type for list items: none for any item
private object ProductSearchItemsDefaultKey : (Any?) -> Any?
{
    /**
     * Stateless, so one shared object serves every list that needs no key.
     */
    override fun invoke(item: Any?): Any? = null
}
