/*
 * Builds a 48 by 48 vector icon from one filled black path and caches it in a file-private
 * variable, so the path data is turned into an ImageVector at most once per process in the
 * single-threaded case. The extension getter checks the cache, builds on the first miss and
 * returns the stored instance afterwards. The path is a chain of closed subpaths: a stepped outer
 * frame, inner panels, a five-pointed outline with an inner contour, and four short bars around
 * it.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Reads go through this getter, so every caller after the first build gets the same ImageVector
 * instance rather than a new one.
 */
val AriIcons.Symbols.StarFavoriteDocs: ImageVector
    get() {
        // A cache hit skips the builder entirely; only the first access, or one racing with it,
        // reaches the build below.
        if (_starFavoriteDocs != null) {
            return _starFavoriteDocs!!
        }
        // The viewport matches the default size, so one path unit maps to one dp when the icon is
        // drawn at 48 dp.
        _starFavoriteDocs = ImageVector.Builder(
            name = "Symbol.StarFavoriteDocs",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // The stroke is null, so the cap, join, miter and line width settings draw nothing and
            // only the fill paints. With NonZero filling, a nested subpath shows as a hole only
            // when it winds opposite to the subpath around it.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Small rounded bar spanning x 29.9 to 38.2 and y 12 to 13.5, with half-unit
                // curves at each end.
                moveTo(29.9f, 12.8f)
                curveTo(29.9f, 12.3f, 30.3001f, 12f, 30.7001f, 12f)
                horizontalLineTo(37.4001f)
                curveTo(37.8001f, 12f, 38.2001f, 12.2f, 38.2001f, 12.7f)
                curveTo(38.2001f, 13.2f, 37.8001f, 13.5f, 37.4001f, 13.5f)
                horizontalLineTo(30.7001f)
                curveTo(30.3001f, 13.5f, 29.9f, 13.3f, 29.9f, 12.8f)
                close()
                // Outer frame from x 4.8 to 43.2 and y 8.7 to 39.2. Its top steps up from y 12 on
                // the left to a raised strip that runs from x 10 to 40.6 at y 8.7.
                moveTo(43.2001f, 18f)
                verticalLineTo(37f)
                curveTo(43.2001f, 38.2f, 42.2001f, 39.2f, 41f, 39.2f)
                horizontalLineTo(7.0001f)
                curveTo(5.8f, 39.2f, 4.8f, 38.2f, 4.8f, 37f)
                verticalLineTo(14.2f)
                curveTo(4.8f, 13f, 5.8f, 12f, 7.0001f, 12f)
                horizontalLineTo(10f)
                verticalLineTo(10.5f)
                curveTo(10f, 9.5f, 10.8f, 8.7f, 11.8f, 8.7f)
                horizontalLineTo(38.8f)
                curveTo(39.8f, 8.7f, 40.6f, 9.5f, 40.6f, 10.5f)
                verticalLineTo(15.7f)
                horizontalLineTo(41f)
                curveTo(42.2001f, 15.8f, 43.2001f, 16.8f, 43.2001f, 18f)
                close()
                // Contour inside the raised strip, x 11.4 to 39 and y 10.4 to 15.8. It dips around
                // the corner at x 15 to 18 where the left tab meets it.
                moveTo(11.4f, 12f)
                horizontalLineTo(15f)
                curveTo(16.2f, 12f, 17.2f, 13f, 17.2f, 14.2f)
                verticalLineTo(15f)
                curveTo(17.2f, 15.5f, 17.6f, 15.8f, 18f, 15.8f)
                horizontalLineTo(39f)
                verticalLineTo(10.6f)
                curveTo(39f, 10.5f, 38.9f, 10.4f, 38.8f, 10.4f)
                horizontalLineTo(11.6f)
                curveTo(11.4f, 10.4f, 11.4f, 10.6f, 11.4f, 10.6f)
                verticalLineTo(12f)
                close()
                // Small panel from x 6.2 to 16 and y 13.5 to 15.8 under the left tab of the frame.
                moveTo(6.2f, 15.8f)
                horizontalLineTo(16f)
                curveTo(16f, 15.5f, 16f, 15.3f, 16f, 15f)
                verticalLineTo(14.3f)
                curveTo(16f, 13.8f, 15.6f, 13.5f, 15.2f, 13.5f)
                horizontalLineTo(7.0001f)
                curveTo(6.6f, 13.5f, 6.2f, 13.8f, 6.2f, 14.3f)
                verticalLineTo(15.8f)
                close()
                // Main inner panel, x 6.2 to 41.8 and y 17.2 to 37.8. It has rounded corners on
                // the right and bottom and a square corner at top left, where the horizontal edge
                // reaches x 6.2 in two steps.
                moveTo(41.8f, 18f)
                curveTo(41.8f, 17.5f, 41.4001f, 17.2f, 41f, 17.2f)
                horizontalLineTo(18f)
                horizontalLineTo(6.2f)
                verticalLineTo(37f)
                curveTo(6.2f, 37.5f, 6.6f, 37.7999f, 7.0001f, 37.7999f)
                horizontalLineTo(41f)
                curveTo(41.5f, 37.7999f, 41.8f, 37.4f, 41.8f, 37f)
                verticalLineTo(18f)
                close()
                // Outline with five rounded points: the top near (24, 21.1), sides near x 17.4 and
                // 31, and the bottom points near (19.1, 32.4) and (29.1, 32.4).
                moveTo(28.8f, 29.7999f)
                curveTo(28.7f, 30f, 28.7001f, 30.0999f, 28.7001f, 30.2999f)
                lineTo(29.1f, 32.4f)
                curveTo(29.2f, 33.2f, 28.9f, 33.9f, 28.3f, 34.4f)
                curveTo(27.7f, 34.9f, 26.9001f, 34.9999f, 26.2001f, 34.5999f)
                lineTo(24.4f, 33.5999f)
                curveTo(24.2f, 33.4999f, 24.1f, 33.4999f, 23.9f, 33.5999f)
                lineTo(22f, 34.5999f)
                curveTo(21.7001f, 34.6999f, 21.4f, 34.7999f, 21.1f, 34.7999f)
                curveTo(20.7f, 34.7999f, 20.3f, 34.7f, 19.9f, 34.4f)
                curveTo(19.3f, 33.9f, 19f, 33.2f, 19.1f, 32.4f)
                lineTo(19.5f, 30.2999f)
                curveTo(19.6f, 30.0999f, 19.5f, 29.9f, 19.4f, 29.7999f)
                lineTo(17.9f, 28.2999f)
                curveTo(17.4f, 27.6999f, 17.2f, 27f, 17.4f, 26.2f)
                curveTo(17.6f, 25.4f, 18.2f, 24.9f, 19f, 24.7999f)
                lineTo(21f, 24.4f)
                curveTo(21.2001f, 24.4f, 21.3f, 24.3f, 21.4f, 24.1f)
                lineTo(22.3f, 22.2f)
                curveTo(22.6f, 21.5f, 23.3f, 21.1f, 24.1f, 21.1f)
                curveTo(24.9f, 21.1f, 25.6f, 21.5f, 25.9f, 22.2f)
                lineTo(26.8f, 24.1f)
                curveTo(26.9f, 24.3f, 27f, 24.4f, 27.2001f, 24.4f)
                lineTo(29.3f, 24.7f)
                curveTo(30f, 24.8f, 30.7f, 25.4f, 30.9f, 26.1f)
                curveTo(31.1f, 26.9f, 31f, 27.7f, 30.4f, 28.2f)
                lineTo(28.8f, 29.7999f)
                close()
                // Inner contour of the same five-pointed shape, set in by about 1.5 units, so the
                // figure reads as a band of that width wherever this contour cuts a hole.
                moveTo(29.4f, 27.2f)
                curveTo(29.7f, 27f, 29.7f, 26.5f, 29.1f, 26.4f)
                lineTo(27f, 26f)
                curveTo(26.4f, 25.9f, 25.8f, 25.5f, 25.5f, 24.9f)
                lineTo(24.6f, 23f)
                curveTo(24.4f, 22.6f, 23.8f, 22.4f, 23.6f, 23f)
                lineTo(22.7001f, 25f)
                curveTo(22.4001f, 25.6f, 21.9001f, 26f, 21.2001f, 26.1f)
                lineTo(19.1f, 26.4f)
                curveTo(18.7f, 26.5f, 18.5f, 26.9f, 18.8f, 27.2f)
                lineTo(20.3f, 28.7f)
                curveTo(20.8f, 29.2f, 21f, 29.7999f, 20.9f, 30.5f)
                lineTo(20.5f, 32.5999f)
                curveTo(20.4f, 33.0999f, 20.8001f, 33.2999f, 21.2001f, 33.0999f)
                lineTo(23.1f, 32.0999f)
                curveTo(24f, 31.5999f, 24.6f, 31.8999f, 24.9f, 32.0999f)
                lineTo(26.7001f, 33.0999f)
                curveTo(27.4001f, 33.2999f, 27.5f, 32.8999f, 27.4f, 32.5999f)
                lineTo(27f, 30.5f)
                curveTo(26.9f, 29.7999f, 27.1f, 29.2f, 27.6f, 28.7f)
                lineTo(29.4f, 27.2f)
                close()
                // Short diagonal bar at the upper left of the five-pointed shape, from about
                // (17.5, 20.7) to (19.6, 22.8).
                moveTo(18.6f, 22.8f)
                curveTo(18.7f, 22.9f, 18.9f, 23f, 19.1f, 23f)
                curveTo(19.3f, 23f, 19.5f, 22.9f, 19.6f, 22.8f)
                curveTo(19.9f, 22.5f, 19.9f, 22f, 19.6f, 21.7f)
                lineTo(18.6f, 20.7f)
                curveTo(18.3f, 20.4f, 17.8f, 20.4f, 17.5f, 20.7f)
                curveTo(17.2f, 21f, 17.2f, 21.5f, 17.5f, 21.8f)
                lineTo(18.6f, 22.8f)
                close()
                // Matching bar at the lower left, from about (15.2, 32.1) to (17.2, 30).
                moveTo(16.2f, 30f)
                lineTo(15.2f, 31f)
                curveTo(14.9f, 31.2999f, 14.9f, 31.7999f, 15.2f, 32.0999f)
                curveTo(15.3f, 32.1999f, 15.5f, 32.2999f, 15.7f, 32.2999f)
                curveTo(15.9f, 32.2999f, 16.1f, 32.1999f, 16.2f, 32.0999f)
                lineTo(17.2f, 31.1f)
                curveTo(17.5f, 30.8f, 17.5f, 30.2999f, 17.2f, 30f)
                curveTo(16.9f, 29.7f, 16.5f, 29.7f, 16.2f, 30f)
                close()
                // Bar at the upper right, from about (28.3, 22.8) to (30.4, 20.7), mirroring the
                // upper-left one.
                moveTo(28.9f, 23f)
                curveTo(29.1f, 23f, 29.3f, 22.9f, 29.4f, 22.8f)
                lineTo(30.4f, 21.8f)
                curveTo(30.7f, 21.5f, 30.7f, 21f, 30.4f, 20.7f)
                curveTo(30.1f, 20.4f, 29.6f, 20.4f, 29.3f, 20.7f)
                lineTo(28.3f, 21.7f)
                curveTo(28f, 22f, 28f, 22.5f, 28.3f, 22.8f)
                curveTo(28.5f, 22.8f, 28.7f, 23f, 28.9f, 23f)
                close()
                // Bar at the lower right, from about (30.7, 30) to (32.7, 32.1), which completes
                // the four bars around the shape.
                moveTo(31.8f, 30f)
                curveTo(31.5f, 29.7f, 31f, 29.7f, 30.7001f, 30f)
                curveTo(30.4001f, 30.2999f, 30.4001f, 30.8f, 30.7001f, 31.1f)
                lineTo(31.7001f, 32.0999f)
                curveTo(31.8001f, 32.1999f, 32f, 32.2999f, 32.2001f, 32.2999f)
                curveTo(32.4001f, 32.2999f, 32.6f, 32.1999f, 32.7001f, 32.0999f)
                curveTo(33f, 31.7999f, 33f, 31.2999f, 32.7001f, 31f)
                lineTo(31.8f, 30f)
                close()
            }
        }.build()
        // The build above has just assigned the cache, so the non-null assertion holds on this
        // path.
        return _starFavoriteDocs!!
    }

/**
 * Private backing cache for the getter; it holds null until the first access, and nothing shown
 * ever resets it.
 */
private var _starFavoriteDocs: ImageVector? = null
