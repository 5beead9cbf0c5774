/*
 * Defines a 48 by 48 dp QR-scanner icon as a Compose ImageVector that is built on the first read
 * of the Qr extension property and then reused. The getter checks the file-private _qr field and
 * returns it if set. Otherwise it runs the Builder with one black filled path made of thirteen
 * closed subpaths, calls build(), stores the result in _qr and returns it. Viewport and default
 * size are both 48, so one path unit maps to one dp at default size.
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

public val AriIcons.Symbols.Qr: ImageVector
    get() {
        // Once _qr is set, every later read returns that same instance without rebuilding the path
        // data.
        if (_qr != null) {
            return _qr!!
        }
        // The name string is the vector's name as passed to the Builder; callers may scale the
        // icon through their own size modifiers, which keep the 48-unit coordinate system.
        _qr = Builder(name = "Symbol.Qr", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Only a fill brush is given, so the shapes show as solid areas. Under NonZero, each
            // inner square below is traced in the opposite direction to its outer square, so the
            // winding counts cancel and the inner area stays empty.
            path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, strokeAlpha =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineWidth =
                    1.0f, strokeLineMiter = 1.0f, pathFillType = NonZero) {
                // Draws a 2-unit-wide L stroke with rounded ends. Each 1-unit curve is a
                // quarter-round corner, for example from (27.9, 28.2) to (28.9, 27.2) with
                // controls at the shared corner point.
                moveTo(27.9f, 34.4f)
                verticalLineTo(28.2f)
                curveTo(27.9f, 27.6f, 28.3f, 27.2f, 28.9f, 27.2f)
                horizontalLineTo(35.4f)
                curveTo(36.0f, 27.2f, 36.4f, 27.6f, 36.4f, 28.2f)
                curveTo(36.4f, 28.8f, 36.0f, 29.2f, 35.4f, 29.2f)
                horizontalLineTo(29.9f)
                verticalLineTo(34.4f)
                curveTo(29.9f, 35.0f, 29.5f, 35.4f, 28.9f, 35.4f)
                curveTo(28.3f, 35.4f, 27.9f, 34.9f, 27.9f, 34.4f)
                close()
                // Outer outline of the top-right square, traced up, right, down, left, which is
                // clockwise on screen where y grows downward.
                moveTo(28.1f, 19.5f)
                verticalLineTo(13.0f)
                curveTo(28.1f, 12.4f, 28.5f, 12.0f, 29.1f, 12.0f)
                horizontalLineTo(35.7f)
                curveTo(36.3f, 12.0f, 36.7f, 12.4f, 36.7f, 13.0f)
                verticalLineTo(19.5f)
                curveTo(36.7f, 20.1f, 36.3f, 20.5f, 35.7f, 20.5f)
                horizontalLineTo(29.1f)
                curveTo(28.5f, 20.5f, 28.1f, 20.0f, 28.1f, 19.5f)
                close()
                // Inner square traced right, up, left, down, the reverse of the outline above,
                // which leaves a hole from 30.1 to 34.7 across and from 14.0 to 18.5 down.
                moveTo(30.1f, 18.5f)
                horizontalLineTo(34.7f)
                verticalLineTo(14.0f)
                horizontalLineTo(30.1f)
                verticalLineTo(18.5f)
                close()
                // Bottom-right corner bracket. Its outer curve spans 6.5 units, from (42.0, 35.6)
                // to (35.5, 42.1), and its inner curve spans 4.5, keeping the band 2 units thick.
                moveTo(41.0f, 28.8f)
                curveTo(40.4f, 28.8f, 40.0f, 29.2f, 40.0f, 29.8f)
                verticalLineTo(35.6f)
                curveTo(40.0f, 38.1f, 38.0f, 40.1f, 35.5f, 40.1f)
                horizontalLineTo(29.1f)
                curveTo(28.5f, 40.1f, 28.1f, 40.5f, 28.1f, 41.1f)
                curveTo(28.1f, 41.7f, 28.5f, 42.1f, 29.1f, 42.1f)
                horizontalLineTo(35.5f)
                curveTo(39.1f, 42.1f, 42.0f, 39.2f, 42.0f, 35.6f)
                verticalLineTo(29.8f)
                curveTo(42.0f, 29.2f, 41.6f, 28.8f, 41.0f, 28.8f)
                close()
                // Top-right corner bracket, built the same way as the other three with 2-unit
                // thickness and rounded tips.
                moveTo(35.5f, 6.0f)
                horizontalLineTo(29.1f)
                curveTo(28.5f, 6.0f, 28.1f, 6.4f, 28.1f, 7.0f)
                curveTo(28.1f, 7.6f, 28.5f, 8.0f, 29.1f, 8.0f)
                horizontalLineTo(35.5f)
                curveTo(38.0f, 8.0f, 40.0f, 10.0f, 40.0f, 12.5f)
                verticalLineTo(18.3f)
                curveTo(40.0f, 18.9f, 40.4f, 19.3f, 41.0f, 19.3f)
                curveTo(41.6f, 19.3f, 42.0f, 18.9f, 42.0f, 18.3f)
                verticalLineTo(12.5f)
                curveTo(42.0f, 8.9f, 39.1f, 6.0f, 35.5f, 6.0f)
                close()
                // Plus sign traced as one outline: a horizontal bar with y from 22.7 to 24.7 and a
                // vertical bar with x from 22.6 to 24.6, crossing near (23.6, 23.7).
                moveTo(36.7f, 23.7f)
                curveTo(36.7f, 23.1f, 36.3f, 22.7f, 35.7f, 22.7f)
                horizontalLineTo(24.6f)
                verticalLineTo(13.3f)
                curveTo(24.6f, 12.7f, 24.2f, 12.3f, 23.6f, 12.3f)
                curveTo(23.0f, 12.3f, 22.6f, 12.7f, 22.6f, 13.3f)
                verticalLineTo(22.7f)
                horizontalLineTo(11.5f)
                curveTo(10.9f, 22.7f, 10.5f, 23.1f, 10.5f, 23.7f)
                curveTo(10.5f, 24.3f, 10.9f, 24.7f, 11.5f, 24.7f)
                horizontalLineTo(22.6f)
                verticalLineTo(34.7f)
                curveTo(22.6f, 35.3f, 23.0f, 35.7f, 23.6f, 35.7f)
                curveTo(24.2f, 35.7f, 24.6f, 35.3f, 24.6f, 34.7f)
                verticalLineTo(24.7f)
                horizontalLineTo(35.7f)
                curveTo(36.3f, 24.7f, 36.7f, 24.3f, 36.7f, 23.7f)
                close()
                // Short vertical pill, 2 units wide, running from y 30.5 to 35.6 with rounded
                // ends.
                moveTo(32.5f, 31.5f)
                verticalLineTo(34.6f)
                curveTo(32.5f, 35.2f, 32.9f, 35.6f, 33.5f, 35.6f)
                curveTo(34.1f, 35.6f, 34.5f, 35.2f, 34.5f, 34.6f)
                verticalLineTo(31.5f)
                curveTo(34.5f, 30.9f, 34.1f, 30.5f, 33.5f, 30.5f)
                curveTo(32.9f, 30.5f, 32.5f, 31.0f, 32.5f, 31.5f)
                close()
                // Top-left corner bracket.
                moveTo(7.0f, 19.2f)
                curveTo(7.6f, 19.2f, 8.0f, 18.8f, 8.0f, 18.2f)
                verticalLineTo(12.4f)
                curveTo(8.0f, 10.0f, 10.0f, 8.0f, 12.5f, 8.0f)
                horizontalLineTo(18.3f)
                curveTo(18.9f, 8.0f, 19.3f, 7.6f, 19.3f, 7.0f)
                curveTo(19.3f, 6.4f, 18.9f, 6.0f, 18.3f, 6.0f)
                horizontalLineTo(12.5f)
                curveTo(8.9f, 6.0f, 6.0f, 8.9f, 6.0f, 12.5f)
                verticalLineTo(18.3f)
                curveTo(6.0f, 18.8f, 6.4f, 19.2f, 7.0f, 19.2f)
                close()
                // Outer outline of the bottom-left square, traced down, left, up, right, which is
                // clockwise on screen.
                moveTo(19.4f, 28.3f)
                verticalLineTo(34.8f)
                curveTo(19.4f, 35.4f, 19.0f, 35.8f, 18.4f, 35.8f)
                horizontalLineTo(11.9f)
                curveTo(11.3f, 35.8f, 10.9f, 35.4f, 10.9f, 34.8f)
                verticalLineTo(28.3f)
                curveTo(10.9f, 27.7f, 11.3f, 27.3f, 11.9f, 27.3f)
                horizontalLineTo(18.4f)
                curveTo(19.0f, 27.3f, 19.4f, 27.8f, 19.4f, 28.3f)
                close()
                // Inner square traced counterclockwise, leaving a 4.5 by 4.5 hole.
                moveTo(17.4f, 29.3f)
                horizontalLineTo(12.9f)
                verticalLineTo(33.8f)
                horizontalLineTo(17.4f)
                verticalLineTo(29.3f)
                close()
                // Outer outline of the top-left square, traced in the same clockwise direction as
                // the other outer squares.
                moveTo(19.5f, 13.0f)
                verticalLineTo(19.5f)
                curveTo(19.5f, 20.1f, 19.1f, 20.5f, 18.5f, 20.5f)
                horizontalLineTo(11.9f)
                curveTo(11.3f, 20.5f, 10.9f, 20.1f, 10.9f, 19.5f)
                verticalLineTo(13.0f)
                curveTo(10.9f, 12.4f, 11.3f, 12.0f, 11.9f, 12.0f)
                horizontalLineTo(18.5f)
                curveTo(19.0f, 12.0f, 19.5f, 12.4f, 19.5f, 13.0f)
                close()
                // Its inner square, reversed so that the fill rule leaves it empty.
                moveTo(17.5f, 14.0f)
                horizontalLineTo(12.9f)
                verticalLineTo(18.5f)
                horizontalLineTo(17.5f)
                verticalLineTo(14.0f)
                close()
                // Bottom-left corner bracket, the last subpath; together the four brackets frame
                // the three squares and the centre cross.
                moveTo(18.2f, 40.0f)
                horizontalLineTo(12.4f)
                curveTo(10.0f, 40.0f, 8.0f, 38.0f, 8.0f, 35.5f)
                verticalLineTo(29.7f)
                curveTo(8.0f, 29.1f, 7.6f, 28.7f, 7.0f, 28.7f)
                curveTo(6.4f, 28.7f, 6.0f, 29.1f, 6.0f, 29.7f)
                verticalLineTo(35.5f)
                curveTo(6.0f, 39.1f, 8.9f, 42.0f, 12.5f, 42.0f)
                horizontalLineTo(18.3f)
                curveTo(18.9f, 42.0f, 19.3f, 41.6f, 19.3f, 41.0f)
                curveTo(19.3f, 40.4f, 18.8f, 40.0f, 18.2f, 40.0f)
                close()
            }
        }
            .build()
        // At this point _qr has just been assigned, so the non-null assertion holds on this path.
        return _qr!!
    }

/**
 * Holds the built vector; it stays null until the first read of Qr.
 */
private var _qr: ImageVector? = null
