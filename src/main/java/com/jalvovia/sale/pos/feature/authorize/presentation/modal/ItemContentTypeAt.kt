package com.jalvovia.sale.pos.feature.authorize.presentation.modal

// Maps a grid index to the content type of the item at that position.
private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Equal content types let the grid reuse compositions between items.
     */
    override fun invoke(index: Int): Any = contentType(items[index])
}
