/*
 * Root of the expanded customer preview: a Surface around CpeCustomerExpandedPreviewList via
 * lambda5, which shows the card via lambda4.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CpeCustomerExpandedPreviewSurface {

    /**
     * Takes no inputs, so it always renders the same card.
     */
    @Composable
    operator fun invoke() {
        // Surface that fills its parent and draws lambda5 on the theme's surface colour.
        Surface(
            modifier = Modifier.Companion.fillMaxSize(),
            content = ComposableSingletonsCpeCustomerScreenKt.lambda5
        )
    }
}
