package com.jalvovia.sale.pos.feature.ranking.presentation.screens

// Resolves the lazy list key of the item at the given index.
internal class RankingProductItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        return key(i, items[i])
    }
}
