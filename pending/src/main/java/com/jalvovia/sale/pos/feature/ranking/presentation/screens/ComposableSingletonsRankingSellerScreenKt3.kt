package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal object `ComposableSingletons$RankingSellerScreenKt$3` :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        it: Composer,
        changed: Int
    ) {
        // The skip rule is the same as for the other headers. RankingHeaderSellerScreen is drawn
        // with 0 as its changed flags.
        if ((changed and 0x51) != 0x10 || !it.skipping) {
            RankingHeaderSellerScreen(it, 0)
        } else {
            it.skipToGroupEnd()
        }
    }
}
