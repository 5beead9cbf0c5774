package com.jalvovia.core.android.library.core_compose.features.core.presentation.modal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.AriLoader
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal

/**
 * [Modal] implementation with [AriLoader] for showing loading with.
 * Optionally takes in a [title] of the loading operation and an additional [message] for description
 * while showing loading modal
 *
 * @param title the title for what is being loaded
 * @param message an optional additional message to show information for the loading
 */
@Composable
fun ProgressModal(
    title: String? = null,
    message: String? = null
) {
    // Dismiss requests are ignored, so back presses and outside taps never close the loader; the
    // caller hides it by leaving ProgressModal out of composition.
    Modal(
        onDismissRequest = {}
    ) {
        Dialog {
            AriLoader(
                modifier = Modifier.align(
                    alignment = Alignment.CenterHorizontally,
                )
            )

            // Each text is emitted only when its value passes isNotNull(); the elvis fallback
            // keeps the Text argument a non-null String.
            if(title.isNotNull()) {
                // Top padding separates the title from the loader above it.
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.five
                        )
                        .fillMaxWidth(),

                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
            }

            if(message.isNotNull()) {
                // The message has no top padding, so it sits directly under the title, or under
                // the loader when there is no title.
                Text(
                    text = message ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),

                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
