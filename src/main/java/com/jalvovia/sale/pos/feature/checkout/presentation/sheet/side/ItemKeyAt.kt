package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

@Suppress("NOTHING_TO_INLINE")
internal inline fun Function1<Any?, Any>.itemKeyAt(
    items: List<Any?>
): (index: Int) -> Any {
    // Looks up the item on each call; an index outside items throws.
    return { index -> invoke(items[index]) }
}
