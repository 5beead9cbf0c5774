/*
 * Returns the content lambda for one digit slot of the linking code, run inside an AnimatedContent
 * scope. A blank digit shows String.dash in the disabled color as a placeholder. A typed digit is
 * drawn in the primary color, or in the error color when the view state flags the code invalid and
 * its length equals Int.eight. uiState.value is read inside the lambda, so each recomposition
 * picks up the current state.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingCodeVS

/**
 * Takes the State holder rather than a snapshot, so the color check always reads the latest code
 * and invalid flag.
 */
fun DeviceLinkingCodeDigit(
	uiState: State<DeviceLinkingCodeVS>,
): @Composable AnimatedContentScope.(String) -> Unit = { digit ->
	if (digit.isBlank()) {
		// The same minimum height in both branches keeps a slot from changing size when a
		// placeholder becomes a digit.
		Text(
			modifier = Modifier.heightIn(min = 40.dp),
			text = String.dash,
			style = MaterialTheme.typography.titleLarge,
			color = MaterialTheme.ariColorScheme.disabled
		)
	} else {
		Text(
			modifier = Modifier.heightIn(min = 40.dp),
			text = digit,
			style = MaterialTheme.typography.titleLarge,
			// A complete code that was rejected is shown in the error color
			color = if (uiState.value.code.length.equal(Int.eight) && uiState.value.invalidCode) {
				MaterialTheme.ariColorScheme.error
			} else {
				// Partial codes, and complete codes not flagged invalid, use the primary color.
				MaterialTheme.ariColorScheme.primary
			}
		)
	}

}
