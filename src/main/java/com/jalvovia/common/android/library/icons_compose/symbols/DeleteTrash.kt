/*
 * Supplies a trash-can symbol as a Compose ImageVector through a read-only extension property on
 * AriIcons.Symbols, building the vector on first read and keeping it in a file-private nullable
 * field so later reads return that same instance. The drawing is one black-filled path whose
 * subpaths pair outer outlines with inner outlines wound the opposite way, so the default non-zero
 * fill leaves the inner ones hollow and the shapes render as outlines.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Symbols.DeleteTrash: ImageVector
    get() {
        // A null field means nothing has been built yet; the `!!` is needed because Kotlin does
        // not smart-cast a mutable top-level property after a null check.
        if (_deleteTrash != null) {
            return _deleteTrash!!
        }
        // Viewport and default size are both 48, so one path unit is one dp at the default size; x
        // runs from 11 to 36.7 and y from 5.6 to 42.4, leaving a margin inside the box.
        _deleteTrash = ImageVector.Builder(
            name = "Symbol.DeleteTrash",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // Every subpath shares this fill; stroke is null, so the stroke width, cap, join and
            // miter settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Middle slat outer outline: a 4-unit-wide rounded rectangle from x 21.9 to 25.9
                // and y 19.7 to 34.9, traced bottom, right, top, left.
                moveTo(23.9f, 34.9001f)
                curveTo(25.0f, 34.9001f, 25.9f, 34.0001f, 25.9f, 32.9001f)
                verticalLineTo(21.7001f)
                curveTo(25.9f, 20.6001f, 25.0f, 19.7001f, 23.9f, 19.7001f)
                curveTo(22.8f, 19.7001f, 21.9f, 20.6001f, 21.9f, 21.7001f)
                verticalLineTo(33.0001f)
                curveTo(21.9f, 34.0001f, 22.8f, 34.9001f, 23.9f, 34.9001f)
                close()
                // Inner outline, 1 unit wide (23.4 to 24.4), traced left, top, right, bottom, the
                // reverse of the outer one, so its winding cancels and leaves a 1.5-unit border on
                // each side.
                moveTo(23.4f, 21.7001f)
                curveTo(23.4f, 21.4001f, 23.6f, 21.2001f, 23.9f, 21.2001f)
                curveTo(24.2f, 21.2001f, 24.4f, 21.4001f, 24.4f, 21.7001f)
                verticalLineTo(33.0001f)
                curveTo(24.4f, 33.3001f, 24.2f, 33.5001f, 23.9f, 33.5001f)
                curveTo(23.6f, 33.5001f, 23.4f, 33.3001f, 23.4f, 33.0001f)
                verticalLineTo(21.7001f)
                close()
                // Right slat, centred near x 29.9, about 6 units right of the middle one, built
                // the same way with its own hollow inner outline.
                moveTo(29.9f, 34.9001f)
                curveTo(31.0f, 34.9001f, 31.9f, 34.0001f, 31.9f, 32.9001f)
                verticalLineTo(21.7001f)
                curveTo(31.9f, 20.6001f, 31.0f, 19.7001f, 29.9f, 19.7001f)
                curveTo(28.8f, 19.7001f, 27.9f, 20.6001f, 27.9f, 21.7001f)
                verticalLineTo(33.0001f)
                curveTo(28.0f, 34.0001f, 28.8f, 34.9001f, 29.9f, 34.9001f)
                close()
                moveTo(29.5f, 21.7001f)
                curveTo(29.5f, 21.4001f, 29.7f, 21.2001f, 30.0f, 21.2001f)
                curveTo(30.3f, 21.2001f, 30.5f, 21.4001f, 30.5f, 21.7001f)
                verticalLineTo(33.0001f)
                curveTo(30.5f, 33.3001f, 30.3f, 33.5001f, 30.0f, 33.5001f)
                curveTo(29.7f, 33.5001f, 29.5f, 33.3001f, 29.5f, 33.0001f)
                verticalLineTo(21.7001f)
                close()
                // Outer silhouette: handle on top (x 19.5 to 28.2), lid corners at 11 and 36.7,
                // then the body tapering from 11.8..35.9 at y 14.9 to 13.2..34.5 at y 41.2; the
                // openings that follow are cut out of it.
                moveTo(34.6f, 8.5001f)
                horizontalLineTo(28.2f)
                verticalLineTo(7.7001f)
                curveTo(28.2f, 6.5001f, 27.3f, 5.6001f, 26.1f, 5.6001f)
                horizontalLineTo(21.6f)
                curveTo(20.4f, 5.6001f, 19.5f, 6.5001f, 19.5f, 7.7001f)
                verticalLineTo(8.6001f)
                horizontalLineTo(13.1f)
                curveTo(12.0f, 8.5001f, 11.0f, 9.5001f, 11.0f, 10.6001f)
                verticalLineTo(13.7001f)
                curveTo(11.0f, 14.2001f, 11.3f, 14.7001f, 11.8f, 14.9001f)
                lineTo(13.2f, 41.2001f)
                curveTo(13.2f, 41.9001f, 13.8f, 42.4001f, 14.5f, 42.4001f)
                horizontalLineTo(33.2f)
                curveTo(33.9f, 42.4001f, 34.4f, 41.9001f, 34.5f, 41.2001f)
                lineTo(35.9f, 14.9001f)
                curveTo(36.4f, 14.7001f, 36.7f, 14.2001f, 36.7f, 13.7001f)
                verticalLineTo(10.6001f)
                curveTo(36.7f, 9.5001f, 35.7f, 8.5001f, 34.6f, 8.5001f)
                close()
                // Handle opening, leaving a 1.5-unit border, for example outer left 19.5 against
                // inner left 21.
                moveTo(21.0f, 7.7001f)
                curveTo(21.0f, 7.4001f, 21.3f, 7.1001f, 21.6f, 7.1001f)
                horizontalLineTo(26.1f)
                curveTo(26.4f, 7.1001f, 26.7f, 7.4001f, 26.7f, 7.7001f)
                verticalLineTo(8.6001f)
                horizontalLineTo(21.0f)
                verticalLineTo(7.7001f)
                close()
                // Body openings run opposite to the silhouette; the solid strips left between
                // them, such as 35.9 to 37.4 and 17.6 to 19.2, form the horizontal bands.
                moveTo(33.0f, 40.9001f)
                horizontalLineTo(14.7f)
                lineTo(14.5f, 37.4001f)
                horizontalLineTo(33.2f)
                lineTo(33.0f, 40.9001f)
                close()
                // This opening spans y 19.2 to 35.9 and contains the slats (19.7 to 34.9), so the
                // slats drawn inside it are filled on their own rather than cancelled.
                moveTo(33.3f, 35.9001f)
                horizontalLineTo(14.4f)
                lineTo(13.5f, 19.2001f)
                horizontalLineTo(34.1f)
                lineTo(33.3f, 35.9001f)
                close()
                moveTo(34.2f, 17.6001f)
                horizontalLineTo(13.5f)
                lineTo(13.3f, 15.0001f)
                horizontalLineTo(34.3f)
                lineTo(34.2f, 17.6001f)
                close()
                // Lid opening; the consecutive horizontal steps at y 10.0001 are collinear and
                // just follow the lid's top edge.
                moveTo(35.2f, 13.5001f)
                horizontalLineTo(12.5f)
                verticalLineTo(10.6001f)
                curveTo(12.5f, 10.3001f, 12.8f, 10.0001f, 13.1f, 10.0001f)
                horizontalLineTo(19.5f)
                horizontalLineTo(28.1f)
                horizontalLineTo(34.5f)
                curveTo(34.8f, 10.0001f, 35.1f, 10.3001f, 35.1f, 10.6001f)
                verticalLineTo(13.5001f)
                horizontalLineTo(35.2f)
                close()
                // Left slat, centred at x 17.8, matching the other slats in size and in its hollow
                // inner outline.
                moveTo(17.8f, 34.9001f)
                curveTo(18.9f, 34.9001f, 19.8f, 34.0001f, 19.8f, 32.9001f)
                verticalLineTo(21.7001f)
                curveTo(19.8f, 20.6001f, 18.9f, 19.7001f, 17.8f, 19.7001f)
                curveTo(16.7f, 19.7001f, 15.8f, 20.6001f, 15.8f, 21.7001f)
                verticalLineTo(33.0001f)
                curveTo(15.8f, 34.0001f, 16.7f, 34.9001f, 17.8f, 34.9001f)
                close()
                moveTo(17.3f, 21.7001f)
                curveTo(17.3f, 21.4001f, 17.5f, 21.2001f, 17.8f, 21.2001f)
                curveTo(18.1f, 21.2001f, 18.3f, 21.4001f, 18.3f, 21.7001f)
                verticalLineTo(33.0001f)
                curveTo(18.3f, 33.3001f, 18.1f, 33.5001f, 17.8f, 33.5001f)
                curveTo(17.5f, 33.5001f, 17.3f, 33.3001f, 17.3f, 33.0001f)
                verticalLineTo(21.7001f)
                close()
            }
        }.build()
        // The field was just assigned, so this returns the newly built vector that later reads
        // reuse.
        return _deleteTrash!!
    }

// Lazily built once and reused on later accesses.
private var _deleteTrash: ImageVector? = null
