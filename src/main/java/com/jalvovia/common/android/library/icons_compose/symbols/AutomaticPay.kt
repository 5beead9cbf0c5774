/*
 * Defines a 48 by 48 dp icon as an extension property on AriIcons.Symbols, built once with
 * ImageVector.Builder and then cached in a file-private variable. The getter returns the cached
 * vector if one is stored; otherwise it builds a single black-filled path out of many subpaths,
 * stores it and returns it. The drawing relies on the default non-zero fill rule: each outer
 * outline is wound one way and the cut-outs inside it the other way, so the cut-outs stay empty
 * while small shapes placed inside them are filled.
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

public val AriIcons.Symbols.AutomaticPay: ImageVector
    get() {
        // Once the first build has run, later reads skip the builder and return the stored
        // instance.
        if (_automaticPay != null) {
            return _automaticPay!!
        }
        // The 48-unit viewport matches the 48 dp default size, so one path unit is one dp at
        // default size; drawn at 24 dp, each unit becomes 0.5 dp.
        _automaticPay = Builder(name = "Symbol.AutomaticPay", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Colour 0xFF000000 has alpha FF and fillAlpha is 1, so the fill is fully opaque;
            // stroke is null, so the stroke width, cap, join and miter values leave no visible
            // mark.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // Short horizontal dash with rounded ends, spanning x 21.1 to 22.8 at a height of
                // 0.8 units.
                moveTo(21.1f, 17.2f)
                curveTo(21.1f, 17.0f, 21.2999f, 16.8f, 21.5f, 16.8f)
                horizontalLineTo(22.4f)
                curveTo(22.6f, 16.8f, 22.7999f, 17.0f, 22.7999f, 17.2f)
                curveTo(22.7999f, 17.4f, 22.7f, 17.6f, 22.4f, 17.6f)
                horizontalLineTo(21.5f)
                curveTo(21.2999f, 17.6f, 21.1f, 17.4f, 21.1f, 17.2f)
                close()
                // Short diagonal dash running from about (22.8, 16.3) up to (21.9, 15.0), with
                // rounded ends.
                moveTo(22.5f, 16.2f)
                curveTo(22.6f, 16.3f, 22.6999f, 16.3f, 22.7999f, 16.3f)
                curveTo(22.9f, 16.3f, 23.0f, 16.3f, 23.1f, 16.2f)
                curveTo(23.3f, 16.0f, 23.3f, 15.8f, 23.1f, 15.6f)
                lineTo(22.5f, 15.0f)
                curveTo(22.2999f, 14.8f, 22.1f, 14.8f, 21.9f, 15.0f)
                curveTo(21.7f, 15.2f, 21.7f, 15.4f, 21.9f, 15.6f)
                lineTo(22.5f, 16.2f)
                close()
                // Outer rounded rectangle from x 10.1 to 37.7 and y 11.3 to 28.1, traced clockwise
                // on screen.
                moveTo(37.7f, 12.1f)
                verticalLineTo(27.3f)
                curveTo(37.7f, 27.8f, 37.3f, 28.1f, 36.9f, 28.1f)
                horizontalLineTo(10.9f)
                curveTo(10.5f, 28.1f, 10.2f, 27.8f, 10.1f, 27.4f)
                verticalLineTo(12.1f)
                curveTo(10.1f, 11.6f, 10.5f, 11.3f, 10.9f, 11.3f)
                horizontalLineTo(36.9f)
                curveTo(37.4f, 11.3f, 37.7f, 11.7f, 37.7f, 12.1f)
                close()
                // Traced the opposite way to the rectangle above, so the winding counts cancel and
                // this area is cut out, leaving a frame about 1.5 units thick (37.7 minus 36.2).
                moveTo(36.2f, 12.8f)
                horizontalLineTo(11.7f)
                verticalLineTo(26.6f)
                horizontalLineTo(36.2f)
                verticalLineTo(12.8f)
                close()
                // Larger outline: a body from y 8.5 to 30 between x 7.1 and 40.9, sides slanting
                // out to a base from y 36.3 to 40.1 between x 4.2 and 43.8, with rounded corners.
                moveTo(43.7999f, 36.3f)
                verticalLineTo(37.5f)
                curveTo(43.7999f, 38.9f, 42.6f, 40.1f, 41.2f, 40.1f)
                horizontalLineTo(6.8f)
                curveTo(5.4f, 40.1f, 4.2f, 38.9f, 4.2f, 37.5f)
                verticalLineTo(36.3f)
                verticalLineTo(36.2f)
                curveTo(4.2f, 36.1f, 4.2f, 36.1f, 4.2f, 36.0f)
                lineTo(6.8f, 30.3f)
                lineTo(6.9f, 30.2f)
                curveTo(6.9999f, 30.1f, 6.9999f, 30.0f, 7.0999f, 30.0f)
                verticalLineTo(10.2f)
                curveTo(7.0999f, 9.2f, 7.9f, 8.5f, 8.7999f, 8.5f)
                horizontalLineTo(39.2f)
                curveTo(40.2f, 8.5f, 40.9f, 9.3f, 40.9f, 10.2f)
                verticalLineTo(30.0f)
                curveTo(41.0f, 30.1f, 41.0999f, 30.2f, 41.0999f, 30.3f)
                lineTo(43.7f, 36.0f)
                curveTo(43.7f, 36.0f, 43.7f, 36.1f, 43.7f, 36.2f)
                curveTo(43.7999f, 36.2f, 43.7999f, 36.2f, 43.7999f, 36.3f)
                close()
                // Opposite-wound cut-out inside the body, leaving a 1.5-unit frame (8.6 minus 7.1
                // at the side, 10.0 minus 8.5 at the top).
                moveTo(8.5999f, 29.3f)
                horizontalLineTo(39.5f)
                verticalLineTo(10.2f)
                curveTo(39.5f, 10.1f, 39.3999f, 10.0f, 39.2999f, 10.0f)
                horizontalLineTo(8.7999f)
                curveTo(8.7f, 10.0f, 8.5999f, 10.1f, 8.5999f, 10.2f)
                verticalLineTo(29.3f)
                close()
                // Cut-out band from y 30.9 to 35.5 whose lower edge rises to y 32.5 between x 18
                // and 29.5, so that middle section stays filled as a tab.
                moveTo(6.2f, 35.5f)
                horizontalLineTo(18.0f)
                lineTo(18.6f, 33.6f)
                curveTo(18.9f, 33.0f, 19.5f, 32.5f, 20.2f, 32.5f)
                horizontalLineTo(27.2f)
                curveTo(27.9f, 32.5f, 28.5999f, 32.9f, 28.7999f, 33.6f)
                lineTo(29.5f, 35.5f)
                horizontalLineTo(41.7999f)
                lineTo(39.7f, 30.9f)
                horizontalLineTo(8.2999f)
                lineTo(6.2f, 35.5f)
                close()
                // Small opposite-wound cut-out inside the tab, between x 19.6 and 27.9 and y 34.0
                // to 35.5.
                moveTo(27.2999f, 34.1f)
                curveTo(27.2999f, 34.0f, 27.2999f, 34.0f, 27.2999f, 34.1f)
                curveTo(27.1999f, 34.0f, 27.2999f, 34.0f, 27.2999f, 34.1f)
                lineTo(20.2f, 34.0f)
                curveTo(20.2f, 34.0f, 20.1f, 34.0f, 20.1f, 34.1f)
                lineTo(19.6f, 35.5f)
                horizontalLineTo(27.9f)
                lineTo(27.2999f, 34.1f)
                close()
                // Cut-out in the base from y 37.0 to 38.5, leaving a 0.7-unit strip above it (37.0
                // minus 36.3) and a 1.6-unit strip below (40.1 minus 38.5).
                moveTo(42.2f, 37.0f)
                horizontalLineTo(5.7f)
                verticalLineTo(37.4f)
                curveTo(5.7f, 38.0f, 6.2f, 38.5f, 6.8f, 38.5f)
                horizontalLineTo(41.0999f)
                curveTo(41.6999f, 38.5f, 42.2f, 38.0f, 42.2f, 37.4f)
                verticalLineTo(37.0f)
                close()
                // Short vertical dash at x 23.8 to 24.6, y 14.2 to 15.9. Like the other dashes, it
                // sits where the winding count is zero, so it is filled whichever way it is wound.
                moveTo(24.2f, 15.9f)
                curveTo(24.4f, 15.9f, 24.6f, 15.7f, 24.6f, 15.5f)
                verticalLineTo(14.6f)
                curveTo(24.6f, 14.4f, 24.4f, 14.2f, 24.2f, 14.2f)
                curveTo(24.0f, 14.2f, 23.7999f, 14.4f, 23.7999f, 14.6f)
                verticalLineTo(15.5f)
                curveTo(23.7999f, 15.7f, 24.0f, 15.9f, 24.2f, 15.9f)
                close()
                // Diagonal dash from about (22.8, 18.5) down to (22.2, 19.5).
                moveTo(22.5f, 18.2f)
                lineTo(21.9f, 18.8f)
                curveTo(21.7f, 19.0f, 21.7f, 19.2f, 21.9f, 19.4f)
                curveTo(22.0f, 19.5f, 22.1f, 19.5f, 22.2f, 19.5f)
                curveTo(22.3f, 19.5f, 22.4f, 19.5f, 22.5f, 19.4f)
                lineTo(23.1f, 18.8f)
                curveTo(23.3f, 18.6f, 23.3f, 18.4f, 23.1f, 18.2f)
                curveTo(22.9f, 18.1f, 22.6f, 18.1f, 22.5f, 18.2f)
                close()
                // Diagonal dash mirrored across x 24.2 from the one at the upper left, running
                // from (25.5, 16.3) up to (26.1, 14.9).
                moveTo(25.5f, 16.3f)
                curveTo(25.6f, 16.3f, 25.6999f, 16.3f, 25.7999f, 16.2f)
                lineTo(26.4f, 15.6f)
                curveTo(26.6f, 15.4f, 26.6f, 15.2f, 26.4f, 15.0f)
                curveTo(26.2f, 14.8f, 26.0f, 14.8f, 25.7999f, 15.0f)
                lineTo(25.2f, 15.6f)
                curveTo(25.0f, 15.8f, 25.0f, 16.0f, 25.2f, 16.2f)
                curveTo(25.3f, 16.3f, 25.4f, 16.3f, 25.5f, 16.3f)
                close()
                // Outline whose point sits at (23.7, 17.3), with the dashes above placed around
                // it; it widens to the right out to x 31.3 and down to y 24.3.
                moveTo(23.7f, 17.3f)
                curveTo(23.6f, 17.1f, 23.6999f, 16.9f, 23.7999f, 16.8f)
                curveTo(23.9f, 16.7f, 24.0999f, 16.6f, 24.2999f, 16.7f)
                lineTo(30.9f, 18.7f)
                curveTo(31.1f, 18.8f, 31.2999f, 18.9f, 31.2999f, 19.1f)
                curveTo(31.2999f, 19.3f, 31.2f, 19.5f, 31.1f, 19.5f)
                lineTo(29.7f, 20.5f)
                lineTo(31.1f, 21.9f)
                curveTo(31.2f, 22.0f, 31.2999f, 22.2f, 31.2999f, 22.3f)
                curveTo(31.2999f, 22.5f, 31.2f, 22.6f, 31.1f, 22.7f)
                lineTo(29.7f, 24.1f)
                curveTo(29.5f, 24.3f, 29.2f, 24.3f, 29.0f, 24.1f)
                lineTo(27.5f, 22.7f)
                lineTo(26.6f, 24.1f)
                curveTo(26.5f, 24.2f, 26.4f, 24.3f, 26.2f, 24.3f)
                horizontalLineTo(26.1f)
                curveTo(25.9f, 24.2f, 25.8f, 24.1f, 25.7f, 23.9f)
                lineTo(23.7f, 17.3f)
                close()
                // Inner cut-out traced the opposite way, so only a rim about one unit wide of the
                // outline above is filled.
                moveTo(24.9f, 18.0f)
                lineTo(26.2999f, 22.6f)
                lineTo(26.9f, 21.6f)
                curveTo(27.0f, 21.5f, 27.1999f, 21.4f, 27.2999f, 21.4f)
                horizontalLineTo(27.4f)
                curveTo(27.5f, 21.4f, 27.6f, 21.4f, 27.7f, 21.5f)
                lineTo(29.2999f, 23.0f)
                lineTo(29.9f, 22.4f)
                lineTo(28.4f, 20.9f)
                curveTo(28.3f, 20.8f, 28.2999f, 20.6f, 28.2999f, 20.5f)
                curveTo(28.2999f, 20.3f, 28.4f, 20.2f, 28.5f, 20.1f)
                lineTo(29.6f, 19.4f)
                lineTo(24.9f, 18.0f)
                close()
            }
        }
        .build()
        // Returns the value just stored, so the first call and later calls give the same object.
        return _automaticPay!!
    }

/**
 * Holds the cached vector. It is null until the first read of AutomaticPay and is only assigned
 * inside that getter.
 */
private var _automaticPay: ImageVector? = null
