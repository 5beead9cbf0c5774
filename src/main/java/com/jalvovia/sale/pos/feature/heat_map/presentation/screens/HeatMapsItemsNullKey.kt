/*
 * Key function that returns null for every input, whatever the item.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

object HeatMapsItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
