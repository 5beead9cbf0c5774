/*
 * Builds one 48 by 48 vector icon the first time the property is read, stores it in a private
 * top-level variable, and returns that same object on every later read. All shapes are closed
 * contours in one black path, drawn in order: an outer rounded box with two feet, nested frame
 * walls and small tabs on the right, a spoked round mark, a framed window and a three by three
 * grid of short rounded bars. Every contour shares one nonzero fill rule, so whether a contour
 * adds fill or cuts a hole depends on the direction it is traced in, compared with the contours
 * around it.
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
 * Reading the property has no effect other than filling the cache on first use, and callers get
 * the same ImageVector instance each time.
 */
public val AriIcons.Symbols.SecurityBox: ImageVector
    get() {
        // Fast path: nothing in this file resets the backing field once it is set, so every read
        // after the first returns here without rebuilding.
        if (_securityBox != null) {
            return _securityBox!!
        }
        // The builder's apply block adds the path, build() turns it into an ImageVector, and the
        // assignment stores it for the final return and for later reads. The viewport matches the
        // default size, so one viewport unit is 1 dp at default size; drawn at 24 dp, each unit
        // becomes 0.5 dp and x 41.0 lands at 20.5 dp.
        _securityBox = ImageVector.Builder(
            name = "Symbol.SecurityBox",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // Every contour below shares this opaque black fill and one fill rule. The stroke is
            // null, so the width, cap, join and miter values are never drawn. DefaultFillType is
            // the nonzero rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer outline, traced leftward along the top at y 7, down the left side,
                // rightward along the bottom and up the right side. Two tabs at x 7.5 to 14.1 and
                // 34.0 to 40.6 drop to y 41 to form feet.
                moveTo(41.0f, 7.0f)
                horizontalLineTo(7.0001f)
                curveTo(5.8f, 7.0f, 4.8f, 8.0f, 4.8f, 9.2f)
                verticalLineTo(36.2f)
                curveTo(4.8f, 37.4f, 5.8f, 38.4f, 7.0001f, 38.4f)
                horizontalLineTo(7.5001f)
                verticalLineTo(40.2f)
                curveTo(7.5001f, 40.6f, 7.8f, 41.0f, 8.3f, 41.0f)
                horizontalLineTo(13.3f)
                curveTo(13.7f, 41.0f, 14.1f, 40.7f, 14.1f, 40.2f)
                verticalLineTo(38.4f)
                horizontalLineTo(34.0f)
                verticalLineTo(40.2f)
                curveTo(34.0f, 40.6f, 34.3f, 41.0f, 34.8f, 41.0f)
                horizontalLineTo(39.8f)
                curveTo(40.2001f, 41.0f, 40.6f, 40.7f, 40.6f, 40.2f)
                verticalLineTo(38.4f)
                horizontalLineTo(41.0f)
                curveTo(42.2001f, 38.4f, 43.2001f, 37.4f, 43.2001f, 36.2f)
                // These vertical lines all lie on x 43.2. They only add vertices at the heights of
                // the right-hand tabs (31.3/30.7 and 14.7/14.1) and do not change the outline.
                verticalLineTo(31.3f)
                verticalLineTo(30.7f)
                verticalLineTo(14.7f)
                verticalLineTo(14.1f)
                verticalLineTo(9.2f)
                curveTo(43.2001f, 8.0f, 42.2001f, 7.0f, 41.0f, 7.0f)
                close()
                // Inside of the left foot, x 9 to 12.5 and y 38.4 to 39.5. It is traced rightward
                // along its top, the opposite turn to the outer outline, so under nonzero fill it
                // cancels and the foot stays an outline. The next subpath does the same for the
                // right foot at x 35.5 to 39.
                moveTo(12.5f, 39.5f)
                horizontalLineTo(9.0f)
                verticalLineTo(38.4f)
                horizontalLineTo(12.5f)
                verticalLineTo(39.5f)
                close()
                moveTo(39.0f, 39.5f)
                horizontalLineTo(35.5f)
                verticalLineTo(38.4f)
                horizontalLineTo(39.0f)
                verticalLineTo(39.5f)
                close()
                // Small rounded tab, x 38.2 to 41.8 and y 30.5 to 31.5. The two horizontal lines
                // split its straight edge at 39.9 without bending it. The contour at y 13.9 to
                // 14.9 repeats this shape higher up.
                moveTo(41.8f, 31.3f)
                curveTo(41.8f, 31.4f, 41.7f, 31.5f, 41.6f, 31.5f)
                horizontalLineTo(39.9001f)
                horizontalLineTo(38.4001f)
                curveTo(38.3001f, 31.5f, 38.2001f, 31.4f, 38.2001f, 31.3f)
                verticalLineTo(30.7f)
                curveTo(38.2001f, 30.6f, 38.3001f, 30.5f, 38.4001f, 30.5f)
                horizontalLineTo(39.9001f)
                horizontalLineTo(41.6f)
                curveTo(41.7f, 30.5f, 41.8f, 30.6f, 41.8f, 30.7f)
                verticalLineTo(31.3f)
                close()
                // Inner panel edge, x 9 to 39 and y 11.3 to 34.3, traced rightward along its top.
                // At the tab heights (y 12.4 to 16.6 and 29.0 to 33.2) the right edge steps in to
                // x 36.4 with rounded notches, so the panel edge clears the tabs.
                moveTo(38.2001f, 16.6f)
                horizontalLineTo(39.0f)
                verticalLineTo(29.0f)
                horizontalLineTo(38.2001f)
                curveTo(37.2001f, 29.0f, 36.4001f, 29.8f, 36.4001f, 30.8f)
                verticalLineTo(31.4f)
                curveTo(36.4001f, 32.4f, 37.2001f, 33.2f, 38.2001f, 33.2f)
                horizontalLineTo(39.0f)
                verticalLineTo(34.3f)
                horizontalLineTo(9.0f)
                verticalLineTo(11.3f)
                horizontalLineTo(39.0f)
                verticalLineTo(12.4f)
                horizontalLineTo(38.2001f)
                curveTo(37.2001f, 12.4f, 36.4001f, 13.2f, 36.4001f, 14.2f)
                verticalLineTo(14.8f)
                curveTo(36.4001f, 15.8f, 37.2001f, 16.6f, 38.2001f, 16.6f)
                close()
                // Vertical bar between the two tabs, x 40.5 to 41.7 and y 16.4 to 29. Its curve
                // steps stay on y 16.4 and y 29, so the ends are effectively straight.
                moveTo(40.5f, 29.0f)
                verticalLineTo(16.4f)
                horizontalLineTo(41.5f)
                curveTo(41.6f, 16.4f, 41.7001f, 16.4f, 41.7001f, 16.4f)
                verticalLineTo(29.0f)
                curveTo(41.7001f, 29.0f, 41.6f, 29.0f, 41.5f, 29.0f)
                horizontalLineTo(40.5f)
                close()
                moveTo(41.8f, 14.7f)
                curveTo(41.8f, 14.8f, 41.7f, 14.9f, 41.6f, 14.9f)
                horizontalLineTo(39.9001f)
                horizontalLineTo(38.4001f)
                curveTo(38.3001f, 14.9f, 38.2001f, 14.8f, 38.2001f, 14.7f)
                verticalLineTo(14.1f)
                curveTo(38.2001f, 14.0f, 38.3001f, 13.9f, 38.4001f, 13.9f)
                horizontalLineTo(39.9001f)
                horizontalLineTo(41.6f)
                curveTo(41.7f, 13.9f, 41.8f, 14.0f, 41.8f, 14.1f)
                verticalLineTo(14.7f)
                close()
                // One contour with two loops: the inner face of the outer wall (x 6.2 to 41.8, y
                // 8.4 to 37, traced rightward along the top, opposite to the first contour) and
                // the panel frame (x 7.5 to 40.5, y 9.8 to 35.6, traced leftward along the top).
                // Going down at x 20, the fill alternates: y 7 to 8.4 filled, 8.4 to 9.8 empty,
                // 9.8 to 11.3 filled, and empty below 11.3. Reversing any loop fills or empties
                // those bands.
                moveTo(41.8f, 12.4f)
                curveTo(41.7001f, 12.4f, 41.6f, 12.4f, 41.6f, 12.4f)
                horizontalLineTo(40.6f)
                verticalLineTo(11.2f)
                curveTo(40.6f, 10.4f, 40.0f, 9.8f, 39.2001f, 9.8f)
                horizontalLineTo(8.9001f)
                curveTo(8.1f, 9.8f, 7.5001f, 10.4f, 7.5001f, 11.2f)
                verticalLineTo(34.2f)
                curveTo(7.5001f, 35.0f, 8.1f, 35.6f, 8.9001f, 35.6f)
                horizontalLineTo(39.1f)
                curveTo(39.9f, 35.6f, 40.5f, 35.0f, 40.5f, 34.2f)
                verticalLineTo(33.0f)
                horizontalLineTo(41.5f)
                curveTo(41.6f, 33.0f, 41.7001f, 33.0f, 41.7001f, 33.0f)
                verticalLineTo(36.2f)
                curveTo(41.8f, 36.6f, 41.4001f, 37.0f, 41.0f, 37.0f)
                // These horizontal lines all lie on y 37 and only add vertices at the edges of the
                // feet.
                horizontalLineTo(39.8f)
                horizontalLineTo(34.8f)
                horizontalLineTo(13.3f)
                horizontalLineTo(8.3f)
                horizontalLineTo(7.0001f)
                curveTo(6.6f, 37.0f, 6.2f, 36.7f, 6.2f, 36.2f)
                verticalLineTo(9.2f)
                curveTo(6.2f, 8.8f, 6.5001f, 8.4f, 7.0001f, 8.4f)
                horizontalLineTo(41.0f)
                curveTo(41.4001f, 8.4f, 41.8f, 8.7f, 41.8f, 9.2f)
                verticalLineTo(12.4f)
                close()
                // Window frame, outer edge x 26.4 to 36.8 and y 16.4 to 21.8, traced down its left
                // side. The next subpath traces the inner edge (x 27.9 to 35.2, y 18 to 20.3)
                // leftward along its bottom, the other turning direction, so only the band between
                // them is filled.
                moveTo(27.2001f, 16.4f)
                curveTo(26.8001f, 16.4f, 26.4f, 16.7f, 26.4f, 17.2f)
                verticalLineTo(21.0f)
                curveTo(26.4f, 21.5f, 26.8001f, 21.8f, 27.2001f, 21.8f)
                horizontalLineTo(36.0f)
                curveTo(36.4f, 21.8f, 36.8f, 21.5f, 36.8f, 21.0f)
                verticalLineTo(17.2f)
                curveTo(36.8f, 16.8f, 36.5f, 16.4f, 36.0f, 16.4f)
                horizontalLineTo(27.2001f)
                close()
                moveTo(35.2001f, 20.3f)
                horizontalLineTo(27.9f)
                verticalLineTo(18.0f)
                horizontalLineTo(35.2001f)
                verticalLineTo(20.3f)
                close()
                // Spoked mark centred near (18, 22.6). Straight arms reach about y 15.2 and 30.2
                // and x 10.4 and 25.2, and four diagonal arms end in rounded caps made of two
                // curves each. The lineTo steps are the straight edges of the diagonal arms. The
                // contour runs from the right arm over the top to the left.
                moveTo(24.4f, 22.0f)
                horizontalLineTo(22.9f)
                curveTo(22.8f, 21.1f, 22.5f, 20.3f, 22.0f, 19.6f)
                lineTo(23.2001f, 18.3f)
                curveTo(23.5f, 18.0f, 23.5f, 17.5f, 23.2001f, 17.2f)
                curveTo(22.9001f, 16.9f, 22.4f, 16.9f, 22.1f, 17.2f)
                lineTo(20.9f, 18.5f)
                curveTo(20.3f, 18.1f, 19.6f, 17.8f, 18.8f, 17.7f)
                verticalLineTo(16.0f)
                curveTo(18.8f, 15.6f, 18.5f, 15.2f, 18.0f, 15.2f)
                curveTo(17.5f, 15.2f, 17.2f, 15.5f, 17.2f, 16.0f)
                verticalLineTo(17.8f)
                curveTo(16.4f, 17.9f, 15.7f, 18.2f, 15.1f, 18.7f)
                lineTo(14.0f, 17.5f)
                curveTo(13.7f, 17.2f, 13.2f, 17.2f, 12.9f, 17.5f)
                curveTo(12.6f, 17.8f, 12.6f, 18.3f, 12.9f, 18.6f)
                lineTo(14.1f, 19.8f)
                curveTo(13.6f, 20.5f, 13.3f, 21.3f, 13.2f, 22.1f)
                curveTo(13.2f, 22.1f, 13.2f, 22.1f, 13.1f, 22.1f)
                horizontalLineTo(11.2f)
                curveTo(10.8f, 22.1f, 10.4f, 22.4f, 10.4f, 22.9f)
                curveTo(10.4f, 23.4f, 10.9f, 23.6f, 11.3f, 23.6f)
                horizontalLineTo(13.2f)
                horizontalLineTo(13.3f)
                curveTo(13.4f, 24.3f, 13.7f, 25.0f, 14.1f, 25.5f)
                lineTo(12.8f, 26.8f)
                curveTo(12.5f, 27.1f, 12.5f, 27.6f, 12.8f, 27.9f)
                curveTo(12.9f, 28.0f, 13.1f, 28.1f, 13.3f, 28.1f)
                curveTo(13.5f, 28.1f, 13.7f, 28.0f, 13.8f, 27.9f)
                lineTo(15.1f, 26.6f)
                curveTo(15.7f, 27.1f, 16.4f, 27.4f, 17.2f, 27.5f)
                verticalLineTo(29.4f)
                curveTo(17.2f, 29.8f, 17.5f, 30.2f, 18.0f, 30.2f)
                curveTo(18.5f, 30.2f, 18.8f, 29.9f, 18.8f, 29.4f)
                verticalLineTo(27.5f)
                curveTo(19.6f, 27.4f, 20.3f, 27.1f, 20.9f, 26.6f)
                lineTo(22.2001f, 27.9f)
                curveTo(22.3001f, 28.0f, 22.5f, 28.1f, 22.7001f, 28.1f)
                curveTo(22.9001f, 28.1f, 23.1f, 28.0f, 23.2001f, 27.9f)
                curveTo(23.5f, 27.6f, 23.5f, 27.1f, 23.2001f, 26.8f)
                lineTo(22.0f, 25.6f)
                curveTo(22.4f, 25.0f, 22.7f, 24.4f, 22.9f, 23.6f)
                horizontalLineTo(24.4f)
                curveTo(24.8f, 23.6f, 25.2001f, 23.3f, 25.2001f, 22.8f)
                curveTo(25.2001f, 22.3f, 24.9f, 22.0f, 24.4f, 22.0f)
                close()
                // Circle of radius 3.4 around (18, 22.6). It is traced from the bottom through the
                // left, the opposite turn to the spoked contour, so it cuts a round hole in the
                // hub.
                moveTo(18.0f, 26.0f)
                curveTo(16.1f, 26.0f, 14.6f, 24.5f, 14.6f, 22.6f)
                curveTo(14.6f, 20.7f, 16.2f, 19.2f, 18.0f, 19.2f)
                curveTo(19.9f, 19.2f, 21.4f, 20.7f, 21.4f, 22.6f)
                curveTo(21.4f, 24.5f, 19.9f, 26.0f, 18.0f, 26.0f)
                close()
                // Traced in the same turn as the circle, so it fills back in inside the hole: an
                // arc of radius about 2.5 around (18, 22.7) that curls in at (18.8, 20.9), loops
                // round (18, 22.7) at radius 1 and returns out through (19.7, 21.9).
                moveTo(20.5f, 22.7f)
                curveTo(20.5f, 24.1f, 19.4f, 25.2f, 18.0f, 25.2f)
                curveTo(16.7f, 25.2f, 15.6f, 24.0f, 15.5f, 22.6f)
                curveTo(15.5f, 21.2f, 16.6f, 20.1f, 18.0f, 20.1f)
                curveTo(18.5f, 20.1f, 18.8f, 20.4f, 18.8f, 20.9f)
                curveTo(18.8f, 21.4f, 18.4f, 21.7f, 18.0f, 21.7f)
                curveTo(17.4f, 21.7f, 17.0f, 22.1f, 17.0f, 22.7f)
                curveTo(17.0f, 23.3f, 17.5f, 23.7f, 18.0f, 23.7f)
                curveTo(18.6f, 23.7f, 19.0f, 23.3f, 19.0f, 22.7f)
                curveTo(19.0f, 22.3f, 19.2f, 21.9f, 19.7f, 21.9f)
                curveTo(20.2f, 21.9f, 20.5f, 22.3f, 20.5f, 22.7f)
                close()
                // Three by three grid of rounded bars, each 1.6 units tall, made of two half-round
                // ends and two straight edges. Columns span x 27.1 to 29.1, 30.3 to 33.1 and 34.0
                // to 36.0; rows centre on y 23.6, 26.1 and 28.7. They sit where the surrounding
                // winding is zero, so each is filled. The subpaths are not in row or column order.
                moveTo(29.1f, 23.6f)
                curveTo(29.1f, 24.1f, 28.7f, 24.4f, 28.3f, 24.4f)
                horizontalLineTo(27.9f)
                curveTo(27.4f, 24.4f, 27.1f, 24.1f, 27.1f, 23.6f)
                curveTo(27.1f, 23.1f, 27.5f, 22.8f, 27.9f, 22.8f)
                horizontalLineTo(28.3f)
                curveTo(28.7f, 22.8f, 29.1f, 23.1f, 29.1f, 23.6f)
                close()
                // Middle-column bars are wider: their straight edges span x 31.1 to 32.3, while
                // those of the outer columns span only 0.4 units (27.9 to 28.3, 34.8 to 35.2).
                moveTo(33.1f, 23.6f)
                curveTo(33.1f, 24.1f, 32.7f, 24.4f, 32.3f, 24.4f)
                horizontalLineTo(31.1f)
                curveTo(30.6f, 24.4f, 30.3f, 24.1f, 30.3f, 23.6f)
                curveTo(30.3f, 23.1f, 30.7f, 22.8f, 31.1f, 22.8f)
                horizontalLineTo(32.3f)
                curveTo(32.7f, 22.8f, 33.1f, 23.1f, 33.1f, 23.6f)
                close()
                moveTo(33.1f, 26.1f)
                curveTo(33.1f, 26.6f, 32.7f, 26.9f, 32.3f, 26.9f)
                horizontalLineTo(31.1f)
                curveTo(30.6f, 26.9f, 30.3f, 26.6f, 30.3f, 26.1f)
                curveTo(30.3f, 25.6f, 30.7f, 25.3f, 31.1f, 25.3f)
                horizontalLineTo(32.3f)
                curveTo(32.7f, 25.3f, 33.1f, 25.6f, 33.1f, 26.1f)
                close()
                moveTo(33.1f, 28.7f)
                curveTo(33.1f, 29.2f, 32.7f, 29.5f, 32.3f, 29.5f)
                horizontalLineTo(31.1f)
                curveTo(30.6f, 29.5f, 30.3f, 29.2f, 30.3f, 28.7f)
                curveTo(30.3f, 28.2f, 30.7f, 27.9f, 31.1f, 27.9f)
                horizontalLineTo(32.3f)
                curveTo(32.7f, 27.9f, 33.1f, 28.2f, 33.1f, 28.7f)
                close()
                moveTo(36.0f, 23.6f)
                curveTo(36.0f, 24.1f, 35.6f, 24.4f, 35.2001f, 24.4f)
                horizontalLineTo(34.8f)
                curveTo(34.3f, 24.4f, 34.0f, 24.1f, 34.0f, 23.6f)
                curveTo(34.0f, 23.1f, 34.4f, 22.8f, 34.8f, 22.8f)
                horizontalLineTo(35.2001f)
                curveTo(35.7001f, 22.8f, 36.0f, 23.1f, 36.0f, 23.6f)
                close()
                moveTo(29.1f, 26.1f)
                curveTo(29.1f, 26.6f, 28.7f, 26.9f, 28.3f, 26.9f)
                horizontalLineTo(27.9f)
                curveTo(27.4f, 26.9f, 27.1f, 26.6f, 27.1f, 26.1f)
                curveTo(27.1f, 25.6f, 27.5f, 25.3f, 27.9f, 25.3f)
                horizontalLineTo(28.3f)
                curveTo(28.7f, 25.3f, 29.1f, 25.6f, 29.1f, 26.1f)
                close()
                moveTo(29.1f, 28.7f)
                curveTo(29.1f, 29.2f, 28.7f, 29.5f, 28.3f, 29.5f)
                horizontalLineTo(27.9f)
                curveTo(27.4f, 29.5f, 27.1f, 29.2f, 27.1f, 28.7f)
                curveTo(27.1f, 28.2f, 27.5f, 27.9f, 27.9f, 27.9f)
                horizontalLineTo(28.3f)
                curveTo(28.7f, 27.9f, 29.1f, 28.2f, 29.1f, 28.7f)
                close()
                moveTo(36.0f, 26.1f)
                curveTo(36.0f, 26.6f, 35.6f, 26.9f, 35.2001f, 26.9f)
                horizontalLineTo(34.8f)
                curveTo(34.3f, 26.9f, 34.0f, 26.6f, 34.0f, 26.1f)
                curveTo(34.0f, 25.6f, 34.4f, 25.3f, 34.8f, 25.3f)
                horizontalLineTo(35.2001f)
                curveTo(35.7001f, 25.3f, 36.0f, 25.6f, 36.0f, 26.1f)
                close()
                // Bottom-right bar of the grid. After this close() the path block ends, and
                // build() turns all the contours into the vector.
                moveTo(36.0f, 28.7f)
                curveTo(36.0f, 29.2f, 35.6f, 29.5f, 35.2001f, 29.5f)
                horizontalLineTo(34.8f)
                curveTo(34.3f, 29.5f, 34.0f, 29.2f, 34.0f, 28.7f)
                curveTo(34.0f, 28.2f, 34.4f, 27.9f, 34.8f, 27.9f)
                horizontalLineTo(35.2001f)
                curveTo(35.7001f, 27.9f, 36.0f, 28.2f, 36.0f, 28.7f)
                close()
            }
        }.build()
        // The non-null assertion holds because the field was either found set above or has just
        // been assigned.
        return _securityBox!!
    }

/**
 * Cache for the property, where null means not yet built. It is private to this file, so only the
 * getter writes it, on the first read.
 */
private var _securityBox: ImageVector? = null
