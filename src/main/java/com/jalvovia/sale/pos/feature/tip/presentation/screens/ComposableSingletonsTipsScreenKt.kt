package com.jalvovia.sale.pos.feature.tip.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM
import com.jalvovia.sale.pos.feature.tip.presentation.routes.uiStateData

/**
 * Composable lambdas that render [TipsScreen] with the current [uiStateData]
 * and remembered no-op callbacks.
 */
@Suppress("ClassName")
internal object ComposableSingletonsTipsScreenKt {
    // #region lambda
    //@formatter:off
    internal var lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        val onDismiss = remember { { } }
        val onStateChange: (TipStateEnum) -> Unit = remember { { _ -> } }
        val onTipClick: (TipVM) -> Unit = remember { { _ -> } }
        TipsScreen(uiStateData, onDismiss, onStateChange, onTipClick)
    }

    //@formatter:off
    internal var lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        val onDismiss = remember { { } }
        val onStateChange: (TipStateEnum) -> Unit = remember { { _ -> } }
        val onTipClick: (TipVM) -> Unit = remember { { _ -> } }
        TipsScreen(uiStateData, onDismiss, onStateChange, onTipClick)
    }

    //@formatter:off
    internal var lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        val onDismiss = remember { { } }
        val onStateChange: (TipStateEnum) -> Unit = remember { { _ -> } }
        val onTipClick: (TipVM) -> Unit = remember { { _ -> } }
        TipsScreen(uiStateData, onDismiss, onStateChange, onTipClick)
    }
    // #endregion
}
