/*
 * Renders a loading skeleton for the pinpad block of the settings screen. It is built only from
 * fixed sizes, so its height never depends on data.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.shimmerEffect

/**
 * Placeholder of the pinpad section while it loads: title and description, then two paired device
 * cards. Like the other section shimmers, it emits into the caller's column.
 */
@Composable
fun SettingsPinPadShimmerScreen() {
    // Title bar, 40% of the available width and 20 dp high.
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 0.4f)
            .height(20.dp)
            .shimmerEffect()
    )
    // Description bar, full width and 14 dp high, 4 dp under the title.
    Box(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .height(14.dp)
            .shimmerEffect()
    )
    // The cards start 16 dp below the description, with 12 dp between them.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        repeat(2) {
            // Both cards take the same stored content lambda, so they look identical.
            OutlinedCard(
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsSettingsPinPadShimmerScreenKt.lambda_1
            )
        }
    }
}
