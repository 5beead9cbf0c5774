/*
 * Turns a per-product content-type function into a lookup by position in items, where index must
 * be within items.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductVM

class ProductScreenContentTypeLookup(
    private val contentType: ((CheckoutXProductVM) -> Any?),
    private val items: List<CheckoutXProductVM>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
