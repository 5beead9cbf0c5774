package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

// Default content type of a lazy list item: none.
@Suppress("NOTHING_TO_INLINE")
internal inline fun noContentType(): (Any?) -> Any? {
    // Every item gets null, so all items share one content type.
    return { null }
}
