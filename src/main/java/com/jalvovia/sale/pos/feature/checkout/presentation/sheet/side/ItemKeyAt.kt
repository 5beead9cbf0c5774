/*
 * Turns a per-item key function into an index-based key lookup, both as an inline extension and as
 * a class.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

@Suppress("NOTHING_TO_INLINE")
internal inline fun Function1<Any?, Any>.itemKeyAt(
    items: List<Any?>
): (index: Int) -> Any {
    return { index -> invoke(items[index]) }
}


class ItemKeyAt(
  private val key: (Any) -> Any,
  private val items: List<Any>,
) : (Int) -> Any {
  override fun invoke(index: Int) = key(items[index])
}
