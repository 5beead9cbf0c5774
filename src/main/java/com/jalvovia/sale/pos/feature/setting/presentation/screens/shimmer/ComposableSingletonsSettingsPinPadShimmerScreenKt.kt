package com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.shimmerEffect

// Cached composable lambdas of the pin pad shimmer screen.
object ComposableSingletonsSettingsPinPadShimmerScreenKt {
    /**
     * Card content of one paired pinpad placeholder; all callers share this instance.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        // One paired device row: name, address and state tag
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .height(16.dp)
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(120.dp)
                .height(14.dp)
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(72.dp)
                .height(20.dp)
                .shimmerEffect()
        )
    }
}
