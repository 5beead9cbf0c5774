/*
 * Adapts the date-filter header into the three-argument function that a lazy list item slot calls.
 * It draws HeatMapsFilterScreen from the view state's range type and start and end dates, with the
 * given click handler.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate.HeatMapsVS

internal class HeatMapsFilterItemContent(
    private val uiState: HeatMapsVS,
    private val onChangeDateClick: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.() -> Unit = {
        HeatMapsFilterScreen(
            uiState.dateRangeType,
            uiState.startDate,
            uiState.endDate,
            onChangeDateClick,
        )
    }

    /**
     * Forwards the scope, composer and change flags straight to the stored content. It casts that
     * content to ComposableLambda so it can be invoked with an explicit composer.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
