/*
 * Builds a 48 by 48 black vector icon on first use and caches it, exposing it as an extension
 * property on AriIcons.Symbols. The getter checks the private backing field, builds the
 * ImageVector only while that field is null, stores it, and returns the stored instance. All
 * shapes are subpaths of one path under one fill. Holes come from reversing the winding direction
 * under the nonzero fill rule, not from a separate cut-out layer.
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
 * The leading underscore on the backing field trips the property-naming lint, and the getter never
 * reads its AriIcons.Symbols receiver, which only places the icon under that namespace; both
 * warnings are silenced for that reason.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
val AriIcons.Symbols.Control: ImageVector
    get() {
        // After the first call this returns the cached vector directly, and the !! cannot throw
        // because the null check has just passed.
        if (_control != null) return _control!!

        // A 48dp default size with a 48-unit square viewport makes one path unit equal one dp at
        // default size, and the 1:1 ratio keeps the shapes undistorted when the icon is resized.
        _control = ImageVector.Builder(
            name = "Symbol.Control",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Every subpath shares this single black fill; stroke is null, so the stroke alpha,
            // width, cap, join and miter values have no visible effect. DefaultFillType is the
            // nonzero rule, so a contour wound opposite to the one enclosing it becomes a hole.
            path(
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Draws a small downward arrow with its stem from y 33.4 to a tip at y 39.5 near x
                // 36.8. It lies inside the ring hole drawn at the circle contour, where the
                // winding sums to zero, so the arrow fills whichever way it is wound.
                moveTo(38.8f, 36.2999f)
                curveTo(39.1f, 36.5999f, 39.2f, 37.0f, 38.9f, 37.4f)
                lineTo(37.4f, 39.2f)
                curveTo(37.3f, 39.4f, 37.0f, 39.5f, 36.8f, 39.5f)
                curveTo(36.6f, 39.5f, 36.4f, 39.4f, 36.2f, 39.2f)
                lineTo(34.7f, 37.4f)
                curveTo(34.4f, 37.1f, 34.5f, 36.5999f, 34.8f, 36.2999f)
                curveTo(35.1f, 36.0f, 35.6f, 36.1f, 35.9f, 36.4f)
                lineTo(36.1f, 36.5999f)
                verticalLineTo(33.4f)
                curveTo(36.1f, 33.0f, 36.4f, 32.5999f, 36.9f, 32.5999f)
                curveTo(37.4f, 32.5999f, 37.7f, 32.9f, 37.7f, 33.4f)
                verticalLineTo(36.5f)
                lineTo(37.8f, 36.2999f)
                curveTo(38.0f, 36.0999f, 38.5f, 36.0f, 38.8f, 36.2999f)
                close()

                // Outer edge of a bar, 15.2 to 32.5 wide and 13.5 to 17.4 tall. It is traced
                // clockwise on screen (up, right, down, left) with corners rounded by short
                // curves.
                moveTo(15.2f, 16.6f)
                verticalLineTo(14.3f)
                curveTo(15.2f, 13.9f, 15.5f, 13.5f, 16.0f, 13.5f)
                horizontalLineTo(31.7f)
                curveTo(32.1f, 13.5f, 32.5f, 13.8f, 32.5f, 14.3f)
                verticalLineTo(16.6f)
                curveTo(32.5f, 17.0f, 32.2f, 17.4f, 31.7f, 17.4f)
                horizontalLineTo(16.0f)
                curveTo(15.6f, 17.4f, 15.2f, 17.0f, 15.2f, 16.6f)
                close()
                // The inner rectangle runs right, up, left, down, opposite to the outer edge, so
                // the nonzero rule cancels it and leaves a hollow bar whose walls are about 1.5
                // units thick, e.g. 16.7 minus 15.2 on the left.
                moveTo(16.7f, 15.9f)
                horizontalLineTo(31.0f)
                verticalLineTo(15.1f)
                horizontalLineTo(16.7f)
                verticalLineTo(15.9f)
                close()

                // Same hollow-bar construction, shorter: the outer edge spans x 15.2 to 25.8 and
                // the hole spans x 16.7 to 24.3.
                moveTo(15.2f, 25.0f)
                verticalLineTo(22.7f)
                curveTo(15.2f, 22.3f, 15.5f, 21.9f, 16.0f, 21.9f)
                horizontalLineTo(25.0f)
                curveTo(25.4f, 21.9f, 25.8f, 22.2f, 25.8f, 22.7f)
                verticalLineTo(25.0f)
                curveTo(25.8f, 25.4f, 25.5f, 25.7999f, 25.0f, 25.7999f)
                horizontalLineTo(16.0f)
                curveTo(15.6f, 25.7999f, 15.2f, 25.4f, 15.2f, 25.0f)
                close()
                moveTo(16.7f, 24.2999f)
                horizontalLineTo(24.3f)
                verticalLineTo(23.5f)
                horizontalLineTo(16.7f)
                verticalLineTo(24.2999f)
                close()

                // Outer silhouette, traced clockwise from (43.6, 36.0) on an arc of radius 6.8
                // (43.6 minus 36.8). Its bottom is a wave repeating every 5.8 units (29.6, 23.8,
                // 18.0, 12.2). It climbs the left side at x 11.4, runs around the wide rounded
                // band from x 5.4 to 42.0, and drops at x 36.1 to y 29.3, where it rejoins the
                // arc.
                moveTo(43.6f, 36.0f)
                curveTo(43.6f, 39.7f, 40.6f, 42.7999f, 36.8f, 42.7999f)
                curveTo(34.8f, 42.7999f, 33.0f, 41.8999f, 31.8f, 40.5999f)
                curveTo(31.7f, 40.6999f, 31.7f, 40.8f, 31.6f, 40.9f)
                curveTo(31.2f, 41.4f, 30.7f, 42.0f, 29.6f, 42.0f)
                curveTo(28.5f, 42.0f, 28.0f, 41.3f, 27.6f, 40.9f)
                curveTo(27.2f, 40.5f, 27.1f, 40.2999f, 26.7f, 40.2999f)
                curveTo(26.4f, 40.2999f, 26.2f, 40.5f, 25.8f, 40.9f)
                curveTo(25.4f, 41.4f, 24.9f, 42.0f, 23.8f, 42.0f)
                curveTo(22.7f, 42.0f, 22.2f, 41.3f, 21.8f, 40.9f)
                curveTo(21.4f, 40.5f, 21.3f, 40.2999f, 20.9f, 40.2999f)
                curveTo(20.5f, 40.2999f, 20.4f, 40.5f, 20.0f, 40.9f)
                curveTo(19.6f, 41.4f, 19.1f, 42.0f, 18.0f, 42.0f)
                curveTo(16.9f, 42.0f, 16.4f, 41.3f, 16.0f, 40.9f)
                curveTo(15.6f, 40.5f, 15.5f, 40.2999f, 15.1f, 40.2999f)
                curveTo(14.7f, 40.2999f, 14.6f, 40.5f, 14.2f, 40.9f)
                curveTo(13.8f, 41.4f, 13.3f, 42.0f, 12.2f, 42.0f)
                curveTo(11.8f, 42.0f, 11.4f, 41.7f, 11.4f, 41.2f)
                verticalLineTo(16.3f)
                horizontalLineTo(8.0f)
                curveTo(6.6f, 16.3f, 5.4f, 15.2f, 5.4f, 13.7f)
                verticalLineTo(8.2999f)
                curveTo(5.4f, 6.9f, 6.5f, 5.7f, 8.0f, 5.7f)
                horizontalLineTo(39.4f)
                curveTo(40.8f, 5.7f, 42.0f, 6.8f, 42.0f, 8.2999f)
                verticalLineTo(13.7f)
                curveTo(42.0f, 15.1f, 40.9f, 16.3f, 39.4f, 16.3f)
                horizontalLineTo(36.1f)
                verticalLineTo(29.2999f)
                curveTo(36.3f, 29.2999f, 36.6f, 29.2999f, 36.8f, 29.2999f)
                curveTo(40.5f, 29.2999f, 43.6f, 32.2999f, 43.6f, 36.0f)
                close()
                // Traces a contour inside the top band, 1.5 units in from its rim (6.9 against
                // 5.4, 40.4 against 42.0). It includes a horizontal strip between y 10.1 and 11.7
                // that spans x 8.7 to 39.3. Which parts fill follows from its winding against the
                // silhouette.
                moveTo(39.3f, 10.9f)
                curveTo(39.3125f, 11.5898f, 39.0f, 11.9f, 38.5f, 11.9f)
                horizontalLineTo(36.0f)
                verticalLineTo(15.0f)
                horizontalLineTo(39.3f)
                curveTo(39.9f, 15.0f, 40.4f, 14.5f, 40.4f, 13.9f)
                verticalLineTo(8.2999f)
                curveTo(40.4f, 7.7f, 39.9f, 7.2f, 39.3f, 7.2f)
                horizontalLineTo(8.0f)
                curveTo(7.4f, 7.2f, 6.9f, 7.7f, 6.9f, 8.2999f)
                verticalLineTo(13.7f)
                curveTo(6.9f, 14.3f, 7.4f, 14.8f, 8.0f, 14.8f)
                horizontalLineTo(11.6f)
                verticalLineTo(11.7f)
                horizontalLineTo(9.5f)
                curveTo(9.1f, 11.7f, 8.7f, 11.4f, 8.7f, 10.9f)
                curveTo(8.7f, 10.4f, 9.0f, 10.1f, 9.5f, 10.1f)
                horizontalLineTo(38.5f)
                curveTo(38.9017f, 10.1171f, 39.2693f, 10.3316f, 39.3f, 10.9f)
                close()
                // Traces the inner body region between x 13.1 and 34.6 below y 11.8. Its lower
                // edge repeats the 5.8-unit wave (15.2, 21.0, 26.8) about 1.5 units above the
                // silhouette's wave. Rounded notches at y 31.1 to 32.7 and 34.5 to 36.1 stop at x
                // 31.1 and 30.2, short of the ring.
                moveTo(31.6f, 31.2f)
                curveTo(31.7f, 31.2f, 31.9f, 31.1999f, 32.0f, 31.2999f)
                curveTo(32.7f, 30.5f, 33.6f, 29.9f, 34.6f, 29.6f)
                verticalLineTo(11.8f)
                horizontalLineTo(13.1f)
                verticalLineTo(40.0f)
                lineTo(13.2f, 39.9f)
                curveTo(13.6f, 39.4f, 14.1f, 38.7999f, 15.2f, 38.7999f)
                curveTo(16.3f, 38.7999f, 16.8f, 39.5f, 17.2f, 39.9f)
                curveTo(17.6f, 40.3f, 17.7f, 40.5f, 18.1f, 40.5f)
                curveTo(18.5f, 40.5f, 18.6f, 40.3f, 19.0f, 39.9f)
                curveTo(19.4f, 39.4f, 19.9f, 38.7999f, 21.0f, 38.7999f)
                curveTo(22.1f, 38.7999f, 22.6f, 39.5f, 23.0f, 39.9f)
                curveTo(23.4f, 40.3f, 23.5f, 40.5f, 23.9f, 40.5f)
                curveTo(24.2f, 40.5f, 24.4f, 40.3f, 24.8f, 39.9f)
                curveTo(25.2f, 39.4f, 25.7f, 38.7999f, 26.8f, 38.7999f)
                curveTo(27.9f, 38.7999f, 28.4f, 39.5f, 28.8f, 39.9f)
                curveTo(29.2f, 40.3f, 29.3f, 40.5f, 29.7f, 40.5f)
                curveTo(30.0f, 40.5f, 30.2f, 40.3f, 30.6f, 39.9f)
                curveTo(30.7f, 39.7f, 30.9f, 39.5f, 31.1f, 39.4f)
                curveTo(30.6f, 38.4f, 30.2f, 37.2999f, 30.2f, 36.0999f)
                horizontalLineTo(16.2f)
                curveTo(15.8f, 36.0999f, 15.4f, 35.7999f, 15.4f, 35.2999f)
                curveTo(15.4f, 34.7999f, 15.7f, 34.5f, 16.2f, 34.5f)
                horizontalLineTo(30.4f)
                curveTo(30.5f, 33.9f, 30.8f, 33.3f, 31.1f, 32.7f)
                horizontalLineTo(16.1f)
                curveTo(15.7f, 32.7f, 15.3f, 32.4f, 15.3f, 31.9f)
                curveTo(15.3f, 31.4f, 15.6f, 31.1f, 16.1f, 31.1f)
                horizontalLineTo(31.6f)
                verticalLineTo(31.2f)
                close()
                // Inner edge of the ring: a circle near (36.9, 36.0) with radius 5.2 (42.1 minus
                // 36.9). It is wound counterclockwise against the clockwise silhouette arc of
                // radius 6.8, leaving a ring about 1.6 thick around the arrow.
                moveTo(42.1f, 36.0f)
                curveTo(42.1f, 33.1f, 39.7f, 30.7999f, 36.9f, 30.7999f)
                curveTo(34.1f, 30.7999f, 31.7f, 33.2f, 31.7f, 36.0f)
                curveTo(31.7f, 38.7999f, 34.1f, 41.2f, 36.9f, 41.2f)
                curveTo(39.7f, 41.2f, 42.1f, 38.9f, 42.1f, 36.0f)
                close()
                // Rounded bar from x 16.1 to 29.2 and y 27.9 to 29.5, 1.6 tall, with end caps of
                // radius 0.8 built from two curves each.
                moveTo(29.2f, 27.9f)
                horizontalLineTo(16.1f)
                curveTo(15.7f, 27.9f, 15.3f, 28.2f, 15.3f, 28.7f)
                curveTo(15.3f, 29.2f, 15.6f, 29.5f, 16.1f, 29.5f)
                horizontalLineTo(29.2f)
                curveTo(29.6f, 29.5f, 30.0f, 29.2f, 30.0f, 28.7f)
                curveTo(30.0f, 28.2f, 29.6f, 27.9f, 29.2f, 27.9f)
                close()
                // Another rounded bar, longer, reaching x 32.3 at y 19.0 to 20.6, drawn with the
                // same 0.8 end curves.
                moveTo(32.3f, 19.8f)
                curveTo(32.3f, 19.4f, 32.0f, 19.0f, 31.5f, 19.0f)
                horizontalLineTo(16.1f)
                curveTo(15.7f, 19.0f, 15.3f, 19.3f, 15.3f, 19.8f)
                curveTo(15.3f, 20.3f, 15.6f, 20.6f, 16.1f, 20.6f)
                horizontalLineTo(31.6f)
                curveTo(32.0f, 20.5f, 32.3f, 20.2f, 32.3f, 19.8f)
                close()
            }
        }.build()
        // Returns the instance just stored, so the first call and every later call give the same
        // ImageVector.
        return _control!!
    }

/**
 * Cache for the built icon. It starts null and is written only by the getter above, on its first
 * access, and nothing in this file clears it.
 */
@Suppress("ObjectPropertyName")
private var _control: ImageVector? = null
