/*
 * Draws one heat-map row of a lazy list. invoke receives the row index, and content uses it to
 * look up items and draw HeatMapsItem with the compact flag and the view state's currency.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate.HeatMapsVS

class HeatMapsItemsContent(
    private val items: List<HeatMapVM>,
    private val compact: Boolean,
    private val uiState: HeatMapsVS,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * items[index] throws IndexOutOfBoundsException for an index outside items, so the list's item
     * count must come from this same list.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item =
            items[index]
        HeatMapsItem(
            compact,
            uiState.currency,
            item,
        )
    }

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The cast lets the index be passed explicitly after the scope, together with the composer
        // and change flags.
        @Suppress("UNCHECKED_CAST")
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}
