/*
 * Builds a remembered VectorPainter from an ImageVector, with a caller-chosen tint color in place
 * of the vector's own tint. The receiver form only forwards to it.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * All sizing, viewport, name, blend mode and mirroring values are copied from the image, and only
 * tintColor comes from the argument. The content lambda ignores its two viewport size parameters
 * and renders the image's root group.
 */
@Composable
fun rememberVectorPainter(image: ImageVector, tintColor: Color): VectorPainter = rememberVectorPainter(
    defaultWidth = image.defaultWidth,
    defaultHeight = image.defaultHeight,
    viewportWidth = image.viewportWidth,
    viewportHeight = image.viewportHeight,
    name = image.name,
    tintColor = tintColor,
    tintBlendMode = image.tintBlendMode,
    autoMirror = image.autoMirror
) { _, _ ->
    RenderVectorGroup(group = image.root)
}

// Receiver form of the function above
@Composable
@JvmName("rememberVectorPainterOf")
fun ImageVector.rememberVectorPainter(color: Color): VectorPainter = rememberVectorPainter(this, color)
