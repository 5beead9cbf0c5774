package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal class `ComposableSingletons$RankingSellerScreenKt$2$invoke$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`(
    private val items: List<RankingVM>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C183@8439L26:LazyDsl.kt#428nma")
        // Marks the scope and index as changed or unchanged for skipping
        var dirty = changed
        // Bits 0xe cover the scope and 0x70 the index. When the caller left them unset,
        // composer.changed decides: 4 or 32 mean changed, 2 or 16 mean unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 0x92, meaning both scope and index are unchanged. Only then, and only while the
        // composer is skipping, is the row skipped.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )
            }
            val item = items[index]
            composer.startReplaceableGroup(-755153749)
            // isOdd is true only for the last row of rankings, for example index 4 of 5 rows.
            val isOdd = index == rankings.lastIndex
            // The first row gets Bottom when it is also the last and Center otherwise. The last
            // row gets Bottom and every other row Center. The rank shown is index plus one, so the
            // first row reads 1.
            RankingItemSellerScreen(
                false,
                when {
                    (index == Int.zero) -> {
                        if (isOdd) BorderStyleVerticalEnum.Bottom
                        else BorderStyleVerticalEnum.Center
                    }

                    (index == rankings.lastIndex) -> BorderStyleVerticalEnum.Bottom
                    else -> BorderStyleVerticalEnum.Center
                },
                index + Int.one,
                item,
                isOdd,
                composer,
                6
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
