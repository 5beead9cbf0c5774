/*
 * Maps a list index to a content type by taking the item at that index from the captured list and
 * passing it to the supplied contentType function.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM

private class ProductChosenItemsContentType(
    private val contentType: (BundleProductVM) -> Any?,
    private val items: List<BundleProductVM>
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any? = contentType(items[index])
}
