/*
 * Exposes a 48-by-48 vector symbol as an extension property that builds the ImageVector on first
 * read and keeps it in a private file-level field for later reads. Everything is one black path of
 * closed subpaths filled under NonZero, so what paints depends on direction. A subpath traced
 * opposite to the subpath around it brings the winding count back to zero and cuts a hole. The
 * subpaths draw a short bar, then a five-pointed outline with its inner cut-out, then four small
 * capsules. Next come the large frame and its openings, and last a ring with a plus sign in the
 * lower-right corner.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Symbols.AddStarFavoriteDocs: ImageVector
    get() {
        // A non-null field means a previous call already built the vector, so it is returned
        // without rebuilding.
        if (_addStarFavoriteDocs != null) {
            return _addStarFavoriteDocs!!
        }
        // Viewport and default size are both 48, so one unit is one dp at default size.
        _addStarFavoriteDocs = Builder(name = "Symbol.AddStarFavoriteDocs", defaultWidth =
                48.0.dp, defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight =
                48.0f).apply {
            // With stroke null only the opaque black fill paints; the stroke width, cap, join and
            // miter values are passed but have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                // Clockwise rounded bar from x 29.9 to 38.2 and y 12 to 13.5. It lies inside the
                // opening cut by the subpath starting at (11.4,12), where the winding is already
                // zero, so this bar's own count makes it paint.
                moveTo(29.9f, 12.8f)
                curveTo(29.9f, 12.3f, 30.3001f, 12.0f, 30.7001f, 12.0f)
                horizontalLineTo(37.4001f)
                curveTo(37.8001f, 12.0f, 38.2001f, 12.2f, 38.2001f, 12.7f)
                curveTo(38.2001f, 13.2f, 37.8001f, 13.5f, 37.4001f, 13.5f)
                horizontalLineTo(30.7001f)
                curveTo(30.3001f, 13.5f, 29.9f, 13.3f, 29.9f, 12.8f)
                close()
                // Five-pointed outline traced clockwise through points near (30.4,28.2),
                // (28.3,34.4), (19.9,34.4), (17.4,26.2) and (24.1,21.1). It sits inside the main
                // panel opening, so it paints on its own winding.
                moveTo(30.4f, 28.2001f)
                lineTo(28.8f, 29.8f)
                curveTo(28.7f, 30.0f, 28.7001f, 30.1f, 28.7001f, 30.3f)
                lineTo(29.1f, 32.4001f)
                curveTo(29.2f, 33.2001f, 28.9f, 33.9001f, 28.3f, 34.4001f)
                curveTo(27.7f, 34.9001f, 26.9001f, 35.0f, 26.2001f, 34.6f)
                lineTo(24.4f, 33.6f)
                curveTo(24.2f, 33.5f, 24.0f, 33.5f, 23.9f, 33.6f)
                lineTo(22.0f, 34.6f)
                curveTo(21.7001f, 34.7f, 21.4f, 34.8f, 21.1f, 34.8f)
                curveTo(20.7f, 34.8f, 20.3f, 34.7001f, 19.9f, 34.4001f)
                curveTo(19.3f, 33.9001f, 19.0f, 33.2001f, 19.1f, 32.4001f)
                lineTo(19.5f, 30.3f)
                curveTo(19.6f, 30.1f, 19.5f, 29.9f, 19.4f, 29.8f)
                lineTo(17.9f, 28.3f)
                curveTo(17.4f, 27.7f, 17.2f, 27.0f, 17.4f, 26.2001f)
                curveTo(17.6f, 25.4001f, 18.2f, 24.9f, 19.0f, 24.8f)
                lineTo(21.0f, 24.4f)
                curveTo(21.2001f, 24.4f, 21.3f, 24.3f, 21.4f, 24.1f)
                lineTo(22.3f, 22.2f)
                curveTo(22.6f, 21.5f, 23.3f, 21.1f, 24.1f, 21.1f)
                curveTo(24.9f, 21.1f, 25.6f, 21.5f, 25.9f, 22.2f)
                lineTo(26.8f, 24.1f)
                curveTo(26.9f, 24.3f, 27.0f, 24.4f, 27.2001f, 24.4f)
                lineTo(29.3f, 24.7f)
                curveTo(30.0f, 24.8f, 30.7f, 25.4f, 30.9f, 26.1f)
                curveTo(31.1f, 26.9f, 31.0f, 27.7001f, 30.4f, 28.2001f)
                close()
                // The same shape shrunk inward and traced counter-clockwise, which returns the
                // winding to zero and leaves only a thin border of the pointed outline.
                moveTo(29.8f, 26.6f)
                curveTo(29.8f, 26.6f, 29.7f, 26.3f, 29.4f, 26.3f)
                lineTo(27.1f, 25.9f)
                curveTo(26.5f, 25.8f, 25.9f, 25.4f, 25.6f, 24.8f)
                lineTo(24.7001f, 22.9f)
                curveTo(24.5f, 22.6f, 24.3001f, 22.6f, 24.2001f, 22.6f)
                curveTo(24.1f, 22.6f, 23.8001f, 22.6f, 23.7001f, 22.9f)
                lineTo(22.8f, 24.8f)
                curveTo(22.5f, 25.4f, 22.0f, 25.8f, 21.3f, 25.9f)
                lineTo(19.4f, 26.3f)
                curveTo(19.1f, 26.3f, 19.0f, 26.5f, 19.0f, 26.6f)
                curveTo(18.9f, 26.7f, 18.9f, 26.9f, 19.1f, 27.1f)
                lineTo(20.6f, 28.6f)
                curveTo(21.1f, 29.1f, 21.3001f, 29.7f, 21.2001f, 30.4f)
                lineTo(20.8f, 32.5f)
                curveTo(20.7f, 32.8f, 20.9f, 32.9f, 21.0f, 33.0f)
                curveTo(21.0f, 33.0f, 21.2001f, 33.1f, 21.5f, 33.0f)
                lineTo(23.4f, 32.0f)
                curveTo(23.7f, 31.9f, 24.0f, 31.8f, 24.3f, 31.8f)
                curveTo(24.6f, 31.8f, 24.9001f, 31.8f, 25.2001f, 32.0f)
                lineTo(27.0f, 33.0f)
                curveTo(27.2001f, 33.2001f, 27.4f, 33.1f, 27.5f, 33.0f)
                curveTo(27.6f, 32.9f, 27.7001f, 32.8f, 27.7001f, 32.5f)
                lineTo(27.3f, 30.4f)
                curveTo(27.2f, 29.7f, 27.4f, 29.1f, 27.9f, 28.6f)
                lineTo(29.7001f, 27.1f)
                curveTo(29.9001f, 26.9f, 29.8f, 26.6f, 29.8f, 26.6f)
                close()
                // First of four short diagonal capsules placed at the upper-left, lower-left,
                // upper-right and lower-right of the pointed outline, each closed as its own
                // subpath.
                moveTo(18.6f, 22.8f)
                curveTo(18.7f, 22.9f, 18.9f, 23.0f, 19.1f, 23.0f)
                curveTo(19.3f, 23.0f, 19.5f, 22.9f, 19.6f, 22.8f)
                curveTo(19.9f, 22.5f, 19.9f, 22.0f, 19.6f, 21.7f)
                lineTo(18.6f, 20.7f)
                curveTo(18.3f, 20.4f, 17.8f, 20.4f, 17.5f, 20.7f)
                curveTo(17.2f, 21.0f, 17.2f, 21.5f, 17.5f, 21.8f)
                lineTo(18.6f, 22.8f)
                close()
                moveTo(16.2f, 29.9f)
                lineTo(15.2f, 30.9f)
                curveTo(14.9f, 31.2f, 14.9f, 31.7001f, 15.2f, 32.0f)
                curveTo(15.3f, 32.1f, 15.5f, 32.2001f, 15.7f, 32.2001f)
                curveTo(15.9f, 32.2001f, 16.1f, 32.1f, 16.2f, 32.0f)
                lineTo(17.2f, 31.0f)
                curveTo(17.5f, 30.7001f, 17.5f, 30.2f, 17.2f, 29.9f)
                curveTo(16.9f, 29.6f, 16.5f, 29.6f, 16.2f, 29.9f)
                close()
                moveTo(28.9f, 22.9f)
                curveTo(29.1f, 22.9f, 29.3f, 22.8f, 29.4f, 22.7f)
                lineTo(30.4f, 21.7f)
                curveTo(30.7f, 21.4f, 30.7f, 20.9f, 30.4f, 20.6f)
                curveTo(30.1f, 20.3f, 29.6f, 20.3f, 29.3f, 20.6f)
                lineTo(28.3f, 21.6f)
                curveTo(28.0f, 21.9f, 28.0f, 22.4f, 28.3f, 22.7f)
                curveTo(28.5f, 22.8f, 28.7f, 22.9f, 28.9f, 22.9f)
                close()
                moveTo(32.7001f, 30.9f)
                lineTo(31.7001f, 29.9f)
                curveTo(31.4001f, 29.6f, 30.9f, 29.6f, 30.6f, 29.9f)
                curveTo(30.5f, 30.3f, 30.5f, 30.7001f, 30.7001f, 31.0f)
                lineTo(31.7001f, 32.0f)
                curveTo(31.8001f, 32.1f, 32.0f, 32.2001f, 32.2001f, 32.2001f)
                curveTo(32.4001f, 32.2001f, 32.6f, 32.1f, 32.7001f, 32.0f)
                curveTo(33.0f, 31.7001f, 33.0f, 31.2f, 32.7001f, 30.9f)
                close()
                // Clockwise outer frame. From the right edge at y 34.2 it rounds a bottom-right
                // corner through (44,37.2) and (37.2,44), then runs left along y 39.2 and up x
                // 4.8. It steps up at x 10 to a top edge at y 8.8 and drops back at x 40.6 and
                // 43.2. Everything inside starts at winding one.
                moveTo(43.2001f, 34.2001f)
                curveTo(43.7001f, 35.1f, 44.0f, 36.1f, 44.0f, 37.2001f)
                curveTo(44.0f, 41.0f, 40.9001f, 44.0f, 37.2001f, 44.0f)
                curveTo(34.2001f, 44.0f, 31.7f, 41.9001f, 30.8f, 39.2001f)
                horizontalLineTo(7.0001f)
                curveTo(5.8f, 39.2001f, 4.8f, 38.2001f, 4.8f, 37.0f)
                verticalLineTo(14.2f)
                curveTo(4.8f, 13.0f, 5.8f, 12.0f, 7.0001f, 12.0f)
                horizontalLineTo(10.0f)
                verticalLineTo(10.6f)
                curveTo(10.0f, 9.6f, 10.8f, 8.8f, 11.8f, 8.8f)
                horizontalLineTo(38.8f)
                curveTo(39.8f, 8.8f, 40.6f, 9.6f, 40.6f, 10.6f)
                verticalLineTo(15.8f)
                horizontalLineTo(41.0f)
                curveTo(42.2001f, 15.8f, 43.2001f, 16.8f, 43.2001f, 18.0f)
                verticalLineTo(34.2001f)
                close()
                // Counter-clockwise opening between y 10.3 and 15.7, which leaves a thin top wall;
                // the bar drawn first falls inside it.
                moveTo(11.4f, 12.0f)
                horizontalLineTo(15.0f)
                curveTo(16.2f, 12.0f, 17.2f, 13.0f, 17.2f, 14.2f)
                verticalLineTo(14.9f)
                curveTo(17.2f, 15.4f, 17.6f, 15.7f, 18.0f, 15.7f)
                horizontalLineTo(39.0f)
                verticalLineTo(10.5f)
                curveTo(39.0f, 10.4f, 38.9f, 10.3f, 38.8f, 10.3f)
                horizontalLineTo(11.8f)
                curveTo(11.7f, 10.3f, 11.6f, 10.4f, 11.6f, 10.5f)
                horizontalLineTo(11.4f)
                verticalLineTo(12.0f)
                close()
                // Counter-clockwise opening for the left tab, from x 6.2 to 16.1 and y 13.5 to
                // 15.8.
                moveTo(6.2f, 15.8f)
                horizontalLineTo(16.1f)
                curveTo(16.1f, 15.5f, 16.0f, 15.3f, 16.0f, 15.0f)
                verticalLineTo(14.3f)
                curveTo(16.0f, 13.8f, 15.6f, 13.5f, 15.2f, 13.5f)
                horizontalLineTo(7.0001f)
                curveTo(6.6f, 13.5f, 6.2f, 13.8f, 6.2f, 14.3f)
                verticalLineTo(15.8f)
                close()
                // Counter-clockwise main opening from x 6.2 to 41.8 and y 17.2 to 37.8. Its
                // lower-right edge curves from (30.5,37.3) through (34.6,31.1) to (41.8,32.3), so
                // the area around the ring stays filled.
                moveTo(34.6f, 31.1f)
                curveTo(35.5f, 30.8f, 36.4f, 30.6f, 37.3f, 30.6f)
                curveTo(39.0f, 30.6f, 40.6f, 31.2f, 41.8f, 32.3f)
                verticalLineTo(18.0f)
                curveTo(41.8f, 17.5f, 41.4001f, 17.2f, 41.0f, 17.2f)
                horizontalLineTo(18.2f)
                curveTo(18.1f, 17.2f, 18.1f, 17.2f, 18.0f, 17.2f)
                horizontalLineTo(6.2f)
                verticalLineTo(36.9001f)
                curveTo(6.2f, 37.4001f, 6.6f, 37.7001f, 7.0001f, 37.7001f)
                verticalLineTo(37.8f)
                horizontalLineTo(30.5f)
                curveTo(30.5f, 37.6f, 30.5f, 37.5f, 30.5f, 37.3f)
                curveTo(30.5f, 34.6f, 32.1f, 32.2f, 34.6f, 31.1f)
                close()
                // Counter-clockwise circle of radius about 5.2 around (37.25,37.3), inside the
                // frame's round corner. It brings that disc back to winding zero and leaves a
                // ring.
                moveTo(42.5f, 37.3f)
                curveTo(42.5f, 34.5f, 40.2001f, 32.1f, 37.3f, 32.1f)
                curveTo(36.6f, 32.1f, 35.9001f, 32.2001f, 35.2001f, 32.5f)
                curveTo(33.2001f, 33.3f, 32.0f, 35.2f, 32.0f, 37.3f)
                curveTo(32.0f, 40.1f, 34.3001f, 42.5f, 37.2001f, 42.5f)
                curveTo(40.1001f, 42.5f, 42.5f, 40.1f, 42.5f, 37.3f)
                close()
                // Plus sign with arms 1.6 wide (36.5 to 38.1), spanning x 33.7 to 40.9 and y 33.7
                // to 40.8. It runs counter-clockwise like the circle, so the count here is frame
                // one, circle minus one and plus minus one, for a total of minus one. NonZero
                // still fills that.
                moveTo(40.1f, 36.5f)
                horizontalLineTo(38.1f)
                verticalLineTo(34.5f)
                curveTo(38.1f, 34.1f, 37.8f, 33.7001f, 37.3f, 33.7001f)
                curveTo(36.8f, 33.7001f, 36.5f, 34.0f, 36.5f, 34.5f)
                verticalLineTo(36.5f)
                horizontalLineTo(34.5f)
                curveTo(34.1f, 36.5f, 33.7001f, 36.8f, 33.7001f, 37.3f)
                curveTo(33.7001f, 37.7f, 34.1f, 38.0f, 34.5f, 38.0f)
                horizontalLineTo(36.5f)
                verticalLineTo(40.0f)
                curveTo(36.5f, 40.4f, 36.8f, 40.8f, 37.3f, 40.8f)
                curveTo(37.8f, 40.8f, 38.1f, 40.5f, 38.1f, 40.0f)
                verticalLineTo(38.0f)
                horizontalLineTo(40.2001f)
                curveTo(40.5f, 38.0f, 40.9001f, 37.7f, 40.9001f, 37.3f)
                curveTo(40.9001f, 36.8f, 40.6f, 36.5f, 40.1f, 36.5f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so the non-null assertion holds here.
        return _addStarFavoriteDocs!!
    }

/**
 * File-private cache, so only the getter above reads or writes it.
 */
private var _addStarFavoriteDocs: ImageVector? = null
