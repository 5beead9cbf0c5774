/*
 * Turns a key function of index and item into a per-index key lookup over a fixed list of seller
 * rankings, which is the shape a lazy list's key parameter takes.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM

internal class RankingSellerItemKey(
    private val key: Function2<Int, RankingVM, Any>,
    private val items: List<RankingVM>
) : Function1<Int, Any> {
    /**
     * The key for a row is built from both its index and its item. An index outside items throws
     * here.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
