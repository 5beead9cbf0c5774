package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

/**
 * Maps an index to the content type of that item; an out-of-range index throws.
 */
class ItemContentTypeAt(
  private val contentType: (Any) -> Any?,
  private val items: List<Any>,
) : (Int) -> Any? {
  override fun invoke(index: Int) = contentType(items[index])
}
