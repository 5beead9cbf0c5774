/*
 * Turns a per-product key function into a non-null key lookup by position in items, where index
 * must be valid.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductVM

class ProductScreenKeyLookup(
    private val key: ((CheckoutXProductVM) -> Any),
    private val items: List<CheckoutXProductVM>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
