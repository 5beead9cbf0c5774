/*
 * Renders an optional license plate as body text, padded from the content above. It is drawn as
 * AnimatedVisibility content inside the license plate card.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * Shows the plate as plain text under the surrounding content.
 */
internal class KeypadSetupLicensePlateText(
    private val licensePlate: String?
) {

    /**
     * The scope argument only lets AnimatedVisibility content call invoke(this). A blank plate
     * would still draw an empty, padded Text, which is why KeypadSetupLicensePlate hides this text
     * when the plate is blank.
     */
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // A null plate goes through ifNullEmpty first, because Text needs a non-null String.
        Text(
            text = licensePlate.ifNullEmpty(),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
