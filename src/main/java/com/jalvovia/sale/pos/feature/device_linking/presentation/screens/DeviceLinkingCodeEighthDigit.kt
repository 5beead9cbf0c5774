/*
 * Draws one position of the eight-character code entry: a disabled dash while the slot is empty,
 * otherwise the digit in the primary or error colour.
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
 * Holds the State object rather than a snapshot, so reads inside invoke always see the current
 * code and invalidCode, and the cell recomposes when they change.
 */
internal class DeviceLinkingCodeEighthDigit(
    private val uiStateDelegate: State<DeviceLinkingCodeVS>,
) {
    /**
     * The invoke operator lets a caller use an instance as a composable, as in cell(scope, "4").
     * It always emits exactly one Text.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        digit: String,
    ) {
        // One shared minimum height keeps placeholder and digit cells aligned.
        val textMod = Modifier.heightIn(min = 40.dp)
        val typography = MaterialTheme.typography.titleLarge

        // A blank slot renders String.dash in the disabled color rather than an empty Text, so the
        // position stays visible.
        if (digit.isBlank()) {
            Text(
                modifier = textMod,
                text = String.dash,
                style = typography,
                color = MaterialTheme.ariColorScheme.disabled,
            )
        } else {
            // Every entered digit turns to the error color together, but only when the code length
            // equals Int.eight and invalidCode holds. Partial codes never show red.
            val isErrorDigit =
                uiStateDelegate.value.code.length.equal(Int.eight)
                    && uiStateDelegate.value.invalidCode
            // Example: the code "1234567" with invalidCode true stays primary. Once the code is
            // "12345678" and invalidCode is true, this digit turns to the error colour.
            val digitColor = if (isErrorDigit) {
                MaterialTheme.ariColorScheme.error
            } else {
                MaterialTheme.ariColorScheme.primary
            }

            // Uses the same modifier and style as the dash, so only the text and colour change
            // between the two states.
            Text(
                modifier = textMod,
                text = digit,
                style = typography,
                color = digitColor,
            )
        }
    }
}
