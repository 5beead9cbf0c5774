/*
 * Defines a cached vector icon as an extension property on AriIcons.Symbols. The getter returns
 * the stored ImageVector when there is one. Otherwise it builds one from a single black-filled
 * path on a 48 by 48 viewport, stores it in the file-private _hours24 and returns it. That
 * nullable field is the only shared state, so later accesses return the stored instance without
 * running the path commands again. The path is a series of closed subpaths in absolute viewport
 * coordinates, all filled together under one fill rule.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Extension properties cannot have a backing field, so this is getter-only and the cache lives in
 * the separate top-level _hours24.
 */
val AriIcons.Symbols.Hours24: ImageVector
    get() {
        // Fast path: a non-null cache is returned as is, so the builder below runs only while the
        // field is still null.
        _hours24?.let {
            return it
        }

       // Viewport and default size are both 48, so one path unit is one dp at the default size.
       // Drawn at 24.dp, everything scales by 0.5, so the 12-unit-wide rounded square traced near
       // the end becomes 6 dp wide.
       _hours24 = ImageVector.Builder(
            name = "Symbol.Hours24",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // Because stroke is null, the stroke width, cap, join, miter and alpha have no visible
            // effect and only the opaque black fill is drawn. DefaultFillType is the nonzero
            // winding rule, so a subpath nested in another leaves a hole only when it winds the
            // opposite way. The order of the subpaths does not change the result.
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
                // Each curveTo is a cubic Bezier taking two control points and then the end point,
                // all absolute. These four curves loop around (39.5, 36.7) within about half a
                // unit, and close() returns to the start.
                moveTo(39.9f, 36.7f)
                curveTo(39.9f, 36.9f, 39.8f, 37.0999f, 39.5f, 37.0999f)
                curveTo(39.2f, 37.0999f, 39.0f, 37.0f, 39.0f, 36.7f)
                curveTo(39.0f, 36.5f, 39.2f, 36.2999f, 39.5f, 36.2999f)
                curveTo(39.8f, 36.2999f, 40.0f, 36.5f, 39.9f, 36.7f)
                close()
                // This and the next two subpaths are separate small closed outlines in a band from
                // about y 34.2 to 37.2, between x 33.5 and 38.9.
                moveTo(38.80000000000001f, 35.2999f)
                curveTo(38.6f, 35.1999f, 38.4f, 35.0999f, 38.2f, 35.0999f)
                curveTo(37.7f, 35.0999f, 37.4f, 35.3f, 37.4f, 35.699999999999996f)
                curveTo(37.4f, 36.0f, 37.6f, 36.1999f, 38.0f, 36.2999f)
                lineTo(38.199999999999996f, 36.4f)
                curveTo(38.3f, 36.4f, 38.3f, 36.5f, 38.3f, 36.5f)
                curveTo(38.3f, 36.6f, 38.199999999999996f, 36.5999f, 38.1f, 36.5999f)
                curveTo(38.0f, 36.5999f, 37.8f, 36.5f, 37.699999999999996f, 36.5f)
                curveTo(37.6f, 36.4f, 37.6f, 36.4f, 37.5f, 36.4f)
                curveTo(37.3f, 36.4f, 37.199999999999996f, 36.5f, 37.199999999999996f, 36.7f)
                curveTo(37.199999999999996f, 36.8f, 37.199999999999996f, 36.9f, 37.3f, 36.9f)
                curveTo(37.5f, 37.1f, 37.699999999999996f, 37.199999999999996f, 38.0f, 37.199999999999996f)
                curveTo(38.5f, 37.199999999999996f, 38.8f, 37.0f, 38.8f, 36.5f)
                curveTo(38.9f, 36.199999999999996f, 38.699999999999996f, 36.0f, 38.3f, 35.9f)
                lineTo(38.1f, 35.7999f)
                curveTo(38.0f, 35.7999f, 38.0f, 35.699999999999996f, 38.0f, 35.699999999999996f)
                curveTo(38.0f, 35.6f, 38.1f, 35.5999f, 38.1f, 35.5999f)
                curveTo(38.199999999999996f, 35.5999f, 38.3f, 35.6f, 38.4f, 35.699999999999996f)
                curveTo(38.4f, 35.699999999999996f, 38.5f, 35.7999f, 38.6f, 35.7999f)
                curveTo(38.8f, 35.7999f, 38.9f, 35.699999999999996f, 38.9f, 35.5f)
                curveTo(38.9f, 35.4f, 38.9f, 35.2999f, 38.8f, 35.2999f)
                close()
                moveTo(36.800000000000004f, 35.0999f)
                curveTo(36.6f, 35.0999f, 36.5f, 35.1999f, 36.400000000000006f, 35.2999f)
                curveTo(36.400000000000006f, 35.1999f, 36.2f, 35.0999f, 36.1f, 35.0999f)
                curveTo(35.9f, 35.0999f, 35.800000000000004f, 35.199999999999996f, 35.800000000000004f, 35.4f)
                // verticalLineTo keeps the current x, here 35.8, and only moves y down to 36.7999,
                // drawing a straight side.
                verticalLineTo(36.7999f)
                curveTo(35.800000000000004f, 37.0f, 35.9f, 37.0999f, 36.1f, 37.0999f)
                curveTo(36.3f, 37.0999f, 36.400000000000006f, 37.0f, 36.400000000000006f, 36.7999f)
                verticalLineTo(36.199999999999996f)
                curveTo(36.400000000000006f, 35.9f, 36.5f, 35.8f, 36.8f, 35.7f)
                curveTo(37.0f, 35.7f, 37.1f, 35.5f, 37.1f, 35.4f)
                curveTo(37.1f, 35.3f, 37.0f, 35.0999f, 36.800000000000004f, 35.0999f)
                close()
                moveTo(34.6f, 35.0999f)
                curveTo(34.4f, 35.0999f, 34.199999999999996f, 35.1999f, 34.1f, 35.2999f)
                verticalLineTo(34.5f)
                curveTo(34.1f, 34.2999f, 34.0f, 34.2f, 33.8f, 34.2f)
                curveTo(33.6f, 34.2f, 33.5f, 34.2999f, 33.5f, 34.5f)
                verticalLineTo(36.9f)
                curveTo(33.5f, 37.1f, 33.6f, 37.2f, 33.8f, 37.2f)
                curveTo(34.0f, 37.2f, 34.1f, 37.1f, 34.1f, 36.9f)
                verticalLineTo(36.0f)
                curveTo(34.1f, 35.7999f, 34.199999999999996f, 35.7f, 34.4f, 35.7f)
                curveTo(34.6f, 35.7f, 34.7f, 35.7999f, 34.7f, 36.0f)
                verticalLineTo(36.7999f)
                curveTo(34.7f, 37.0f, 34.8f, 37.0999f, 35.0f, 37.0999f)
                curveTo(35.2f, 37.0999f, 35.3f, 37.0f, 35.3f, 36.7999f)
                verticalLineTo(35.9f)
                curveTo(35.3f, 35.4f, 35.0f, 35.0999f, 34.6f, 35.0999f)
                close()
                // This and the following subpath sit above the smaller band, at about y 29.3 to
                // 33.3 and x 32.8 to 39.7.
                moveTo(35.4f, 32.2999f)
                // horizontalLineTo keeps y at 32.2999 and moves x back from 35.4 to 34.5.
                horizontalLineTo(34.5f)
                lineTo(34.8f, 32.0999f)
                curveTo(35.6f, 31.4999f, 35.800000000000004f, 31.099999999999998f, 35.800000000000004f, 30.599999999999998f)
                curveTo(35.800000000000004f, 29.799999999999997f, 35.199999999999996f, 29.2999f, 34.4f, 29.2999f)
                curveTo(33.7f, 29.2999f, 33.1f, 29.6999f, 33.0f, 30.2999f)
                curveTo(33.0f, 30.400000000000002f, 32.9f, 30.599999999999998f, 32.9f, 30.599999999999998f)
                curveTo(32.9f, 30.9f, 33.1f, 31.2f, 33.4f, 31.2f)
                curveTo(33.7f, 31.2f, 33.9f, 31.0f, 33.9f, 30.7999f)
                curveTo(33.9f, 30.6999f, 33.9f, 30.7f, 33.9f, 30.599999999999998f)
                curveTo(34.0f, 30.400000000000002f, 34.1f, 30.2999f, 34.3f, 30.2999f)
                curveTo(34.6f, 30.2999f, 34.7f, 30.5f, 34.7f, 30.7f)
                curveTo(34.7f, 30.9f, 34.6f, 31.2f, 34.2f, 31.5f)
                lineTo(33.0f, 32.4f)
                curveTo(32.8f, 32.5f, 32.8f, 32.6999f, 32.8f, 32.7999f)
                curveTo(32.8f, 33.0999f, 33.0f, 33.2999f, 33.3f, 33.2999f)
                horizontalLineTo(35.4f)
                curveTo(35.7f, 33.2999f, 35.9f, 33.0999f, 35.9f, 32.7999f)
                curveTo(35.9f, 32.5f, 35.7f, 32.2999f, 35.4f, 32.2999f)
                close()
                moveTo(36.800000000000004f, 32.7f)
                horizontalLineTo(38.2f)
                verticalLineTo(32.7999f)
                curveTo(38.2f, 33.0999f, 38.4f, 33.2999f, 38.7f, 33.2999f)
                curveTo(39.0f, 33.2999f, 39.2f, 33.0999f, 39.2f, 32.7999f)
                verticalLineTo(32.7f)
                curveTo(39.5f, 32.7f, 39.7f, 32.5f, 39.7f, 32.2f)
                curveTo(39.7f, 32.0f, 39.5f, 31.7999f, 39.2f, 31.7999f)
                verticalLineTo(31.4f)
                curveTo(39.2f, 31.1f, 39.0f, 30.9f, 38.7f, 30.9f)
                curveTo(38.4f, 30.9f, 38.2f, 31.1f, 38.2f, 31.4f)
                verticalLineTo(31.7999f)
                horizontalLineTo(37.5f)
                lineTo(38.3f, 30.0f)
                curveTo(38.3f, 29.9f, 38.3f, 29.9f, 38.3f, 29.7999f)
                curveTo(38.3f, 29.5f, 38.1f, 29.2999f, 37.8f, 29.2999f)
                curveTo(37.6f, 29.2999f, 37.4f, 29.4f, 37.3f, 29.6f)
                lineTo(36.3f, 32.0f)
                curveTo(36.3f, 32.1f, 36.3f, 32.1f, 36.3f, 32.2f)
                curveTo(36.3f, 32.5f, 36.5f, 32.7f, 36.8f, 32.7f)
                close()
                // Outer outline. It starts at (43.5, 27.7), runs down the right edge to 39.0 and
                // rounds the corner to (41.2, 41.3). It then runs left to 30.8 and sweeps one
                // large curve through (4.5, 24.0) and (22.2, 6.2) round to x 40.0. Seen on screen,
                // with y pointing down, it goes clockwise.
                moveTo(43.5f, 27.700000000000003f)
                verticalLineTo(39.0f)
                curveTo(43.5f, 40.2999f, 42.5f, 41.2999f, 41.2f, 41.2999f)
                horizontalLineTo(30.8f)
                curveTo(30.1f, 41.2999f, 29.4f, 40.9f, 29.0f, 40.4f)
                curveTo(26.9f, 41.2f, 24.7f, 41.7f, 22.3f, 41.7f)
                curveTo(12.5f, 41.7f, 4.5f, 33.7999f, 4.5f, 24.0f)
                curveTo(4.5f, 14.2f, 12.4f, 6.2f, 22.2f, 6.2f)
                curveTo(32.0f, 6.2f, 40.0f, 14.2f, 40.0f, 24.0f)
                curveTo(40.0f, 24.5f, 40.0f, 25.0f, 40.0f, 25.4f)
                // Bridges the end of the large curve at x 40.0 to the corner at x 41.2, both at y
                // 25.4.
                horizontalLineTo(41.2f)
                curveTo(42.4f, 25.4f, 43.5f, 26.5f, 43.5f, 27.700000000000003f)
                close()
                // Inner outline. Its large curve goes through the top (22.3, 7.8), then the left
                // (6.0, 24.0), then the bottom, which is the opposite winding to the outer
                // outline. Under the nonzero rule, the band between them stays filled. Where both
                // curves run side by side that band is 1.5 units wide, for example 6.0 minus 4.5
                // on the left.
                moveTo(30.700000000000003f, 25.5f)
                horizontalLineTo(32.2f)
                curveTo(32.2f, 25.4f, 32.2f, 25.3f, 32.2f, 25.2f)
                curveTo(32.2f, 24.8f, 32.6f, 24.5f, 33.0f, 24.5f)
                curveTo(33.4f, 24.5f, 33.7f, 24.9f, 33.7f, 25.2999f)
                verticalLineTo(25.4f)
                horizontalLineTo(38.4f)
                curveTo(38.5f, 25.0f, 38.5f, 24.5f, 38.5f, 24.0f)
                curveTo(38.5f, 15.0f, 31.3f, 7.8f, 22.3f, 7.8f)
                curveTo(13.3f, 7.8f, 6.0f, 15.0f, 6.0f, 24.0f)
                curveTo(6.0f, 33.0f, 13.3f, 40.2999f, 22.2f, 40.2f)
                curveTo(24.4f, 40.2f, 26.5f, 39.7999f, 28.4f, 39.0f)
                verticalLineTo(33.7f)
                // From here the path turns back along a smaller curve through (10.5, 23.9) and
                // (22.2, 12.2), running bottom, left, top. That is the reverse of the big inner
                // curve, so its boundary is filled again.
                curveTo(26.7f, 34.8f, 24.7f, 35.4999f, 22.4f, 35.5999f)
                curveTo(22.3f, 35.5999f, 22.1f, 35.5999f, 22.0f, 35.5999f)
                curveTo(21.9f, 35.5999f, 21.7f, 35.5999f, 21.6f, 35.5999f)
                curveTo(15.4f, 35.1999f, 10.5f, 30.1f, 10.5f, 23.9f)
                curveTo(10.5f, 17.5f, 15.7f, 12.3f, 22.2f, 12.2f)
                horizontalLineTo(22.3f)
                horizontalLineTo(22.4f)
                curveTo(25.6f, 12.3f, 28.4f, 13.1f, 30.4f, 14.7f)
                curveTo(32.1f, 16.0f, 33.3f, 17.9f, 33.8f, 20.2f)
                // These short lines and curves make a small pointed detail out to about x 35.6,
                // between y 19.2 and 22.9, before coming back to x 30.8.
                lineTo(34.1f, 19.7f)
                curveTo(34.3f, 19.3f, 34.7f, 19.2f, 35.1f, 19.4f)
                curveTo(35.5f, 19.6f, 35.6f, 20.0f, 35.4f, 20.4f)
                lineTo(34.1f, 22.5f)
                curveTo(34.0f, 22.7f, 33.8f, 22.9f, 33.6f, 22.9f)
                curveTo(33.4f, 23.0f, 33.2f, 22.9f, 33.0f, 22.7999f)
                lineTo(30.900000000000002f, 21.2f)
                curveTo(30.6f, 20.9f, 30.5f, 20.4f, 30.8f, 20.1f)
                curveTo(31.1f, 19.8f, 31.6f, 19.7f, 31.9f, 20.0f)
                lineTo(32.6f, 20.2f)
                curveTo(32.2f, 18.7f, 31.5f, 17.4f, 30.5f, 16.4f)
                curveTo(30.5f, 16.5f, 30.4f, 16.5f, 30.4f, 16.6f)
                lineTo(29.4f, 17.7f)
                curveTo(29.200000000000003f, 17.9f, 29.0f, 18.0f, 28.8f, 18.0f)
                curveTo(28.6f, 18.0f, 28.4f, 17.9f, 28.3f, 17.799999999999997f)
                curveTo(28.0f, 17.5f, 27.900000000000002f, 17.0f, 28.2f, 16.7f)
                lineTo(29.2f, 15.6f)
                lineTo(29.3f, 15.5f)
                curveTo(27.7f, 14.5f, 25.7f, 13.8f, 23.3f, 13.700000000000001f)
                verticalLineTo(15.1f)
                curveTo(23.3f, 15.6f, 23.0f, 15.9f, 22.5f, 15.9f)
                curveTo(22.0f, 15.9f, 21.7f, 15.5f, 21.7f, 15.1f)
                verticalLineTo(13.700000000000001f)
                curveTo(19.5f, 13.900000000000002f, 17.5f, 14.700000000000001f, 15.9f, 16.0f)
                lineTo(16.8f, 17.0f)
                curveTo(17.1f, 17.4f, 17.0f, 17.8f, 16.7f, 18.1f)
                curveTo(16.5f, 18.2f, 16.4f, 18.3f, 16.2f, 18.3f)
                curveTo(16.0f, 18.3f, 15.7f, 18.2f, 15.6f, 18.0f)
                lineTo(14.8f, 17.0f)
                // Curves from (14.8, 17.0) down to (12.1, 23.5). The next horizontal step out to
                // 13.5 and back to 12.1 makes a notch 1.4 units deep on the left side.
                curveTo(13.2f, 18.7f, 12.2f, 21.0f, 12.1f, 23.5f)
                horizontalLineTo(13.5f)
                curveTo(14.0f, 23.5f, 14.3f, 23.7999f, 14.3f, 24.2999f)
                curveTo(14.3f, 24.7999f, 13.9f, 25.1f, 13.5f, 25.1f)
                horizontalLineTo(12.1f)
                curveTo(12.299999999999999f, 27.2f, 13.2f, 29.2f, 14.6f, 30.7f)
                lineTo(15.4f, 29.7999f)
                curveTo(15.7f, 29.5f, 16.2f, 29.4f, 16.5f, 29.7f)
                curveTo(16.8f, 30.0f, 16.9f, 30.5f, 16.6f, 30.7999f)
                lineTo(15.7f, 31.7999f)
                curveTo(17.4f, 33.0999f, 19.4f, 34.0f, 21.7f, 34.2f)
                verticalLineTo(32.7f)
                curveTo(21.8f, 32.3f, 22.1f, 32.0f, 22.5f, 32.0f)
                curveTo(22.9f, 32.0f, 23.2f, 32.4f, 23.2f, 32.7999f)
                verticalLineTo(34.2f)
                curveTo(25.2f, 33.9f, 27.0f, 33.1f, 28.5f, 32.0f)
                // Rejoins the start at (30.7, 25.5) through a rounded corner, which closes the
                // combined inner outline.
                verticalLineTo(27.700000000000003f)
                curveTo(28.5f, 26.5f, 29.5f, 25.4f, 30.700000000000003f, 25.5f)
                close()
                // Rounded square from x 30 to 42 and y 26.9 to 39.8, with corners of about 0.8. It
                // runs left along the top, then down the left side, which is the opposite way to
                // the outer outline. Under the nonzero rule it therefore empties its inside,
                // leaving a frame 1.5 units thick: 43.5 minus 42.0 on the right and 41.3 minus
                // 39.8 at the bottom.
                moveTo(42.0f, 27.700000000000003f)
                curveTo(42.0f, 27.3f, 41.6f, 26.900000000000002f, 41.2f, 26.900000000000002f)
                horizontalLineTo(30.8f)
                curveTo(30.4f, 26.900000000000002f, 30.0f, 27.3f, 30.0f, 27.700000000000003f)
                verticalLineTo(39.0f)
                curveTo(30.0f, 39.4f, 30.4f, 39.7999f, 30.8f, 39.7999f)
                horizontalLineTo(41.2f)
                curveTo(41.6f, 39.7999f, 42.0f, 39.4f, 42.0f, 39.0f)
                verticalLineTo(27.700000000000003f)
                close()
                // Closed shape spanning x 19.6 to 28.0 and y 17.2 to 27.3. It winds clockwise on
                // screen: left along the bottom, up the left side, right along the top.
                moveTo(28.0f, 24.7999f)
                curveTo(28.0f, 25.1999f, 27.6f, 25.5f, 27.2f, 25.5f)
                horizontalLineTo(24.9f)
                curveTo(24.5f, 26.6f, 23.5f, 27.2999f, 22.3f, 27.2999f)
                curveTo(20.8f, 27.2999f, 19.6f, 26.099999999999998f, 19.6f, 24.599999999999998f)
                curveTo(19.6f, 23.4f, 20.5f, 22.3f, 21.6f, 22.0f)
                verticalLineTo(18.0f)
                curveTo(21.6f, 17.5f, 21.9f, 17.2f, 22.4f, 17.2f)
                curveTo(22.9f, 17.2f, 23.2f, 17.6f, 23.2f, 18.0f)
                verticalLineTo(22.0f)
                curveTo(24.099999999999998f, 22.3f, 24.9f, 23.1f, 25.1f, 24.1f)
                horizontalLineTo(27.299999999999997f)
                curveTo(27.7f, 24.1f, 28.0f, 24.400000000000002f, 28.0f, 24.7999f)
                close()
                // Circle centred at (22.3, 24.6) with radius 1.3, since it spans 21.0 to 23.6. It
                // runs top, left, bottom, the opposite of the shape before it, so it cuts a round
                // hole and leaves a ring.
                moveTo(23.6f, 24.599999999999998f)
                curveTo(23.6f, 23.9f, 23.0f, 23.2999f, 22.3f, 23.2999f)
                curveTo(21.6f, 23.2999f, 21.0f, 23.9f, 21.0f, 24.599999999999998f)
                curveTo(21.0f, 25.3f, 21.6f, 25.9f, 22.3f, 25.9f)
                curveTo(23.0f, 25.9f, 23.6f, 25.3f, 23.6f, 24.599999999999998f)
                close()
            }
        }.build()

        // The !! is needed because a mutable top-level var cannot be smart-cast after it is
        // assigned. On this path the value was assigned just above.
        return _hours24!!
    }

// Built lazily on first access and reused afterwards.
private var _hours24: ImageVector? = null
