package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

@Suppress("NOTHING_TO_INLINE")
internal inline fun Function1<Any?, Any?>.itemContentTypeAt(
    items: List<Any?>
): (index: Int) -> Any? {
    // Maps an index to its item's content type; an out-of-range index throws.
    return { index -> invoke(items[index]) }
}
