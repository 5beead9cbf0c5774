package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold

/** Capture-free composable lambdas shared by the product type variants side sheet. */
object `ComposableSingletons$ProductTypeVariantsSideSheetKt` {
    /**
     * Top bar slot that draws nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Content slot that draws nothing and ignores the Dp it receives.
     */
    internal val lambda_2: @Composable BoxScope.(Dp) -> Unit = { _ -> }

    /**
     * Full-size scaffold with the two empty slots above; the window size argument is never read,
     * so every window size renders the same blank layout.
     */
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = { _ ->
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = lambda_1,
            content = lambda_2
        )
    }

    internal val lambda_4: @Composable () -> Unit = {}

    internal val lambda_5: @Composable BoxScope.(Dp) -> Unit = { _ -> }

    // Full-size scaffold built from the fourth and fifth lambdas; the window size is ignored.
    internal val lambda_6: @Composable (WindowSizeEnum) -> Unit = { _ ->
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = lambda_4,
            content = lambda_5
        )
    }
}
