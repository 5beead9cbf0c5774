/*
 * Shows a confirmation bottom sheet with an optional centred title and message above a cancel
 * button and an action button. The content lambda receives actionCaller from BottomSheet, and each
 * button hands its callback to actionCaller instead of invoking it itself. Button layout depends
 * on the theme's window size: stacked in a column on Compact screens, side by side in a row
 * otherwise. The preview at the end wraps the sheet in AriTheme with an Expanded window size.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet

/**
 * onDismissRequest goes only to BottomSheet, while the cancel button uses onCancelRequest, which
 * defaults to doing nothing. The default button labels are resolved with stringResource from the
 * styles_compose R, so callers can omit them.
 */
@Composable
fun ConfirmBottomSheet(
    onDismissRequest: () -> Unit,
    onActionRequest: () -> Unit,
    onCancelRequest: () -> Unit = {  },
    title: String? = null,
    message: String? = null,
    dismissText: String = stringResource(id = R.string.cancel),
    actionText: String = stringResource(id = R.string.accept)
) = BottomSheet(
    onDismissRequest = onDismissRequest
) { actionCaller ->
    if (title != null) Text(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        textAlign = TextAlign.Center,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )

    if (message != null) {
        // This small gap appears only when both title and message are present, so a lone message
        // gets no stray space above it.
        if (title != null) Spacer(modifier = Modifier.height(height = MaterialTheme.ariPaddingScheme.one))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            textAlign = TextAlign.Center,
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // The larger gap before the buttons is added only if some text was drawn. With title and
    // message both null, the buttons start at the top of the sheet.
    if (title.isNotNull() || message.isNotNull()) Spacer(modifier = Modifier.height(height = MaterialTheme.ariPaddingScheme.five))

    // Any window size other than Compact, including Expanded, takes the row branch below.
    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // In the column, the cancel button sits above the action button, and both fill the
            // full width.
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = dismissText,
                onClick = { actionCaller(onCancelRequest) }
            )

            Button(
                modifier = Modifier.fillMaxWidth(),
                text = actionText,
                onClick = { actionCaller(onActionRequest) }
            )
        }
    } else {
        // weightRow on both buttons splits the row width between them, with padding step three
        // between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedButton(
                modifier = Modifier.weightRow(),
                text = dismissText,
                onClick = { actionCaller(onCancelRequest) }
            )

            Button(
                modifier = Modifier.weightRow(),
                text = actionText,
                onClick = { actionCaller(onActionRequest) }
            )
        }
    }
}

/**
 * Forcing Expanded makes the preview render the row layout. The Compact column is not previewed
 * here.
 */
@Preview(widthDp = 480, heightDp = 640)
@Composable
fun ConfirmBottomSheet_Expanded_Preview() = AriTheme(windowSize = WindowSizeEnum.Expanded) {
    ConfirmBottomSheet(
        title = "Title",
        message = "Cancellable action description",
        onDismissRequest = {  },
        onActionRequest = {  }
    )
}
