/*
 * Turns a per-item content-type function into an index-based lookup over a list, both as an inline
 * extension and as a class.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

@Suppress("NOTHING_TO_INLINE")
internal inline fun Function1<Any?, Any?>.itemContentTypeAt(
    items: List<Any?>
): (index: Int) -> Any? {
    return { index -> invoke(items[index]) }
}


class ItemContentTypeAt(
  private val contentType: (Any) -> Any?,
  private val items: List<Any>,
) : (Int) -> Any? {
  override fun invoke(index: Int) = contentType(items[index])
}
