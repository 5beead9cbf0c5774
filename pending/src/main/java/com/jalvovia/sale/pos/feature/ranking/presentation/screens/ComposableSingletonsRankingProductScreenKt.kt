/*
 * Holds composable lambdas for the ranking product screen as shared instances, so each is built
 * once when the object is first used and then reused. Each field wraps a lambda class through
 * composableLambdaInstance with a fixed key and tracking off. It then casts the result to a plain
 * function type: Function3 for bodies taking a LazyItemScope or a WindowSizeEnum plus the Composer
 * and change flags, or Function4 for item bodies that also take an Int index.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

/**
 * The casts from the result of composableLambdaInstance to FunctionN types are unchecked, hence
 * the suppression.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RankingProductScreenKt` {
    /**
     * The first argument is the group key, which must stay the same so the runtime can match this
     * group across recompositions.
     */
    var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1261229892,
            false,
            `ComposableSingletons$RankingProductScreenKt$1`
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            2009899789,
            false,
            `ComposableSingletons$RankingProductScreenKt$3`
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * In this indexed item body the Int after LazyItemScope is the item index, and the Composer
     * and change flags follow it.
     */
    var lambda_3: Function4<LazyItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            84417149,
            false,
            `ComposableSingletons$RankingProductScreenKt$4`
        ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * This body takes the window size as its first argument.
     */
    var lambda_4: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            -1790441376,
            false,
            `ComposableSingletons$RankingProductScreenKt$5`
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>

    var lambda_5: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            597428088,
            false,
            `ComposableSingletons$RankingProductScreenKt$6`
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    var lambda_6: Function4<LazyItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            152611777,
            false,
            `ComposableSingletons$RankingProductScreenKt$7`
        ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    var lambda_7: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            -1995133724,
            false,
            `ComposableSingletons$RankingProductScreenKt$8`
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>

    var lambda_8: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            -1188162019,
            false,
            `ComposableSingletons$RankingProductScreenKt$9`
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>

    var lambda_9: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1939778869,
            false,
            `ComposableSingletons$RankingProductScreenKt$10`
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This field refers to the class suffixed 2, while lambda_2 refers to suffix 3, so match
     * fields to classes by class name when editing.
     */
    var lambda_10: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            127499937,
            false,
            `ComposableSingletons$RankingProductScreenKt$2`
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>
}
