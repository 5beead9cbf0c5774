package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate.HeatMapsVS

/**
 * This lazy-list item draws the date filter row from the view state given at construction.
 */
internal class HeatMapsFilterItemContent(
    private val uiState: HeatMapsVS,
    private val onChangeDateClick: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The row is skipped only when the caller reports no change and the composer allows
        // skipping. In every other case the filter is redrawn.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HeatMapsFilterScreen(
                uiState.dateRangeType,
                uiState.startDate,
                uiState.endDate,
                onChangeDateClick,
                composer,
                576,
            )
        }
    }
}
