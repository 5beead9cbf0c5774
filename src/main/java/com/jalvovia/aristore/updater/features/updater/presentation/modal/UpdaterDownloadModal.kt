/*
 * Shows an app-update download as a modal dialog with a title, an optional app-name message, a
 * progress bar and a "downloaded / total" size line. The caller drives it by recomposing with new
 * progress values, and the previews render one sample state at compact and expanded window sizes.
 */
package com.jalvovia.aristore.updater.features.updater.presentation.modal

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.jalvovia.aristore.updater.R
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.toFileSizeWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.progress.LinearProgress
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal

/**
 * Expects progress to be a byte count within 0..size; the bar fraction and the text both come from
 * these two numbers.
 */
@Composable
fun UpdaterDownloadModal(
    @StringRes appName: Int,
    size: Long,
    progress: Long,
) = Modal(
    // Dismiss requests are ignored while the download runs
    {},
    dismissOnClickOutside = false,
) {
    // A zero resource id is never a valid Android resource, so passing 0 as appName drops the
    // message instead of failing the string lookup.
    Dialog(
        title = stringResource(R.string.updater_download_title),
        message = if (appName.isZero()) null else stringResource(appName),
    ) {
        // The Float multiplier turns the Long product into a Float, so the division keeps its
        // fraction; plain Long division would truncate 10_000_000 / 50_000_000 to 0. A zero size
        // takes the zero branch, which avoids a NaN fraction.
        LinearProgress(
            progress = if (size.isZero()) Float.zero else progress * Float.one / size,
            modifier = Modifier.fillMaxWidth(),
            height = Dp(Float.six),
            trackColor = MaterialTheme.ariColorScheme.surfaceVariant,
        )
        // The positional placeholders put the formatted progress first and the total size second.
        Text(
            text = "%1\$s / %2\$s".format(
                progress.toFileSizeWithSymbol(),
                size.toFileSizeWithSymbol(),
            ),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Sample state of 10_000_000 out of 50_000_000 bytes with the default theme.
 */
@Preview
@Composable
fun UpdaterDownloadModal_Compact_Preview() {
    AriTheme {
        UpdaterDownloadModal(
            appName = R.string.updater_app_name,
            size = 50_000_000L,
            progress = 10_000_000L,
        )
    }
}

/**
 * Same sample state in the Expanded window size, to check the layout on wide screens.
 */
@Preview
@Composable
fun UpdaterDownloadModal_Expanded_Preview() {
    AriTheme(windowSize = WindowSizeEnum.Expanded) {
        UpdaterDownloadModal(
            appName = R.string.updater_app_name,
            size = 50_000_000L,
            progress = 10_000_000L,
        )
    }
}
