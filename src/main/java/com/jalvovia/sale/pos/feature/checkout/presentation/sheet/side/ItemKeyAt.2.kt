package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

/**
 * Maps a list index to the key of the item there; an out-of-range index throws.
 */
class ItemKeyAt(
  private val key: (Any) -> Any,
  private val items: List<Any>,
) : (Int) -> Any {
  override fun invoke(index: Int) = key(items[index])
}
