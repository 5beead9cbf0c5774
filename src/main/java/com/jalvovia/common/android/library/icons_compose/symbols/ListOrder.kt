/*
 * Builds a 48 by 48 vector icon as a single filled path and exposes it as an extension property on
 * AriIcons.Symbols. The first read constructs the ImageVector through ImageVector.Builder and
 * stores it in the file-private _listOrder, and every later read returns that stored instance. The
 * path is made of several closed subpaths that are filled together under the nonzero winding rule,
 * so the direction each contour runs decides whether it adds fill or cuts a hole. The frame and
 * the three small boxes are each drawn as an outer contour plus an inner contour wound the
 * opposite way.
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
 * Getter that builds the icon once and then reuses it, so callers can read the property on every
 * composition without rebuilding any path data.
 */
public val AriIcons.Symbols.ListOrder: ImageVector
    get() {
        // Returns the cached vector when a previous read has already built it; only the first
        // read, while _listOrder is still null, falls through to the builder below.
        if (_listOrder != null) {
            return _listOrder!!
        }
        // The viewport matches the default size, so one path unit is one dp at 48 dp; drawn at 24
        // dp, each unit scales to 0.5 dp and the coordinates below need no change.
        _listOrder = ImageVector.Builder(
            name = "Symbol.ListOrder",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // Fill is solid black and stroke is null, so the stroke width, cap, join, miter and
            // alpha arguments draw nothing and only the fill shows; DefaultFillType is the nonzero
            // winding rule that the hole-cutting contours below rely on.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer contour of the frame. Starting on the right near x 42.6, it runs up the
                // right side, left along the top at y 4.6, down the left side at x 6.0 and right
                // along the bottom, which is the opposite direction to the contour at the next
                // moveTo.
                moveTo(42.6f, 33.2001f)
                curveTo(43.0f, 32.0001f, 42.9f, 27.0001f, 42.8f, 25.3001f)
                verticalLineTo(25.1001f)
                curveTo(42.5f, 24.0001f, 41.8f, 23.5001f, 41.3f, 23.3001f)
                curveTo(40.6f, 23.0001f, 40.0f, 23.0001f, 39.5f, 23.2001f)
                curveTo(39.3f, 22.8001f, 39.0f, 22.5001f, 38.6f, 22.2001f)
                curveTo(38.1f, 21.9001f, 37.4f, 21.8001f, 36.6f, 21.9001f)
                verticalLineTo(7.4001f)
                curveTo(36.6f, 5.9001f, 35.4f, 4.6001f, 33.8f, 4.6001f)
                horizontalLineTo(8.8f)
                curveTo(7.3f, 4.6001f, 6.0f, 5.8001f, 6.0f, 7.4001f)
                verticalLineTo(39.4001f)
                curveTo(6.0f, 40.9001f, 7.2f, 42.2001f, 8.8f, 42.2001f)
                horizontalLineTo(26.7f)
                verticalLineTo(42.5001f)
                curveTo(26.7f, 42.9001f, 27.0f, 43.3001f, 27.5f, 43.3001f)
                curveTo(28.0f, 43.3001f, 28.3f, 43.0001f, 28.3f, 42.5001f)
                verticalLineTo(39.8001f)
                horizontalLineTo(40.0f)
                verticalLineTo(42.5001f)
                curveTo(40.0f, 42.9001f, 40.3f, 43.3001f, 40.8f, 43.3001f)
                curveTo(41.3f, 43.3001f, 41.6f, 43.0001f, 41.6f, 42.5001f)
                verticalLineTo(39.0001f)
                curveTo(41.6f, 38.6001f, 41.3f, 38.3001f, 40.9f, 38.3001f)
                lineTo(41.0f, 38.1001f)
                curveTo(41.4f, 36.4001f, 42.3f, 34.0001f, 42.6f, 33.2001f)
                close()
                // Inner contour of the frame, wound opposite to the outer one, so under nonzero
                // filling the area it encloses cancels to zero and is left empty. Its left edge at
                // x 7.7 against the outer 6.0 leaves a border 1.7 units thick, and its top at 6.2
                // against 4.6 leaves 1.6. From the right edge at x 35.1 it turns inward and wraps
                // the horizontal strokes at y 16.1 to 17.9, 23.9 to 25.7 and 32.3 to 34.1, so
                // those strokes stay outside the empty area and remain filled.
                moveTo(27.5f, 38.2001f)
                curveTo(27.1f, 38.2001f, 26.7f, 38.5001f, 26.7f, 39.0001f)
                verticalLineTo(40.6001f)
                horizontalLineTo(8.9f)
                curveTo(8.2f, 40.6001f, 7.7f, 40.0001f, 7.7f, 39.4001f)
                verticalLineTo(7.4001f)
                curveTo(7.7f, 6.7001f, 8.3f, 6.2001f, 8.9f, 6.2001f)
                horizontalLineTo(33.9f)
                curveTo(34.6f, 6.2001f, 35.1f, 6.8001f, 35.1f, 7.4001f)
                verticalLineTo(21.2001f)
                curveTo(34.6f, 21.0001f, 34.0f, 20.9001f, 33.4f, 21.0001f)
                lineTo(33.5f, 17.9001f)
                verticalLineTo(17.4001f)
                curveTo(33.1f, 15.8001f, 31.2f, 15.4001f, 30.6f, 15.5001f)
                curveTo(29.9f, 15.6001f, 29.4f, 15.8001f, 29.0f, 16.1001f)
                horizontalLineTo(28.9f)
                horizontalLineTo(20.4f)
                curveTo(19.9f, 16.1001f, 19.5f, 16.5001f, 19.5f, 17.0001f)
                curveTo(19.5f, 17.5001f, 19.9f, 17.9001f, 20.4f, 17.9001f)
                horizontalLineTo(28.1f)
                verticalLineTo(23.9001f)
                horizontalLineTo(20.4f)
                curveTo(19.9f, 23.9001f, 19.5f, 24.3001f, 19.5f, 24.8001f)
                curveTo(19.5f, 25.3001f, 19.9f, 25.7001f, 20.4f, 25.7001f)
                horizontalLineTo(23.2f)
                curveTo(23.0f, 25.9001f, 23.0f, 26.1001f, 23.0f, 26.4001f)
                verticalLineTo(26.5001f)
                curveTo(23.3f, 27.9001f, 24.0f, 30.9001f, 24.5f, 32.3001f)
                horizontalLineTo(20.3f)
                curveTo(19.8f, 32.3001f, 19.4f, 32.7001f, 19.4f, 33.2001f)
                curveTo(19.4f, 33.7001f, 19.8f, 34.1001f, 20.3f, 34.1001f)
                horizontalLineTo(24.8f)
                curveTo(25.0f, 34.1001f, 25.1f, 34.1001f, 25.2f, 34.0001f)
                curveTo(25.9f, 35.3001f, 26.9f, 36.8001f, 27.9f, 38.2001f)
                horizontalLineTo(27.5f)
                close()
                // Small closed contour spanning only about x 27.6 to 27.9 and y 25.7 to 26.2;
                // whether it adds or removes fill depends on its winding against the contours that
                // overlap it.
                moveTo(27.9f, 25.7001f)
                verticalLineTo(26.2001f)
                lineTo(27.8f, 26.0001f)
                curveTo(27.8f, 25.9001f, 27.7f, 25.8001f, 27.6f, 25.7001f)
                horizontalLineTo(27.9f)
                close()
                // Closed outline spanning roughly x 24.4 to 41.2 and y 17.0 to 38.2, built
                // entirely from curves and short straight runs; it shares the same nonzero fill as
                // every other subpath.
                moveTo(40.6f, 34.3001f)
                curveTo(40.3f, 35.3001f, 39.8f, 36.5001f, 39.5f, 37.5001f)
                lineTo(39.3f, 38.0001f)
                verticalLineTo(38.2001f)
                horizontalLineTo(29.7f)
                verticalLineTo(38.1001f)
                curveTo(29.7f, 38.1001f, 29.6f, 38.0001f, 29.6f, 37.9001f)
                curveTo(27.6f, 35.1001f, 26.3f, 33.0001f, 26.0f, 32.0001f)
                curveTo(25.8f, 31.3001f, 25.5f, 30.2001f, 25.2f, 29.1001f)
                curveTo(24.9f, 28.0001f, 24.7f, 26.9001f, 24.4f, 26.2001f)
                curveTo(24.4f, 26.0001f, 24.5f, 25.9001f, 24.6f, 25.9001f)
                curveTo(24.9f, 25.7001f, 25.6f, 25.8001f, 26.2f, 26.3001f)
                curveTo(26.3f, 26.4001f, 26.4f, 26.5001f, 26.5f, 26.7001f)
                lineTo(28.0f, 29.6001f)
                curveTo(28.2f, 29.9001f, 28.5f, 30.1001f, 28.8f, 30.0001f)
                curveTo(29.1f, 29.9001f, 29.4f, 29.6001f, 29.4f, 29.3001f)
                verticalLineTo(17.8001f)
                verticalLineTo(17.7001f)
                curveTo(29.4f, 17.6001f, 29.7f, 17.1001f, 30.6f, 17.0001f)
                curveTo(30.8f, 17.0001f, 31.8f, 17.2001f, 31.9f, 17.8001f)
                lineTo(31.8f, 22.1001f)
                verticalLineTo(27.3001f)
                curveTo(31.8f, 27.7001f, 32.1f, 28.1001f, 32.5f, 28.1001f)
                curveTo(32.9f, 28.1001f, 33.2f, 27.8001f, 33.3f, 27.4001f)
                verticalLineTo(22.5001f)
                curveTo(33.6f, 22.4001f, 34.1f, 22.4001f, 34.5f, 22.6001f)
                curveTo(34.7f, 22.7001f, 34.9f, 22.8001f, 35.0f, 23.0001f)
                verticalLineTo(23.2001f)
                verticalLineTo(27.1001f)
                curveTo(35.0f, 27.5001f, 35.3f, 27.8001f, 35.8f, 27.8001f)
                curveTo(36.2f, 27.8001f, 36.5f, 27.5001f, 36.5f, 27.0001f)
                verticalLineTo(23.3001f)
                curveTo(37.0f, 23.3001f, 37.5f, 23.3001f, 37.7f, 23.5001f)
                curveTo(37.9f, 23.6001f, 38.0f, 23.7001f, 38.1f, 23.9001f)
                verticalLineTo(27.6001f)
                curveTo(38.1f, 28.0001f, 38.4f, 28.4001f, 38.9f, 28.4001f)
                curveTo(39.4f, 28.4001f, 39.7f, 28.1001f, 39.7f, 27.6001f)
                verticalLineTo(24.6001f)
                curveTo(40.0f, 24.5001f, 40.3f, 24.5001f, 40.6f, 24.6001f)
                curveTo(40.9f, 24.7001f, 41.1f, 25.0001f, 41.2f, 25.4001f)
                curveTo(41.4f, 27.8001f, 41.3f, 31.9001f, 41.1f, 32.7001f)
                curveTo(41.1f, 33.0001f, 40.9f, 33.6001f, 40.6f, 34.3001f)
                close()
                // Outer contour of the lowest box, x 11.4 to 17.7 and y 27.7 to 34.3, with corners
                // of radius about 1.8. It lies inside the frame's empty area, where the net
                // winding is zero, so this contour alone brings it back to filled.
                moveTo(15.9f, 27.7001f)
                horizontalLineTo(13.2f)
                curveTo(12.2f, 27.7001f, 11.4f, 28.5001f, 11.4f, 29.5001f)
                verticalLineTo(32.5001f)
                curveTo(11.4f, 33.5001f, 12.2f, 34.3001f, 13.2f, 34.3001f)
                horizontalLineTo(15.9f)
                curveTo(16.9f, 34.3001f, 17.7f, 33.5001f, 17.7f, 32.5001f)
                verticalLineTo(29.5001f)
                curveTo(17.7f, 28.5001f, 16.9f, 27.7001f, 15.9f, 27.7001f)
                close()
                // Inner contour of the same box, x 13.1 to 16.2 and y 29.2 to 32.6, wound the
                // other way, so it empties the middle and leaves a ring about 1.5 to 1.7 units
                // wide.
                moveTo(16.2f, 32.4001f)
                curveTo(16.2f, 32.5001f, 16.1f, 32.6001f, 16.0f, 32.6001f)
                horizontalLineTo(13.3f)
                curveTo(13.2f, 32.6001f, 13.1f, 32.5001f, 13.1f, 32.4001f)
                verticalLineTo(29.4001f)
                curveTo(13.1f, 29.3001f, 13.2f, 29.2001f, 13.3f, 29.2001f)
                horizontalLineTo(16.0f)
                curveTo(16.1f, 29.2001f, 16.2f, 29.3001f, 16.2f, 29.4001f)
                verticalLineTo(32.4001f)
                close()
                // Middle box, again an outer contour followed by an opposite inner one. Its top at
                // y 19.4 sits about 8.1 units below the top box at 11.3, and the bottom box at
                // 27.7 sits 8.3 below it.
                moveTo(15.9f, 19.4001f)
                horizontalLineTo(13.2f)
                curveTo(12.2f, 19.4001f, 11.4f, 20.2001f, 11.4f, 21.2001f)
                verticalLineTo(24.2001f)
                curveTo(11.4f, 25.2001f, 12.2f, 25.9001f, 13.2f, 25.9001f)
                horizontalLineTo(15.9f)
                curveTo(16.9f, 25.9001f, 17.7f, 25.1001f, 17.7f, 24.2001f)
                verticalLineTo(21.2001f)
                curveTo(17.7f, 20.1001f, 16.9f, 19.4001f, 15.9f, 19.4001f)
                close()
                moveTo(16.2f, 24.1001f)
                curveTo(16.2f, 24.2001f, 16.1f, 24.3001f, 16.0f, 24.3001f)
                horizontalLineTo(13.3f)
                curveTo(13.2f, 24.3001f, 13.1f, 24.2001f, 13.1f, 24.1001f)
                verticalLineTo(21.1001f)
                curveTo(13.1f, 21.0001f, 13.2f, 20.9001f, 13.3f, 20.9001f)
                horizontalLineTo(16.0f)
                curveTo(16.1f, 20.9001f, 16.2f, 21.0001f, 16.2f, 21.1001f)
                verticalLineTo(24.1001f)
                close()
                // Top box, with the same x range of 11.4 to 17.7 and the same outer-then-inner
                // construction as the two boxes below it.
                moveTo(15.9f, 11.3001f)
                horizontalLineTo(13.2f)
                curveTo(12.2f, 11.3001f, 11.4f, 12.1001f, 11.4f, 13.1001f)
                verticalLineTo(16.1001f)
                curveTo(11.4f, 17.1001f, 12.2f, 17.9001f, 13.2f, 17.9001f)
                horizontalLineTo(15.9f)
                curveTo(16.9f, 17.9001f, 17.7f, 17.1001f, 17.7f, 16.1001f)
                verticalLineTo(13.1001f)
                curveTo(17.7f, 12.1001f, 16.9f, 11.3001f, 15.9f, 11.3001f)
                close()
                moveTo(16.2f, 16.0001f)
                curveTo(16.2f, 16.1001f, 16.1f, 16.2001f, 16.0f, 16.2001f)
                horizontalLineTo(13.3f)
                curveTo(13.2f, 16.2001f, 13.1f, 16.1001f, 13.1f, 16.0001f)
                verticalLineTo(13.0001f)
                curveTo(13.1f, 12.9001f, 13.2f, 12.8001f, 13.3f, 12.8001f)
                horizontalLineTo(16.0f)
                curveTo(16.1f, 12.8001f, 16.2f, 12.9001f, 16.2f, 13.0001f)
                verticalLineTo(16.0001f)
                close()
                // Bar with rounded ends, x 19.3 to 24.7 and y 20.8 to 22.6, beside the middle box.
                // It lies inside the frame's empty area, so it fills whichever way it is wound.
                moveTo(19.3f, 21.7001f)
                curveTo(19.3f, 21.2001f, 19.7f, 20.8001f, 20.2f, 20.8001f)
                horizontalLineTo(23.8f)
                curveTo(24.3f, 20.8001f, 24.7f, 21.2001f, 24.7f, 21.7001f)
                curveTo(24.7f, 22.2001f, 24.3f, 22.6001f, 23.8f, 22.6001f)
                horizontalLineTo(20.2f)
                curveTo(19.7f, 22.6001f, 19.3f, 22.2001f, 19.3f, 21.7001f)
                close()
                // Widest of the three standalone bars, x 19.3 to 25.8 and 2.0 units tall, beside
                // the top box.
                moveTo(19.3f, 13.3001f)
                curveTo(19.3f, 12.7001f, 19.7f, 12.3001f, 20.3f, 12.3001f)
                horizontalLineTo(24.8f)
                curveTo(25.4f, 12.3001f, 25.8f, 12.7001f, 25.8f, 13.3001f)
                curveTo(25.8f, 13.9001f, 25.4f, 14.3001f, 24.8f, 14.3001f)
                horizontalLineTo(20.3f)
                curveTo(19.8f, 14.3001f, 19.3f, 13.9001f, 19.3f, 13.3001f)
                close()
                // Shortest bar, x 19.4 to 22.6 and y 29.6 to 31.4, beside the lowest box. It ends
                // left of about x 23, where the frame's inner contour turns inward.
                moveTo(19.4f, 30.5001f)
                curveTo(19.4f, 30.0001f, 19.8f, 29.6001f, 20.3f, 29.6001f)
                horizontalLineTo(21.7f)
                curveTo(22.2f, 29.6001f, 22.6f, 30.0001f, 22.6f, 30.5001f)
                curveTo(22.6f, 31.0001f, 22.2f, 31.4001f, 21.7f, 31.4001f)
                horizontalLineTo(20.3f)
                curveTo(19.8f, 31.4001f, 19.4f, 31.0001f, 19.4f, 30.5001f)
                close()
                // Small rounded square, x 37.1 to 38.9 and y 40.3 to 42.1. It sits below the edge
                // at y 39.8 that the first contour runs along between x 28.3 and 40.0, so it
                // overlaps no other fill and is filled by its own winding alone.
                moveTo(38.9f, 40.9001f)
                verticalLineTo(41.5001f)
                curveTo(38.9f, 41.8001f, 38.7f, 42.1001f, 38.3f, 42.1001f)
                horizontalLineTo(37.7f)
                curveTo(37.4f, 42.1001f, 37.1f, 41.9001f, 37.1f, 41.5001f)
                verticalLineTo(40.9001f)
                curveTo(37.1f, 40.6001f, 37.3f, 40.3001f, 37.7f, 40.3001f)
                horizontalLineTo(38.3f)
                curveTo(38.6f, 40.3001f, 38.9f, 40.6001f, 38.9f, 40.9001f)
                close()
            }
        }.build()
        // On this path the value was assigned just above, so the non-null assertion returns the
        // newly built vector.
        return _listOrder!!
    }

/**
 * Backing cache for the ListOrder getter, private to this file. It stays null until the first
 * read, and nothing in this file resets it afterwards.
 */
private var _listOrder: ImageVector? = null
