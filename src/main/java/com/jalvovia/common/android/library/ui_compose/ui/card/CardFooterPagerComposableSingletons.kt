/*
 * Holds four composable lambdas, each wrapped once by composableLambdaInstance and kept in a
 * singleton so every caller reuses the same instance. Two render pager pages from a PagerScope and
 * page index, and two take a WindowSizeEnum.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Each wrapped lambda is cast to a plain FunctionN type, and generic erasure stops that cast from
 * being checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal object CardFooterPagerComposableSingletons {

    /**
     * The trailing Composer and Int arguments are supplied by the Compose runtime on each call.
     */
    internal val lambda_1: Function4<PagerScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(-281981598, false, CardFooterPagerCompactEmptyPage)
            as Function4<PagerScope, Int, Composer, Int, Unit>

    internal val lambda_2: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(479084265, false, CardFooterPagerCompactPreview)
            as Function3<WindowSizeEnum, Composer, Int, Unit>

    internal val lambda_3: Function4<PagerScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(257511788, false, CardFooterPagerExpandedEmptyPage)
            as Function4<PagerScope, Int, Composer, Int, Unit>

    internal val lambda_4: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(1497365811, false, CardFooterPagerExpandedPreview)
            as Function3<WindowSizeEnum, Composer, Int, Unit>
}
