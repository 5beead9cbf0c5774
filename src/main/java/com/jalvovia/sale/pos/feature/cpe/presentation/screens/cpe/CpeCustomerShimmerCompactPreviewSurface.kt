/*
 * Root of the compact shimmer preview: a Surface around CpeCustomerShimmerCompactPreviewList via
 * lambda8, which shows the shimmer via lambda7.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerShimmerCompactPreviewSurface {

    /**
     * Nothing in this chain reads cpeData.
     */
    @Composable
    operator fun invoke() {
        // Full-size Surface around lambda8, so the content sits on the Material3 surface colour.
        Surface(
            modifier = Modifier.Companion.fillMaxSize(),
            content = ComposableSingletonsCpeCustomerScreenKt.lambda8
        )
    }

}
