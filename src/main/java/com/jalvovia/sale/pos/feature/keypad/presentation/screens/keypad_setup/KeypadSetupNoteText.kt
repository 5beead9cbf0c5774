/*
 * Renders a line's note as full-width body text. It is drawn as AnimatedVisibility content inside
 * the note card of KeypadSetupScreen.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * Shows the note across the full width, 8dp below the content above it.
 */
internal class KeypadSetupNoteText(
    private val note: String
) {

    /**
     * The scope argument only lets AnimatedVisibility content call invoke(this). KeypadSetupNote
     * shows this text only for a non-blank note, so the empty case never arrives through that
     * path.
     */
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // No maxLines is set, so long notes wrap over as many lines as they need. An empty note
        // still takes up the padding.
        Text(
            text = note,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
