/*
 * Builds one vector icon as an ImageVector extension property on AriIcons.Symbols and keeps it in
 * a file-private cache. The first read of the getter runs the Builder and adds one filled path
 * made of several closed subpaths in a 48 by 48 viewport. It stores the built vector in _kitchen
 * and returns it. Every later read finds _kitchen non-null and hands back that same instance
 * without touching the path data again. Nothing in this file resets the field, so the vector built
 * on first access is kept for the rest of the process.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The getter is the only code that reads or writes _kitchen. It checks the cache first and builds
 * only when the cache is empty, so callers always get the same ImageVector object after the first
 * call.
 */
public val AriIcons.Symbols.Kitchen: ImageVector
    get() {
        // The cache is non-null only after a previous call has finished building, so this branch
        // skips all path construction on repeat reads.
        if (_kitchen != null) {
            return _kitchen!!
        }
        // The viewport is 48 by 48 units and the default size is 48dp, so at default size one
        // viewport unit maps to one dp. If the icon is drawn at 24dp, each unit scales to 0.5dp,
        // and the point (37, 9.8) ends up near (18.5, 4.9).
        _kitchen = Builder(name = "Symbol.Kitchen", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // The color 0xFF000000 has alpha FF, so the fill is fully opaque black. Because stroke
            // is null no outline is painted, and the width, cap, join and miter values have no
            // visible effect. NonZero fill means that whether an inner subpath shows as a hole
            // depends on its winding direction compared with the shape around it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // The first subpath traces the outer silhouette, starting and ending at (37, 9.8).
                // It mixes absolute curves and lines, and close() at the end joins it back to this
                // start point.
                moveTo(37.0f, 9.8001f)
                curveTo(35.3f, 8.3001f, 33.0f, 7.5001f, 30.6f, 7.7001f)
                curveTo(29.2f, 5.1001f, 26.5f, 4.1001f, 24.2f, 4.1001f)
                curveTo(21.8f, 4.1001f, 19.3f, 5.2001f, 17.9f, 7.7001f)
                curveTo(15.3f, 7.4001f, 12.9f, 8.2001f, 11.1f, 9.8001f)
                curveTo(9.5f, 11.3001f, 8.5f, 13.3001f, 8.5f, 15.4001f)
                curveTo(8.5f, 17.7001f, 9.7f, 19.9001f, 11.5f, 21.4001f)
                curveTo(12.6f, 22.2001f, 14.0f, 22.7001f, 15.4f, 22.9001f)
                // verticalLineTo keeps the current x and changes only y, so this runs straight
                // from (15.4, 22.9) down to (15.4, 27.6).
                verticalLineTo(27.6001f)
                // Both control points equal the current point, so this curve draws as a straight
                // 0.1-unit step down to y 27.7.
                curveTo(15.4f, 27.6001f, 15.4f, 27.6001f, 15.4f, 27.7001f)
                curveTo(15.3f, 27.9001f, 15.1f, 28.1001f, 15.1f, 28.3001f)
                curveTo(14.8f, 28.3001f, 14.5f, 28.5001f, 14.2f, 28.7001f)
                curveTo(13.9f, 28.9001f, 13.8f, 29.2001f, 13.7f, 29.5001f)
                curveTo(13.3f, 29.5001f, 12.9f, 29.7001f, 12.6f, 30.1001f)
                curveTo(12.2f, 30.5001f, 11.8f, 31.4001f, 13.1f, 32.6001f)
                lineTo(16.3f, 35.5001f)
                curveTo(17.0f, 36.2001f, 18.5f, 36.9001f, 19.8f, 36.2001f)
                lineTo(21.1f, 37.5001f)
                lineTo(18.1f, 39.8001f)
                curveTo(17.0f, 40.6001f, 16.9f, 42.1001f, 18.0f, 43.1001f)
                curveTo(19.0f, 44.0001f, 20.7f, 44.0001f, 21.6f, 43.0001f)
                lineTo(23.9f, 40.6001f)
                lineTo(26.4f, 43.1001f)
                curveTo(26.8f, 43.6001f, 27.6f, 43.9001f, 28.3f, 43.9001f)
                horizontalLineTo(28.4f)
                curveTo(29.0f, 43.9001f, 29.6f, 43.7001f, 30.0f, 43.2001f)
                curveTo(30.7f, 42.5001f, 30.9f, 41.7001f, 30.8f, 41.3001f)
                curveTo(30.8f, 40.7001f, 30.4f, 40.0001f, 29.9f, 39.7001f)
                lineTo(26.8f, 37.4001f)
                lineTo(28.5f, 35.6001f)
                curveTo(30.0f, 36.0001f, 31.8f, 35.4001f, 33.1f, 34.3001f)
                curveTo(34.0f, 33.5001f, 34.6f, 32.4001f, 34.9f, 31.4001f)
                curveTo(35.2f, 30.4001f, 35.1f, 29.2001f, 34.2f, 28.5001f)
                curveTo(33.8f, 28.1001f, 33.2f, 27.9001f, 32.7f, 27.8001f)
                verticalLineTo(23.2001f)
                curveTo(34.1f, 23.0001f, 35.4f, 22.6001f, 36.5f, 21.7001f)
                curveTo(38.4f, 20.3001f, 39.5f, 18.0001f, 39.5f, 15.7001f)
                curveTo(39.5f, 13.3001f, 38.6f, 11.3001f, 37.0f, 9.8001f)
                // Closing here ends the outer outline. The next moveTo starts a separate subpath
                // inside the same path and fill.
                close()
                // This subpath lies roughly between x 13.7 and 22.9 and between y 28.2 and 36.5.
                // It forms a closed inner contour along the lower left of the outline.
                moveTo(20.4f, 34.6001f)
                curveTo(20.1f, 34.3001f, 19.7f, 34.3001f, 19.4f, 34.6001f)
                curveTo(18.5f, 35.4001f, 17.3f, 34.3001f, 17.3f, 34.3001f)
                lineTo(14.1f, 31.4001f)
                curveTo(13.7f, 31.1001f, 13.7f, 30.9001f, 13.7f, 30.9001f)
                curveTo(13.9f, 30.6001f, 14.3f, 31.0001f, 14.4f, 31.0001f)
                lineTo(15.6f, 32.1001f)
                curveTo(15.7f, 32.2001f, 15.9f, 32.3001f, 16.1f, 32.3001f)
                curveTo(16.3f, 32.3001f, 16.5f, 32.2001f, 16.6f, 32.1001f)
                curveTo(16.9f, 31.8001f, 16.8f, 31.4001f, 16.6f, 31.1001f)
                lineTo(15.6f, 30.2001f)
                curveTo(15.2f, 29.9001f, 15.1f, 29.7001f, 15.2f, 29.6001f)
                curveTo(15.4f, 29.3001f, 15.8f, 29.8001f, 15.8f, 29.8001f)
                lineTo(17.0f, 30.9001f)
                curveTo(17.1f, 31.0001f, 17.3f, 31.1001f, 17.5f, 31.1001f)
                curveTo(17.7f, 31.1001f, 17.9f, 31.0001f, 18.0f, 30.9001f)
                curveTo(18.3f, 30.6001f, 18.2f, 30.2001f, 18.0f, 29.9001f)
                lineTo(17.0f, 29.0001f)
                curveTo(17.0f, 28.9001f, 16.4f, 28.6001f, 16.6f, 28.4001f)
                curveTo(16.7f, 28.2001f, 17.2f, 28.5001f, 17.4f, 28.7001f)
                lineTo(20.5f, 31.5001f)
                curveTo(21.5f, 32.4001f, 20.9f, 33.4001f, 20.8f, 33.4001f)
                curveTo(20.6f, 33.7001f, 20.7f, 34.1001f, 20.9f, 34.3001f)
                lineTo(22.9f, 35.9001f)
                lineTo(22.1f, 36.5001f)
                lineTo(20.4f, 34.6001f)
                close()
                // This small closed shape spans x 18.7 to 29.6 near y 28 to 29.8. Its two
                // horizontal edges keep the top and bottom flat.
                moveTo(20.7f, 29.8001f)
                lineTo(18.7f, 28.0001f)
                horizontalLineTo(29.6f)
                curveTo(28.9f, 28.3001f, 28.3f, 28.7001f, 27.8f, 29.1001f)
                curveTo(27.6f, 29.3001f, 27.4f, 29.5001f, 27.2f, 29.8001f)
                horizontalLineTo(20.7f)
                close()
                // This closed shape covers roughly x 22.1 to 26.4 and y 31.2 to 35, just below the
                // previous shape.
                moveTo(26.3f, 33.2001f)
                lineTo(24.1f, 35.0001f)
                lineTo(22.3f, 33.5001f)
                curveTo(22.5f, 32.8001f, 22.5f, 32.0001f, 22.1f, 31.2001f)
                horizontalLineTo(26.4f)
                curveTo(26.2f, 31.9001f, 26.1f, 32.6001f, 26.3f, 33.2001f)
                close()
                // This closed contour at the lower right runs from (29.1, 40.5) around a rounded
                // end near (28.3, 42.2) and back.
                moveTo(29.1f, 40.5001f)
                curveTo(29.2f, 40.6001f, 29.4f, 40.8001f, 29.4f, 41.1001f)
                curveTo(29.4f, 41.4001f, 29.3f, 41.7001f, 29.0f, 41.9001f)
                curveTo(28.8f, 42.1001f, 28.6f, 42.2001f, 28.3f, 42.2001f)
                curveTo(27.9f, 42.2001f, 27.6f, 42.0001f, 27.4f, 41.8001f)
                lineTo(24.8f, 39.3001f)
                lineTo(25.9f, 38.1001f)
                lineTo(29.1f, 40.5001f)
                close()
                // These coordinates carry more decimal places than the rest of the path. The
                // contour runs from the right near (33.3, 29.3) diagonally down to the lower left
                // near (18.9, 42).
                moveTo(33.306f, 29.3323f)
                curveTo(34.4167f, 30.443f, 33.0373f, 32.5095f, 32.1415f, 33.2774f)
                curveTo(31.0415f, 34.2774f, 29.7381f, 34.4616f, 28.8381f, 34.0616f)
                curveTo(28.5381f, 33.9616f, 28.1906f, 34.0202f, 27.9906f, 34.3202f)
                lineTo(25.4552f, 36.8011f)
                lineTo(25.3552f, 36.9011f)
                lineTo(20.4f, 41.9001f)
                curveTo(20.0f, 42.3001f, 19.4f, 42.3001f, 18.9f, 42.0001f)
                curveTo(18.5f, 41.6001f, 18.5f, 41.0001f, 19.0f, 40.7001f)
                lineTo(27.5898f, 33.9251f)
                curveTo(27.8898f, 33.7251f, 27.8169f, 33.4157f, 27.7169f, 33.1157f)
                curveTo(27.3169f, 32.3157f, 27.6556f, 30.9807f, 28.8556f, 29.9807f)
                curveTo(29.8143f, 29.0493f, 32.4157f, 28.1453f, 33.306f, 29.3323f)
                close()
                // The last subpath is an inner contour inside the outer outline. Its top edge
                // follows curves from y about 5.7 to 21, and its bottom edge is flat at y 26.3.
                moveTo(35.6f, 20.1001f)
                curveTo(34.4f, 21.0001f, 32.3f, 21.9001f, 29.2f, 20.9001f)
                curveTo(28.8f, 20.8001f, 28.4f, 21.0001f, 28.3f, 21.4001f)
                curveTo(28.2f, 21.8001f, 28.4f, 22.2001f, 28.8f, 22.3001f)
                curveTo(29.6f, 22.5001f, 30.5f, 22.7001f, 31.3f, 22.7001f)
                // From here the bottom edge alternates horizontal runs at y 26.3 with vertical
                // notches up to y 24.1. The notches sit at x 27.1 to 28.7, 23.1 to 24.7 and 19.1
                // to 20.7, and the edge ends at x 16.8.
                verticalLineTo(26.3001f)
                horizontalLineTo(28.7f)
                verticalLineTo(24.1001f)
                curveTo(28.7f, 23.7001f, 28.4f, 23.3001f, 27.9f, 23.3001f)
                curveTo(27.4f, 23.3001f, 27.1f, 23.6001f, 27.1f, 24.1001f)
                verticalLineTo(26.3001f)
                horizontalLineTo(24.7f)
                verticalLineTo(24.1001f)
                curveTo(24.7f, 23.7001f, 24.4f, 23.3001f, 23.9f, 23.3001f)
                curveTo(23.4f, 23.3001f, 23.1f, 23.6001f, 23.1f, 24.1001f)
                verticalLineTo(26.3001f)
                horizontalLineTo(20.7f)
                verticalLineTo(24.1001f)
                curveTo(20.7f, 23.7001f, 20.4f, 23.3001f, 19.9f, 23.3001f)
                curveTo(19.4f, 23.3001f, 19.1f, 23.6001f, 19.1f, 24.1001f)
                verticalLineTo(26.3001f)
                horizontalLineTo(16.8f)
                verticalLineTo(22.7001f)
                curveTo(17.6f, 22.6001f, 18.3f, 22.5001f, 19.1f, 22.3001f)
                curveTo(19.5f, 22.2001f, 19.7f, 21.8001f, 19.6f, 21.4001f)
                curveTo(19.5f, 21.0001f, 19.1f, 20.8001f, 18.7f, 20.9001f)
                curveTo(15.6f, 21.8001f, 13.5f, 21.0001f, 12.3f, 20.1001f)
                curveTo(10.9f, 19.0001f, 10.0f, 17.2001f, 10.0f, 15.4001f)
                curveTo(10.0f, 13.8001f, 10.8f, 12.1001f, 12.1f, 11.0001f)
                curveTo(13.5f, 9.8001f, 15.3f, 9.2001f, 17.3f, 9.2001f)
                curveTo(16.9f, 10.0001f, 16.8f, 11.0001f, 16.7f, 12.0001f)
                curveTo(16.7f, 12.4001f, 17.0f, 12.8001f, 17.4f, 12.8001f)
                curveTo(17.8f, 12.8001f, 18.1f, 12.5001f, 18.1f, 12.1001f)
                curveTo(18.2f, 7.7001f, 21.1f, 5.7001f, 24.0f, 5.7001f)
                curveTo(26.8f, 5.7001f, 29.8f, 7.3001f, 29.9f, 11.9001f)
                curveTo(29.9f, 12.3001f, 30.3f, 12.6001f, 30.7f, 12.6001f)
                curveTo(31.1f, 12.6001f, 31.4f, 12.2001f, 31.4f, 11.8001f)
                curveTo(31.4f, 10.8001f, 31.2f, 9.9001f, 31.0f, 9.2001f)
                curveTo(32.8f, 9.2001f, 34.5f, 9.8001f, 35.8f, 11.0001f)
                curveTo(37.1f, 12.2001f, 37.9f, 13.8001f, 37.9f, 15.4001f)
                curveTo(38.0f, 17.2001f, 37.1f, 19.0001f, 35.6f, 20.1001f)
                close()
            }
        }
                .build()
        // The non-null assertion cannot fail here, because _kitchen was assigned the built vector
        // just above.
        return _kitchen!!
    }

/**
 * This backing cache belongs to the Kitchen getter only. It stays null until the first read and
 * holds the built vector from then on.
 */
private var _kitchen: ImageVector? = null
