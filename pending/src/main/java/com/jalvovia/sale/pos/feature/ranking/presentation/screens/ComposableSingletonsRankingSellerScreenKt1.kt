package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal object `ComposableSingletons$RankingSellerScreenKt$1` :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        it: Composer,
        changed: Int
    ) {
        // The row is skipped only when the composer is skipping and the changed bits report no
        // change. Otherwise the shimmer header is drawn with 0 as its changed flags.
        if ((changed and 0x51) != 0x10 || !it.skipping) {
            RankingHeaderSellerShimmerScreen(it, 0)
        } else {
            it.skipToGroupEnd()
        }
    }
}
