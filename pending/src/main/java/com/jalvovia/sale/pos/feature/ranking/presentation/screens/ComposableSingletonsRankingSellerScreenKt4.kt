package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal object `ComposableSingletons$RankingSellerScreenKt$4` :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Only the index is tracked here. The scope bits are never examined.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when the masked bits equal 144 and the composer is skipping.
        if ((dirty and 0x2d1) != 144 || !composer.skipping) {
            // The row at Int.zero gets Top. The row at Int.nine gets Bottom and the true flag.
            // Every other row, including any beyond Int.nine, gets Center.
            RankingItemSellerShimmerScreen(
                true,
                when {
                    (index == Int.zero) -> BorderStyleVerticalEnum.Top
                    (index == Int.nine) -> BorderStyleVerticalEnum.Bottom
                    else -> BorderStyleVerticalEnum.Center
                },
                (index == Int.nine),
                composer,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
