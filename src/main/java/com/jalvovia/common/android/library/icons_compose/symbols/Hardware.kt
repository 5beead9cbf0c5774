/*
 * Builds a 48 by 48 black filled vector icon once, on first read, and keeps it in a private
 * file-level field so that later reads get the same instance. The getter checks that field, builds
 * the image with ImageVector.Builder when it is null, stores it, and returns it. The drawing is a
 * single path made of nine closed subpaths, and the fill rule decides which overlaps show as
 * holes.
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

/**
 * Extension property on AriIcons.Symbols, so callers read it like a member. The getter builds on
 * the first read only, and every read after that returns the stored ImageVector.
 */
val AriIcons.Symbols.Hardware: ImageVector
    get() {
        // The cache check. Once _hardware is set it is never reset in this file, so the builder
        // below runs at most once per assignment of the field.
        if (_hardware != null) return _hardware!!
        // Viewport and default size are both 48, so one path unit equals one dp at default size.
        // For example, the point (24, 24) lands at the center of a 48dp icon and still does when
        // the icon is scaled.
        _hardware =
            ImageVector.Builder(
                name = "Symbol.Hardware",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Fill is opaque black in ARGB form (alpha 0xFF). The stroke is null, so the line
                // width, cap, join and miter values below do not change what is drawn.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = DefaultFillType,
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f
                ) {
                    // Cubic curves take two control points and then an end point. These four
                    // curves pass through (18.5, 18.5), (19.1, 19.1) and (18.5, 19.7) and back to
                    // the start, closing a rounded shape about 1.2 units across, centered near
                    // (18.5, 19.1).
                    moveTo(17.9f, 19.0999f)
                    curveTo(17.9f, 18.7999f, 18.2f, 18.4999f, 18.5f, 18.4999f)
                    curveTo(18.8f, 18.4999f, 19.1f, 18.7999f, 19.1f, 19.0999f)
                    curveTo(19.1f, 19.3999f, 18.8f, 19.6999f, 18.5f, 19.6999f)
                    curveTo(18.2f, 19.6999f, 17.9f, 19.3999f, 17.9f, 19.0999f)
                    close()

                    // Rounded bar from x 19.9 to 24.0 between y 18.5 and 19.7. horizontalLineTo
                    // moves only x and keeps the current y, so the straight edges stay level.
                    moveTo(20.5f, 19.6999f)
                    horizontalLineTo(23.4f)
                    curveTo(23.7f, 19.6999f, 24.0f, 19.3999f, 24.0f, 19.0999f)
                    curveTo(24.0f, 18.7999f, 23.7f, 18.4999f, 23.4f, 18.4999f)
                    horizontalLineTo(20.5f)
                    curveTo(20.2f, 18.4999f, 19.9f, 18.7999f, 19.9f, 19.0999f)
                    curveTo(19.9f, 19.3999f, 20.1f, 19.6999f, 20.5f, 19.6999f)
                    close()

                    // Bar spanning x 12.8 to 19.8 and y 25.5 to 27.0. Its rounded ends come from
                    // the curve pairs on either side of the two horizontal runs.
                    moveTo(19.0f, 25.4999f)
                    horizontalLineTo(13.6f)
                    curveTo(13.2f, 25.4999f, 12.8f, 25.7999f, 12.8f, 26.2999f)
                    curveTo(12.9f, 26.6999f, 13.2f, 26.9999f, 13.6f, 26.9999f)
                    horizontalLineTo(19.0f)
                    curveTo(19.4f, 26.9999f, 19.8f, 26.6999f, 19.8f, 26.2999f)
                    curveTo(19.8f, 25.8999f, 19.5f, 25.4999f, 19.0f, 25.4999f)
                    close()

                    // Shorter bar below the previous one, spanning x 12.8 to 17.9 and y 28.0 to
                    // 29.5.
                    moveTo(17.1f, 27.9999f)
                    horizontalLineTo(13.6f)
                    curveTo(13.2f, 27.9999f, 12.8f, 28.2999f, 12.8f, 28.7999f)
                    curveTo(12.8f, 29.2999f, 13.2f, 29.4999f, 13.6f, 29.4999f)
                    horizontalLineTo(17.1f)
                    curveTo(17.5f, 29.4999f, 17.9f, 29.1999f, 17.9f, 28.6999f)
                    curveTo(17.9f, 28.1999f, 17.5f, 27.9999f, 17.1f, 27.9999f)
                    close()

                    // Bar on the same rows, y 28.0 to 29.5, but shifted right to x 22.9 to 28.1.
                    // It is drawn starting from its lower-left corner.
                    moveTo(23.7999f, 29.4999f)
                    horizontalLineTo(27.2999f)
                    curveTo(27.6999f, 29.4999f, 28.1f, 29.1999f, 28.1f, 28.6999f)
                    curveTo(28.1f, 28.1999f, 27.7f, 27.9999f, 27.2f, 27.9999f)
                    horizontalLineTo(23.7f)
                    curveTo(23.3f, 27.9999f, 22.9f, 28.2999f, 22.9f, 28.7999f)
                    curveTo(22.9f, 29.2999f, 23.4f, 29.4999f, 23.7999f, 29.4999f)
                    close()

                    // Largest contour, reaching from x 4.2 to 43.4 and from y 11.4 to 39.7. Its
                    // rectangular corners are curves with about 3.6 units of offset. For example,
                    // the corner from (39.0, 36.1) to (35.4, 39.7) moves 3.6 on each axis.
                    moveTo(42.5999f, 20.0999f)
                    lineTo(40.4f, 21.6999f)
                    curveTo(40.1f, 21.8999f, 40.0f, 22.1999f, 40.0999f, 22.4999f)
                    lineTo(40.9f, 25.0999f)
                    curveTo(41.2f, 25.9999f, 40.8999f, 26.9999f, 40.0999f, 27.5999f)
                    curveTo(39.7999f, 27.7999f, 39.4f, 27.9999f, 39.0f, 27.9999f)
                    // verticalLineTo keeps x at 39.0 and runs straight down to y 36.1, where the
                    // lower-right corner curve begins.
                    verticalLineTo(36.0999f)
                    curveTo(39.0f, 38.0999f, 37.4f, 39.6999f, 35.4f, 39.6999f)
                    horizontalLineTo(7.8f)
                    curveTo(5.8f, 39.6999f, 4.2f, 38.0999f, 4.2f, 36.0999f)
                    verticalLineTo(20.0999f)
                    curveTo(4.2f, 18.0999f, 5.8f, 16.4999f, 7.8f, 16.4999f)
                    horizontalLineTo(27.4f)
                    curveTo(27.8f, 16.1999f, 28.2f, 16.0999f, 28.7f, 16.0999f)
                    horizontalLineTo(31.4f)
                    curveTo(31.7f, 16.0999f, 31.9999f, 15.8999f, 32.0999f, 15.5999f)
                    lineTo(32.9f, 12.9999f)
                    curveTo(33.2f, 11.9999f, 34.0f, 11.3999f, 35.0f, 11.3999f)
                    curveTo(36.0f, 11.3999f, 36.7999f, 12.0999f, 37.0999f, 12.9999f)
                    lineTo(37.9f, 15.5999f)
                    curveTo(38.0f, 15.8999f, 38.2999f, 16.0999f, 38.5999f, 16.0999f)
                    horizontalLineTo(41.2999f)
                    curveTo(42.2999f, 16.0999f, 43.1f, 16.7999f, 43.4f, 17.6999f)
                    curveTo(43.7f, 18.6999f, 43.3999f, 19.6999f, 42.5999f, 20.0999f)
                    close()

                    // Contour lying inside the large outline, from x 8.9 to 34.3 and y 21.7 to
                    // 35.1. Because it sits within the outer fill, the fill rule and its winding
                    // decide whether it shows as a cut-out.
                    moveTo(23.0f, 26.2999f)
                    curveTo(23.0f, 25.7999f, 23.4f, 25.4999f, 23.7999f, 25.4999f)
                    horizontalLineTo(28.7999f)
                    curveTo(28.9f, 25.3999f, 28.9f, 25.2999f, 28.9f, 25.1999f)
                    lineTo(29.7f, 22.5999f)
                    curveTo(29.8f, 22.2999f, 29.7f, 21.9999f, 29.4f, 21.7999f)
                    lineTo(29.1f, 21.6999f)
                    horizontalLineTo(10.0f)
                    curveTo(9.4f, 21.6999f, 8.9f, 22.1999f, 8.9f, 22.7999f)
                    verticalLineTo(33.9999f)
                    curveTo(8.9f, 34.5999f, 9.4f, 35.0999f, 10.0f, 35.0999f)
                    horizontalLineTo(33.2f)
                    curveTo(33.8f, 35.0999f, 34.2999f, 34.5999f, 34.2999f, 33.9999f)
                    // At x 34.3 the edge runs down to y 26.2, then steps diagonally to (32.3,
                    // 27.7). That replaces part of the right edge with a notch before the path
                    // curves back left.
                    verticalLineTo(26.1999f)
                    lineTo(32.2999f, 27.6999f)
                    curveTo(31.5f, 28.2999f, 30.5f, 28.2999f, 29.7f, 27.6999f)
                    curveTo(29.4f, 27.4999f, 29.2f, 27.2999f, 29.0f, 26.9999f)
                    horizontalLineTo(23.7999f)
                    curveTo(23.2999f, 26.9999f, 23.0f, 26.6999f, 23.0f, 26.2999f)
                    close()

                    // Contour from x 5.7 to 37.6 and y 18.1 to 38.3. It runs between the large
                    // outline and the inner contour above, and leaves a band about 1.5 units wide
                    // on the left (x 4.2 to 5.7).
                    moveTo(37.5f, 27.8999f)
                    lineTo(35.7999f, 26.5999f)
                    verticalLineTo(33.9999f)
                    curveTo(35.7999f, 35.3999f, 34.7f, 36.5999f, 33.2f, 36.5999f)
                    horizontalLineTo(10.0f)
                    curveTo(8.5999f, 36.5999f, 7.4f, 35.4999f, 7.4f, 33.9999f)
                    verticalLineTo(22.6999f)
                    curveTo(7.4f, 21.2999f, 8.5f, 20.0999f, 10.0f, 20.0999f)
                    horizontalLineTo(27.0f)
                    curveTo(26.4f, 19.5999f, 26.1999f, 18.8999f, 26.2999f, 18.0999f)
                    horizontalLineTo(7.8f)
                    curveTo(6.5999f, 18.0999f, 5.7f, 18.9999f, 5.7f, 20.1999f)
                    verticalLineTo(36.1999f)
                    curveTo(5.7f, 37.3999f, 6.5999f, 38.2999f, 7.8f, 38.2999f)
                    horizontalLineTo(35.5f)
                    curveTo(36.5999f, 38.2999f, 37.5999f, 37.3999f, 37.5f, 36.3999f)
                    verticalLineTo(27.8999f)
                    close()

                    // Contour in the upper right, within x 27.7 to 42.1 and y 13.0 to 27.0. It
                    // alternates short straight lines and curves, and follows the notched right
                    // part of the large outline at a smaller size.
                    moveTo(41.7999f, 18.1999f)
                    curveTo(41.7999f, 18.0999f, 41.5999f, 17.6999f, 41.0999f, 17.6999f)
                    horizontalLineTo(38.4f)
                    curveTo(37.5f, 17.6999f, 36.5999f, 16.9999f, 36.2999f, 16.0999f)
                    lineTo(35.5f, 13.4999f)
                    curveTo(35.4f, 12.9999f, 34.9f, 12.9999f, 34.7999f, 12.9999f)
                    curveTo(34.6999f, 12.9999f, 34.2999f, 12.9999f, 34.0999f, 13.4999f)
                    lineTo(33.2999f, 16.0999f)
                    curveTo(33.0f, 17.0999f, 32.2f, 17.6999f, 31.2f, 17.6999f)
                    horizontalLineTo(28.5f)
                    curveTo(28.0f, 17.6999f, 27.7999f, 18.0999f, 27.7999f, 18.1999f)
                    curveTo(27.7999f, 18.2999f, 27.7f, 18.6999f, 28.1f, 18.9999f)
                    lineTo(29.5f, 20.1999f)
                    lineTo(30.2f, 20.6999f)
                    curveTo(31.0f, 21.2999f, 31.2999f, 22.2999f, 31.0f, 23.1999f)
                    lineTo(30.2f, 25.7999f)
                    curveTo(30.1f, 26.1999f, 30.4f, 26.4999f, 30.5f, 26.5999f)
                    curveTo(30.6f, 26.6999f, 31.0f, 26.8999f, 31.4f, 26.5999f)
                    lineTo(33.5999f, 24.9999f)
                    curveTo(34.2999f, 24.3999f, 35.4f, 24.3999f, 36.2f, 24.9999f)
                    lineTo(38.2999f, 26.4999f)
                    curveTo(38.7f, 26.7999f, 39.1f, 26.5999f, 39.2f, 26.4999f)
                    curveTo(39.2999f, 26.4999f, 39.7f, 26.1999f, 39.5f, 25.6999f)
                    lineTo(38.7f, 23.0999f)
                    curveTo(38.4f, 22.1999f, 38.7f, 21.1999f, 39.5f, 20.5999f)
                    lineTo(41.7f, 18.9999f)
                    curveTo(42.1f, 18.6999f, 42.0999f, 18.2999f, 41.7999f, 18.1999f)
                    close()
                }
            }.build()
        // The !! cannot fail here because the field was assigned just above in the same call.
        return _hardware!!
    }

/**
 * Backing store for the icon, visible only in this file. It starts null, so the first read of
 * Hardware pays the build cost.
 */
private var _hardware: ImageVector? = null
