/*
 * Exposes a 48 by 48 vector icon as a read-only extension property on AriIcons.Symbols and builds
 * it lazily, at most once per stored value. The getter checks a file-private cache, and on a miss
 * it runs an ImageVector.Builder with a single filled path made of many closed subpaths, then
 * stores and returns the built vector. Every shape comes from one fill brush under the default
 * non-zero fill rule. Inner contours wound against their enclosing outline leave unfilled gaps,
 * and that is how the openings in the icon appear.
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
 * Cache for the built vector, shared by every read of the property below. It is null until the
 * first read and is never cleared afterwards.
 */
private var _healthyFood: ImageVector? = null

/**
 * Reading this property costs a full path build only when the cache is empty. Otherwise it hands
 * back the exact ImageVector instance that was stored earlier.
 */
public val AriIcons.Symbols.HealthyFood: ImageVector
    get() {
        // Fast path: once a vector has been stored, each later read returns that same object and
        // allocates nothing.
        if (_healthyFood != null) {
            return _healthyFood!!
        }
        // A 48 by 48 viewport mapped onto 48dp by 48dp makes one path unit equal to one dp at the
        // default size. For example, the point (24, 37.2) lies 24dp from the left edge, and drawn
        // at 24dp it scales by 0.5 to (12, 18.6).
        _healthyFood = ImageVector.Builder(
            name = "Symbol.HealthyFood",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The fill is opaque black, and stroke is null, so no outline is drawn and the stroke
            // width, cap, join and miter values have no visible effect. DefaultFillType is the
            // non-zero rule, so a subpath wound opposite to the contour around it cancels that
            // contour's winding and is left empty.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer ring of radius 2 around (24, 39.2), traced top, left, bottom, right with
                // cubic curves. Each curveTo takes two control points and then an end point.
                moveTo(24.0f, 37.2f)
                curveTo(22.9f, 37.2f, 22.0f, 38.1f, 22.0f, 39.2f)
                curveTo(22.0f, 40.2999f, 22.9f, 41.2f, 24.0f, 41.2f)
                curveTo(25.1f, 41.2f, 26.0f, 40.2999f, 26.0f, 39.2f)
                curveTo(26.0f, 38.0f, 25.0f, 37.2f, 24.0f, 37.2f)
                close()
                // Inner ring of radius 0.5 around the same centre, traced bottom, left, top,
                // right, which is the opposite direction to the ring above. The winding sums to
                // zero inside it, so only a thin band of the outer ring is filled.
                moveTo(24.0f, 39.7f)
                curveTo(23.7f, 39.7f, 23.5f, 39.5f, 23.5f, 39.2f)
                curveTo(23.5f, 38.9f, 23.7f, 38.7f, 24.0f, 38.7f)
                curveTo(24.3f, 38.7f, 24.5f, 38.9f, 24.5f, 39.2f)
                curveTo(24.5f, 39.5f, 24.2f, 39.7f, 24.0f, 39.7f)
                close()
                // The largest outline, spanning roughly x 5.1 to 42.8 and y 4.7 to 43.4. Several
                // of the later closed subpaths sit inside it and cut openings. For example, the
                // rectangle starting at (6.6, 15.8) runs clockwise on screen against this
                // contour's counter-clockwise run, so it stays unfilled.
                moveTo(42.0f, 28.5f)
                horizontalLineTo(39.3f)
                verticalLineTo(20.0f)
                curveTo(39.3f, 17.9f, 38.3f, 15.9f, 36.7f, 14.7f)
                curveTo(36.6f, 14.6f, 36.5f, 14.4f, 36.5f, 14.2f)
                curveTo(36.5f, 13.9f, 36.8f, 13.5f, 37.2f, 13.2f)
                curveTo(37.9f, 12.6f, 38.2f, 11.7f, 37.9f, 10.9f)
                curveTo(37.7f, 10.4f, 37.4f, 10.1f, 36.9f, 9.9f)
                verticalLineTo(5.4999f)
                curveTo(36.9f, 5.0999f, 36.6f, 4.7f, 36.1f, 4.7f)
                horizontalLineTo(29.0f)
                curveTo(28.6f, 4.7f, 28.2f, 4.9999f, 28.2f, 5.4999f)
                verticalLineTo(9.7999f)
                curveTo(27.7f, 10.0f, 27.4f, 10.3f, 27.2f, 10.8f)
                curveTo(26.9f, 11.6f, 27.2f, 12.6f, 27.9f, 13.1f)
                curveTo(28.3f, 13.5f, 28.6f, 13.8f, 28.6f, 14.1f)
                curveTo(28.6f, 14.3f, 28.5f, 14.5f, 28.4f, 14.6f)
                curveTo(27.1f, 15.6f, 26.3f, 17.0f, 26.0f, 18.6f)
                verticalLineTo(21.2f)
                lineTo(24.0f, 26.2999f)
                verticalLineTo(15.0f)
                curveTo(24.0f, 14.9f, 24.0f, 14.7f, 23.9f, 14.6f)
                lineTo(20.4f, 8.9f)
                verticalLineTo(5.4999f)
                curveTo(20.4f, 5.0999f, 20.1f, 4.7f, 19.6f, 4.7f)
                horizontalLineTo(10.0f)
                curveTo(9.7f, 4.7f, 9.2f, 4.9999f, 9.2f, 5.4999f)
                verticalLineTo(8.5f)
                curveTo(9.2f, 8.5999f, 9.2f, 8.5999f, 9.1f, 8.7f)
                lineTo(5.2f, 14.7f)
                curveTo(5.2f, 14.8f, 5.1f, 14.9f, 5.1f, 15.0f)
                curveTo(5.1f, 15.0f, 5.1f, 15.0f, 5.1f, 15.1f)
                verticalLineTo(42.5f)
                curveTo(5.1f, 42.9f, 5.4f, 43.2999f, 5.9f, 43.2999f)
                // The two horizontal moves run collinearly, from x 5.9 through 16.6 to 25.7,
                // forming one straight bottom edge.
                horizontalLineTo(16.6f)
                horizontalLineTo(25.7f)
                curveTo(25.7f, 43.2999f, 25.7f, 43.2999f, 25.8f, 43.2999f)
                curveTo(26.3f, 43.3999f, 26.8f, 43.4f, 27.4f, 43.4f)
                curveTo(28.5f, 43.4f, 29.6f, 43.2999f, 30.8f, 43.0f)
                curveTo(30.9f, 43.2f, 31.1f, 43.2999f, 31.4f, 43.2999f)
                horizontalLineTo(39.7f)
                curveTo(40.1f, 43.2999f, 40.4f, 43.0f, 40.4f, 42.5999f)
                lineTo(41.5f, 30.0f)
                horizontalLineTo(42.0f)
                curveTo(42.4f, 30.0f, 42.8f, 29.7f, 42.8f, 29.2f)
                curveTo(42.8f, 28.7f, 42.3f, 28.5f, 42.0f, 28.5f)
                close()
                // Small rectangle spanning about x 29.6 to 35.4. The final horizontalLineTo steps
                // from 29.6 back to the start at 29.7, so close() only joins points 0.1 apart.
                moveTo(29.7f, 6.2f)
                horizontalLineTo(35.4f)
                verticalLineTo(7.0999f)
                curveTo(35.3f, 7.0999f, 35.3f, 7.0999f, 35.2f, 7.0999f)
                horizontalLineTo(32.0f)
                curveTo(31.6f, 7.0999f, 31.2f, 7.4f, 31.2f, 7.9f)
                curveTo(31.2f, 8.4f, 31.5f, 8.7f, 32.0f, 8.7f)
                horizontalLineTo(35.1f)
                curveTo(35.2f, 8.7f, 35.2f, 8.7f, 35.3f, 8.7f)
                verticalLineTo(10.0f)
                horizontalLineTo(29.6f)
                verticalLineTo(6.2f)
                horizontalLineTo(29.7f)
                close()
                // Closed contour from (27.2, 19.3). The last verticalLineTo returns exactly to the
                // starting point before close().
                moveTo(27.2f, 19.3f)
                curveTo(27.2f, 19.1f, 27.2f, 18.8f, 27.3f, 18.6f)
                curveTo(27.6f, 17.5f, 28.2f, 16.3f, 29.1f, 15.7f)
                curveTo(29.1f, 15.7f, 31.3f, 14.3f, 28.8f, 12.0f)
                curveTo(28.6f, 11.8f, 28.5f, 11.6f, 28.5f, 11.4f)
                curveTo(28.5f, 11.4f, 28.5f, 11.2f, 28.8f, 11.2f)
                horizontalLineTo(36.2f)
                curveTo(36.2f, 11.2f, 36.4f, 11.2f, 36.5f, 11.3f)
                curveTo(36.6f, 11.5f, 36.5f, 11.8f, 36.3f, 12.0f)
                curveTo(35.5f, 12.7f, 35.1f, 13.4f, 35.1f, 14.1f)
                curveTo(35.1f, 15.1f, 35.8f, 15.7f, 35.8f, 15.7f)
                curveTo(37.1f, 16.7f, 37.9f, 18.5f, 37.9f, 20.0f)
                verticalLineTo(28.5f)
                horizontalLineTo(34.4f)
                lineTo(33.5f, 27.0f)
                curveTo(33.4f, 26.6f, 33.0f, 26.5f, 32.6f, 26.6f)
                curveTo(31.8f, 26.8f, 31.4f, 26.1f, 31.4f, 26.1f)
                curveTo(31.0f, 25.3f, 32.1f, 24.6f, 32.1f, 24.6f)
                curveTo(32.4f, 24.4f, 32.6f, 24.0f, 32.4f, 23.7f)
                lineTo(31.4f, 21.1f)
                curveTo(31.3f, 20.8f, 31.0f, 20.6f, 30.7f, 20.6f)
                horizontalLineTo(27.2f)
                verticalLineTo(19.3f)
                close()
                // Small lens shape: two curves bow out from (25, 27.5), and the lineTo draws the
                // straight chord back to the start.
                moveTo(25.0f, 27.5f)
                curveTo(25.3f, 27.9f, 25.4f, 28.4f, 25.2f, 28.7999f)
                curveTo(25.0f, 29.1999f, 24.7f, 29.4f, 24.3f, 29.4f)
                lineTo(25.0f, 27.5f)
                close()
                // Plain rectangle from x 10.8 to 18.8 and y 6.2 to 8.3, traced right, down, left,
                // up.
                moveTo(10.8f, 6.2f)
                horizontalLineTo(18.8f)
                verticalLineTo(8.2999f)
                horizontalLineTo(10.8f)
                verticalLineTo(6.2f)
                close()
                // Three stacked rectangles share x 6.6 to 15.8 and fill y bands 15.8 to 20.1, 21.7
                // to 35.7 and 37.3 to 41.7. Each is traced clockwise on screen, opposite to the
                // outline that encloses them.
                moveTo(6.6f, 15.8f)
                horizontalLineTo(15.8f)
                verticalLineTo(20.1f)
                horizontalLineTo(6.6f)
                verticalLineTo(15.8f)
                close()
                moveTo(6.6f, 21.7f)
                horizontalLineTo(15.8f)
                verticalLineTo(35.7f)
                horizontalLineTo(6.6f)
                verticalLineTo(21.7f)
                close()
                moveTo(6.6f, 41.7f)
                verticalLineTo(37.2999f)
                horizontalLineTo(15.8f)
                verticalLineTo(41.7f)
                horizontalLineTo(6.6f)
                close()
                // Trapezoid with a bottom edge from x 16.0 to 7.4 at y 14.2 and a top edge from
                // 10.3 to 18.5 at y 9.7.
                moveTo(16.0f, 14.2f)
                horizontalLineTo(7.4f)
                lineTo(10.3f, 9.7f)
                horizontalLineTo(18.5f)
                lineTo(16.0f, 14.2f)
                close()
                // Narrow vertical contour from y 41.5 up to 15.2 with a peak at (19.6, 10.6),
                // closed along the bottom at y 41.5.
                moveTo(17.3f, 41.5f)
                verticalLineTo(15.2f)
                lineTo(19.6f, 10.6f)
                lineTo(22.4f, 15.2f)
                verticalLineTo(30.0f)
                lineTo(18.7f, 39.5f)
                curveTo(18.6f, 39.7999f, 18.7f, 40.0999f, 18.9f, 40.2999f)
                curveTo(19.3f, 40.7f, 20.0f, 41.0999f, 20.7f, 41.5f)
                horizontalLineTo(17.3f)
                close()
                // Irregular contour mixing straight segments with curved notches. It is closed by
                // a long curve that runs from (30.2, 41.4) back toward the start at (20.0, 39.7).
                moveTo(20.0f, 39.7f)
                lineTo(20.6f, 38.2f)
                curveTo(21.1f, 38.2999f, 21.9f, 37.5999f, 22.1f, 37.0999f)
                curveTo(22.4f, 36.3999f, 22.3f, 35.5f, 21.8f, 35.0f)
                lineTo(23.3f, 31.2f)
                curveTo(23.3f, 31.0f, 23.3f, 31.0f, 23.4f, 30.9f)
                curveTo(23.5f, 30.9f, 23.7f, 30.9f, 23.9f, 30.9f)
                curveTo(24.2f, 30.9f, 24.5f, 30.8f, 24.8f, 30.7f)
                curveTo(25.5f, 30.5f, 26.0f, 30.0f, 26.3f, 29.2999f)
                curveTo(26.9f, 28.0999f, 26.4f, 26.7f, 25.3f, 26.0f)
                lineTo(26.4f, 23.2f)
                lineTo(28.5f, 28.6f)
                curveTo(28.1f, 28.6f, 27.8f, 28.9f, 27.8f, 29.2999f)
                curveTo(27.8f, 29.6999f, 28.1f, 30.1f, 28.6f, 30.1f)
                horizontalLineTo(29.1f)
                lineTo(29.4f, 32.2f)
                curveTo(29.0f, 31.4f, 28.3f, 30.7999f, 27.3f, 30.7999f)
                curveTo(26.0f, 30.7999f, 25.0f, 31.7999f, 25.0f, 33.0999f)
                curveTo(25.0f, 34.3999f, 26.0f, 35.4f, 27.3f, 35.4f)
                curveTo(28.5f, 35.4f, 29.5f, 34.5f, 29.6f, 33.2999f)
                lineTo(29.9f, 35.5f)
                curveTo(29.8f, 35.4f, 29.6f, 35.2999f, 29.3f, 35.2999f)
                curveTo(28.6f, 35.2999f, 28.0f, 35.5999f, 27.6f, 36.0999f)
                curveTo(27.2f, 36.5999f, 27.1f, 37.1f, 27.2f, 37.7f)
                curveTo(27.3f, 38.2f, 27.5f, 38.7f, 28.0f, 39.0f)
                curveTo(28.5f, 39.2999f, 29.1f, 39.2999f, 29.7f, 39.0999f)
                curveTo(29.8f, 39.0999f, 29.9f, 39.0f, 30.0f, 38.9f)
                lineTo(30.2f, 41.4f)
                curveTo(25.5f, 42.5f, 21.8f, 41.0f, 20.0f, 39.7f)
                close()
                // Small closed loop of about 0.8 radius around (27.2, 33.2).
                moveTo(28.0f, 33.2f)
                curveTo(28.0f, 33.6f, 27.6f, 34.0f, 27.2f, 34.0f)
                curveTo(26.8f, 34.0f, 26.4f, 33.6f, 26.4f, 33.2f)
                curveTo(26.4f, 32.8f, 26.8f, 32.4f, 27.2f, 32.4f)
                curveTo(27.7f, 32.2f, 28.0f, 32.7f, 28.0f, 33.2f)
                close()
                // Small notch shape whose lineTo returns to the starting point (30.0, 37.8).
                moveTo(30.0f, 37.7999f)
                curveTo(29.9f, 37.5999f, 29.8f, 37.5f, 29.5f, 37.5999f)
                curveTo(29.1f, 37.6999f, 28.6f, 37.5999f, 28.8f, 37.0999f)
                curveTo(28.8f, 37.0f, 29.0f, 36.7999f, 29.3f, 36.7999f)
                curveTo(29.5f, 36.7999f, 29.8f, 36.7f, 29.9f, 36.5f)
                lineTo(30.0f, 37.7999f)
                close()
                // The last curveTo ends at (27.8, 22.2), which is the subpath's start, so close()
                // adds no extra segment.
                moveTo(27.8f, 22.2f)
                horizontalLineTo(30.3f)
                lineTo(30.9f, 23.7999f)
                curveTo(30.1f, 24.5f, 29.6f, 25.5999f, 30.2f, 26.7999f)
                curveTo(30.6f, 27.5f, 31.4f, 28.2f, 32.5f, 28.2f)
                lineTo(32.7f, 28.7f)
                horizontalLineTo(30.4f)
                curveTo(30.3f, 28.7f, 27.8f, 22.3f, 27.8f, 22.2f)
                close()
                // Quadrilateral with a bottom edge at y 41.7 and a top edge at y 30.0. Its slanted
                // sides narrow it toward the bottom.
                moveTo(38.8f, 41.7f)
                horizontalLineTo(31.8f)
                lineTo(30.8f, 30.0f)
                horizontalLineTo(39.9f)
                lineTo(38.8f, 41.7f)
                close()
                // Teardrop outline that rises to a point near (11.2, 24) and widens down to about
                // y 34.
                moveTo(10.7f, 24.2f)
                curveTo(9.5f, 25.8f, 7.6f, 28.1999f, 7.5f, 30.2999f)
                curveTo(7.6f, 32.0f, 8.6f, 33.7999f, 11.4f, 34.0f)
                curveTo(12.9f, 34.0f, 13.7f, 33.4f, 14.2f, 32.9f)
                curveTo(15.1f, 31.9f, 15.1f, 30.6999f, 15.1f, 30.2999f)
                curveTo(15.0f, 28.2999f, 12.8f, 25.3f, 11.9f, 24.2f)
                curveTo(11.8f, 24.0f, 11.2f, 23.7f, 10.7f, 24.2f)
                close()
                // Inner teardrop traced in the opposite direction to the one above. Under the
                // non-zero rule it leaves only a band between the two curves filled.
                moveTo(13.0f, 31.7999f)
                curveTo(12.6f, 32.1999f, 12.0f, 32.5f, 11.4f, 32.5f)
                curveTo(9.4f, 32.2999f, 9.0f, 31.0f, 9.0f, 30.2f)
                curveTo(9.1f, 28.9f, 10.4f, 27.1f, 11.2f, 25.7f)
                curveTo(12.3f, 27.2f, 13.5f, 29.1f, 13.5f, 30.2f)
                curveTo(13.5f, 30.7f, 13.4f, 31.1999f, 13.0f, 31.7999f)
                close()
            }
        }.build()
        // At this point the cache was assigned just above, so the non-null assertion cannot fail
        // on this path.
        return _healthyFood!!
    }
