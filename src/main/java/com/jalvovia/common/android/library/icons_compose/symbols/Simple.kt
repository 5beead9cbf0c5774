/*
 * Builds one black-filled vector image on a 48 by 48 viewport and hands it out through an
 * extension property getter that caches the result. The first read runs ImageVector.Builder with a
 * single filled path made of twelve closed subpaths, stores the built vector in the file-private
 * nullable field, and returns it. Every later read finds the field non-null and returns that same
 * instance without rebuilding. The getter and the field share that one piece of state, and nothing
 * else in the file writes it.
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
 * An extension property can't hold a backing field, so the getter keeps its cache in the private
 * top-level variable declared at the bottom and reads it on every access.
 */
public val AriIcons.Symbols.Simple: ImageVector
    get() {
        // Fast path: once the vector exists, each later read returns it here and the builder below
        // never runs again.
        if (_simple != null) {
            // The !! is needed because Kotlin won't smart-cast a mutable top-level var after a
            // null check; it cannot throw, since the field is only ever assigned a built vector
            // and is never set back to null.
            return _simple!!
        }
        // Default size equals the viewport, so one viewport unit maps to 1 dp at default size;
        // drawn at 24 dp instead, each unit scales to 0.5 dp and the point (36.4, 21.7) lands at
        // (18.2, 10.85) dp.
        _simple = ImageVector.Builder(
            name = "Symbol.Simple",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // Only the fill is painted: stroke is null, so the width, cap, join and miter values
            // here have no visible effect. DefaultFillType is the nonzero winding rule, under
            // which an inner contour shows as a hole only when it winds opposite to the contour
            // around it.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // All commands take absolute coordinates with y growing downward; curveTo takes
                // two control points and then the end point of a cubic Bézier, and each moveTo
                // starts a new subpath that the following close() ends.
                moveTo(23.7999f, 21.7f)
                curveTo(23.6999f, 21.8f, 23.6f, 21.9f, 23.5f, 22.0f)
                lineTo(21.5f, 24.5f)
                curveTo(21.1f, 24.1f, 20.6f, 23.7f, 20.1f, 23.5f)
                curveTo(19.6f, 23.3f, 19.1f, 23.3f, 18.7f, 23.4f)
                curveTo(18.1f, 22.6f, 17.4f, 22.2f, 16.7f, 22.1f)
                curveTo(16.2f, 22.0f, 15.8f, 22.1f, 15.3f, 22.2f)
                curveTo(15.0f, 21.8f, 14.5f, 21.4f, 13.9f, 21.2f)
                curveTo(13.4f, 21.0f, 12.5f, 21.0f, 11.5f, 21.6f)
                lineTo(11.4f, 21.7f)
                curveTo(10.1f, 23.0f, 6.8f, 26.8f, 6.3f, 28.0f)
                curveTo(5.9999f, 28.8f, 4.9999f, 31.3f, 4.4f, 32.9f)
                lineTo(4.4999f, 33.0f)
                curveTo(4.4f, 32.9f, 4.2f, 32.8f, 3.9999f, 32.9f)
                curveTo(3.7999f, 32.9f, 3.6f, 33.0f, 3.4999f, 33.2f)
                lineTo(1.3f, 35.9f)
                curveTo(1.0f, 36.1f, 1.0f, 36.6f, 1.3f, 36.8f)
                curveTo(1.5999f, 37.1f, 2.1f, 37.0f, 2.4f, 36.7f)
                lineTo(4.2f, 34.6f)
                lineTo(13.3f, 42.3f)
                lineTo(11.5f, 44.4f)
                curveTo(11.2f, 44.7f, 11.3f, 45.2f, 11.6f, 45.5f)
                curveTo(11.7f, 45.6f, 11.9f, 45.7f, 12.1f, 45.7f)
                curveTo(12.3f, 45.7f, 12.5f, 45.6f, 12.7f, 45.4f)
                lineTo(14.9f, 42.7f)
                curveTo(15.2f, 42.4f, 15.1f, 41.9f, 14.8f, 41.6f)
                lineTo(14.5f, 41.3f)
                curveTo(16.9f, 40.7f, 19.7999f, 39.8f, 20.9f, 39.1f)
                curveTo(22.1f, 38.3f, 24.7999f, 36.3f, 26.0f, 35.4f)
                lineTo(26.1f, 35.3f)
                curveTo(26.6f, 34.7f, 26.7999f, 33.9f, 26.4f, 33.2f)
                curveTo(26.0f, 32.2f, 24.7999f, 31.6f, 23.5f, 31.6f)
                curveTo(23.2f, 31.6f, 22.9f, 31.7f, 22.6f, 31.8f)
                lineTo(22.2999f, 31.9f)
                lineTo(27.9f, 25.3f)
                curveTo(28.0f, 25.2f, 28.2f, 25.0f, 28.2f, 24.7f)
                curveTo(28.4f, 24.0f, 28.2999f, 22.8f, 27.4f, 21.9f)
                curveTo(26.9f, 21.6f, 25.0999f, 20.6f, 23.7999f, 21.7f)
                // The last curve already ends at the starting point (23.7999, 21.7), so close()
                // adds a zero-length edge and only marks the subpath as closed.
                close()
                // This contour lies within the bounding box of the first one, about x 5.7 to 26.9
                // and y 22.4 to 40.3; whether it shows as a hole depends on its winding direction
                // under the nonzero rule.
                moveTo(26.7f, 24.5f)
                lineTo(19.2f, 33.4f)
                curveTo(19.0f, 33.7f, 19.0f, 34.0f, 19.2f, 34.3f)
                curveTo(19.4f, 34.6f, 19.8f, 34.7f, 20.1f, 34.6f)
                lineTo(23.2999f, 33.3f)
                curveTo(23.4f, 33.2f, 23.5f, 33.2f, 23.6f, 33.2f)
                curveTo(24.4f, 33.2f, 25.0f, 33.5f, 25.1f, 33.9f)
                curveTo(25.2f, 34.0f, 25.2f, 34.2f, 25.0f, 34.3f)
                curveTo(23.7999f, 35.2f, 21.2f, 37.1f, 20.0f, 37.9f)
                curveTo(19.2f, 38.4f, 16.8f, 39.2f, 13.4f, 40.1f)
                curveTo(13.3f, 40.1f, 13.2f, 40.2f, 13.1f, 40.3f)
                lineTo(5.7f, 34.0f)
                curveTo(5.7f, 33.9f, 5.8f, 33.9f, 5.8f, 33.8f)
                lineTo(5.9999f, 33.3f)
                curveTo(6.5999f, 31.7f, 7.4999f, 29.3f, 7.9f, 28.4f)
                curveTo(8.2f, 27.7f, 10.9f, 24.4f, 12.6f, 22.7f)
                curveTo(13.0f, 22.5f, 13.3f, 22.4f, 13.6f, 22.5f)
                curveTo(13.9f, 22.6f, 14.2f, 22.9f, 14.3f, 23.1f)
                lineTo(12.3f, 25.4f)
                curveTo(12.0f, 25.7f, 12.1f, 26.2f, 12.4f, 26.5f)
                curveTo(12.5f, 26.6f, 12.7f, 26.7f, 12.9f, 26.7f)
                curveTo(13.1f, 26.7f, 13.3f, 26.6f, 13.5f, 26.4f)
                lineTo(15.9f, 23.5f)
                curveTo(16.1f, 23.4f, 16.3f, 23.4f, 16.5f, 23.4f)
                curveTo(16.8f, 23.5f, 17.2f, 23.7f, 17.6f, 24.2f)
                lineTo(15.0f, 27.1f)
                curveTo(14.7f, 27.4f, 14.8f, 27.9f, 15.1f, 28.2f)
                curveTo(15.2f, 28.3f, 15.4f, 28.4f, 15.6f, 28.4f)
                curveTo(15.8f, 28.4f, 16.0f, 28.3f, 16.2f, 28.1f)
                lineTo(18.7999f, 25.1f)
                curveTo(18.9f, 25.0f, 18.9f, 25.0f, 18.9f, 24.9f)
                curveTo(19.1f, 24.8f, 19.3f, 24.8f, 19.6f, 24.9f)
                curveTo(20.0f, 25.1f, 20.4f, 25.4f, 20.6f, 25.7f)
                lineTo(17.4f, 29.5f)
                curveTo(17.1f, 29.8f, 17.2f, 30.3f, 17.5f, 30.6f)
                curveTo(17.7999f, 30.9f, 18.3f, 30.8f, 18.6f, 30.5f)
                lineTo(22.0f, 26.4f)
                lineTo(24.7999f, 23.0f)
                curveTo(25.2999f, 22.6f, 26.1999f, 23.1f, 26.4f, 23.3f)
                curveTo(26.9f, 23.8f, 26.8f, 24.4f, 26.7f, 24.5f)
                close()
                // A small closed contour whose final lineTo returns exactly to its start at (5.7,
                // 36.6), so close() again adds no length.
                moveTo(5.7f, 36.6f)
                curveTo(5.9999f, 36.8f, 5.9999f, 37.3f, 5.8f, 37.7f)
                lineTo(5.4f, 38.2f)
                curveTo(5.3f, 38.4f, 5.0999f, 38.5f, 4.9f, 38.5f)
                curveTo(4.8f, 38.5f, 4.8f, 38.5f, 4.8f, 38.5f)
                curveTo(4.5999f, 38.5f, 4.4f, 38.4f, 4.3f, 38.3f)
                lineTo(3.7999f, 37.9f)
                curveTo(3.4999f, 37.6f, 3.4f, 37.1f, 3.6999f, 36.8f)
                lineTo(4.0999f, 36.3f)
                curveTo(4.2f, 36.1f, 4.4f, 36.0f, 4.5999f, 36.0f)
                curveTo(4.8f, 36.0f, 4.9999f, 36.0f, 5.2f, 36.2f)
                lineTo(5.7f, 36.6f)
                close()
                // This and the next four contours are separate small closed shapes, all with y
                // below about 9.5, each built from short straight edges joined by tight curves.
                moveTo(37.0f, 6.0f)
                curveTo(36.7f, 5.7f, 36.7f, 5.2f, 37.0f, 4.9f)
                lineTo(37.5999f, 4.2f)
                curveTo(37.8999f, 3.9f, 38.4f, 3.9f, 38.7f, 4.2f)
                curveTo(39.0f, 4.5f, 39.0f, 5.0f, 38.7f, 5.3f)
                lineTo(38.0f, 6.0f)
                curveTo(37.9f, 6.1f, 37.7f, 6.2f, 37.5f, 6.2f)
                curveTo(37.2999f, 6.2f, 37.0999f, 6.1f, 37.0f, 6.0f)
                close()
                moveTo(26.7f, 5.4f)
                curveTo(26.4f, 5.1f, 26.4f, 4.6f, 26.7f, 4.3f)
                curveTo(27.0f, 4.0f, 27.5f, 4.0f, 27.7f, 4.3f)
                lineTo(28.4f, 5.0f)
                curveTo(28.6999f, 5.3f, 28.6999f, 5.8f, 28.4f, 6.1f)
                curveTo(28.2999f, 6.2f, 28.1f, 6.3f, 27.9f, 6.3f)
                curveTo(27.6999f, 6.3f, 27.5f, 6.2f, 27.4f, 6.1f)
                lineTo(26.7f, 5.4f)
                close()
                moveTo(32.2f, 4.6f)
                // verticalLineTo keeps x: from (32.2, 4.6) it goes to (32.2, 3.8), a straight edge
                // 0.8 units long, and the later verticalLineTo(4.5) does the same on the right
                // side at x 33.7999.
                verticalLineTo(3.8f)
                curveTo(32.2f, 3.3f, 32.5f, 3.0f, 33.0f, 3.0f)
                curveTo(33.5f, 3.0f, 33.7999f, 3.4f, 33.7999f, 3.8f)
                verticalLineTo(4.5f)
                curveTo(33.7999f, 5.0f, 33.4f, 5.3f, 33.0f, 5.3f)
                curveTo(32.6f, 5.3f, 32.3f, 5.0f, 32.2f, 4.6f)
                close()
                moveTo(41.7999f, 9.0f)
                lineTo(40.7999f, 9.3f)
                curveTo(40.7f, 9.4f, 40.5999f, 9.4f, 40.5f, 9.4f)
                curveTo(40.2f, 9.4f, 39.8999f, 9.3f, 39.7999f, 9.0f)
                curveTo(39.7f, 8.6f, 39.7999f, 8.2f, 40.2f, 8.0f)
                lineTo(41.0999f, 7.6f)
                curveTo(41.5f, 7.5f, 41.8999f, 7.6f, 42.0999f, 8.0f)
                curveTo(42.2999f, 8.4f, 42.0999f, 8.8f, 41.7999f, 9.0f)
                close()
                moveTo(23.7999f, 8.1f)
                curveTo(24.0f, 7.7f, 24.4f, 7.5f, 24.7999f, 7.7f)
                lineTo(25.7f, 8.1f)
                curveTo(26.1f, 8.3f, 26.3f, 8.7f, 26.1f, 9.1f)
                curveTo(26.0f, 9.3f, 25.6999f, 9.5f, 25.4f, 9.5f)
                curveTo(25.2999f, 9.5f, 25.2f, 9.4f, 25.1f, 9.4f)
                lineTo(24.2f, 9.0f)
                curveTo(23.9f, 8.8f, 23.6999f, 8.4f, 23.7999f, 8.1f)
                close()
                // The largest contour in the upper half, spanning roughly x 26.8 to 39.5 and y 6.1
                // to 25.7; the three contours after it all fall inside its bounds, so their
                // winding direction decides whether they cut through it.
                moveTo(33.0999f, 6.1f)
                curveTo(29.6999f, 6.1f, 28.2f, 7.9f, 27.7f, 9.0f)
                curveTo(26.8f, 10.8f, 26.9f, 13.2f, 28.0f, 14.7f)
                curveTo(29.6f, 16.7f, 29.7f, 18.3f, 29.7f, 18.8f)
                // horizontalLineTo keeps y: from (29.7, 18.8) it moves to (29.5, 18.8), and the
                // matching horizontalLineTo(37.0) further on closes the same band on the right.
                horizontalLineTo(29.5f)
                curveTo(29.1f, 18.8f, 28.7f, 19.1f, 28.7f, 19.6f)
                verticalLineTo(22.5f)
                curveTo(28.7f, 22.9f, 29.0f, 23.3f, 29.5f, 23.3f)
                horizontalLineTo(30.5f)
                curveTo(30.7999f, 24.7f, 31.9f, 25.7f, 33.4f, 25.7f)
                curveTo(34.9f, 25.7f, 36.0f, 24.7f, 36.2999f, 23.3f)
                horizontalLineTo(37.2999f)
                curveTo(37.7f, 23.3f, 38.0999f, 23.0f, 38.0999f, 22.5f)
                verticalLineTo(19.6f)
                curveTo(38.0999f, 19.2f, 37.7999f, 18.8f, 37.2999f, 18.8f)
                horizontalLineTo(37.0f)
                curveTo(37.0999f, 17.5f, 37.7f, 16.3f, 38.2f, 15.4f)
                curveTo(38.2999f, 15.1f, 38.5f, 14.9f, 38.5999f, 14.6f)
                curveTo(39.5f, 12.1f, 39.5f, 10.0f, 38.4f, 8.5f)
                curveTo(36.8f, 6.2f, 33.8999f, 6.1f, 33.0999f, 6.1f)
                close()
                // A small closed shape between x 32.0 and 34.5999 at about y 23.2 to 24.1, with
                // one straight horizontal edge along y 23.2 and curves above.
                moveTo(33.2999f, 24.1f)
                curveTo(32.6999f, 24.1f, 32.2f, 23.7f, 32.0f, 23.2f)
                horizontalLineTo(34.5999f)
                curveTo(34.3999f, 23.7f, 33.8999f, 24.1f, 33.2999f, 24.1f)
                close()
                // An axis-aligned rectangle 6.2 wide (36.4 − 30.2) and 1.4 tall (21.7 − 20.3),
                // traced with horizontal and vertical edges only and ending back at its start.
                moveTo(36.4f, 21.7f)
                horizontalLineTo(30.2f)
                verticalLineTo(20.3f)
                horizontalLineTo(36.4f)
                verticalLineTo(21.7f)
                close()
                // The final contour mixes curves with straight runs such as the vertical edge from
                // y 18.7 up to 13.1 at x 34.0999; its last curve ends back at (37.0999, 13.9), so
                // close() adds no length.
                moveTo(37.0999f, 13.9f)
                curveTo(37.0f, 14.1f, 36.9f, 14.4f, 36.7f, 14.6f)
                curveTo(36.1f, 15.7f, 35.3999f, 17.0f, 35.2999f, 18.7f)
                horizontalLineTo(34.0999f)
                verticalLineTo(13.1f)
                lineTo(35.4f, 12.4f)
                curveTo(35.8f, 12.2f, 35.9f, 11.7f, 35.7f, 11.4f)
                curveTo(35.5f, 11.0f, 35.0f, 10.9f, 34.7f, 11.1f)
                lineTo(33.2f, 12.0f)
                lineTo(31.7f, 11.2f)
                curveTo(31.3f, 11.0f, 30.9f, 11.1f, 30.7f, 11.5f)
                curveTo(30.5f, 11.9f, 30.6f, 12.3f, 31.0f, 12.5f)
                lineTo(32.5f, 13.3f)
                horizontalLineTo(32.5999f)
                verticalLineTo(18.8f)
                horizontalLineTo(31.0999f)
                curveTo(31.0999f, 17.8f, 30.8f, 16.0f, 29.1f, 13.8f)
                curveTo(28.3f, 12.7f, 28.1999f, 10.9f, 28.9f, 9.6f)
                curveTo(29.4f, 8.6f, 30.5f, 7.5f, 33.0f, 7.5f)
                curveTo(34.4f, 7.5f, 36.2f, 8.0f, 37.0f, 9.2f)
                curveTo(37.9f, 10.4f, 37.8999f, 12.0f, 37.0999f, 13.9f)
                close()
            }
        }.build()
        // Returns the instance just stored, so the first caller and every later caller receive the
        // same object.
        return _simple!!
    }

/**
 * Starts null and is written only by the getter above on its first read; it is never reset, so the
 * built vector stays cached for the rest of the program's run.
 */
private var _simple: ImageVector? = null
