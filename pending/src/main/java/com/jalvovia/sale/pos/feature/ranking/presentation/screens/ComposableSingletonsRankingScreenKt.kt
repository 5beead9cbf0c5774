/*
 * Holds two shared composable lambdas, and each renders RankingScreen with uiStateData and a
 * do-nothing event handler while ignoring its WindowSizeEnum. Each body runs or skips depending on
 * the change flags and whether the composer is skipping. It keeps its handler in a replaceable
 * group, so the same instance survives recomposition.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import kotlin.Unit

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RankingScreenKt` {
    var lambda_1: @Composable (WindowSizeEnum) -> Unit =
        composableLambdaInstance(
            1567551001,
            false,
            { _: WindowSizeEnum, composer: Composer, changed: Int ->
                if ((changed and 0x51) != 0x10 || !composer.skipping) {
                    // This branch runs when the masked change flags differ from 0x10 or the
                    // composer is not skipping.
                    val rankingData = uiStateData
                    composer.startReplaceableGroup(1091922929)
                    // The no-op event handler is remembered across recompositions
                    var onEvent = composer.rememberedValue()
                    // Composer.Empty means no stored value exists yet, as on first composition, so
                    // an empty lambda is created and stored, and later passes reuse it.
                    if (onEvent === Composer.Empty) {
                        onEvent = {}
                        composer.updateRememberedValue(onEvent)
                    }
                    composer.endReplaceableGroup()
                    // rememberedValue returns an untyped value, so the handler is cast back to a
                    // function type here.
                    RankingScreen(rankingData, onEvent as () -> Unit, composer, 56)
                } else {
                    // This skips the whole body and leaves the earlier output in place.
                    composer.skipToGroupEnd()
                }
            }
        ) as @Composable (WindowSizeEnum) -> Unit

    /**
     * This differs from lambda_1 only in its group keys.
     */
    var lambda_2: @Composable (WindowSizeEnum) -> Unit =
        composableLambdaInstance(
            2100285155,
            false,
            { _: WindowSizeEnum, composer: Composer, changed: Int ->
                if ((changed and 0x51) != 0x10 || !composer.skipping) {
                    val rankingData = uiStateData
                    composer.startReplaceableGroup(-1695485390)
                    var onEvent = composer.rememberedValue()
                    if (onEvent === Composer.Empty) {
                        onEvent = {}
                        composer.updateRememberedValue(onEvent)
                    }
                    composer.endReplaceableGroup()
                    RankingScreen(rankingData, onEvent as () -> Unit, composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as @Composable (WindowSizeEnum) -> Unit
}
