/*
 * Builds a 48 by 48 vector icon on first use and caches it, exposed as an extension property on
 * AriIcons.Symbols. The getter returns the cached ImageVector when one exists. Otherwise it builds
 * a single black-filled path made of several closed subpaths, stores the result in the
 * file-private backing field and returns it, so later reads get the same instance.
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
 * Every read goes through this getter, which is the only code that writes the backing field.
 */
public val AriIcons.Symbols.Food: ImageVector
    get() {
        // A mutable top-level property can't be smart-cast after a null check, so the value is
        // read again with `!!` on the next line.
        if (_food != null) {
            return _food!!
        }
        // The viewport matches the default size, so one path unit equals one dp. For example, path
        // point (24, 24) lands at the icon's center.
        _food = ImageVector.Builder(
            name = "Symbol.Food",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // No stroke brush is passed, so only the fill is painted and the stroke settings don't
            // change the output. With the default nonzero fill type, an inner subpath cuts a hole
            // only where it winds opposite to the outline around it.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer outline starts at the bottom right (43.5, 40.9) and climbs the
                // right-hand shape. It then crosses the band spanning x 4.5 to 29.6 and y 11.2 to
                // 17.4, rises to the tab at y 4.0, and descends the left side to the base at y
                // 44.0.
                moveTo(43.5f, 40.9f)
                verticalLineTo(39.4f)
                curveTo(43.5f, 38.8f, 43.0f, 38.3f, 42.5f, 38.1f)
                curveTo(42.6f, 37.9f, 42.6f, 37.7f, 42.6f, 37.5f)
                verticalLineTo(36.5f)
                curveTo(42.6f, 36.0f, 42.4f, 35.6f, 42.1f, 35.3f)
                curveTo(42.4f, 34.8f, 42.6f, 34.1f, 42.6f, 33.2f)
                curveTo(42.6f, 32.6f, 42.5f, 32.0f, 42.3f, 31.6f)
                curveTo(42.5f, 31.5f, 42.8f, 31.3f, 42.9f, 31.1f)
                curveTo(43.3f, 30.7f, 43.4f, 30.1f, 43.3f, 29.5f)
                curveTo(42.7f, 25.2f, 40.1f, 21.9f, 35.8f, 20.0f)
                curveTo(32.8f, 18.6f, 29.6f, 18.3f, 26.5f, 19.0f)
                // Joins the curved right-hand shape at (26.5, 19.0) to the underside of the band
                // at (26.7, 17.4).
                lineTo(26.7f, 17.4f)
                horizontalLineTo(28.8f)
                curveTo(29.2f, 17.4f, 29.6f, 17.1f, 29.6f, 16.6f)
                verticalLineTo(12.0f)
                curveTo(29.6f, 11.6f, 29.3f, 11.2f, 28.8f, 11.2f)
                horizontalLineTo(18.5f)
                verticalLineTo(8.8f)
                horizontalLineTo(24.0f)
                curveTo(24.4f, 8.8f, 24.8f, 8.5f, 24.8f, 8.0f)
                verticalLineTo(4.8f)
                curveTo(24.8f, 4.4f, 24.5f, 4.0f, 24.0f, 4.0f)
                horizontalLineTo(17.2f)
                curveTo(15.3f, 4.0f, 13.7f, 5.6f, 13.7f, 7.5f)
                verticalLineTo(11.3f)
                horizontalLineTo(5.3f)
                curveTo(4.9f, 11.3f, 4.5f, 11.6f, 4.5f, 12.0f)
                verticalLineTo(16.6f)
                curveTo(4.5f, 17.0f, 4.8f, 17.4f, 5.3f, 17.4f)
                horizontalLineTo(7.0f)
                // The left wall tapers: x grows by 2.7 as y drops 24.1 units, from (7.0, 17.4) to
                // (9.7, 41.5).
                lineTo(9.7f, 41.5f)
                curveTo(9.9f, 42.9f, 11.1f, 44.0f, 12.5f, 44.0f)
                // These three horizontal runs are collinear along y 44.0. They add points without
                // changing the shape.
                horizontalLineTo(19.4f)
                horizontalLineTo(21.4f)
                horizontalLineTo(40.4f)
                // The last curve ends exactly at the start point (43.5, 40.9), so close() adds no
                // visible segment.
                curveTo(42.1f, 44.0f, 43.5f, 42.6f, 43.5f, 40.9f)
                close()
                // Inner subpath for the tab's interior, with a wall about 1.5 units thick.
                moveTo(15.3f, 7.5f)
                curveTo(15.3f, 6.4f, 16.2f, 5.5f, 17.3f, 5.5f)
                horizontalLineTo(23.3f)
                verticalLineTo(7.3f)
                horizontalLineTo(18.4f)
                curveTo(17.7f, 7.3f, 17.1f, 7.9f, 17.1f, 8.6f)
                verticalLineTo(11.3f)
                horizontalLineTo(15.3f)
                verticalLineTo(7.5f)
                close()
                // Opening inside the band: x 6.1 to 28.1 and y 12.8 to 15.9, leaving a wall of
                // about 1.5 units on each side.
                moveTo(6.1f, 15.9f)
                verticalLineTo(12.8f)
                horizontalLineTo(14.5f)
                horizontalLineTo(17.8f)
                horizontalLineTo(28.1f)
                verticalLineTo(15.9f)
                horizontalLineTo(6.1f)
                close()
                // Interior of the tapered left section. Its right edge follows the outline of the
                // stacked shape beside it.
                moveTo(17.1f, 38.0f)
                curveTo(16.6f, 38.3f, 16.2f, 38.8f, 16.2f, 39.5f)
                verticalLineTo(41.0f)
                curveTo(16.2f, 41.6f, 16.4f, 42.1f, 16.6f, 42.6f)
                horizontalLineTo(12.3f)
                curveTo(11.8f, 42.5f, 11.2f, 42.0f, 11.1f, 41.3f)
                lineTo(8.5f, 17.4f)
                horizontalLineTo(25.2f)
                lineTo(25.0f, 19.4f)
                curveTo(24.6f, 19.5f, 24.1f, 19.7f, 23.7f, 19.9f)
                curveTo(19.5f, 21.8f, 17.0f, 25.1f, 16.2f, 29.3f)
                curveTo(16.0f, 29.9f, 16.1f, 30.5f, 16.5f, 30.9f)
                curveTo(16.7f, 31.2f, 17.0f, 31.4f, 17.3f, 31.5f)
                curveTo(17.1f, 32.0f, 17.0f, 32.5f, 17.0f, 33.1f)
                curveTo(17.0f, 33.9f, 17.2f, 34.7f, 17.5f, 35.2f)
                curveTo(17.2f, 35.5f, 17.0f, 35.9f, 17.0f, 36.4f)
                verticalLineTo(37.4f)
                curveTo(17.0f, 37.6f, 17.0f, 37.8f, 17.1f, 38.0f)
                close()
                // Rounded bottom layer spanning y 39.3 to 42.6.
                moveTo(41.9f, 41.0f)
                curveTo(41.9f, 41.9f, 41.2f, 42.6f, 40.3f, 42.6f)
                horizontalLineTo(21.3f)
                horizontalLineTo(19.3f)
                curveTo(18.4f, 42.6f, 17.7f, 41.9f, 17.7f, 41.0f)
                verticalLineTo(39.5f)
                curveTo(17.7f, 39.4f, 17.8f, 39.3f, 17.9f, 39.3f)
                horizontalLineTo(19.3f)
                horizontalLineTo(40.3f)
                horizontalLineTo(41.7f)
                curveTo(41.8f, 39.3f, 41.9f, 39.4f, 41.9f, 39.5f)
                verticalLineTo(41.0f)
                close()
                // Thin middle layer spanning y 36.1 to 37.9.
                moveTo(19.3f, 36.1f)
                horizontalLineTo(40.3f)
                curveTo(40.8f, 36.1f, 41.1f, 36.3f, 41.1f, 36.5f)
                verticalLineTo(37.5f)
                curveTo(41.1f, 37.7f, 40.8f, 37.9f, 40.3f, 37.9f)
                horizontalLineTo(19.3f)
                curveTo(18.8f, 37.9f, 18.5f, 37.6f, 18.5f, 37.5f)
                verticalLineTo(36.5f)
                curveTo(18.5f, 36.3f, 18.8f, 36.1f, 19.3f, 36.1f)
                close()
                // Layer spanning y 31.7 to 34.5, with curved ends at x 18.5 and 41.1.
                moveTo(18.5f, 33.1f)
                curveTo(18.5f, 32.3f, 18.8f, 31.8f, 18.8f, 31.7f)
                horizontalLineTo(26.6f)
                horizontalLineTo(40.6f)
                curveTo(40.8f, 31.8f, 41.1f, 32.3f, 41.1f, 33.1f)
                curveTo(41.1f, 33.9f, 40.8f, 34.4f, 40.8f, 34.5f)
                horizontalLineTo(18.9f)
                curveTo(18.8f, 34.4f, 18.5f, 33.9f, 18.5f, 33.1f)
                close()
                // Dome-shaped top layer whose arc peaks near y 20.0.
                moveTo(41.8f, 30.0f)
                curveTo(41.7f, 30.1f, 41.5f, 30.2f, 41.4f, 30.2f)
                horizontalLineTo(18.3f)
                curveTo(18.1f, 30.2f, 17.9f, 30.1f, 17.8f, 30.0f)
                curveTo(17.8f, 30.0f, 17.7f, 29.9f, 17.8f, 29.6f)
                curveTo(18.5f, 25.7f, 20.7f, 22.9f, 24.4f, 21.2f)
                curveTo(26.2f, 20.4f, 28.0f, 20.0f, 29.9f, 20.0f)
                curveTo(31.7f, 20.1f, 33.5f, 20.5f, 35.3f, 21.3f)
                curveTo(39.2f, 23.0f, 41.4f, 25.9f, 41.9f, 29.6f)
                curveTo(41.9f, 29.8f, 41.9f, 29.9f, 41.8f, 30.0f)
                close()
            }
        }.build()
        // The field was assigned just above in this same call, so it holds the freshly built
        // instance.
        return _food!!
    }

/**
 * Stays null until the first read of Food and is then reused. Because it is private to this file,
 * only the getter can set it.
 */
private var _food: ImageVector? = null
