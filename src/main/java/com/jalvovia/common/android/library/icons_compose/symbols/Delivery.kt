/*
 * Defines a 48 by 48 vector icon as an extension property on AriIcons.Symbols and builds it
 * lazily. The getter returns the ImageVector cached in the private _delivery field when one
 * exists. Otherwise it assembles the vector with ImageVector.Builder, stores it, and returns it.
 * The image is a single black-filled path made of an initial contour followed by many further
 * closed contours. Under the nonzero fill rule, both the coordinates and the winding direction of
 * each contour decide which regions end up filled and which become holes.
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
 * Public entry point. Every read runs this getter, but only a read that finds the cache empty pays
 * for building the path. Later reads return the same ImageVector instance, so callers can read it
 * repeatedly, including during recomposition, without rebuilding it.
 */
public val AriIcons.Symbols.Delivery: ImageVector
    get() {
        // The cache is checked first. _delivery is only ever assigned a built vector, so once it
        // is non-null it stays non-null for the life of the process.
        if (_delivery != null) {
            // Because _delivery is a mutable top-level property, Kotlin cannot smart-cast it after
            // the null check, so the non-null assertion is needed to return it as ImageVector.
            return _delivery!!
        }
        // Viewport and default size are both 48, so one path unit maps to one dp at the default
        // size. Drawn at 24dp, each unit becomes 0.5dp, and a coordinate such as 43.4 lands at
        // 21.7dp.
        _delivery = Builder(name = "Symbol.Delivery", defaultWidth =
                48.0.dp, defaultHeight = 48.0.dp, viewportWidth = 48.0f,
                viewportHeight = 48.0f).apply {
            // The whole icon is one path filled solid black with stroke set to null, so the width,
            // cap, join and miter values have no visible effect. DefaultFillType is the nonzero
            // winding rule, under which a closed contour wound opposite to an enclosing one is cut
            // out rather than filled.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = DefaultFillType) {
                // First contour. It starts at this point, and the close() further down returns to
                // it.
                moveTo(43.4f, 36.7999f)
                // Each curveTo is an absolute cubic Bezier: two control points, then the endpoint.
                // Here the curve runs from (43.4, 36.7999) to (38.6, 33.1999), pulled by (42.7,
                // 34.7999) and (40.7, 33.3999).
                curveTo(42.7f, 34.7999f, 40.7f, 33.3999f, 38.6f, 33.1999f)
                lineTo(35.0f, 23.1999f)
                // horizontalLineTo keeps the current y and changes only x, so this segment runs
                // from (35.0, 23.1999) to (35.6, 23.1999). verticalLineTo does the same for y.
                horizontalLineTo(35.6f)
                curveTo(36.0f, 23.1999f, 36.4f, 22.8999f, 36.4f, 22.3999f)
                verticalLineTo(19.4999f)
                curveTo(36.4f, 19.2999f, 36.3f, 18.9999f, 36.1f, 18.8999f)
                curveTo(35.9f, 18.7999f, 35.6f, 18.6999f, 35.4f, 18.7999f)
                lineTo(32.2f, 20.0999f)
                curveTo(32.2f, 20.0999f, 31.2f, 20.3999f, 31.2f, 20.4999f)
                horizontalLineTo(31.1f)
                lineTo(27.2f, 19.9999f)
                lineTo(25.7f, 18.5999f)
                curveTo(25.7f, 18.4999f, 25.7f, 18.3999f, 25.7f, 18.2999f)
                curveTo(25.7f, 17.9999f, 25.5f, 16.1999f, 25.4f, 15.8999f)
                // Both control points equal the endpoint, so this cubic renders as a straight
                // segment from (25.4, 15.8999) to (25.3, 15.6999).
                curveTo(25.3f, 15.6999f, 25.3f, 15.6999f, 25.3f, 15.6999f)
                curveTo(27.2f, 15.3999f, 28.7f, 13.8999f, 28.8f, 12.0999f)
                horizontalLineTo(29.5f)
                curveTo(29.9f, 12.0999f, 30.2f, 11.7999f, 30.3f, 11.3999f)
                curveTo(30.3f, 9.8999f, 29.8f, 8.4999f, 28.7f, 7.4999f)
                curveTo(27.7f, 6.4999f, 26.3f, 5.8999f, 24.9f, 5.8999f)
                curveTo(21.9f, 5.8999f, 19.5f, 8.2999f, 19.5f, 11.2999f)
                curveTo(19.5f, 12.3999f, 19.9f, 14.2999f, 21.4f, 15.4999f)
                curveTo(20.0f, 16.6999f, 18.2f, 19.2999f, 17.9f, 24.6999f)
                curveTo(17.9f, 24.6999f, 17.9f, 26.0999f, 17.9f, 26.3999f)
                horizontalLineTo(14.6f)
                verticalLineTo(19.9999f)
                curveTo(14.6f, 18.8999f, 13.9f, 17.9999f, 12.9f, 17.9999f)
                horizontalLineTo(6.2f)
                curveTo(5.2f, 17.9999f, 4.5f, 18.8999f, 4.5f, 19.9999f)
                verticalLineTo(26.1999f)
                curveTo(4.5f, 27.0999f, 5.3f, 27.8999f, 6.2f, 27.8999f)
                horizontalLineTo(9.3f)
                verticalLineTo(31.1999f)
                curveTo(9.3f, 31.5999f, 9.6f, 31.8999f, 10.0f, 31.8999f)
                curveTo(9.4f, 33.1999f, 9.0f, 35.1999f, 9.6f, 37.2999f)
                curveTo(9.5f, 37.5999f, 9.5f, 37.8999f, 9.4f, 38.1999f)
                curveTo(9.4f, 38.3999f, 9.4f, 38.5999f, 9.6f, 38.7999f)
                curveTo(9.7f, 38.9999f, 9.9f, 38.9999f, 10.2f, 38.9999f)
                horizontalLineTo(11.0f)
                curveTo(11.6f, 40.7999f, 13.4f, 42.0999f, 15.3f, 42.0999f)
                curveTo(17.2f, 42.0999f, 18.9f, 40.8999f, 19.6f, 39.0999f)
                horizontalLineTo(31.9f)
                lineTo(33.0f, 39.4999f)
                curveTo(33.0f, 39.6999f, 33.1f, 39.7999f, 33.3f, 39.8999f)
                curveTo(33.4f, 39.9999f, 33.6f, 39.9999f, 33.7f, 39.9999f)
                curveTo(33.8f, 39.9999f, 33.8f, 39.9999f, 33.9f, 39.9999f)
                lineTo(34.8f, 39.7999f)
                curveTo(35.1f, 40.2999f, 35.6f, 40.6999f, 36.1f, 41.0999f)
                curveTo(36.8f, 41.4999f, 37.5f, 41.6999f, 38.2f, 41.6999f)
                curveTo(38.5f, 41.6999f, 38.8f, 41.6999f, 39.1f, 41.5999f)
                curveTo(40.8f, 41.1999f, 42.0f, 39.7999f, 42.2f, 38.0999f)
                lineTo(42.9f, 37.8999f)
                curveTo(43.1f, 37.7999f, 43.3f, 37.6999f, 43.4f, 37.4999f)
                curveTo(43.5f, 37.1999f, 43.5f, 36.9999f, 43.4f, 36.7999f)
                // The previous curve already ends on the start point (43.4, 36.7999), so closing
                // adds no visible edge. It still marks the contour as closed for the fill.
                close()
                // Each moveTo from here starts a new closed contour. Whether it shows as a hole or
                // as filled area depends on its winding relative to any contour around it under
                // the nonzero rule.
                moveTo(32.6f, 21.6999f)
                lineTo(34.9f, 20.7999f)
                verticalLineTo(21.8999f)
                horizontalLineTo(32.6f)
                // Together with the previous step, this forms one straight run along y 21.8999
                // from x 34.9 to 32.5, passing 32.6. The extra point changes no pixels, but it
                // sets where the following curve starts.
                horizontalLineTo(32.5f)
                curveTo(32.5f, 21.7999f, 32.5f, 21.6999f, 32.6f, 21.6999f)
                close()
                moveTo(26.1f, 21.1999f)
                curveTo(26.3f, 21.3999f, 26.6f, 21.4999f, 26.9f, 21.5999f)
                lineTo(27.5f, 21.6999f)
                verticalLineTo(21.7999f)
                horizontalLineTo(26.0f)
                lineTo(23.6f, 19.9999f)
                curveTo(23.2f, 19.6999f, 23.1f, 19.2999f, 23.1f, 19.1999f)
                curveTo(23.1f, 18.6999f, 23.6f, 18.7999f, 23.8f, 18.8999f)
                lineTo(26.1f, 21.1999f)
                close()
                // This short contour joins straight sides along x 24.8 and y 12.1999, then closes
                // with one curve back to its start at (24.8, 14.2999).
                moveTo(24.8f, 14.2999f)
                verticalLineTo(12.1999f)
                horizontalLineTo(27.2f)
                curveTo(27.2f, 13.2999f, 26.1f, 14.1999f, 24.8f, 14.2999f)
                close()
                moveTo(21.0f, 11.2999f)
                curveTo(21.0f, 9.1999f, 22.7f, 7.3999f, 24.9f, 7.3999f)
                curveTo(25.9f, 7.3999f, 26.9f, 7.7999f, 27.6f, 8.4999f)
                curveTo(28.2f, 9.0999f, 28.5f, 9.7999f, 28.7f, 10.5999f)
                horizontalLineTo(28.0f)
                horizontalLineTo(24.3f)
                curveTo(24.2f, 10.5999f, 24.2f, 10.5999f, 24.1f, 10.5999f)
                curveTo(23.7f, 10.5999f, 23.5f, 10.8999f, 23.5f, 11.1999f)
                // The two vertical steps at x 23.5 form one straight edge from y 11.1999 to
                // 14.7999.
                verticalLineTo(11.3999f)
                verticalLineTo(14.7999f)
                curveTo(20.9f, 13.9999f, 21.0f, 11.5999f, 21.0f, 11.2999f)
                close()
                moveTo(22.5f, 16.2999f)
                curveTo(22.8f, 16.4999f, 23.8f, 16.6999f, 23.9f, 16.7999f)
                curveTo(23.9f, 16.8999f, 23.9f, 17.0999f, 24.0f, 17.2999f)
                lineTo(23.5f, 17.1999f)
                curveTo(22.3f, 17.1999f, 21.7f, 18.1999f, 21.6f, 18.9999f)
                curveTo(21.5f, 19.8999f, 22.0f, 20.6999f, 22.7f, 21.1999f)
                lineTo(24.0f, 22.0999f)
                curveTo(23.9f, 22.2999f, 23.8f, 22.5999f, 23.7f, 22.8999f)
                curveTo(23.6f, 23.1999f, 23.5f, 23.4999f, 23.4f, 23.7999f)
                horizontalLineTo(19.4f)
                curveTo(19.8f, 18.9999f, 21.5f, 16.9999f, 22.5f, 16.2999f)
                close()
                // This contour begins and ends at (24.4, 25.9999). Its last horizontal step brings
                // x back from 19.4 to 24.4, so the close() adds a zero-length edge.
                moveTo(24.4f, 25.9999f)
                curveTo(25.3f, 25.9999f, 27.4f, 26.9999f, 27.4f, 29.9999f)
                verticalLineTo(32.5999f)
                horizontalLineTo(25.7f)
                verticalLineTo(30.7999f)
                curveTo(25.7f, 30.0999f, 25.7f, 29.3999f, 25.5f, 28.7999f)
                curveTo(25.3f, 28.3999f, 25.1f, 27.9999f, 24.7f, 27.7999f)
                curveTo(24.3f, 27.5999f, 23.8f, 27.4999f, 23.4f, 27.4999f)
                horizontalLineTo(21.3f)
                curveTo(20.4f, 27.4999f, 20.0f, 27.2999f, 19.8f, 27.0999f)
                curveTo(19.5f, 26.7999f, 19.4f, 26.2999f, 19.4f, 25.9999f)
                horizontalLineTo(24.4f)
                close()
                moveTo(27.6f, 33.8999f)
                curveTo(28.2f, 34.0999f, 28.4f, 34.8999f, 28.3f, 34.8999f)
                horizontalLineTo(25.7f)
                verticalLineTo(33.8999f)
                horizontalLineTo(27.6f)
                close()
                // The next three contours share the x range 6.0 to 13.2 and stack vertically: y
                // 19.4999 to 20.7999, then 22.1999 to 23.1999, then 24.7999 to 26.2999. The gaps
                // between them keep each one a separate closed region.
                moveTo(6.0f, 19.9999f)
                curveTo(6.0f, 19.6999f, 6.1f, 19.4999f, 6.2f, 19.4999f)
                horizontalLineTo(13.0f)
                curveTo(13.1f, 19.4999f, 13.2f, 19.6999f, 13.2f, 19.9999f)
                verticalLineTo(20.7999f)
                horizontalLineTo(6.0f)
                verticalLineTo(19.9999f)
                close()
                moveTo(6.0f, 22.1999f)
                horizontalLineTo(13.2f)
                verticalLineTo(23.1999f)
                horizontalLineTo(6.0f)
                verticalLineTo(22.1999f)
                close()
                moveTo(6.2f, 26.2999f)
                curveTo(6.1f, 26.2999f, 6.0f, 26.1999f, 6.0f, 26.0999f)
                verticalLineTo(24.7999f)
                horizontalLineTo(13.2f)
                verticalLineTo(26.2999f)
                horizontalLineTo(6.2f)
                close()
                // This contour and the next each include a straight horizontal edge. Here it is y
                // 39.0999 from x 12.6 to 18.0; in the next it is y 37.4999 from x 19.7 back to
                // 11.1.
                moveTo(15.3f, 40.6999f)
                curveTo(14.2f, 40.6999f, 13.2f, 40.0999f, 12.6f, 39.0999f)
                horizontalLineTo(18.0f)
                curveTo(17.4f, 39.9999f, 16.4f, 40.6999f, 15.3f, 40.6999f)
                close()
                moveTo(11.1f, 37.4999f)
                curveTo(11.7f, 35.5999f, 13.4f, 34.2999f, 15.4f, 34.2999f)
                curveTo(17.4f, 34.2999f, 19.1f, 35.6999f, 19.7f, 37.4999f)
                horizontalLineTo(11.1f)
                close()
                // The longest of the later contours. Its horizontal steps along y 30.2999 go from
                // 16.2 to 10.9 and then to 10.8, which draws the same pixels as a single step to
                // 10.8.
                moveTo(31.2f, 37.6999f)
                horizontalLineTo(21.2f)
                curveTo(20.6f, 34.8999f, 18.2f, 32.8999f, 15.4f, 32.8999f)
                curveTo(13.5f, 32.8999f, 11.9f, 33.7999f, 10.8f, 35.0999f)
                curveTo(10.8f, 33.6999f, 11.3f, 32.5999f, 11.7f, 31.8999f)
                horizontalLineTo(16.2f)
                curveTo(16.6f, 31.8999f, 17.0f, 31.5999f, 17.0f, 31.0999f)
                curveTo(17.0f, 30.5999f, 16.7f, 30.2999f, 16.2f, 30.2999f)
                horizontalLineTo(10.9f)
                horizontalLineTo(10.8f)
                verticalLineTo(27.8999f)
                horizontalLineTo(18.5f)
                curveTo(18.7f, 28.7999f, 20.7f, 28.8999f, 21.2f, 28.8999f)
                horizontalLineTo(23.3f)
                curveTo(24.2f, 28.8999f, 24.1f, 29.5999f, 24.1f, 30.2999f)
                horizontalLineTo(20.0f)
                curveTo(19.6f, 30.2999f, 19.2f, 30.5999f, 19.2f, 31.0999f)
                curveTo(19.2f, 31.5999f, 19.6f, 31.8999f, 20.0f, 31.8999f)
                horizontalLineTo(24.2f)
                verticalLineTo(33.3999f)
                // These three vertical steps at x 24.2 form one straight edge from y 31.8999 to
                // 35.7999.
                verticalLineTo(35.6999f)
                verticalLineTo(35.7999f)
                curveTo(24.2f, 36.1999f, 24.6f, 36.4999f, 25.0f, 36.4999f)
                horizontalLineTo(31.6f)
                curveTo(31.5f, 36.7999f, 31.3f, 37.1999f, 31.2f, 37.6999f)
                close()
                // Partway through, the horizontal steps at y 23.2999 go from 25.7 through 28.2,
                // 28.7 and 29.5 to 31.1, forming one straight edge.
                moveTo(29.9f, 34.9999f)
                curveTo(29.7f, 34.2999f, 29.5f, 33.6999f, 28.9f, 33.0999f)
                verticalLineTo(29.9999f)
                curveTo(28.9f, 26.3999f, 26.5f, 24.7999f, 24.8f, 24.5999f)
                curveTo(24.9f, 24.2999f, 25.0f, 23.9999f, 25.2f, 23.5999f)
                curveTo(25.2f, 23.4999f, 25.3f, 23.2999f, 25.3f, 23.1999f)
                curveTo(25.4f, 23.2999f, 25.6f, 23.2999f, 25.7f, 23.2999f)
                horizontalLineTo(28.2f)
                horizontalLineTo(28.7f)
                horizontalLineTo(29.5f)
                horizontalLineTo(31.1f)
                curveTo(31.2f, 23.2999f, 31.3f, 23.2999f, 31.5f, 23.1999f)
                curveTo(31.6f, 23.2999f, 31.7f, 23.2999f, 31.8f, 23.2999f)
                lineTo(31.9f, 23.6999f)
                curveTo(32.9f, 26.7999f, 33.1f, 29.2999f, 32.9f, 31.5999f)
                curveTo(32.8f, 32.7999f, 32.5f, 33.9999f, 32.1f, 35.0999f)
                horizontalLineTo(29.9f)
                verticalLineTo(34.9999f)
                close()
                // This contour ends with two straight segments, through (35.5, 35.7999) and on to
                // its start point (33.5, 37.9999), so the close() adds no new edge.
                moveTo(33.5f, 37.9999f)
                lineTo(32.7f, 37.7999f)
                curveTo(33.5f, 35.8999f, 34.1f, 33.8999f, 34.4f, 31.6999f)
                curveTo(34.6f, 29.4999f, 34.5f, 26.9999f, 33.7f, 24.1999f)
                horizontalLineTo(33.8f)
                lineTo(37.3f, 33.8999f)
                lineTo(35.5f, 35.7999f)
                lineTo(33.5f, 37.9999f)
                close()
                moveTo(38.7f, 40.1999f)
                curveTo(38.0f, 40.3999f, 37.3f, 40.1999f, 36.8f, 39.8999f)
                curveTo(36.6f, 39.7999f, 36.5f, 39.6999f, 36.3f, 39.4999f)
                lineTo(40.5f, 38.4999f)
                curveTo(40.3f, 39.1999f, 39.6f, 39.9999f, 38.7f, 40.1999f)
                close()
                // Last contour. The final lineTo returns to its start at (41.4, 36.7999), so
                // close() adds no new edge.
                moveTo(41.4f, 36.7999f)
                lineTo(35.6f, 37.9999f)
                lineTo(36.8f, 36.6999f)
                lineTo(38.5f, 34.7999f)
                curveTo(39.8f, 34.7999f, 41.0f, 35.4999f, 41.7f, 36.5999f)
                lineTo(41.4f, 36.7999f)
                close()
            }
        }
        .build()
        // build() runs on the configured Builder before the assignment, so the field holds the
        // finished ImageVector. Returning the field keeps first and later reads on the same
        // instance.
        return _delivery!!
    }

/**
 * Private cache behind the getter. Null means the vector has not been built yet, and nothing in
 * this file resets it.
 */
private var _delivery: ImageVector? = null
