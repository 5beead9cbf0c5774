/*
 * Root of the compact customer preview: a Surface holding CpeCustomerCompactPreviewList through
 * lambda2, which holds the card through lambda1.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerCompactPreviewSurface {

    /**
     * Takes no parameters, so the preview always shows cpeData.customer.
     */
    @Composable
    operator fun invoke() {
        // Full-size Surface around lambda2. It has the same shape as
        // CpeCustomerShimmerExpandedPreviewSurface, CpeCustomerExpandedPreviewSurface and
        // CpeCustomerShimmerCompactPreviewSurface and differs only in content.
        Surface(
            modifier = Modifier.Companion.fillMaxSize(),
            content = ComposableSingletonsCpeCustomerScreenKt.lambda2
        )
    }
}
