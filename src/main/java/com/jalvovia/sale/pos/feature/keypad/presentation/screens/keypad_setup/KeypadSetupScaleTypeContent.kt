/*
 * Shows one centered outlined button inside animated content that switches between scale and
 * manual quantity entry, choosing its label and bottom padding from targetState.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton

@Composable
internal fun AnimatedContentScope.KeypadSetupScaleTypeContent(targetState: Boolean, onChangeScaleTypeRequest: () -> Unit, onChangeQuantityRequest: () -> Unit) {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = if (targetState) 16.dp else 0.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // When targetState is true, the label offers scale entry and only the scale type is
        // toggled. When it is false, the label offers manual entry, and the quantity request fires
        // right after the toggle.
        OutlinedButton(
            text = if (targetState) "Ingresar con balanza" else "Ingresar manual",
            onClick = {
                if (targetState) onChangeScaleTypeRequest()
                else { onChangeScaleTypeRequest(); onChangeQuantityRequest() }
            }
        )
    }
}
