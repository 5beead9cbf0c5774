package com.jalvovia.sale.pos.feature.ranking.presentation.screens

// Maps an item index to the key produced for that index and its item
class RankingCustomerItemsIndexed<T>(
    internal val key: (Int, T) -> Any,
    internal val items: List<T>
) : (Int) -> Any {

    /**
     * index must lie in 0 until items.size, or items[index] throws.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
