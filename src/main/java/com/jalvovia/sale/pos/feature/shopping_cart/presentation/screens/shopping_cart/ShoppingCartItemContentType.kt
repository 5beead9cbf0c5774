/*
 * Maps a list index to the content type its item gets from the given function.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

private class ShoppingCartItemContentType(
    private val contentType: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }

}
