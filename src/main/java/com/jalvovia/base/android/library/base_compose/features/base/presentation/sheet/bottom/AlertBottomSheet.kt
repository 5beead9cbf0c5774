/*
 * Builds an alert inside a bottom sheet with an optional centered title, an optional centered
 * message and one full-width action button. The parts are stacked from top to bottom. Spacers
 * appear only where text actually sits above the next part. The button closes the sheet through
 * the dismiss callback that BottomSheet passes into its content, and adds no further work after
 * the sheet is dismissed.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet

/**
 * actionText defaults to the accept string resource. The default is resolved during composition,
 * so it follows the current locale.
 */
@Composable
fun AlertBottomSheet(
    onDismissRequest: () -> Unit,
    title: String? = null,
    message: String? = null,
    actionText: String = stringResource(id = R.string.accept)
) =
    BottomSheet(
        onDismissRequest = onDismissRequest,
    ) { dismissOnAction ->

        title?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }

        message?.let {
            // Adds the small gap only when a title sits above the message. The `it` used in the
            // Text below is still the message.
            title?.let {
                Spacer(modifier = Modifier.height(MaterialTheme.ariPaddingScheme.one))
            }
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // The larger gap before the button appears whenever any text is shown. With neither a
        // title nor a message, the button stands alone.
        if (title != null || message != null) {
            Spacer(modifier = Modifier.height(MaterialTheme.ariPaddingScheme.five))
        }

        // Dismisses the sheet without any follow-up action
        val onClick = remember(dismissOnAction) {
            {
                // remember keyed on dismissOnAction keeps the same lambda across recompositions
                // until BottomSheet hands in a new callback.
                dismissOnAction {

                }
            }
        }
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = actionText,
            onClick = onClick
        )
    }

/**
 * Previews the Expanded window size with no title and no message, so only the default accept
 * button appears.
 */
@Preview
@Composable
fun AlertBottomSheet_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        AlertBottomSheet(onDismissRequest = {})
    }
}
