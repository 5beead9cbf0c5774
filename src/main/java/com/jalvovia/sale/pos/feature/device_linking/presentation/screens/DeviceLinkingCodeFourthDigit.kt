/*
 * Shows one cell of the eight-character device linking code: a placeholder dash until the cell
 * gets a digit, then the digit itself. The digit comes from the caller on each call, but its
 * colour is decided from the code and invalidCode held in the State passed at construction, so the
 * instance can be kept and reused while that state changes.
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
 * Colour depends on the whole code in uiState, not only on digit.
 */
class DeviceLinkingCodeFourthDigit(private val uiState: State<DeviceLinkingCodeVS>) {
    /**
     * Callers use the instance like a function, cell(scope, digit). Because uiState.value is read
     * inside this composable, a new code or invalidCode value recomposes it without a new digit.
     */
    @Composable
    operator fun invoke(_transitionScope: AnimatedContentScope, digit: String) {
        // Whitespace also shows the dash. Both branches share the 40.dp minimum height, so the
        // cell keeps its size when filled.
        if (digit.isBlank())
            // Example: "" or "  " shows the dash in the disabled colour. A filled cell shows
            // primary while the code has 7 characters, and error only at 8 characters with
            // invalidCode true.
            Text(
                modifier = Modifier.heightIn(
                    min = 40.dp,
                ),
                text = String.dash,
                color = MaterialTheme.ariColorScheme.disabled,
                style = MaterialTheme.typography.titleLarge
            )
        else
            Text(
                modifier = Modifier.heightIn(
                    min = 40.dp,
                ),
                text = digit,
                color = when {
                    // All filled cells turn error-coloured together, and only once the code length
                    // equals Int.eight with invalidCode set.
                    uiState.value.code.length.equal(Int.eight) && uiState.value.invalidCode -> MaterialTheme.ariColorScheme.error
                    else -> MaterialTheme.ariColorScheme.primary
                },
                style = MaterialTheme.typography.titleLarge,
            )
    }
}
