/*
 * Maps a list index to an item key by passing the captured list's item at that index to the
 * supplied key function.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM

private class ProductChosenItemsKey(
    private val key: (BundleProductVM) -> Any,
    private val items: List<BundleProductVM>
) : (Int) -> Any
{
    override fun invoke(index: Int): Any = key(items[index])
}
