package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import kotlin.Unit
import kotlin.jvm.functions.Function3

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RankingSellerScreenKt$2` :
    Function3<WindowSizeEnum, Composer, Int, Unit> {
    override fun invoke(
        it: WindowSizeEnum,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x51) != 0x10 || !composer.skipping) {
            val modifier = Modifier.fillMaxSize()
            val values = PaddingValues(
                horizontal = 40.dp,
                vertical = 8.dp
            )
            composer.startReplaceableGroup(-1915123511)
            // The list content is remembered across recompositions
            var content = composer.rememberedValue()
            // The builder is made once and remembered. It reads rankings each time LazyColumn runs
            // it, not when it is created, so later list contents still reach the rows.
            if (content === Composer.Empty) {
                // The header item comes first, then one row per ranking. Rows have no key and a
                // null content type.
                content = { lazyColumn: LazyListScope ->
                    lazyColumn.item(
                        content = `ComposableSingletons$RankingSellerScreenKt`.lambda_9
                            as @Composable LazyItemScope.() -> Unit
                    )
                    val list = rankings
                    lazyColumn.items(
                        list.size,
                        null,
                        `ComposableSingletons$RankingSellerScreenKt$2$invoke$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`(list),
                        composableLambdaInstance(
                            -1091073711,
                            true,
                            `ComposableSingletons$RankingSellerScreenKt$2$invoke$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`(list)
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                composer.updateRememberedValue(content)
            }
            composer.endReplaceableGroup()
            // Arguments follow LazyColumn's positional order. The two trailing integers are the
            // changed and default masks, so moving or adding an argument means updating both.
            // Padding is 40dp sideways and 8dp vertically.
            LazyColumn(
                modifier,
                null,
                values,
                false,
                null,
                null,
                null,
                false,
                content as LazyListScope.() -> Unit,
                composer,
                100663686,
                250
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
