/*
 * Defines a 48 by 48 vector icon of a three-step podium topped by an outlined star with short
 * dashes around it, exposed as an extension property on AriIcons.Symbols. The getter builds the
 * ImageVector on first access, stores it in the private top-level _ranking, and returns that
 * cached instance on every later access. All shapes come from one filled path whose inner contours
 * run opposite to their outer contours, so the nonzero fill rule leaves them as cut-outs.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Callers get the same ImageVector object each time after the first read, because the value is
 * built only while _ranking is still null.
 */
val AriIcons.Symbols.Ranking: ImageVector
    get() {
        // The null check is the only guard around construction, so the Builder below runs only
        // while the cache is empty.
        if (_ranking != null) {
            // The non-null assertion is needed because Kotlin cannot smart-cast a mutable
            // top-level var, even right after a null check.
            return _ranking!!
        }
        // Viewport and default size are both 48, so one path unit equals one dp at the default
        // size; drawn at 24dp, each unit becomes 0.5dp.
        _ranking = Builder(
            name = "Symbol.Ranking",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // Stroke is null, so the line cap, join, miter and width settings have no visible
            // effect and only the fixed black fill is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline of the podium: it starts at the right edge of the step tops,
                // climbs over the right, middle and left steps, drops to a base slab and closes
                // along the bottom. Traced on screen it turns counterclockwise, which the hole
                // contours below depend on.
                moveTo(40.2f, 38.0f)
                horizontalLineTo(37.9f)
                verticalLineTo(28.6f)
                // Each curveTo here rounds a corner; for example this one joins the vertical edge
                // at (37.9, 28.6) to the horizontal edge at (37.1, 27.8), a corner of about 0.8
                // units.
                curveTo(37.9f, 28.2001f, 37.6f, 27.8f, 37.1f, 27.8f)
                horizontalLineTo(29.0f)
                verticalLineTo(25.2001f)
                curveTo(29.0f, 24.8001f, 28.7f, 24.4f, 28.2f, 24.4f)
                horizontalLineTo(19.3f)
                curveTo(18.9f, 24.4f, 18.5f, 24.7001f, 18.5f, 25.2001f)
                verticalLineTo(29.5f)
                horizontalLineTo(10.4f)
                curveTo(10.0f, 29.5f, 9.6f, 29.8f, 9.6f, 30.3f)
                verticalLineTo(38.0f)
                horizontalLineTo(7.8f)
                curveTo(7.3f, 38.0f, 7.0f, 38.3f, 7.0f, 38.7001f)
                verticalLineTo(41.4001f)
                curveTo(7.0f, 43.0f, 8.3f, 44.3f, 9.9f, 44.3f)
                horizontalLineTo(38.2f)
                curveTo(39.8f, 44.3f, 41.1f, 43.0f, 41.1f, 41.4001f)
                verticalLineTo(38.7001f)
                curveTo(41.0f, 38.3f, 40.7f, 38.0f, 40.2f, 38.0f)
                close()
                // The right column opening runs clockwise, against the outer outline, so under the
                // nonzero rule its winding cancels and the area stays empty.
                moveTo(29.0f, 29.3f)
                horizontalLineTo(36.3f)
                verticalLineTo(37.9001f)
                horizontalLineTo(29.0f)
                verticalLineTo(29.3f)
                close()
                // The middle column opening starts higher, at y 25.9, than the side openings at
                // 29.3 and 31.0, matching the taller middle step.
                moveTo(20.2f, 25.9f)
                horizontalLineTo(27.5f)
                verticalLineTo(38.0f)
                horizontalLineTo(20.2f)
                verticalLineTo(25.9f)
                close()
                // The left column opening also runs clockwise and ends at y 37.9001, like the
                // right opening, instead of 38.0.
                moveTo(11.3f, 31.0f)
                horizontalLineTo(18.6f)
                verticalLineTo(37.9001f)
                horizontalLineTo(11.3f)
                verticalLineTo(31.0f)
                close()
                // Clockwise strip with rounded bottom corners from y 39.6 to 41.5, cut out of the
                // base slab to leave a band under the steps.
                moveTo(39.5f, 41.5f)
                curveTo(39.4f, 42.2001f, 38.8f, 42.8f, 38.1f, 42.8f)
                horizontalLineTo(9.9f)
                curveTo(9.2f, 42.8f, 8.6f, 42.2001f, 8.6f, 41.5f)
                verticalLineTo(39.6f)
                horizontalLineTo(39.5f)
                verticalLineTo(41.5f)
                close()
                // Outer star contour: from the left point it goes down to the lower-left point,
                // across to the lower-right point, up to the right point and the top at (24,
                // 3.8001), then back, turning counterclockwise on screen.
                moveTo(15.8f, 12.9f)
                lineTo(18.2f, 14.7f)
                curveTo(18.5f, 14.9f, 18.6f, 15.2f, 18.5f, 15.6f)
                lineTo(17.6f, 18.4f)
                curveTo(17.3f, 19.4f, 17.6f, 20.4f, 18.4f, 21.0f)
                curveTo(19.2f, 21.6f, 20.3f, 21.6f, 21.1f, 21.0f)
                lineTo(23.5f, 19.2f)
                curveTo(23.8f, 19.0f, 24.1f, 19.0f, 24.4f, 19.2f)
                lineTo(26.8f, 21.0f)
                curveTo(27.2f, 21.3f, 27.7f, 21.5f, 28.2f, 21.5f)
                curveTo(28.7f, 21.5f, 29.2f, 21.3f, 29.6f, 21.0f)
                curveTo(30.4f, 20.4f, 30.8f, 19.4f, 30.4f, 18.4f)
                lineTo(29.5f, 15.6f)
                curveTo(29.4f, 15.3f, 29.5f, 14.9f, 29.8f, 14.7f)
                lineTo(32.2f, 12.9f)
                curveTo(33.0f, 12.3f, 33.4f, 11.3f, 33.0f, 10.3f)
                curveTo(32.7f, 9.3f, 31.8f, 8.7001f, 30.8f, 8.7001f)
                horizontalLineTo(27.8f)
                curveTo(27.5f, 8.7001f, 27.2f, 8.5f, 27.1f, 8.2001f)
                lineTo(26.2f, 5.4001f)
                curveTo(25.9f, 4.4001f, 25.0f, 3.8001f, 24.0f, 3.8001f)
                curveTo(23.0f, 3.8001f, 22.1f, 4.4001f, 21.8f, 5.4001f)
                lineTo(20.9f, 8.2001f)
                curveTo(20.8f, 8.5f, 20.5f, 8.7001f, 20.2f, 8.7001f)
                horizontalLineTo(17.2f)
                curveTo(16.2f, 8.7001f, 15.3f, 9.3f, 15.0f, 10.3f)
                curveTo(14.6f, 11.2f, 14.9f, 12.3f, 15.8f, 12.9f)
                close()
                // The inner star contour runs the other way (top, right, bottom, left), so the
                // nonzero rule hollows the star and leaves only its outline filled.
                moveTo(16.4f, 10.7f)
                curveTo(16.4f, 10.6f, 16.6f, 10.2f, 17.1f, 10.2f)
                horizontalLineTo(20.1f)
                curveTo(21.1f, 10.2f, 22.0f, 9.6f, 22.3f, 8.6f)
                lineTo(23.2f, 5.8f)
                curveTo(23.4f, 5.3f, 23.8f, 5.3f, 23.9f, 5.3f)
                curveTo(24.0f, 5.3f, 24.5f, 5.3f, 24.6f, 5.8f)
                lineTo(25.5f, 8.6f)
                curveTo(25.8f, 9.6f, 26.7f, 10.2f, 27.7f, 10.2f)
                horizontalLineTo(30.7f)
                curveTo(31.2f, 10.2f, 31.4f, 10.6f, 31.4f, 10.7f)
                curveTo(31.4f, 10.8f, 31.5f, 11.3f, 31.1f, 11.6f)
                lineTo(28.7f, 13.4f)
                curveTo(28.1f, 14.0f, 27.8f, 15.0f, 28.1f, 16.0f)
                lineTo(29.0f, 18.8f)
                curveTo(29.2f, 19.3f, 28.8f, 19.6f, 28.7f, 19.7f)
                curveTo(28.6f, 19.8f, 28.2f, 20.0f, 27.8f, 19.7f)
                lineTo(25.4f, 17.9f)
                curveTo(25.0f, 17.6f, 24.5f, 17.5f, 24.0f, 17.5f)
                curveTo(23.5f, 17.5f, 23.0f, 17.6f, 22.6f, 17.9f)
                lineTo(20.2f, 19.7f)
                curveTo(19.8f, 20.0f, 19.4f, 19.8f, 19.3f, 19.7f)
                curveTo(19.2f, 19.6f, 18.9f, 19.3f, 19.0f, 18.8f)
                lineTo(19.9f, 16.0f)
                curveTo(20.2f, 15.0f, 19.9f, 14.0f, 19.1f, 13.4f)
                lineTo(16.7f, 11.6f)
                curveTo(16.2f, 11.3f, 16.3f, 10.9f, 16.4f, 10.7f)
                close()
                // Small rounded horizontal dash to the right of the star, spanning x 34.5 to 37.6
                // and y 9.3 to 10.9.
                moveTo(34.5f, 10.1f)
                curveTo(34.5f, 9.6f, 34.9f, 9.3f, 35.3f, 9.3f)
                horizontalLineTo(36.8f)
                curveTo(37.3f, 9.3f, 37.6f, 9.6f, 37.6f, 10.1f)
                curveTo(37.6f, 10.6f, 37.2f, 10.9f, 36.8f, 10.9f)
                horizontalLineTo(35.3f)
                curveTo(34.9f, 10.9f, 34.5f, 10.6f, 34.5f, 10.1f)
                close()
                // Matching dash on the left, spanning x 10.3 to 13.4, so the pair sits nearly
                // symmetric about x 24.
                moveTo(10.3f, 10.2f)
                curveTo(10.3f, 9.7001f, 10.7f, 9.4001f, 11.1f, 9.4001f)
                horizontalLineTo(12.6f)
                curveTo(13.0f, 9.4001f, 13.4f, 9.6f, 13.4f, 10.1f)
                curveTo(13.4f, 10.6f, 13.0f, 10.9f, 12.6f, 10.9f)
                horizontalLineTo(11.1f)
                curveTo(10.7f, 10.9f, 10.3f, 10.7f, 10.3f, 10.2f)
                close()
                // Short diagonal dash at the star's upper right, rising from (29.3, 6.9) toward
                // (32.1, 5.0).
                moveTo(29.3f, 6.9001f)
                curveTo(29.0f, 6.5001f, 29.1f, 6.0001f, 29.5f, 5.8f)
                lineTo(31.0f, 4.8f)
                curveTo(31.4f, 4.5001f, 31.9f, 4.6f, 32.1f, 5.0001f)
                curveTo(32.4f, 5.4001f, 32.3f, 5.9001f, 31.9f, 6.1f)
                lineTo(30.4f, 7.1f)
                curveTo(30.3f, 7.2f, 30.1f, 7.2f, 30.0f, 7.2f)
                curveTo(29.8f, 7.2f, 29.5f, 7.1f, 29.3f, 6.9001f)
                close()
                // Upper-left diagonal dash that mirrors the one above across x 24: 15.2 and 32.1
                // are both 8.8 from 24.
                moveTo(15.2f, 4.9001f)
                curveTo(15.5f, 4.6f, 15.9f, 4.5001f, 16.3f, 4.7f)
                lineTo(17.8f, 5.7f)
                curveTo(18.1f, 6.0001f, 18.2f, 6.4001f, 18.0f, 6.8f)
                curveTo(17.8f, 7.1f, 17.6f, 7.2f, 17.3f, 7.2f)
                curveTo(17.2f, 7.2f, 17.0f, 7.2f, 16.9f, 7.1f)
                lineTo(15.4f, 6.1f)
                curveTo(15.0f, 5.9001f, 14.9f, 5.4001f, 15.2f, 4.9001f)
                close()
                // Lower-right diagonal dash that slopes downward between about (31.1, 15.6) and
                // (33.9, 17.4).
                moveTo(32.2f, 15.3f)
                lineTo(33.7f, 16.3f)
                curveTo(34.0f, 16.6f, 34.1f, 17.0f, 33.9f, 17.4f)
                curveTo(33.7f, 17.7f, 33.5f, 17.8f, 33.2f, 17.8f)
                curveTo(33.1f, 17.8f, 32.9f, 17.8f, 32.8f, 17.7f)
                lineTo(31.3f, 16.7f)
                curveTo(31.0f, 16.4f, 30.9f, 16.0f, 31.1f, 15.6f)
                curveTo(31.4f, 15.3f, 31.8f, 15.2f, 32.2f, 15.3f)
                close()
                // Lower-left diagonal dash that mirrors the lower-right one, closing the last
                // contour of the path.
                moveTo(13.6f, 16.5f)
                lineTo(15.1f, 15.5f)
                curveTo(15.5f, 15.2f, 16.0f, 15.3f, 16.2f, 15.7f)
                curveTo(16.5f, 16.1f, 16.4f, 16.6f, 16.0f, 16.8f)
                lineTo(14.5f, 17.8f)
                curveTo(14.4f, 17.9f, 14.2f, 17.9f, 14.1f, 17.9f)
                curveTo(13.8f, 17.9f, 13.5f, 17.7f, 13.4f, 17.5f)
                curveTo(13.1f, 17.1f, 13.2f, 16.6f, 13.6f, 16.5f)
                close()
            }
        }.build()
        // The cache was set just above, so the assertion cannot fail on this path.
        return _ranking!!
    }

/**
 * The suppression silences the naming inspection that flags the underscore prefix, which marks
 * this as the backing cache for the public Ranking property.
 */
@Suppress("ObjectPropertyName")
private var _ranking: ImageVector? = null
