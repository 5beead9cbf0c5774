/*
 * Maps a lazy list index to a content type by applying contentType to items[index], so every index
 * must lie within items.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM

class HeatMapsItemsContentType(
    private val contentType: (HeatMapVM) -> Any?,
    private val items: List<HeatMapVM>,
) : (Int) -> Any? {
    override fun invoke(index: Int) =
        contentType(
            items[index],
        )
}
