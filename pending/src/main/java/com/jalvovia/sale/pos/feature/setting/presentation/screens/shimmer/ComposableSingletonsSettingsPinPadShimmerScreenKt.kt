package com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas of the pin pad shimmer screen.
object `ComposableSingletons$SettingsPinPadShimmerScreenKt` {
    /**
     * The cast is unchecked because the generic lambda object is exposed as ColumnScope content;
     * all callers share this instance.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(
            -304416962,
            false,
            `ComposableSingletons$SettingsPinPadShimmerScreenKt$1`
        ) as @Composable ColumnScope.() -> Unit
}
