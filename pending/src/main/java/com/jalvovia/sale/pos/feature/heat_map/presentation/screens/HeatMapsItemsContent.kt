package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate.HeatMapsVS

/**
 * This draws one heat map row. The index must be valid for items.
 */
class HeatMapsItemsContent(
    private val items: List<HeatMapVM>,
    private val compact: Boolean,
    private val uiState: HeatMapsVS,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        // Record which parameters changed when the caller did not already know
        var dirty = changed
        // When the caller has not settled whether scope or index changed, the composer is asked
        // and the matching flag is set.
        if (changed and 0xe == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only if neither parameter changed and skipping is allowed. Returning
        // here also bypasses the trace calls.
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing runs only while a trace is in progress, and the start and end calls must stay
        // paired around the item.
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)",
            )
        }
        val item =
            items[index]
        // The group must be closed before traceEventEnd, because unbalanced start and end groups
        // break the composition.
        composer.startReplaceableGroup(-756510636)
        HeatMapsItem(
            compact,
            uiState.currency,
            item,
            composer,
            512,
        )
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
