/*
 * Draws a centered placeholder for a screen with nothing to show: an optional graphic above an
 * optional title and message. Two overloads share the same layout. The ImageVector overload tints
 * an icon and leaves it out when the vector is null. The Painter overload always draws a
 * fixed-size image. Neither keeps state, so each recomposition rebuilds the panel from its
 * arguments.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * With all three arguments null, the Box still fills the space it is given but draws nothing,
 * leaving that area blank.
 */
@Composable
fun EmptyPanel(
    vector: ImageVector? = null,
    title: String? = null,
    message: String? = null
) {
    // imePadding runs before fillMaxSize, so the keyboard inset is taken off first and the content
    // is centered in the space left above an open keyboard.
    Box(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .padding(MaterialTheme.ariPaddingScheme.four),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy adds gaps only between children that are present, so with no icon the text
        // column has no gap above it.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if(vector != null) {
                Icon(
                    imageVector = vector,
                    tint = MaterialTheme.ariColorScheme.onSurface,
                    size = MaterialTheme.ariSymbolSize.large
                )
            }
            // This column aligns its children to the start, but each Text fills the full width and
            // centers its own lines, so the text still appears centered.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses onSurfaceVariant and the message uses onSurface, so the two are
                // drawn in different colors.
                title?.let {
                    Text(
                        text = it,
                        Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
                message?.let {
                    Text(
                        text = it,
                        Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * The painter is required here, so the graphic is always shown, sized by ariObjectSize.eleven
 * rather than a symbol size.
 */
@Composable
fun EmptyPanel(
    painter: Painter,
    title: String? = null,
    message: String? = null
) {
    Box(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .padding(MaterialTheme.ariPaddingScheme.four),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painter,
                size = MaterialTheme.ariObjectSize.eleven
            )
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                title?.let {
                    Text(
                        text = title,
                        Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
                // When the message is null, only the title is drawn, with no space left below it.
                message?.let {
                    Text(
                        text = message,
                        Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
