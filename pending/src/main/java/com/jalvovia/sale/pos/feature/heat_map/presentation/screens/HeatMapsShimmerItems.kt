package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * This is a placeholder row. The index is ignored, so every shimmer row looks the same for a given
 * compact flag.
 */
internal class HeatMapsShimmerItems(
    private val compact: Boolean,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 0x281 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HeatMapsShimmerItem(
                compact,
                composer,
                0,
            )
        }
    }
}
