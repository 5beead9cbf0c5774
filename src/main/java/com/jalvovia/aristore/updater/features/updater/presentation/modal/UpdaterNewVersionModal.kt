/*
 * Shows a modal that announces a new app version, built from an AppVM's news, version and size.
 * The outer Modal ignores its own dismiss requests and outside clicks, so closing goes through the
 * Dialog's actions. Each action hands its callback to the Modal's dismissOnAction. A required
 * update gets no dismiss action. Two preview composables wrap AriTheme in the default and expanded
 * window sizes.
 */
package com.jalvovia.aristore.updater.features.updater.presentation.modal

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.aristore.core.features.store.presentation.model.AppVM
import com.jalvovia.aristore.updater.R
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toFileSizeWithSymbol
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal

@Composable
fun UpdaterNewVersionModal(
    @StringRes appName: Int,
    onDismissRequest: () -> Unit,
    onUpdateRequest: () -> Unit,
    app: AppVM
) {
    // The empty dismiss handler and the disabled outside-click dismissal leave the Dialog's
    // actions as the way this code closes the modal.
    Modal(
        onDismissRequest = {},
        dismissOnClickOutside = false
    ) { dismissOnAction ->
        val appNameStr = if (appName.isZero()) null else stringResource(appName)

        // When appName is zero, message is null and stringResource is never called with that id.
        Dialog(
            title = stringResource(R.string.updater_new_version_title),
            message = appNameStr,
            // A required update cannot be dismissed
            onDismissRequest = if (app.required) null else {
                {
                    // The callback goes through Modal's dismissOnAction rather than being called
                    // directly, the same path the update action takes below.
                    dismissOnAction(onDismissRequest)
                }
            },
            actionText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.update),
            onActionRequest = {
                dismissOnAction(onUpdateRequest)
            },
        ) {
            // A weight with fill = false lets the column shrink to its content but never grow past
            // the space left in the Dialog. verticalScroll then lets long release notes scroll
            // within that bound.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(Float.one, fill = false)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The heading and the list are both skipped when the news is empty or whitespace
                // only.
                if (app.news.isNotBlank()) {
                    Text(
                        text = stringResource(R.string.updater_news),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // Every line gets a bullet prefix, empty ones included. For example,
                    // "Fixes\nNew icons" becomes "· Fixes\n· New icons".
                    val news = app.news.split("\n").joinToString(separator = "\n") { "\u00b7 $it" }
                    Text(
                        text = news,
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.one)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // The top padding is zero when there is no news above this text. Otherwise it is
                // the larger three step, which separates the version from the list.
                Text(
                    text = stringResource(R.string.updater_version, app.version),
                    modifier = Modifier
                        .padding(top = if (app.news.isBlank()) MaterialTheme.ariPaddingScheme.zero else MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )

                // app.size is formatted by toFileSizeWithSymbol before being placed into the
                // updater_size string.
                Text(
                    text = stringResource(R.string.updater_size, app.size.toFileSizeWithSymbol()),
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
private fun UpdaterNewVersionModal_Compact_Preview() = AriTheme {

}

/**
 * Same empty preview as the one above, but AriTheme receives WindowSizeEnum.Expanded.
 */
@Composable
private fun UpdaterNewVersionModal_Expanded_Preview() = AriTheme(WindowSizeEnum.Expanded) {

}
