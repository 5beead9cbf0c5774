/*
 * Collects the detail panel's composable lambdas as vals of one object, so each is created once
 * and shared by reference. The first draws placeholder text, and the rest re-expose the file-level
 * sample and master-item lambdas.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme

/**
 * Holds the composable lambdas shared by the detail panel content.
 */
object ComposableSingletonsDetailPanelKt {

    /**
     * Placeholder text styled with bodyMedium and the Ari scheme's onSurface color, which
     * DetailPanelSample renders as its only content.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            Text(
                text = "Content",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.getAriColorScheme().onSurface
            )
        }

    internal val lambda2: @Composable (WindowSizeEnum) -> Unit = DetailPanelSample

    /**
     * The three master items in order, where only the first is marked selected.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = DetailPanelFirstMasterItem

    internal val lambda4: @Composable LazyItemScope.() -> Unit = DetailPanelSecondMasterItem

    internal val lambda5: @Composable LazyItemScope.() -> Unit = DetailPanelThirdMasterItem

    internal val lambda6: @Composable (WindowSizeEnum) -> Unit = DetailPanelLazySample
}
