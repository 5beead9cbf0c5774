/*
 * Maps a lazy list index to a key by applying key to items[index], so each key follows its item
 * rather than its position.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM

class HeatMapsItemsKey(
    private val key: (HeatMapVM) -> Any,
    private val items: List<HeatMapVM>,
) : (Int) -> Any {
    override fun invoke(index: Int) =
        key(
            items[index],
        )
}
