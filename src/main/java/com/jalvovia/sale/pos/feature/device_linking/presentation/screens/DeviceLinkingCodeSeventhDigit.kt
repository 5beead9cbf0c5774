/*
 * Draws one slot of the eight-character code: a disabled dash while the slot is empty, or the
 * entered digit coloured by the state of the whole code. Keeping the State object lets every call
 * read the latest code and invalidCode, so the colour updates as the view state changes without
 * the caller passing more than the digit.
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
 * Stores the State holder itself, so the later reads of code and invalidCode track live changes
 * instead of a value captured at construction.
 */
internal class DeviceLinkingCodeSeventhDigit(
    private val uiStateDelegate: State<DeviceLinkingCodeVS>,
) {
    /**
     * The operator form lets a caller write slot(scope, digit) inside composition. It always emits
     * exactly one Text, either the dash or the digit.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        digit: String,
    ) {
        // Both branches share this minimum height, so swapping the dash for a digit keeps the row
        // height.
        val textMod = Modifier.heightIn(min = 40.dp)
        val typography = MaterialTheme.typography.titleLarge

        // A blank slot shows String.dash in the disabled color, so unfilled positions still show
        // as placeholders.
        if (digit.isBlank()) {
            Text(
                modifier = textMod,
                text = String.dash,
                style = typography,
                color = MaterialTheme.ariColorScheme.disabled,
            )
        } else {
            // Error color applies only when the code length equals Int.eight and invalidCode is
            // set. A shorter code keeps the primary color even if invalidCode is still true.
            val isErrorDigit =
                uiStateDelegate.value.code.length.equal(Int.eight)
                    && uiStateDelegate.value.invalidCode
            // Example: the code "12345678" with invalidCode true gives error, and the code
            // "1234567" with the same flag gives primary.
            val digitColor = if (isErrorDigit) {
                MaterialTheme.ariColorScheme.error
            } else {
                MaterialTheme.ariColorScheme.primary
            }

            // Shares the text modifier and typography with the dash branch, so a cell that fills
            // in changes only its text and colour.
            Text(
                modifier = textMod,
                text = digit,
                style = typography,
                color = digitColor,
            )
        }
    }
}
