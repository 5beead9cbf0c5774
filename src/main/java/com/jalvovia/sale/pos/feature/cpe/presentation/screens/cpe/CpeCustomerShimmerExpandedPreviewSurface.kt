/*
 * Root of the expanded shimmer preview: a Surface around CpeCustomerShimmerExpandedPreviewList via
 * lambda11, which shows the shimmer via lambda10.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerShimmerExpandedPreviewSurface {

    /**
     * Fixed content with no inputs, so every call draws the same shimmer.
     */
    @Composable
    operator fun invoke() {
        // Full-size Surface hosting lambda11, which draws the Material3 surface colour behind the
        // content.
        Surface(
            modifier = Modifier.Companion.fillMaxSize(),
            content = ComposableSingletonsCpeCustomerScreenKt.lambda11
        )
    }
}
