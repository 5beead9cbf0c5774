/*
 * Draws a 48 by 48 symbol as one filled black vector path and caches the result so it is built
 * only until the first successful get. The extension getter first checks the file-private cache
 * and returns it if set. Otherwise it runs ImageVector.Builder with a single path block of 17
 * closed subpaths, builds the vector, stores it in the cache and returns it. Later calls get that
 * same ImageVector instance, so callers need no setup or call order.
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
 * Holds the built vector. It is null until a getter call finishes building, and nothing shown here
 * resets it, so from then on every get returns this instance.
 */
private var cachedSupplier: ImageVector? = null

/**
 * Read-only extension property whose receiver is AriIcons.Symbols; the getter's body does all the
 * work and takes no arguments.
 */
val AriIcons.Symbols.Supplier: ImageVector
    get() {
        // Fast path: once the cache is filled, the whole builder block below is skipped.
        cachedSupplier?.let {
            return it
        }

        // The viewport matches the default size (48 units to 48 dp), so one path unit is one dp at
        // the intrinsic size. If the icon is drawn at 24 dp, each unit becomes 0.5 dp; for
        // example, the start point x 38.5 lands at 19.25 dp.
        return ImageVector.Builder(
            name = "Symbol.Supplier",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // First and largest subpath: the outer outline. It runs from y about 4.3 at the top to
            // 43.0 at the bottom, and from x about 8.5 to 39.3. With stroke set to null, only the
            // black fill is painted. NonZero means overlapping subpaths show as holes or solid
            // depending on their winding direction.
            moveTo(38.5f, 36.4001f)
            // curveTo takes the first control point, then the second control point, then the end
            // point, all in absolute viewport units.
            curveTo(37.7f, 35.8001f, 36.9637f, 35.8175f, 36.1f, 36.8f)
            lineTo(35.7f, 37.3f)
            // verticalLineTo keeps x and sets y, so from (35.7, 37.3) the pen moves straight up to
            // (35.7, 29.0).
            verticalLineTo(29.0f)
            curveTo(35.7f, 28.6f, 35.4f, 28.2001f, 34.9f, 28.2001f)
            // horizontalLineTo keeps y, so this moves from (34.9, 28.2001) left to (33.4,
            // 28.2001).
            horizontalLineTo(33.4f)
            curveTo(33.1f, 25.8001f, 31.0f, 23.8f, 28.4f, 23.8f)
            curveTo(27.9f, 23.8f, 27.4f, 23.5f, 27.1f, 23.1f)
            verticalLineTo(23.0f)
            curveTo(27.0f, 22.8f, 27.0f, 22.5f, 27.0f, 22.3f)
            curveTo(29.0f, 21.3f, 30.3f, 19.3f, 30.4f, 17.1f)
            curveTo(31.3f, 16.8f, 31.9f, 16.0f, 31.9f, 15.0f)
            verticalLineTo(9.7001f)
            curveTo(31.9f, 8.3f, 31.0f, 7.2f, 29.7f, 6.8f)
            lineTo(30.0f, 5.9001f)
            curveTo(30.1f, 5.5001f, 30.1f, 5.1f, 29.9f, 4.8f)
            curveTo(29.7f, 4.5001f, 29.3f, 4.3f, 28.9f, 4.3f)
            // Flat top edge at y 4.3, from x 28.9 back to 22.7, before curving down the left side.
            horizontalLineTo(22.7f)
            curveTo(20.7f, 4.3f, 18.9f, 5.4001f, 18.0f, 7.2f)
            curveTo(17.6f, 7.3f, 17.2f, 7.5001f, 16.9f, 7.8f)
            curveTo(16.5f, 8.2001f, 16.2f, 8.8f, 16.2f, 9.4001f)
            verticalLineTo(15.0f)
            curveTo(16.2f, 15.6f, 16.4f, 16.1f, 16.8f, 16.5f)
            curveTo(17.0f, 16.7f, 17.3f, 16.9f, 17.6f, 17.0f)
            curveTo(17.7f, 19.0f, 18.8f, 20.8f, 20.4f, 21.9f)
            curveTo(20.6f, 22.0f, 20.8f, 22.1f, 21.0f, 22.2001f)
            curveTo(21.0f, 22.5f, 20.9f, 22.9001f, 20.7f, 23.2001f)
            curveTo(20.4f, 23.6f, 19.9f, 23.8f, 19.5f, 23.8f)
            curveTo(16.9f, 23.8f, 14.8f, 25.7001f, 14.5f, 28.2001f)
            horizontalLineTo(13.0f)
            curveTo(12.6f, 28.2001f, 12.2f, 28.5f, 12.2f, 29.0f)
            verticalLineTo(37.3f)
            lineTo(11.8f, 36.8f)
            curveTo(11.2f, 36.0f, 10.2f, 35.9001f, 9.4f, 36.4001f)
            curveTo(8.5999f, 37.0f, 8.5f, 38.0f, 9.0f, 38.8f)
            lineTo(9.4f, 39.3f)
            lineTo(11.6f, 42.3f)
            curveTo(11.6f, 42.3f, 11.6f, 42.3f, 11.7f, 42.3f)
            // Start of the bottom edge at y 43.0. Each short curve pair rises to y 42.6 and drops
            // back, making small notches every 2.4 units: 13.1, 15.5, 17.9, 20.3.
            curveTo(12.0f, 42.8f, 12.5f, 43.0f, 13.1f, 43.0f)
            horizontalLineTo(13.3f)
            curveTo(13.7f, 43.0f, 14.1f, 42.8f, 14.4f, 42.6f)
            curveTo(14.7f, 42.9f, 15.1f, 43.0f, 15.5f, 43.0f)
            horizontalLineTo(15.7f)
            curveTo(16.1f, 43.0f, 16.5f, 42.8f, 16.8f, 42.6f)
            curveTo(17.1f, 42.9f, 17.5f, 43.0f, 17.9f, 43.0f)
            horizontalLineTo(18.1f)
            curveTo(18.5f, 43.0f, 18.9f, 42.8f, 19.2f, 42.6f)
            curveTo(19.5f, 42.9f, 19.9f, 43.0f, 20.3f, 43.0f)
            horizontalLineTo(20.5f)
            curveTo(21.3f, 43.0f, 22.0f, 42.4001f, 22.2f, 41.7001f)
            // Raised flat span at y 41.7001, 3.1 units long (22.2 to 25.3), between the left and
            // right notched runs. The right run repeats the 2.4 spacing: 27.0, 29.4, 31.8, 34.2.
            horizontalLineTo(25.3f)
            curveTo(25.5f, 42.5f, 26.2f, 43.0f, 27.0f, 43.0f)
            horizontalLineTo(27.2f)
            curveTo(27.6f, 43.0f, 28.0f, 42.8f, 28.3f, 42.6f)
            curveTo(28.6f, 42.9f, 29.0f, 43.0f, 29.4f, 43.0f)
            horizontalLineTo(29.6f)
            curveTo(30.0f, 43.0f, 30.4f, 42.8f, 30.7f, 42.6f)
            curveTo(31.0f, 42.9f, 31.4f, 43.0f, 31.8f, 43.0f)
            horizontalLineTo(32.0f)
            curveTo(32.4f, 43.0f, 32.8f, 42.8f, 33.1f, 42.6f)
            curveTo(33.4f, 42.9f, 33.8f, 43.0f, 34.2f, 43.0f)
            horizontalLineTo(34.4f)
            curveTo(34.9f, 43.0f, 35.4f, 42.8001f, 35.7f, 42.4001f)
            curveTo(35.8f, 42.4001f, 35.8f, 42.3f, 35.9f, 42.2001f)
            lineTo(38.1f, 39.2001f)
            lineTo(38.4857f, 38.6591f)
            // This curve ends exactly at the start point (38.5, 36.4001), so the close below adds
            // a zero-length edge and only marks the contour as closed.
            curveTo(39.2807f, 37.592f, 39.0943f, 36.9118f, 38.5f, 36.4001f)
            close()
            // Small closed shape spanning x 22.1 to 25.7 and y 22.8 to about 24.8. Like the first
            // subpath, it ends on its own start point before close.
            moveTo(22.5f, 22.8f)
            curveTo(23.0f, 22.9f, 23.5f, 23.0f, 24.0f, 23.0f)
            curveTo(24.5f, 23.0f, 25.0f, 22.9f, 25.5f, 22.8f)
            curveTo(25.5f, 23.1f, 25.6f, 23.4f, 25.7f, 23.6f)
            curveTo(25.5f, 24.1f, 25.2f, 24.8001f, 23.7f, 24.7001f)
            curveTo(22.5f, 24.7001f, 22.2f, 24.2001f, 22.1f, 23.7001f)
            curveTo(22.3f, 23.5f, 22.4f, 23.1f, 22.5f, 22.8f)
            close()
            // Subpath in the upper area, x 17.7 to 30.4 and y 5.7 to 12.6.
            moveTo(17.7f, 9.4001f)
            curveTo(17.7f, 9.2001f, 17.8f, 9.0f, 17.9f, 8.8f)
            curveTo(18.1f, 8.6f, 18.3f, 8.6f, 18.5f, 8.6f)
            horizontalLineTo(19.0f)
            lineTo(19.2f, 8.1f)
            curveTo(19.8f, 6.6f, 21.2f, 5.7f, 22.7f, 5.7f)
            horizontalLineTo(28.4f)
            lineTo(28.2f, 6.3f)
            curveTo(28.1f, 6.6f, 28.1f, 7.0001f, 28.2f, 7.3f)
            curveTo(28.4f, 7.7f, 28.7f, 7.9001f, 29.0f, 8.0f)
            lineTo(29.3f, 8.1f)
            curveTo(30.0f, 8.3f, 30.4f, 8.9001f, 30.4f, 9.6f)
            verticalLineTo(12.6f)
            // After descending to y 12.6 on the right, these short curves climb back to (29.5,
            // 10.4) in small steps. A flat edge at y 9.4001 follows, and the path descends the
            // left side to 12.3 before returning to the start.
            curveTo(30.4f, 12.5f, 30.4f, 12.4f, 30.4f, 12.4f)
            curveTo(30.4f, 12.3f, 30.4f, 12.2f, 30.4f, 12.1f)
            curveTo(30.4f, 12.0f, 30.3f, 11.8f, 30.3f, 11.7f)
            curveTo(30.3f, 11.6f, 30.2f, 11.5f, 30.2f, 11.5f)
            curveTo(30.1f, 11.4f, 30.1f, 11.2f, 30.0f, 11.1f)
            curveTo(30.0f, 11.0f, 29.9f, 11.0f, 29.9f, 10.9f)
            curveTo(29.8f, 10.7f, 29.6f, 10.5f, 29.5f, 10.4f)
            curveTo(28.8f, 9.7001f, 28.0f, 9.4001f, 27.0f, 9.4001f)
            horizontalLineTo(21.2f)
            curveTo(20.3f, 9.4001f, 19.4f, 9.8f, 18.7f, 10.4f)
            curveTo(18.6f, 10.5f, 18.4f, 10.7f, 18.3f, 10.9f)
            curveTo(18.3f, 11.0f, 18.2f, 11.0f, 18.2f, 11.1f)
            curveTo(18.1f, 11.2f, 18.1f, 11.4f, 18.0f, 11.5f)
            curveTo(18.0f, 11.6f, 17.9f, 11.6f, 17.9f, 11.7f)
            curveTo(17.8f, 11.9f, 17.8f, 12.1f, 17.7f, 12.3f)
            // From (17.7, 12.3) this lands on the subpath's own start, (17.7, 9.4001).
            verticalLineTo(9.4001f)
            close()
            // Shape bounded by x 19.1 to 29.0, flat-topped at y about 10.9 and rounded below to
            // about 21.8.
            moveTo(19.1f, 16.6f)
            verticalLineTo(12.9f)
            curveTo(19.1f, 12.4f, 19.3f, 11.9f, 19.7f, 11.5f)
            curveTo(19.9f, 11.3f, 20.1f, 11.2f, 20.3f, 11.1f)
            curveTo(20.6f, 11.0f, 20.9f, 10.9f, 21.2f, 10.9f)
            horizontalLineTo(27.0f)
            curveTo(27.5f, 10.9f, 28.0f, 11.1f, 28.4f, 11.5f)
            curveTo(28.8f, 11.9f, 29.0f, 12.4f, 29.0f, 12.9f)
            verticalLineTo(16.6f)
            curveTo(29.0f, 18.6f, 27.8f, 20.4001f, 26.0f, 21.2001f)
            curveTo(24.5f, 21.8001f, 22.8f, 21.7001f, 21.4f, 20.7001f)
            curveTo(19.9f, 19.8001f, 19.1f, 18.2f, 19.1f, 16.6f)
            close()
            // Band from x 16.0 to 32.0 with a curved top near y 25 and a flat bottom at y 28.3.
            moveTo(19.5f, 25.4f)
            curveTo(20.0f, 25.4f, 20.5f, 25.3f, 21.0f, 25.0f)
            curveTo(21.5f, 25.9f, 22.4f, 26.3f, 23.7f, 26.3f)
            curveTo(25.6f, 26.4f, 26.4f, 25.6f, 26.8f, 24.9f)
            curveTo(27.3f, 25.2f, 27.9f, 25.4f, 28.5f, 25.4f)
            curveTo(30.2f, 25.4f, 31.7f, 26.7f, 32.0f, 28.3f)
            // Flat bottom edge, 16 units long, from x 32.0 to 16.0 at y 28.3.
            horizontalLineTo(16.0f)
            curveTo(16.3f, 26.6f, 17.7f, 25.4f, 19.5f, 25.4f)
            close()
            // Shape 2.5 units wide (22.8 to 25.3), open downward from y 29.8. Its bottom edge
            // rises from 33.2001 to 32.5 in the middle, forming an upward notch.
            moveTo(22.8f, 29.8f)
            horizontalLineTo(25.3f)
            verticalLineTo(33.2001f)
            lineTo(24.6f, 32.5f)
            curveTo(24.3f, 32.2001f, 23.8f, 32.2001f, 23.5f, 32.5f)
            lineTo(22.8f, 33.2001f)
            verticalLineTo(29.8f)
            close()
            // Outline with a notched top-right run and a bracket at the bottom. It covers x
            // 13.6777 to 34.3 and y 29.7001 to 40.2001.
            moveTo(21.2f, 29.8f)
            verticalLineTo(35.0f)
            curveTo(21.2f, 35.3f, 21.4f, 35.6f, 21.7f, 35.7001f)
            curveTo(22.0f, 35.8001f, 22.3f, 35.8f, 22.5f, 35.5f)
            // Straight segments form a peak at (24.0, 34.0): from (22.5, 35.5) up, then down to
            // (25.5, 35.5).
            lineTo(24.0f, 34.0f)
            lineTo(25.5f, 35.5f)
            curveTo(25.6f, 35.6f, 25.8f, 35.7001f, 26.0f, 35.7001f)
            curveTo(26.1f, 35.7001f, 26.2f, 35.7f, 26.3f, 35.6f)
            curveTo(26.6f, 35.5f, 26.8f, 35.2001f, 26.8f, 34.9001f)
            verticalLineTo(29.7001f)
            horizontalLineTo(34.3f)
            verticalLineTo(37.8f)
            // Going left along y 37.8 to 38.2, the same rise-and-drop pattern as the outer bottom
            // edge repeats, with short flat pieces between.
            curveTo(34.0f, 37.9f, 33.7f, 38.0f, 33.5f, 38.2001f)
            curveTo(33.2f, 37.9001f, 32.8f, 37.8f, 32.4f, 37.8f)
            horizontalLineTo(32.2f)
            curveTo(31.8f, 37.8f, 31.4f, 38.0f, 31.1f, 38.2001f)
            curveTo(30.8f, 37.9001f, 30.4f, 37.8f, 30.0f, 37.8f)
            horizontalLineTo(29.8f)
            curveTo(29.4f, 37.8f, 29.0f, 38.0f, 28.7f, 38.2001f)
            curveTo(28.4f, 37.9001f, 28.0f, 37.8f, 27.6f, 37.8f)
            horizontalLineTo(27.4f)
            curveTo(26.4f, 37.8f, 25.7f, 38.6f, 25.7f, 39.5f)
            // Bracket at the bottom: down to y 40.2001 at x 25.7, left 3.0 units to 22.7, then
            // back up to 39.5.
            verticalLineTo(40.2001f)
            horizontalLineTo(22.7f)
            verticalLineTo(39.5f)
            curveTo(22.7f, 38.5f, 21.9f, 37.8f, 21.0f, 37.8f)
            horizontalLineTo(20.8f)
            curveTo(20.4f, 37.8f, 20.0f, 38.0f, 19.7f, 38.2001f)
            curveTo(19.4f, 37.9001f, 19.0f, 37.8f, 18.6f, 37.8f)
            horizontalLineTo(18.4f)
            curveTo(18.0f, 37.8f, 17.6f, 38.0f, 17.3f, 38.2001f)
            curveTo(17.0f, 37.9001f, 16.6f, 37.8f, 16.2f, 37.8f)
            horizontalLineTo(16.0f)
            curveTo(15.6f, 37.8f, 15.2f, 38.0f, 14.9f, 38.2001f)
            curveTo(14.7f, 38.0f, 14.2528f, 37.7616f, 13.6777f, 37.8f)
            verticalLineTo(29.7001f)
            horizontalLineTo(21.2f)
            // A 0.0999-unit step from (21.2, 29.7001) to (21.2, 29.8), which is this subpath's
            // start point.
            verticalLineTo(29.8f)
            close()
            // Small shape on the left, x 9.9 to 11.7 and y 37.2 to 40.0. The subpath at the end of
            // this block sits in the matching spot on the right: 48 minus 11.7 is 36.3, close to
            // its x of 36.2082.
            moveTo(10.2f, 37.4001f)
            curveTo(10.4f, 37.2001f, 10.8f, 37.3f, 10.9f, 37.5f)
            lineTo(11.3f, 38.0f)
            lineTo(11.7f, 38.6f)
            curveTo(11.5f, 38.9f, 11.4f, 39.2001f, 11.4f, 39.5f)
            verticalLineTo(40.0f)
            lineTo(10.4f, 38.7001f)
            lineTo(10.0f, 38.1f)
            curveTo(9.9f, 37.9f, 9.9f, 37.6001f, 10.2f, 37.4001f)
            close()
            // First of eight subpaths with the same shape: about 1.2 units wide, from y 39.0 to
            // 41.9001, with 0.5-unit rounded corners. The left group starts at x 12.6, 15.1, 17.6
            // and 20.1, a step of 2.5.
            moveTo(13.3f, 41.9001f)
            horizontalLineTo(13.1f)
            curveTo(12.8f, 41.9001f, 12.6f, 41.7001f, 12.6f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(12.6f, 39.2001f, 12.8f, 39.0f, 13.1f, 39.0f)
            horizontalLineTo(13.3f)
            curveTo(13.6f, 39.0f, 13.8f, 39.2001f, 13.8f, 39.5f)
            verticalLineTo(41.4001f)
            curveTo(13.9f, 41.7001f, 13.6f, 41.9001f, 13.3f, 41.9001f)
            close()
            moveTo(15.8f, 41.9001f)
            horizontalLineTo(15.6f)
            curveTo(15.3f, 41.9001f, 15.1f, 41.7001f, 15.1f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(15.1f, 39.2001f, 15.3f, 39.0f, 15.6f, 39.0f)
            horizontalLineTo(15.8f)
            curveTo(16.1f, 39.0f, 16.3f, 39.2001f, 16.3f, 39.5f)
            verticalLineTo(41.4001f)
            curveTo(16.3f, 41.7001f, 16.1f, 41.9001f, 15.8f, 41.9001f)
            close()
            moveTo(18.3f, 41.9001f)
            horizontalLineTo(18.1f)
            curveTo(17.8f, 41.9001f, 17.6f, 41.7001f, 17.6f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(17.6f, 39.2001f, 17.8f, 39.0f, 18.1f, 39.0f)
            horizontalLineTo(18.3f)
            curveTo(18.6f, 39.0f, 18.8f, 39.2001f, 18.8f, 39.5f)
            verticalLineTo(41.4001f)
            curveTo(18.8f, 41.7001f, 18.6f, 41.9001f, 18.3f, 41.9001f)
            close()
            // Same rounded shape, but traced from a different starting corner. It starts on the
            // right side at (21.3, 41.4001) and ends with a verticalLineTo back to that point.
            moveTo(21.3f, 41.4001f)
            curveTo(21.3f, 41.7001f, 21.1f, 41.9001f, 20.8f, 41.9001f)
            horizontalLineTo(20.6f)
            curveTo(20.3f, 41.9001f, 20.1f, 41.7001f, 20.1f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(20.1f, 39.2001f, 20.3f, 39.0f, 20.6f, 39.0f)
            horizontalLineTo(20.8f)
            curveTo(21.1f, 39.0f, 21.3f, 39.2001f, 21.3f, 39.5f)
            verticalLineTo(41.4001f)
            close()
            // Right group of the same shapes starts at x 26.7, 29.2, 31.7 and 34.1.
            moveTo(27.4f, 41.9001f)
            horizontalLineTo(27.2f)
            curveTo(26.9f, 41.9001f, 26.7f, 41.7001f, 26.7f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(26.7f, 39.2001f, 26.9f, 39.0f, 27.2f, 39.0f)
            horizontalLineTo(27.4f)
            curveTo(27.7f, 39.0f, 27.9f, 39.2001f, 27.9f, 39.5f)
            verticalLineTo(41.4001f)
            curveTo(27.9f, 41.7001f, 27.7f, 41.9001f, 27.4f, 41.9001f)
            close()
            moveTo(29.9f, 41.9001f)
            horizontalLineTo(29.7f)
            curveTo(29.4f, 41.9001f, 29.2f, 41.7001f, 29.2f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(29.2f, 39.2001f, 29.4f, 39.0f, 29.7f, 39.0f)
            horizontalLineTo(29.9f)
            curveTo(30.2f, 39.0f, 30.4f, 39.2001f, 30.4f, 39.5f)
            verticalLineTo(41.4001f)
            curveTo(30.4f, 41.7001f, 30.2f, 41.9001f, 29.9f, 41.9001f)
            close()
            moveTo(32.4f, 41.9001f)
            horizontalLineTo(32.2f)
            curveTo(31.9f, 41.9001f, 31.7f, 41.7001f, 31.7f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(31.7f, 39.2001f, 31.9f, 39.0f, 32.2f, 39.0f)
            horizontalLineTo(32.4f)
            curveTo(32.7f, 39.0f, 32.9f, 39.2001f, 32.9f, 39.5f)
            verticalLineTo(41.4001f)
            curveTo(32.9f, 41.7001f, 32.6f, 41.9001f, 32.4f, 41.9001f)
            close()
            moveTo(34.8f, 41.9001f)
            horizontalLineTo(34.6f)
            curveTo(34.3f, 41.9001f, 34.1f, 41.7001f, 34.1f, 41.4001f)
            verticalLineTo(39.5f)
            curveTo(34.1f, 39.2001f, 34.3f, 39.0f, 34.6f, 39.0f)
            horizontalLineTo(34.8f)
            curveTo(35.1f, 39.0f, 35.3f, 39.2001f, 35.3f, 39.5f)
            verticalLineTo(41.4001f)
            curveTo(35.3f, 41.7001f, 35.1f, 41.9001f, 34.8f, 41.9001f)
            close()
            // Last subpath, x 36.2 to 38.1 and y 37.0 to 39.8. It returns to its start at
            // (36.4082, 39.8083) before close.
            moveTo(36.4082f, 39.8083f)
            verticalLineTo(39.3083f)
            curveTo(36.4082f, 39.0083f, 36.3082f, 38.7083f, 36.2082f, 38.4083f)
            lineTo(37.1013f, 37.2216f)
            curveTo(37.2962f, 36.9041f, 37.6121f, 36.978f, 37.8013f, 37.1216f)
            curveTo(38.0013f, 37.3216f, 38.083f, 37.5049f, 37.9013f, 37.8216f)
            lineTo(36.4082f, 39.8083f)
            close()
        }.build().also {
            // Stores the built vector before it is returned, so this call's result and the cached
            // value are the same object.
            cachedSupplier = it
        }
    }
