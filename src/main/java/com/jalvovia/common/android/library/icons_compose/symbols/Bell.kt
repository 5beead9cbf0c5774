/*
 * Defines the Bell icon as an extension property on AriIcons.Symbols, cached the same way as
 * Basket. The first read assembles a 48 by 48 ImageVector and keeps it in a private file-level
 * variable, and later reads return that instance. Seven small dashes are drawn first, then the
 * large outline, then the shapes nested inside it. Every contour lands in one path with a single
 * black fill, no stroke and the default non-zero rule, so a nested shape becomes a hole only where
 * its winding opposes the outline's.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Null until first access. Once set it is never reassigned here, so every later read shares one
 * vector.
 */
private var cachedBell: ImageVector? = null

public val AriIcons.Symbols.Bell: ImageVector
    get() {
        // The !! is required because a mutable top-level var cannot be smart-cast after the null
        // check.
        if (cachedBell != null) return cachedBell!!

        // The default size equals the viewport, so one path unit is one dp when drawn at the
        // default size.
        cachedBell = ImageVector.Builder(
            name = "Symbol.Bell",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).addPath(
            pathData = PathBuilder().apply {
                // Upright rounded bar at x 27.2–28.8 from y 9.4 to 13.6, roughly centred above the
                // body at x 28.
                moveTo(27.2f, 12.7999f)
                verticalLineTo(10.1999f)
                curveTo(27.2f, 9.6999f, 27.5f, 9.3999f, 28.0f, 9.3999f)
                curveTo(28.5f, 9.3999f, 28.8f, 9.7999f, 28.8f, 10.1999f)
                verticalLineTo(12.7999f)
                curveTo(28.8f, 13.2999f, 28.4f, 13.5999f, 28.0f, 13.5999f)
                curveTo(27.6f, 13.5999f, 27.3f, 13.1999f, 27.2f, 12.7999f)
                close()
                // Short diagonal dash up and to the right, spanning x 34.8–37.9 and y 11.0–14.8.
                moveTo(35.3f, 14.6999f)
                curveTo(35.4f, 14.7999f, 35.5f, 14.7999f, 35.7f, 14.7999f)
                curveTo(36.0f, 14.7999f, 36.2f, 14.6999f, 36.4f, 14.3999f)
                lineTo(37.7f, 12.1999f)
                curveTo(37.9f, 11.7999f, 37.8f, 11.3999f, 37.4f, 11.1999f)
                curveTo(37.0f, 10.9999f, 36.6f, 11.0999f, 36.4f, 11.4999f)
                lineTo(35.0f, 13.6999f)
                curveTo(34.8f, 13.9999f, 35.0f, 14.4999f, 35.3f, 14.6999f)
                close()
                // Dash further right and lower, spanning x 39.7–43.6 and y 16.7–19.6.
                moveTo(40.5f, 19.5999f)
                curveTo(40.6f, 19.5999f, 40.8f, 19.5999f, 40.9f, 19.4999f)
                lineTo(43.1f, 18.1999f)
                curveTo(43.5f, 17.9999f, 43.6f, 17.4999f, 43.4f, 17.1999f)
                curveTo(43.2f, 16.7999f, 42.7f, 16.6999f, 42.4f, 16.8999f)
                lineTo(40.2f, 18.1999f)
                curveTo(39.8f, 18.3999f, 39.7f, 18.8999f, 39.9f, 19.1999f)
                curveTo(40.0f, 19.4999f, 40.3f, 19.5999f, 40.5f, 19.5999f)
                close()
                // Left counterpart of the previous dash, spanning x 11.2–15.2 and y 16.7–19.6.
                moveTo(11.7f, 18.1999f)
                lineTo(14.0f, 19.4999f)
                curveTo(14.1f, 19.5999f, 14.2f, 19.5999f, 14.4f, 19.5999f)
                curveTo(14.7f, 19.5999f, 14.9f, 19.4999f, 15.0f, 19.1999f)
                curveTo(15.2f, 18.7999f, 15.1f, 18.3999f, 14.7f, 18.1999f)
                lineTo(12.5f, 16.8999f)
                curveTo(12.1f, 16.6999f, 11.7f, 16.7999f, 11.5f, 17.1999f)
                curveTo(11.2f, 17.4999f, 11.4f, 17.9999f, 11.7f, 18.1999f)
                close()
                // Horizontal dashes 1.6 units tall at y 24.5–26.1. This one runs from x 9.4 to
                // 13.6, and the next one repeats it on the right from x 42.4 to 46.6.
                moveTo(13.6f, 25.2999f)
                curveTo(13.6f, 24.8999f, 13.3f, 24.4999f, 12.8f, 24.4999f)
                horizontalLineTo(10.2f)
                curveTo(9.8f, 24.4999f, 9.4f, 24.7999f, 9.4f, 25.2999f)
                curveTo(9.4f, 25.7999f, 9.7f, 26.0999f, 10.2f, 26.0999f)
                horizontalLineTo(12.8f)
                curveTo(13.2f, 25.9999f, 13.6f, 25.7999f, 13.6f, 25.2999f)
                close()
                moveTo(45.8f, 24.4999f)
                horizontalLineTo(43.2f)
                curveTo(42.8f, 24.4999f, 42.4f, 24.7999f, 42.4f, 25.2999f)
                curveTo(42.4f, 25.7999f, 42.7f, 26.0999f, 43.2f, 26.0999f)
                horizontalLineTo(45.8f)
                curveTo(46.2f, 26.0999f, 46.6f, 25.7999f, 46.6f, 25.2999f)
                curveTo(46.6f, 24.7999f, 46.2f, 24.4999f, 45.8f, 24.4999f)
                close()
                // Left counterpart of the upper-right diagonal dash, spanning x 17.2–20.2 and y
                // 10.9–14.7.
                moveTo(18.7f, 14.2999f)
                curveTo(18.8f, 14.4999f, 19.1f, 14.6999f, 19.3f, 14.6999f)
                curveTo(19.4f, 14.6999f, 19.6f, 14.6999f, 19.7f, 14.5999f)
                curveTo(20.1f, 14.3999f, 20.2f, 13.8999f, 20.0f, 13.5999f)
                lineTo(18.7f, 11.3999f)
                curveTo(18.5f, 10.9999f, 18.0f, 10.8999f, 17.7f, 11.0999f)
                curveTo(17.3f, 11.2999f, 17.2f, 11.7999f, 17.4f, 12.0999f)
                lineTo(18.7f, 14.2999f)
                close()

                // Main outline. It starts at the lower right, crosses the rounded base at y 46.7,
                // and climbs through ledges at y 41.9, 39.3 and 34.1. It then follows two curves
                // up to the narrow part at x 26.0–30.2 and crosses the top bar at y 16.9 between x
                // 23.9 and 32.3. The notch at x 22.0 on the left and 34.1 on the right, between y
                // 38.2 and 39.3, pulls the edge inward.
                moveTo(44.7f, 44.3999f)
                curveTo(45.0f, 45.4999f, 44.2f, 46.6999f, 43.0f, 46.6999f)
                horizontalLineTo(13.0f)
                curveTo(11.8f, 46.6999f, 10.9f, 45.4999f, 11.3f, 44.3999f)
                lineTo(11.9f, 42.3999f)
                curveTo(12.0f, 42.0999f, 12.3f, 41.8999f, 12.6f, 41.8999f)
                horizontalLineTo(12.8f)
                verticalLineTo(40.3999f)
                curveTo(12.8f, 39.7999f, 13.3f, 39.2999f, 14.0f, 39.2999f)
                horizontalLineTo(22.0f)
                verticalLineTo(38.1999f)
                horizontalLineTo(14.0f)
                curveTo(13.4f, 38.1999f, 12.8f, 37.6999f, 12.8f, 36.9999f)
                verticalLineTo(35.2999f)
                curveTo(12.8f, 34.5999f, 13.3f, 34.0999f, 14.0f, 34.0999f)
                horizontalLineTo(14.2f)
                // Left flank, curving from (14.2, 34.1) up to (26.0, 19.8). The right flank
                // further down mirrors it from (30.2, 19.8) to (42.0, 34.1).
                curveTo(14.2f, 27.5999f, 18.4f, 20.8999f, 26.0f, 19.7999f)
                verticalLineTo(18.4999f)
                horizontalLineTo(24.7f)
                curveTo(24.2f, 18.4999f, 23.9f, 18.1999f, 23.9f, 17.6999f)
                curveTo(23.9f, 17.1999f, 24.3f, 16.8999f, 24.7f, 16.8999f)
                horizontalLineTo(26.0f)
                // These three steps all stay on y 16.9, so together they draw one straight edge
                // from x 24.7 to 31.5.
                horizontalLineTo(30.2f)
                horizontalLineTo(31.5f)
                curveTo(32.0f, 16.8999f, 32.3f, 17.1999f, 32.3f, 17.6999f)
                curveTo(32.3f, 18.1999f, 31.9f, 18.4999f, 31.5f, 18.4999f)
                horizontalLineTo(30.2f)
                verticalLineTo(19.7999f)
                curveTo(37.8f, 20.7999f, 41.9f, 27.5999f, 42.0f, 34.0999f)
                horizontalLineTo(42.1f)
                curveTo(42.8f, 34.0999f, 43.3f, 34.5999f, 43.3f, 35.2999f)
                verticalLineTo(36.9999f)
                curveTo(43.3f, 37.6999f, 42.8f, 38.1999f, 42.1f, 38.1999f)
                horizontalLineTo(34.1f)
                verticalLineTo(39.2999f)
                horizontalLineTo(42.1f)
                curveTo(42.8f, 39.2999f, 43.3f, 39.7999f, 43.3f, 40.3999f)
                verticalLineTo(41.8999f)
                horizontalLineTo(43.4f)
                curveTo(43.7f, 41.8999f, 44.0f, 42.0999f, 44.1f, 42.3999f)
                lineTo(44.7f, 44.3999f)
                close()
                // Small 1.1 by 1.1 square at x 27.5–28.6, y 18.4–19.5, sitting inside the narrow
                // part of the outline.
                moveTo(27.5f, 19.4999f)
                horizontalLineTo(28.6f)
                verticalLineTo(18.3999f)
                horizontalLineTo(27.5f)
                verticalLineTo(19.4999f)
                close()

                // Dome inside the body, with a flat base at y 34.0 from x 15.6 to 40.5 and two
                // curves meeting at its top point (28.1, 21.0).
                moveTo(15.6f, 33.9999f)
                horizontalLineTo(40.5f)
                curveTo(40.4f, 27.4999f, 36.2f, 20.9999f, 28.1f, 20.9999f)
                curveTo(20.0f, 20.9999f, 15.7f, 27.4999f, 15.6f, 33.9999f)
                close()

                // Band 1.1 units tall at y 35.5–36.6 spanning x 14.3–41.8. The vertices at x 22.0
                // and 34.1 lie on its edges, so it is a plain rectangle.
                moveTo(22.0f, 36.5999f)
                horizontalLineTo(34.1f)
                horizontalLineTo(41.8f)
                verticalLineTo(35.4999f)
                horizontalLineTo(14.3f)
                verticalLineTo(36.5999f)
                horizontalLineTo(22.0f)
                close()
                // Narrower band at y 38.1–39.2 from x 23.5 to 32.5, placed within the inward notch
                // of the outline between x 22.0 and 34.1.
                moveTo(23.5f, 38.0999f)
                verticalLineTo(39.1999f)
                horizontalLineTo(32.5f)
                verticalLineTo(38.0999f)
                horizontalLineTo(23.5f)
                close()
                // Band at y 40.8–41.9 from x 14.3 to 41.7. The vertices at x 34.0 and 22.0 sit on
                // its top edge, so it stays a rectangle.
                moveTo(14.3f, 41.8999f)
                horizontalLineTo(41.7f)
                verticalLineTo(40.7999f)
                horizontalLineTo(34.0f)
                horizontalLineTo(22.0f)
                horizontalLineTo(14.3f)
                verticalLineTo(41.8999f)
                close()

                // Base plate
                moveTo(43.4f, 44.8999f)
                // The slanted ends widen this strip from x 13.3–42.9 at y 43.4 to about 12.8–43.4
                // at y 44.9, keeping it inside the rounded base of the main outline.
                lineTo(42.9f, 43.3999f)
                horizontalLineTo(13.3f)
                lineTo(12.8f, 44.8999f)
                curveTo(12.7f, 44.9999f, 12.8f, 45.1999f, 13.0f, 45.1999f)
                horizontalLineTo(43.0f)
                curveTo(43.2f, 45.1999f, 43.3f, 44.9999f, 43.4f, 44.8999f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f
        ).build()

        // Only reached after the assignment above, so the cache holds a value here.
        return cachedBell!!
    }
