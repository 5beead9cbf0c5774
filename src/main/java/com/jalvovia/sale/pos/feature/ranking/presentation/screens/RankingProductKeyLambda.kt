/*
 * Turns a key function of index and item into a key lookup by index alone over a fixed list.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

class RankingProductKeyLambda<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
