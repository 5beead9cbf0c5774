package com.jalvovia.sale.pos.feature.authorize.presentation.modal

// Maps a grid index to the key of the item at that position.
private class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Items are read by index, so an index past the end of the list throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
