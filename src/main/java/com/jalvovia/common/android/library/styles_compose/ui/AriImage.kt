/*
 * A thin wrapper over the foundation Image. It passes each argument through unchanged, and the
 * only choice made here is the default content scale, Fit.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Image of a painter at its own size, scaled to fit the given bounds.
 */
@Composable
fun AriImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Called by full name, so no import of Image is needed.
    androidx.compose.foundation.Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}
