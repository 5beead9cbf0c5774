/*
 * Adapts a per-item content-type function to the index-based form that lazy lists use, by reading
 * items at the index; an out-of-range index throws.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM

private class ItemContentTypeLambda(
    private val contentType: (AuthorizeActionVM) -> Any?,
    private val items: List<AuthorizeActionVM>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
