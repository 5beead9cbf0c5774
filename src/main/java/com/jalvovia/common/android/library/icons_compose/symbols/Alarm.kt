/*
 * Builds a 48 by 48 filled vector icon once and returns that same ImageVector on every later read.
 * The extension getter checks the private top-level _alarm and builds only when it is null. It
 * then runs ImageVector.Builder with a single path of closed contours, stores the result and
 * returns it. The contours rely on the default non-zero fill rule: a contour traced against the
 * direction of the one around it becomes a hole, and one nested inside that hole and traced back
 * again is filled, so one path yields outlines and rings.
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
 * Every read after the first returns the cached instance, so callers share one ImageVector and the
 * path nodes are built only once; setting _alarm back to null would make the next read rebuild it.
 */
public val AriIcons.Symbols.Alarm: ImageVector
    get() {
        if (_alarm != null) {
            return _alarm!!
        }
        // The viewport matches the default size, so one path unit is one dp at 48dp; drawn at 24dp
        // the scale is 0.5, and the point (36.2999, 35.5) lands at about (18.15, 17.75) dp.
        _alarm = ImageVector.Builder(name = "Symbol.Alarm", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
                viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Only a fill brush is given, so the shape is painted by filling alone; the stroke
            // width, cap, join and miter take effect only if a stroke brush is added.
            path(fill = SolidColor(Color.Black), strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f, pathFillType =
                    DefaultFillType) {
                // The outer outline runs up the right side, over the top, down the left and back
                // along the bottom, counter-clockwise on screen since y grows downward; each hole
                // cut into it below is traced the other way.
                moveTo(36.2999f, 35.5f)
                curveTo(36.1999f, 35.2001f, 35.8999f, 35.0f, 35.5999f, 35.0f)
                horizontalLineTo(35.0999f)
                verticalLineTo(21.7f)
                curveTo(35.0999f, 15.4f, 30.0f, 10.3f, 23.7999f, 10.3f)
                curveTo(17.5999f, 10.3f, 12.5f, 15.4f, 12.5f, 21.7f)
                verticalLineTo(35.0f)
                horizontalLineTo(12.0f)
                curveTo(11.7f, 35.0f, 11.4f, 35.2001f, 11.3f, 35.5f)
                lineTo(10.5f, 37.6f)
                lineTo(9.4f, 40.6f)
                curveTo(9.2f, 41.1f, 9.2999f, 41.7f, 9.5999f, 42.2f)
                curveTo(9.9f, 42.7f, 10.5f, 42.9f, 11.0f, 42.9f)
                horizontalLineTo(36.4f)
                curveTo(37.0f, 42.9f, 37.5f, 42.6f, 37.7999f, 42.2f)
                curveTo(38.0999f, 41.7f, 38.2f, 41.1f, 38.0f, 40.6f)
                lineTo(36.2999f, 35.5f)
                close()
                // A thin band between y 36.5 and 37.2, traced clockwise, cancels the outer winding
                // and leaves a gap across the lower part.
                moveTo(35.2999f, 37.2f)
                horizontalLineTo(12.3f)
                lineTo(12.5f, 36.5f)
                horizontalLineTo(35.0f)
                lineTo(35.2999f, 37.2f)
                close()
                // Inner contour from x 14 to 33.6 and y 11.8 to 35, traced clockwise, so it
                // hollows out the outline above y 35.
                moveTo(14.0f, 21.7f)
                curveTo(14.0f, 16.3f, 18.4f, 11.8f, 23.7999f, 11.8f)
                curveTo(29.1999f, 11.8f, 33.5999f, 16.2f, 33.5999f, 21.7f)
                verticalLineTo(35.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(21.7f)
                close()
                // A clockwise strip between y 38.7 and 41.4 cuts a second gap into the lower part,
                // leaving thin filled edges around it.
                moveTo(36.7f, 41.3f)
                curveTo(36.7f, 41.3f, 36.6f, 41.4f, 36.5f, 41.4f)
                horizontalLineTo(11.1f)
                curveTo(11.0f, 41.4f, 10.9f, 41.3f, 10.9f, 41.3f)
                curveTo(10.9f, 41.3f, 10.8f, 41.2f, 10.9f, 41.1f)
                lineTo(11.8f, 38.7f)
                horizontalLineTo(35.9f)
                lineTo(36.7999f, 41.1f)
                curveTo(36.7999f, 41.2f, 36.7f, 41.3f, 36.7f, 41.3f)
                close()
                // Sits inside the hollow made at 49, so its counter-clockwise direction brings the
                // winding back to non-zero and fills it.
                moveTo(23.7999f, 15.8999f)
                curveTo(22.3999f, 15.8999f, 21.2999f, 17.0999f, 21.2999f, 18.6999f)
                verticalLineTo(23.5999f)
                curveTo(21.2999f, 25.0999f, 22.3999f, 26.3999f, 23.7999f, 26.3999f)
                curveTo(25.1999f, 26.3999f, 26.2999f, 25.1999f, 26.2999f, 23.5999f)
                verticalLineTo(18.6999f)
                curveTo(26.2999f, 17.0999f, 25.1999f, 15.8999f, 23.7999f, 15.8999f)
                close()
                // Traced clockwise inside the shape started at 66, so it is cut out again, leaving
                // a rounded ring about 1.5 units thick (21.3 to 22.8 on the left).
                moveTo(24.7999f, 23.4999f)
                curveTo(24.7999f, 24.1999f, 24.2999f, 24.7999f, 23.7999f, 24.7999f)
                curveTo(23.1999f, 24.7999f, 22.7999f, 24.1999f, 22.7999f, 23.4999f)
                verticalLineTo(18.5999f)
                curveTo(22.7999f, 17.8999f, 23.2999f, 17.2999f, 23.7999f, 17.2999f)
                curveTo(24.3999f, 17.2999f, 24.7999f, 17.8999f, 24.7999f, 18.5999f)
                verticalLineTo(23.4999f)
                close()
                // A counter-clockwise circle of radius about 2.5 around (23.8, 30.4), filled for
                // the same reason as the shape at 66.
                moveTo(23.7999f, 27.8f)
                curveTo(22.3999f, 27.8f, 21.2999f, 28.9f, 21.2999f, 30.4f)
                curveTo(21.2999f, 31.9f, 22.3999f, 33.0f, 23.7999f, 33.0f)
                curveTo(25.1999f, 33.0f, 26.2999f, 31.9f, 26.2999f, 30.4f)
                curveTo(26.2999f, 28.9f, 25.1999f, 27.8f, 23.7999f, 27.8f)
                close()
                // A clockwise circle of radius about 1 inside it, which turns the filled disc into
                // a ring.
                moveTo(23.7999f, 31.4f)
                curveTo(23.1999f, 31.4f, 22.7999f, 30.9f, 22.7999f, 30.3f)
                curveTo(22.7999f, 29.7f, 23.2999f, 29.2f, 23.7999f, 29.2f)
                curveTo(24.3999f, 29.2f, 24.7999f, 29.7f, 24.7999f, 30.3f)
                curveTo(24.7999f, 30.9f, 24.3999f, 31.4f, 23.7999f, 31.4f)
                close()
                // From here on, seven small closed contours each form a separate rounded bar
                // outside the hollow; standing alone, each is filled whatever its direction.
                moveTo(24.0999f, 9.1001f)
                curveTo(24.4999f, 9.1001f, 24.8999f, 8.8001f, 24.8999f, 8.3001f)
                verticalLineTo(5.9001f)
                curveTo(24.8999f, 5.5001f, 24.5999f, 5.1001f, 24.0999f, 5.1001f)
                curveTo(23.5999f, 5.1001f, 23.2999f, 5.4001f, 23.2999f, 5.9001f)
                verticalLineTo(8.3001f)
                curveTo(23.2999f, 8.8001f, 23.6999f, 9.1001f, 24.0999f, 9.1001f)
                close()
                moveTo(31.0f, 10.2f)
                curveTo(31.1f, 10.3f, 31.2f, 10.3f, 31.4f, 10.3f)
                curveTo(31.7f, 10.3f, 31.9f, 10.2f, 32.1f, 9.9f)
                lineTo(33.3f, 7.8f)
                curveTo(33.5f, 7.4f, 33.4f, 6.9999f, 33.0f, 6.8f)
                curveTo(32.6f, 6.5999f, 32.2f, 6.7f, 32.0f, 7.0999f)
                lineTo(30.8f, 9.2f)
                curveTo(30.6f, 9.5f, 30.7f, 10.0f, 31.0f, 10.2f)
                close()
                moveTo(36.1f, 15.0f)
                curveTo(36.2f, 15.0f, 36.4f, 15.0f, 36.5f, 14.9f)
                lineTo(38.6f, 13.7f)
                curveTo(39.0f, 13.5f, 39.1f, 13.0f, 38.9f, 12.7f)
                curveTo(38.7f, 12.3f, 38.2f, 12.2f, 37.9f, 12.4f)
                lineTo(35.8f, 13.6f)
                curveTo(35.4f, 13.8f, 35.3f, 14.3f, 35.5f, 14.6f)
                curveTo(35.6f, 14.9f, 35.9f, 15.0f, 36.1f, 15.0f)
                close()
                moveTo(8.3f, 13.7f)
                lineTo(10.4f, 14.9f)
                curveTo(10.5f, 15.0f, 10.6f, 15.0f, 10.8f, 15.0f)
                curveTo(11.1f, 15.0f, 11.3f, 14.9f, 11.4f, 14.6f)
                curveTo(11.6f, 14.2f, 11.5f, 13.8f, 11.1f, 13.6f)
                lineTo(9.0f, 12.4f)
                curveTo(8.6f, 12.2f, 8.2f, 12.3f, 8.0f, 12.7f)
                curveTo(7.8f, 13.1f, 7.9f, 13.5f, 8.3f, 13.7f)
                close()
                // The left and right bars mirror each other about x 24: this one spans 6.1 to 10.1
                // and the next spans 37.9 to 41.9, with the right one sitting 0.1 lower.
                moveTo(10.1f, 20.5f)
                curveTo(10.1f, 20.1f, 9.8f, 19.7f, 9.3f, 19.7f)
                horizontalLineTo(6.9f)
                curveTo(6.5f, 19.7f, 6.1f, 20.0f, 6.1f, 20.5f)
                curveTo(6.1f, 21.0f, 6.4f, 21.3f, 6.9f, 21.3f)
                horizontalLineTo(9.3f)
                curveTo(9.7f, 21.3f, 10.1f, 20.9f, 10.1f, 20.5f)
                close()
                moveTo(41.1f, 19.8f)
                horizontalLineTo(38.7f)
                curveTo(38.3f, 19.8f, 37.9f, 20.1f, 37.9f, 20.6f)
                curveTo(37.9f, 21.1f, 38.2f, 21.4f, 38.7f, 21.4f)
                horizontalLineTo(41.1f)
                curveTo(41.5f, 21.4f, 41.9f, 21.1f, 41.9f, 20.6f)
                curveTo(41.9f, 20.1f, 41.5f, 19.8f, 41.1f, 19.8f)
                close()
                moveTo(15.0f, 9.9f)
                curveTo(15.1f, 10.1f, 15.4f, 10.3f, 15.6f, 10.3f)
                curveTo(15.7f, 10.3f, 15.9f, 10.3f, 16.0f, 10.2f)
                curveTo(16.4f, 10.0f, 16.5f, 9.5f, 16.3f, 9.2f)
                lineTo(15.1f, 7.0999f)
                curveTo(14.9f, 6.7f, 14.4f, 6.5999f, 14.1f, 6.8f)
                curveTo(13.7f, 6.9999f, 13.6f, 7.4999f, 13.8f, 7.8f)
                lineTo(15.0f, 9.9f)
                close()
            }
        }
        .build()
        // The assignment above has just stored the built vector, so the non-null assertion returns
        // it.
        return _alarm!!
    }

/**
 * Backing cache for the getter, null until the first read and never reset by anything in this
 * file.
 */
private var _alarm: ImageVector? = null
