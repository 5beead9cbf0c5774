/*
 * Builds a single vector icon on first use and keeps it for every later read. The getter checks a
 * file-private cache. On the first read it feeds one black-filled path, made of many subpaths,
 * into an ImageVector builder with a 48 by 48 viewport and stores the result. Every later read
 * returns that same stored instance without building again. The cache has no setter or reset, so
 * the geometry below is built at most once per cache lifetime.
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
 * Read-only extension property with a custom getter. Callers get a fresh build only on the first
 * read, and the identical object afterwards.
 */
val AriIcons.Symbols.Order: ImageVector
    get() {
        // A null cache means nothing has been built yet. The `!!` on the next line is needed
        // because `_order` is a mutable top-level property, and Kotlin will not smart-cast such a
        // property to non-null after a check.
        if (_order != null) {
            return _order!!
        }
        // The default size and the viewport are both 48, so one viewport unit equals one dp at
        // default size. For example, the start point (40.3, 32.1) lands 40.3 dp right and 32.1 dp
        // down. At a 24 dp size the scale is 0.5, putting it at about (20.15, 16.05) dp.
        _order = Builder(
            name = "Symbol.Order", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // The stroke is null, so the width, cap, join and miter values have no visible effect;
            // only the fill is painted. DefaultFillType is the non-zero winding rule. Whether an
            // enclosed subpath shows as a hole therefore depends on its winding direction relative
            // to the outline around it.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap =
                Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // All commands use absolute coordinates. Each curveTo takes two control points
                // followed by the end point, and each moveTo starts a new subpath.
                moveTo(40.3f, 32.0999f)
                curveTo(40.1f, 30.5999f, 39.2f, 29.6999f, 38.3f, 29.3999f)
                // verticalLineTo keeps the current x (38.3) and changes only y, here up to
                // 14.7999. horizontalLineTo does the reverse.
                verticalLineTo(14.7999f)
                curveTo(39.4f, 14.5999f, 40.3f, 13.4999f, 40.3f, 12.1999f)
                verticalLineTo(7.1999f)
                curveTo(40.3f, 5.6999f, 39.1f, 4.3999f, 37.5f, 4.3999f)
                horizontalLineTo(7.9f)
                curveTo(6.4f, 4.4999f, 5.2f, 5.6999f, 5.2f, 7.1999f)
                verticalLineTo(12.0999f)
                curveTo(5.2f, 13.3999f, 6.1f, 14.4999f, 7.3f, 14.7999f)
                // This segment runs down the left side at x 7.3 to y 31.2. The next step turns
                // left to x 4.4, making the outline step outward.
                verticalLineTo(31.1999f)
                horizontalLineTo(4.4f)
                curveTo(4.0f, 31.1999f, 3.6f, 31.4999f, 3.6f, 31.9999f)
                verticalLineTo(42.9999f)
                curveTo(3.7f, 43.3999f, 4.0f, 43.6999f, 4.4f, 43.6999f)
                horizontalLineTo(9.3f)
                curveTo(9.7f, 43.6999f, 10.1f, 43.3999f, 10.1f, 42.8999f)
                horizontalLineTo(31.6f)
                curveTo(32.8f, 42.8999f, 33.9f, 42.2999f, 34.6f, 41.2999f)
                // This is a straight diagonal from (34.6, 41.3) to (39.7, 34.3), unlike the
                // surrounding curves.
                lineTo(39.7f, 34.2999f)
                curveTo(40.2f, 33.5999f, 40.4f, 32.7999f, 40.3f, 32.0999f)
                // close draws a straight line back to the subpath start (40.3, 32.1), sealing the
                // outer outline.
                close()
                // This subpath is a box spanning x 30.6 to 38.8 and y 6 to 13.3, with curves
                // rounding only its right-hand corners.
                moveTo(30.6f, 5.9999f)
                horizontalLineTo(37.6f)
                curveTo(38.3f, 5.9999f, 38.8f, 6.5999f, 38.8f, 7.1999f)
                verticalLineTo(12.0999f)
                curveTo(38.8f, 12.7999f, 38.2f, 13.2999f, 37.6f, 13.2999f)
                // The two consecutive horizontal lines both run left along y 13.3, first to 31.2
                // and then to 30.6. Together they trace the same edge as a single segment to 30.6.
                horizontalLineTo(31.2f)
                horizontalLineTo(30.6f)
                verticalLineTo(5.9999f)
                close()
                // This box runs from x 16.9 to 29.1 with its top at y 6.1. Its bottom edge zigzags
                // between about y 18.9 and 20.4, set by the alternating lineTo and curveTo steps
                // below.
                moveTo(16.9f, 6.0999f)
                horizontalLineTo(29.1f)
                verticalLineTo(19.8999f)
                lineTo(28.1f, 19.0999f)
                curveTo(27.8f, 18.8999f, 27.5f, 18.8999f, 27.2f, 19.0999f)
                lineTo(25.4f, 20.3999f)
                lineTo(23.4f, 18.9999f)
                curveTo(23.2f, 18.7999f, 22.8f, 18.7999f, 22.6f, 18.9999f)
                lineTo(20.3f, 20.3999f)
                lineTo(18.7f, 19.0999f)
                curveTo(18.6f, 18.9999f, 18.4f, 18.8999f, 18.2f, 18.8999f)
                curveTo(18.0f, 18.8999f, 17.9f, 18.9999f, 17.7f, 19.0999f)
                lineTo(16.9f, 19.7999f)
                verticalLineTo(6.0999f)
                close()
                // This shape starts at the bottom-left, y 12.2. It spans x 6.7 to 15.4 and y 6 to
                // 13.4, with rounded corners only on the left.
                moveTo(6.7f, 12.1999f)
                verticalLineTo(7.1999f)
                curveTo(6.7f, 6.4999f, 7.3f, 5.9999f, 7.9f, 5.9999f)
                horizontalLineTo(15.4f)
                verticalLineTo(13.3999f)
                horizontalLineTo(7.9f)
                curveTo(7.2f, 13.3999f, 6.7f, 12.8999f, 6.7f, 12.1999f)
                close()
                // A plain rectangle, 3.4 units wide (5.2 to 8.6) and 9.5 tall (32.7 to 42.2),
                // traced with straight lines only.
                moveTo(8.6f, 42.1999f)
                horizontalLineTo(5.2f)
                verticalLineTo(32.6999f)
                horizontalLineTo(8.6f)
                verticalLineTo(42.1999f)
                close()
                // This is the longest subpath. It starts at (9.3, 31.2), climbs to y 14.9, and
                // follows a zigzag top between x 15.4 and 30.7. It then descends the right side at
                // x 36.9 and winds back through the small pointed forms below.
                moveTo(9.3f, 31.1999f)
                horizontalLineTo(8.8f)
                verticalLineTo(14.8999f)
                horizontalLineTo(15.4f)
                verticalLineTo(21.2999f)
                curveTo(15.4f, 21.5999f, 15.6f, 21.8999f, 15.8f, 21.9999f)
                curveTo(15.9f, 21.9999f, 16.0f, 22.0999f, 16.1f, 22.0999f)
                curveTo(16.3f, 22.0999f, 16.4f, 21.9999f, 16.6f, 21.8999f)
                lineTo(18.2f, 20.5999f)
                lineTo(19.8f, 21.8999f)
                curveTo(20.0f, 22.0999f, 20.4f, 22.0999f, 20.7f, 21.9999f)
                lineTo(23.0f, 20.5999f)
                lineTo(25.0f, 21.9999f)
                curveTo(25.3f, 22.1999f, 25.6f, 22.1999f, 25.9f, 21.9999f)
                lineTo(27.7f, 20.6999f)
                lineTo(29.5f, 21.9999f)
                curveTo(29.7f, 22.1999f, 30.0f, 22.1999f, 30.3f, 22.0999f)
                curveTo(30.6f, 21.9999f, 30.7f, 21.6999f, 30.7f, 21.3999f)
                verticalLineTo(14.9999f)
                horizontalLineTo(36.9f)
                verticalLineTo(29.2999f)
                curveTo(36.3f, 29.3999f, 35.8f, 29.6999f, 35.5f, 30.1999f)
                lineTo(33.8f, 32.3999f)
                // Several curves here return to nearly the same point, such as (33.4, 32.0). This
                // keeps the boundary continuous while the path doubles back.
                curveTo(33.7f, 32.2999f, 33.5f, 32.0999f, 33.3f, 31.9999f)
                curveTo(33.4f, 31.9999f, 33.4f, 31.7999f, 33.4f, 31.6999f)
                verticalLineTo(27.6999f)
                curveTo(33.7f, 27.9999f, 34.1f, 27.9999f, 34.4f, 27.7999f)
                curveTo(34.7f, 27.4999f, 34.8f, 27.0999f, 34.5f, 26.6999f)
                lineTo(33.0f, 25.1999f)
                curveTo(32.9f, 24.9999f, 32.6f, 24.8999f, 32.4f, 24.8999f)
                curveTo(32.2f, 24.8999f, 32.0f, 24.9999f, 31.8f, 25.1999f)
                lineTo(30.6f, 26.6999f)
                curveTo(30.3f, 26.9999f, 30.4f, 27.5999f, 30.7f, 27.7999f)
                curveTo(31.0f, 27.9999f, 31.4f, 27.9999f, 31.7f, 27.7999f)
                verticalLineTo(31.6999f)
                curveTo(31.0f, 31.5999f, 30.3f, 31.5999f, 29.5f, 31.5999f)
                curveTo(29.2f, 31.5999f, 29.0f, 31.5999f, 28.7f, 31.5999f)
                verticalLineTo(27.8999f)
                curveTo(29.0f, 28.0999f, 29.3f, 28.0999f, 29.6f, 27.8999f)
                curveTo(29.9f, 27.5999f, 30.0f, 27.1999f, 29.7f, 26.7999f)
                lineTo(28.5f, 25.2999f)
                curveTo(28.4f, 25.0999f, 28.1f, 24.9999f, 27.9f, 24.9999f)
                curveTo(27.7f, 24.9999f, 27.5f, 25.0999f, 27.3f, 25.2999f)
                lineTo(26.0f, 26.6999f)
                curveTo(25.7f, 26.9999f, 25.8f, 27.4999f, 26.1f, 27.7999f)
                curveTo(26.4f, 28.0999f, 26.9f, 27.9999f, 27.2f, 27.6999f)
                verticalLineTo(31.3999f)
                curveTo(25.6f, 31.1999f, 24.0f, 30.8999f, 23.1f, 30.6999f)
                curveTo(22.3f, 30.3999f, 22.0f, 30.1999f, 21.5f, 29.9999f)
                curveTo(21.6f, 29.8999f, 21.6f, 29.7999f, 21.6f, 29.6999f)
                verticalLineTo(28.6999f)
                curveTo(21.6f, 27.6999f, 20.8f, 26.8999f, 19.8f, 26.8999f)
                horizontalLineTo(12.8f)
                curveTo(11.8f, 26.8999f, 11.0f, 27.6999f, 11.0f, 28.6999f)
                verticalLineTo(29.5999f)
                curveTo(11.0f, 30.5999f, 11.8f, 31.3999f, 12.8f, 31.3999f)
                horizontalLineTo(13.7f)
                curveTo(13.2f, 31.7999f, 12.7f, 32.2999f, 12.4f, 32.7999f)
                horizontalLineTo(10.3f)
                curveTo(10.2f, 32.7999f, 10.2f, 32.7999f, 10.1f, 32.7999f)
                verticalLineTo(31.9999f)
                curveTo(10.1f, 31.5999f, 9.8f, 31.1999f, 9.3f, 31.1999f)
                close()
                // A small rounded bar spanning x 12.6 to 20 and y 28.5 to 29.9. It lies inside the
                // region traced by the previous subpath.
                moveTo(20.0f, 28.6999f)
                verticalLineTo(29.5999f)
                curveTo(18.7f, 29.3999f, 17.4f, 29.4999f, 16.4f, 29.8999f)
                horizontalLineTo(12.8f)
                curveTo(12.7f, 29.8999f, 12.6f, 29.7999f, 12.6f, 29.6999f)
                verticalLineTo(28.6999f)
                curveTo(12.6f, 28.5999f, 12.7f, 28.4999f, 12.8f, 28.4999f)
                horizontalLineTo(19.8f)
                curveTo(19.9f, 28.4999f, 20.0f, 28.5999f, 20.0f, 28.6999f)
                close()
                // This subpath starts at (38.5, 33.5) and runs a straight diagonal down-left to
                // (33.4, 40.5). It then traces a bottom edge at y 41.4 back to x 10, and a curved
                // inner edge returning to the start.
                moveTo(38.5f, 33.4999f)
                lineTo(33.4f, 40.4999f)
                curveTo(33.0f, 41.0999f, 32.3f, 41.3999f, 31.6f, 41.3999f)
                horizontalLineTo(10.0f)
                verticalLineTo(34.1999f)
                curveTo(10.1f, 34.1999f, 10.1f, 34.1999f, 10.2f, 34.1999f)
                horizontalLineTo(12.6f)
                curveTo(12.8f, 34.1999f, 13.1f, 34.0999f, 13.2f, 33.8999f)
                curveTo(15.4f, 30.6999f, 19.4f, 30.4999f, 22.6f, 32.0999f)
                curveTo(24.0f, 32.3999f, 27.2f, 32.9999f, 29.4f, 32.9999f)
                curveTo(31.2f, 32.9999f, 32.2f, 33.1999f, 32.4f, 33.4999f)
                curveTo(32.5f, 33.6999f, 32.4f, 33.8999f, 32.4f, 33.8999f)
                lineTo(30.7f, 35.9999f)
                curveTo(30.6f, 36.0999f, 30.5f, 36.1999f, 30.3f, 36.1999f)
                horizontalLineTo(19.7f)
                curveTo(19.3f, 36.1999f, 18.9f, 36.4999f, 18.9f, 36.9999f)
                curveTo(18.9f, 37.4999f, 19.2f, 37.7999f, 19.7f, 37.7999f)
                horizontalLineTo(30.4f)
                curveTo(31.0f, 37.7999f, 31.6f, 37.4999f, 31.9f, 36.9999f)
                lineTo(36.4f, 31.1999f)
                curveTo(36.6f, 30.8999f, 37.0f, 30.7999f, 37.4f, 30.8999f)
                curveTo(37.7f, 30.9999f, 38.5f, 31.1999f, 38.7f, 32.5999f)
                curveTo(38.7f, 33.0999f, 38.7f, 33.1999f, 38.5f, 33.4999f)
                close()
                // A pill-shaped bar 8.5 units long (18.7 to 27.2) and 1.6 tall (13.1 to 14.7). Its
                // ends are rounded by curves with 0.8-unit reach.
                moveTo(18.7f, 13.8999f)
                curveTo(18.7f, 13.3999f, 19.1f, 13.0999f, 19.5f, 13.0999f)
                horizontalLineTo(26.4f)
                curveTo(26.9f, 13.0999f, 27.2f, 13.3999f, 27.2f, 13.8999f)
                curveTo(27.2f, 14.3999f, 26.8f, 14.6999f, 26.4f, 14.6999f)
                horizontalLineTo(19.5f)
                curveTo(19.1f, 14.6999f, 18.7f, 14.3999f, 18.7f, 13.8999f)
                close()
                // A small rounded square, about 2.1 by 2.1 units (x 5.8 to 7.9, y 39.5 to 41.6).
                // It sits inside the rectangle traced at (5.2, 32.7) to (8.6, 42.2).
                moveTo(5.8f, 40.7999f)
                verticalLineTo(40.2999f)
                curveTo(5.8f, 39.7999f, 6.2f, 39.4999f, 6.6f, 39.4999f)
                horizontalLineTo(7.1f)
                curveTo(7.6f, 39.4999f, 7.9f, 39.8999f, 7.9f, 40.2999f)
                verticalLineTo(40.7999f)
                curveTo(7.9f, 41.2999f, 7.5f, 41.5999f, 7.1f, 41.5999f)
                horizontalLineTo(6.6f)
                curveTo(6.2f, 41.6999f, 5.9f, 41.2999f, 5.8f, 40.7999f)
                close()
            }
        }.build()
        // The cache was assigned just above. The `!!` is still required for the same smart-cast
        // reason as in the check at the top of the getter.
        return _order!!
    }

/**
 * The shared cache for the icon. It is private to this file and null until the first read of the
 * property, and nothing here ever resets it.
 */
private var _order: ImageVector? = null
