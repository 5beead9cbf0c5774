/*
 * Builds a 48 by 48 vector icon on the first read of Select, caches it in a file-private variable
 * and returns that same instance on every later read. The builder adds one black-filled path made
 * of several closed subpaths. Holes come from subpaths wound opposite to the outline around them,
 * so the direction of each subpath matters when coordinates are edited.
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

private var _select: ImageVector? = null

val AriIcons.Symbols.Select: ImageVector
    get() {
        if (_select != null) {
            return _select!!
        }
        // The viewport and the default size are both 48, so one path unit equals one dp at the
        // default size.
        _select = ImageVector.Builder(
            name = "Symbol.Select",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // Under the default non-zero fill rule, a subpath wound opposite to an enclosing one
            // cancels it and leaves a hole.
            path(fill = SolidColor(Color.Black), pathFillType = DefaultFillType, strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f) {
                moveTo(22.2f, 19.7001f)
                horizontalLineTo(7.1f)
                curveTo(6.7f, 19.7001f, 6.3f, 20.0001f, 6.3f, 20.5001f)
                verticalLineTo(35.7001f)
                curveTo(6.3f, 36.1001f, 6.6f, 36.5001f, 7.1f, 36.5001f)
                horizontalLineTo(22.3f)
                curveTo(22.7f, 36.5001f, 23.1f, 36.2001f, 23.1f, 35.7001f)
                verticalLineTo(20.5001f)
                curveTo(23.1f, 20.1001f, 22.6f, 19.7001f, 22.2f, 19.7001f)
                close()
                // Runs left, up, right, down, the reverse of the rounded square just closed, so it
                // cuts out the inside and leaves a frame about 1.4 to 1.7 units thick.
                moveTo(21.4f, 34.9001f)
                horizontalLineTo(7.7f)
                verticalLineTo(21.2001f)
                horizontalLineTo(21.4f)
                verticalLineTo(34.9001f)
                close()
                // One closed loop: a rounded square from x 25.3 to 42.1 and y 10.8 to 27.6, whose
                // left side extends down to y 39.5 and returns through (28.8, 33.2) and (35.9,
                // 35.0).
                moveTo(31.4f, 27.6001f)
                horizontalLineTo(41.3f)
                curveTo(41.7f, 27.6001f, 42.1f, 27.3001f, 42.1f, 26.8001f)
                verticalLineTo(11.6001f)
                curveTo(42.1f, 11.2001f, 41.8f, 10.8001f, 41.3f, 10.8001f)
                horizontalLineTo(26.1f)
                curveTo(25.7f, 10.8001f, 25.3f, 11.1001f, 25.3f, 11.6001f)
                verticalLineTo(20.6001f)
                curveTo(25.1f, 20.4001f, 24.8f, 20.3001f, 24.5f, 20.4001f)
                curveTo(24.2f, 20.5001f, 24.0f, 20.8001f, 24.0f, 21.1001f)
                verticalLineTo(38.8001f)
                curveTo(24.0f, 39.1001f, 24.2f, 39.4001f, 24.5f, 39.5001f)
                curveTo(24.6f, 39.5001f, 24.6f, 39.5001f, 24.7f, 39.5001f)
                curveTo(25.0f, 39.5001f, 25.2f, 39.4001f, 25.3f, 39.1001f)
                lineTo(28.8f, 33.2001f)
                lineTo(35.9f, 35.0001f)
                curveTo(36.2f, 35.1001f, 36.5f, 34.9001f, 36.7f, 34.7001f)
                curveTo(36.9f, 34.4001f, 36.8f, 34.1001f, 36.6f, 33.8001f)
                lineTo(31.4f, 27.6001f)
                close()
                // Wound against the loop above, so this area becomes a hole, with its lower-left
                // corner cut toward (26.9, 22.3).
                moveTo(26.9f, 12.4001f)
                horizontalLineTo(40.5f)
                verticalLineTo(26.1001f)
                horizontalLineTo(30.1f)
                lineTo(26.9f, 22.3001f)
                verticalLineTo(12.4001f)
                close()
                // Also reversed, hollowing the extension below the square so that it too is drawn
                // only as a border.
                moveTo(28.7f, 31.8001f)
                curveTo(28.4f, 31.7001f, 28.0f, 31.9001f, 27.9f, 32.1001f)
                lineTo(25.5f, 36.1001f)
                verticalLineTo(23.1001f)
                lineTo(29.1f, 27.3001f)
                lineTo(34.1f, 33.1001f)
                lineTo(28.7f, 31.8001f)
                close()
                // Five dots follow, each a circle of radius 1.2 made from four cubic curves,
                // centred at (42.3, 9.3), (42.3, 29.9), (5.6, 38.8), (5.6, 18.1) and (24.6, 9.3).
                // None overlaps another subpath, so their winding does not matter.
                moveTo(41.1f, 9.3001f)
                curveTo(41.1f, 8.6001f, 41.6f, 8.1001f, 42.3f, 8.1001f)
                curveTo(43.0f, 8.1001f, 43.5f, 8.6001f, 43.5f, 9.3001f)
                curveTo(43.5f, 10.0001f, 43.0f, 10.5001f, 42.3f, 10.5001f)
                curveTo(41.7f, 10.5001f, 41.1f, 10.0001f, 41.1f, 9.3001f)
                close()
                moveTo(43.5f, 29.9001f)
                curveTo(43.5f, 30.6001f, 43.0f, 31.1001f, 42.3f, 31.1001f)
                curveTo(41.6f, 31.1001f, 41.1f, 30.6001f, 41.1f, 29.9001f)
                curveTo(41.1f, 29.2001f, 41.6f, 28.7001f, 42.3f, 28.7001f)
                curveTo(43.0f, 28.7001f, 43.5f, 29.2001f, 43.5f, 29.9001f)
                close()
                moveTo(6.8f, 38.8001f)
                curveTo(6.8f, 39.5001f, 6.3f, 40.0001f, 5.6f, 40.0001f)
                curveTo(4.9f, 40.0001f, 4.4f, 39.5001f, 4.4f, 38.8001f)
                curveTo(4.4f, 38.1001f, 4.9f, 37.6001f, 5.6f, 37.6001f)
                curveTo(6.3f, 37.6001f, 6.8f, 38.1001f, 6.8f, 38.8001f)
                close()
                moveTo(4.4f, 18.1001f)
                curveTo(4.4f, 17.4001f, 4.9f, 16.9001f, 5.6f, 16.9001f)
                curveTo(6.3f, 16.9001f, 6.8f, 17.4001f, 6.8f, 18.1001f)
                curveTo(6.8f, 18.8001f, 6.3f, 19.3001f, 5.6f, 19.3001f)
                curveTo(4.9f, 19.3001f, 4.4f, 18.8001f, 4.4f, 18.1001f)
                close()
                moveTo(24.6f, 10.5001f)
                curveTo(23.9f, 10.5001f, 23.4f, 10.0001f, 23.4f, 9.3001f)
                curveTo(23.4f, 8.6001f, 23.9f, 8.1001f, 24.6f, 8.1001f)
                curveTo(25.3f, 8.1001f, 25.8f, 8.6001f, 25.8f, 9.3001f)
                curveTo(25.8f, 10.0001f, 25.3f, 10.5001f, 24.6f, 10.5001f)
                close()
            }
        }.build()

        // The !! stays because Kotlin cannot smart-cast a mutable top-level property, even right
        // after assigning it.
        return _select!!
    }
