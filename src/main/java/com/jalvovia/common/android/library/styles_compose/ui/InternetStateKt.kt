/*
 * Draws a full-width offline warning banner that animates in and out. Whether it shows depends on
 * internet OR isPreview. The visible parameter only supplies internet's default, so a caller that
 * passes internet explicitly decides the result alone. Inside, a row lays out a tinted warning
 * icon, a spacer and a fixed message, with sizes, padding and text style read from the theme.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.jalvovia.common.android.library.styles_compose.theme.AriColor
import com.jalvovia.common.android.library.styles_compose.theme.getAriPadding
import com.jalvovia.common.android.library.styles_compose.theme.getAriSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.getAriTextStyle

/**
 * Full-width offline banner with a warning icon and a message. Once visible turns false and the
 * exit animation ends, nothing is drawn. internet is another name of visible (the scaffold passes
 * whether the connection is missing); isPreview shows the banner regardless.
 */
@Composable
fun InternetState(visible: Boolean = false, internet: Boolean = visible, isPreview: Boolean = false) {
    // The full-width Column lets the banner stretch across the parent. It holds only the animated
    // banner, so it takes no height once the exit animation has finished.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Offline warning banner, shown while visible is true
        AnimatedVisibility(visible = internet || isPreview) {
            // The background comes before the padding in the chain, so the warning color also
            // fills the padded area around the icon and text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AriColor.WarnLight100)
                    .padding(
                        PaddingValues(
                            horizontal = MaterialTheme.getAriPadding().normal,
                            vertical = MaterialTheme.getAriPadding().small
                        )
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // This resolves to the ImageVector overload in ImageKt, so forceLightMode is true
                // and enabled stays at its default of true. The tint reaches the grayscale filter
                // as the caller's filter.
                Image(
                    icon = Icons.Filled.Warning,
                    contentDescription = "warning_icon",
                    filter = ColorFilter.tint(AriColor.WarnRegular600),
                    size = MaterialTheme.getAriSymbolSize().small
                )

                // The spacer's width and height are both set to the small padding. In this Row it
                // works as the horizontal gap between the icon and the message.
                Spacer(modifier = Modifier.size(size = MaterialTheme.getAriPadding().small))

                // The message is a literal string rather than a resource lookup, so it shows the
                // same text in every locale.
                Text(
                    text = "Sem conexão com a internet",
                    style = MaterialTheme.getAriTextStyle().bodySmall,
                    color = AriColor.WarnRegular600
                )
            }
        }
    }
}

/**
 * This meta-annotation expands into the Pixel 2 and Pixel light portrait previews, so this one
 * function renders on both devices.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun InternetState_Compact_Preview() {
    PreviewCompactScreen {
        // With visible = false, internet also defaults to false and isPreview is false, so
        // AnimatedVisibility hides the row and this preview shows no banner.
        InternetState(visible = false)
    }
}
