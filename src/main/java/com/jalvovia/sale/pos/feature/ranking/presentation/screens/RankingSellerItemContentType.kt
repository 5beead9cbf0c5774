/*
 * Gives the lazy list a per-index content-type lookup for seller ranking rows, with all rows
 * sharing one type.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM

// Content type of every item is null
internal class RankingSellerItemContentType(
    private val items: List<RankingVM>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items, before null is returned.
        items[index]
        return null
    }
}
