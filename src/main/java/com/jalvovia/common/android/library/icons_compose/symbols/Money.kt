/*
 * Builds a 48 by 48 vector icon from a single black-filled path and caches it in a private
 * top-level variable, so only the first read of the property pays for the build. The getter checks
 * the cache and, if it is empty, runs the path commands in order inside one `path` block and
 * stores the result of `build()`. The path is a sequence of closed subpaths. Under the default
 * non-zero fill rule, a subpath drawn inside another with the opposite turning direction shows as
 * a hole, which is how the rings, outlines and frame get their thickness.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Extension property on `AriIcons.Symbols`, so it is read as `AriIcons.Symbols.Money` and takes no
 * arguments; every read after the first returns the same `ImageVector` instance.
 */
public val AriIcons.Symbols.Money: ImageVector
    get() {
        // `_money` is a mutable top-level `var`, so Kotlin will not smart-cast it after the null
        // check; the `!!` on the next line is what yields a non-null type.
        if (_money != null) {
            return _money!!
        }
        // The viewport matches the default size, so one path unit is one dp at 48.dp; at any other
        // size the same coordinates scale uniformly. The builder name is stored on the vector and
        // is not read anywhere in this code.
        _money = Builder(name = "Symbol.Money", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // `stroke` is null, so no outline is drawn and the stroke width, cap, join and miter
            // values here have no visible effect; only the solid black fill at full alpha is
            // painted.
            path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                    Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // Outer circle of the left ring, centred on (14, 31.8) with radius 3. It runs top,
                // left, bottom, right.
                moveTo(14.0f, 28.8001f)
                curveTo(12.3f, 28.8001f, 11.0f, 30.1001f, 11.0f, 31.8001f)
                curveTo(11.0f, 33.4001f, 12.3f, 34.8001f, 14.0f, 34.8001f)
                curveTo(15.7f, 34.8001f, 17.0f, 33.5001f, 17.0f, 31.8001f)
                curveTo(17.0f, 30.1001f, 15.7f, 28.8001f, 14.0f, 28.8001f)
                close()
                // Inner circle of radius 1.5, run bottom, left, top, right, the opposite way to
                // the outer one. The non-zero rule therefore leaves it unfilled, giving a ring 1.5
                // units thick.
                moveTo(14.0f, 33.3001f)
                curveTo(13.2f, 33.3001f, 12.5f, 32.6001f, 12.5f, 31.8001f)
                curveTo(12.5f, 31.0001f, 13.2f, 30.3001f, 14.0f, 30.3001f)
                curveTo(14.8f, 30.3001f, 15.5f, 31.0001f, 15.5f, 31.8001f)
                curveTo(15.5f, 32.6001f, 14.8f, 33.3001f, 14.0f, 33.3001f)
                close()
                // Outline of the whole shape. It spans x 5 to 43 with rounded corners at the
                // bottom (y 43.8), and above y 19.8 it rises through points near (35.2, 10.5) and
                // (24.8, 4.8) before coming back down at (9.2, 19.8).
                moveTo(40.0f, 19.8001f)
                horizontalLineTo(39.5f)
                lineTo(35.2f, 10.5001f)
                curveTo(34.6f, 9.2001f, 33.0f, 8.6001f, 31.7f, 9.2001f)
                lineTo(30.7f, 9.7001f)
                lineTo(24.8f, 4.8001f)
                curveTo(23.8f, 4.0001f, 22.3f, 4.1001f, 21.5f, 5.1001f)
                lineTo(9.2f, 19.8001f)
                horizontalLineTo(8.0f)
                curveTo(6.3f, 19.8001f, 5.0f, 21.1001f, 5.0f, 22.8001f)
                verticalLineTo(40.8001f)
                curveTo(5.0f, 42.5001f, 6.3f, 43.8001f, 8.0f, 43.8001f)
                horizontalLineTo(40.0f)
                curveTo(41.7f, 43.8001f, 43.0f, 42.5001f, 43.0f, 40.8001f)
                verticalLineTo(22.8001f)
                curveTo(43.0f, 21.1001f, 41.7f, 19.8001f, 40.0f, 19.8001f)
                close()
                // This subpath, along with the ones at 69, 77 and 85, lies inside the area above y
                // 19.8 that the outline encloses. Whether each one shows as a hole or as extra
                // fill depends on its turning direction relative to that outline.
                moveTo(32.3f, 10.5001f)
                curveTo(32.9f, 10.2001f, 33.7f, 10.4001f, 34.0f, 11.1001f)
                lineTo(38.1f, 19.8001f)
                horizontalLineTo(36.7f)
                lineTo(34.8f, 15.7001f)
                curveTo(34.7f, 15.5001f, 34.5f, 15.3001f, 34.4f, 15.1001f)
                curveTo(34.2f, 14.8001f, 33.9f, 14.7001f, 33.5f, 14.8001f)
                curveTo(32.4f, 15.0001f, 31.2f, 14.6001f, 30.5f, 13.7001f)
                curveTo(30.3f, 13.4001f, 29.9f, 13.2001f, 29.6f, 13.3001f)
                curveTo(29.3f, 13.3001f, 29.1f, 13.4001f, 28.9f, 13.5001f)
                lineTo(15.4f, 19.8001f)
                horizontalLineTo(12.3f)
                lineTo(32.3f, 10.5001f)
                close()
                moveTo(35.2f, 19.8001f)
                horizontalLineTo(18.4f)
                lineTo(29.3f, 14.7001f)
                curveTo(29.4f, 14.6001f, 29.4f, 14.6001f, 29.5f, 14.6001f)
                curveTo(30.5f, 15.7001f, 31.9f, 16.2001f, 33.4f, 16.0001f)
                curveTo(33.4f, 16.1001f, 33.5f, 16.1001f, 33.5f, 16.2001f)
                lineTo(35.2f, 19.8001f)
                close()
                moveTo(16.8f, 16.3001f)
                lineTo(21.7f, 10.5001f)
                lineTo(21.8f, 10.4001f)
                curveTo(23.0f, 10.9001f, 24.5f, 10.8001f, 25.6f, 10.1001f)
                curveTo(25.6f, 10.0001f, 25.6f, 10.1001f, 25.7f, 10.1001f)
                lineTo(27.2f, 11.4001f)
                lineTo(16.8f, 16.3001f)
                close()
                // Shape near the top peak. It is bounded by the points (22.4, 5.8), (29.6, 10.3)
                // and (11.7, 18.7).
                moveTo(22.4f, 5.8001f)
                curveTo(22.8f, 5.3001f, 23.6f, 5.3001f, 24.1f, 5.7001f)
                lineTo(29.6f, 10.3001f)
                lineTo(28.4f, 10.9001f)
                lineTo(26.5f, 9.3001f)
                curveTo(26.3f, 9.2001f, 26.1f, 9.0001f, 25.9f, 8.9001f)
                curveTo(25.6f, 8.7001f, 25.3f, 8.8001f, 25.0f, 9.0001f)
                curveTo(24.2f, 9.6001f, 23.0f, 9.7001f, 22.1f, 9.3001f)
                curveTo(21.8f, 9.2001f, 21.4f, 9.1001f, 21.2f, 9.3001f)
                curveTo(21.0f, 9.4001f, 20.9f, 9.6001f, 20.7f, 9.8001f)
                lineTo(14.2f, 17.5001f)
                lineTo(11.7f, 18.7001f)
                lineTo(22.4f, 5.8001f)
                close()
                // Inner edge of the outline's lower box, from x 6.5 to 41.5 and y 21.3 to 42.3. It
                // runs bottom-right, bottom-left, top-left, top-right, opposite to the outer edge,
                // so the interior stays empty and the border is 1.5 units wide.
                moveTo(41.5f, 40.8001f)
                curveTo(41.5f, 41.6001f, 40.8f, 42.3001f, 40.0f, 42.3001f)
                horizontalLineTo(8.0f)
                curveTo(7.2f, 42.3001f, 6.5f, 41.6001f, 6.5f, 40.8001f)
                verticalLineTo(22.8001f)
                curveTo(6.5f, 21.9001f, 7.2f, 21.3001f, 8.0f, 21.3001f)
                horizontalLineTo(40.0f)
                curveTo(40.8f, 21.3001f, 41.5f, 22.0001f, 41.5f, 22.8001f)
                verticalLineTo(40.8001f)
                close()
                // Outer circle of the right ring, centred on (34.2, 31.8) with radius 3. It runs
                // left, bottom, right, top.
                moveTo(31.2f, 31.8001f)
                curveTo(31.2f, 33.5001f, 32.5f, 34.8001f, 34.2f, 34.8001f)
                curveTo(35.9f, 34.8001f, 37.2f, 33.5001f, 37.2f, 31.8001f)
                curveTo(37.2f, 30.1001f, 35.8f, 28.8001f, 34.2f, 28.8001f)
                curveTo(32.5f, 28.8001f, 31.2f, 30.1001f, 31.2f, 31.8001f)
                close()
                // Inner circle of the right ring, radius 1.5. It runs right, bottom, left, top,
                // the reverse direction, so the centre is cut out just as in the left ring.
                moveTo(35.7f, 31.8001f)
                curveTo(35.7f, 32.6001f, 35.0f, 33.3001f, 34.2f, 33.3001f)
                curveTo(33.4f, 33.3001f, 32.7f, 32.6001f, 32.7f, 31.8001f)
                curveTo(32.7f, 31.0001f, 33.4f, 30.3001f, 34.2f, 30.3001f)
                curveTo(35.0f, 30.3001f, 35.7f, 30.9001f, 35.7f, 31.8001f)
                close()
                // Outer edge of a panel spanning roughly x 8 to 39.9 and y 22.8 to 40.9. Each
                // corner is cut inward by a curve rather than rounded outward.
                moveTo(39.0f, 26.3001f)
                curveTo(37.7f, 26.0001f, 36.7f, 25.0001f, 36.4f, 23.7001f)
                curveTo(36.3f, 23.3001f, 36.0f, 23.0001f, 35.6f, 22.9001f)
                curveTo(35.4f, 22.8001f, 35.1f, 22.8001f, 34.8f, 22.8001f)
                horizontalLineTo(13.1f)
                curveTo(12.8f, 22.8001f, 12.6f, 22.9001f, 12.3f, 22.9001f)
                curveTo(11.9f, 22.9001f, 11.6f, 23.3001f, 11.5f, 23.7001f)
                curveTo(11.2f, 25.0001f, 10.2f, 26.0001f, 8.9f, 26.3001f)
                curveTo(8.5f, 26.4001f, 8.2f, 26.7001f, 8.1f, 27.1001f)
                curveTo(8.0f, 27.3001f, 8.0f, 27.6001f, 8.0f, 27.9001f)
                verticalLineTo(35.6001f)
                curveTo(8.0f, 35.9001f, 8.0f, 36.2001f, 8.2f, 36.6001f)
                curveTo(8.2f, 37.0001f, 8.6f, 37.3001f, 9.0f, 37.4001f)
                curveTo(10.3f, 37.7001f, 11.3f, 38.7001f, 11.6f, 40.0001f)
                curveTo(11.7f, 40.4001f, 12.0f, 40.7001f, 12.4f, 40.8001f)
                curveTo(12.6f, 40.9001f, 12.9f, 40.9001f, 13.2f, 40.9001f)
                horizontalLineTo(34.8f)
                curveTo(35.1f, 40.9001f, 35.3f, 40.8001f, 35.6f, 40.8001f)
                curveTo(36.0f, 40.8001f, 36.3f, 40.4001f, 36.4f, 40.0001f)
                curveTo(36.7f, 38.7001f, 37.7f, 37.7001f, 39.0f, 37.4001f)
                curveTo(39.4f, 37.3001f, 39.7f, 37.0001f, 39.8f, 36.6001f)
                curveTo(39.9f, 36.3001f, 39.9f, 36.0001f, 39.9f, 35.7001f)
                verticalLineTo(28.0001f)
                curveTo(39.9f, 27.7001f, 39.8f, 27.4001f, 39.8f, 27.1001f)
                curveTo(39.8f, 26.7001f, 39.4f, 26.4001f, 39.0f, 26.3001f)
                close()
                // Inner edge of the same panel, inset by 1.5 to x 9.5 to 38.4 and y 24.3 to 39.2.
                // It keeps the concave corners, so the band between the two edges has an even
                // thickness.
                moveTo(38.4f, 27.9001f)
                verticalLineTo(35.6001f)
                curveTo(38.4f, 35.6001f, 38.4f, 35.7001f, 38.4f, 35.8001f)
                curveTo(36.8f, 36.3001f, 35.5f, 37.6001f, 35.0f, 39.2001f)
                curveTo(34.9f, 39.2001f, 34.9f, 39.2001f, 34.8f, 39.2001f)
                horizontalLineTo(13.1f)
                curveTo(13.0f, 39.2001f, 13.0f, 39.2001f, 12.9f, 39.2001f)
                curveTo(12.4f, 37.6001f, 11.1f, 36.3001f, 9.5f, 35.8001f)
                curveTo(9.5f, 35.8001f, 9.5f, 35.7001f, 9.5f, 35.6001f)
                verticalLineTo(27.9001f)
                curveTo(9.5f, 27.9001f, 9.5f, 27.8001f, 9.5f, 27.7001f)
                curveTo(11.1f, 27.2001f, 12.4f, 25.9001f, 13.0f, 24.3001f)
                curveTo(13.1f, 24.3001f, 13.1f, 24.3001f, 13.2f, 24.3001f)
                horizontalLineTo(34.8f)
                curveTo(34.9f, 24.3001f, 34.9f, 24.3001f, 35.0f, 24.3001f)
                curveTo(35.5f, 25.9001f, 36.8f, 27.2001f, 38.4f, 27.7001f)
                curveTo(38.4f, 27.7001f, 38.4f, 27.8001f, 38.4f, 27.9001f)
                close()
                // Outer edge of the centre oval, centred on (24, 31.8), 5 units wide on each side
                // and 6 units tall on each side. It runs top, left, bottom, right.
                moveTo(24.0f, 25.8001f)
                curveTo(21.2f, 25.8001f, 19.0f, 28.5001f, 19.0f, 31.8001f)
                curveTo(19.0f, 35.1001f, 21.2f, 37.8001f, 24.0f, 37.8001f)
                curveTo(26.8f, 37.8001f, 29.0f, 35.1001f, 29.0f, 31.8001f)
                curveTo(29.0f, 28.5001f, 26.8f, 25.8001f, 24.0f, 25.8001f)
                close()
                // Inner oval of 3.5 by 4.5, run bottom, left, top, right, opposite to the outer
                // oval, so the centre is left unfilled.
                moveTo(24.0f, 36.3001f)
                curveTo(22.3f, 36.3001f, 20.5f, 34.6001f, 20.5f, 31.8001f)
                curveTo(20.5f, 29.0001f, 22.3f, 27.3001f, 24.0f, 27.3001f)
                curveTo(25.7f, 27.3001f, 27.5f, 29.0001f, 27.5f, 31.8001f)
                curveTo(27.5f, 34.6001f, 25.7f, 36.3001f, 24.0f, 36.3001f)
                close()
            }
        }
        .build()
        // Reached only on the first read or while the cache is empty; `_money` was assigned just
        // above, so the `!!` cannot fail here.
        return _money!!
    }

// Built on first access, then reused.
private var _money: ImageVector? = null
