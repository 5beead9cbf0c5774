/*
 * Builds a 48 by 48 vector icon as a single black-filled path and keeps it in a private file-level
 * variable, so the AriIcons.Symbols.HandKeypad getter constructs the ImageVector only on its first
 * read and returns the stored instance afterwards. The path is a series of subpaths: outer
 * contours, plus inner contours that run the opposite way around and so cut holes under the
 * non-zero fill rule, turning solid blocks into outlined rounded squares. Callers only read the
 * property; no setup or call order is required.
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
 * Extension property on AriIcons.Symbols, so it is read like a static member of that namespace;
 * its getter does the lazy build and is the only code that writes the backing variable.
 */
public val AriIcons.Symbols.HandKeypad: ImageVector
    get() {
        // Fast path: once the backing variable is set, every later read skips the builder and
        // returns that same ImageVector object.
        if (_handKeypad != null) {
            return _handKeypad!!
        }
        // The viewport of 48 units matches the default size of 48 dp, so one path unit is one dp
        // at default size; drawn at 24 dp everything scales by half, e.g. the start point (41.5,
        // 30.2999) lands at about (20.75, 15.15).
        _handKeypad = ImageVector.Builder(
            name = "Symbol.HandKeypad",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // Only a fill is drawn because stroke is null, which leaves the stroke width, cap,
            // join and miter arguments with nothing to affect. DefaultFillType is the non-zero
            // winding rule, which is why the direction each subpath is traced in decides whether
            // it fills or punches a hole.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(41.5f, 30.2999f)
                curveTo(41.9f, 29.0999f, 41.7999f, 23.8f, 41.7f, 21.5f)
                curveTo(41.7f, 21.4f, 41.7f, 21.4f, 41.7f, 21.3f)
                curveTo(41.2999f, 20.1f, 40.5999f, 19.5f, 40.0999f, 19.3f)
                curveTo(39.5f, 19.0f, 38.7999f, 19.1f, 38.2f, 19.2f)
                curveTo(37.9f, 18.7f, 37.6f, 18.4f, 37.2f, 18.1f)
                curveTo(36.5f, 17.7f, 35.5999f, 17.6f, 34.5999f, 17.8f)
                curveTo(34.2999f, 17.4f, 33.9f, 17.1f, 33.2999f, 16.9f)
                curveTo(32.6999f, 16.7f, 32.0f, 16.6f, 31.4f, 16.7f)
                // Straight segment from the right-hand bumps back up into the tall block whose top
                // edge runs at y 6.4 between x 24.5 and 31.1.
                lineTo(31.5f, 13.1f)
                curveTo(31.5f, 13.0f, 31.5f, 12.8f, 31.5f, 12.6f)
                curveTo(31.4f, 12.2f, 31.3f, 12.0f, 31.1f, 11.7f)
                verticalLineTo(8.2f)
                curveTo(31.1f, 7.2f, 30.2999f, 6.4f, 29.2999f, 6.4f)
                horizontalLineTo(26.2999f)
                curveTo(25.2999f, 6.4f, 24.5f, 7.2f, 24.5f, 8.2f)
                verticalLineTo(11.2f)
                curveTo(24.5f, 11.9f, 24.9f, 12.5f, 25.5f, 12.8f)
                curveTo(25.5f, 13.0f, 25.4f, 13.1f, 25.4f, 13.3f)
                verticalLineTo(15.6f)
                horizontalLineTo(25.1f)
                curveTo(24.7f, 15.6f, 24.2999f, 15.9f, 24.2999f, 16.4f)
                verticalLineTo(21.2f)
                curveTo(24.1999f, 21.1f, 24.1f, 21.0f, 24.0f, 20.9f)
                curveTo(23.2999f, 20.4f, 22.5f, 20.2f, 21.7f, 20.3f)
                verticalLineTo(17.3f)
                curveTo(21.7f, 16.3f, 20.9f, 15.5f, 19.9f, 15.5f)
                horizontalLineTo(16.9f)
                curveTo(15.9f, 15.5f, 15.1f, 16.3f, 15.1f, 17.3f)
                verticalLineTo(20.3f)
                curveTo(15.1f, 21.3f, 15.9f, 22.1f, 16.9f, 22.1f)
                horizontalLineTo(19.7f)
                curveTo(19.6f, 22.4f, 19.6f, 22.6f, 19.6f, 22.9f)
                verticalLineTo(23.0f)
                curveTo(19.7f, 23.4f, 19.8f, 24.0f, 20.0f, 24.6f)
                horizontalLineTo(19.9f)
                horizontalLineTo(16.9f)
                curveTo(15.9f, 24.6f, 15.1f, 25.4f, 15.1f, 26.4f)
                verticalLineTo(29.4f)
                curveTo(15.1f, 30.4f, 15.9f, 31.2f, 16.9f, 31.2f)
                horizontalLineTo(19.9f)
                curveTo(20.6f, 31.2f, 21.2f, 30.8f, 21.5f, 30.2f)
                curveTo(22.1f, 31.7f, 23.8f, 34.3f, 25.2f, 36.4f)
                // From here the contour drops two legs to y 41.7999, at x 23.7999 to 25.4 and 38.7
                // to 40.2999, joined by a bar along y 37.9.
                horizontalLineTo(24.6f)
                curveTo(24.2f, 36.4f, 23.7999f, 36.7f, 23.7999f, 37.2f)
                verticalLineTo(41.0f)
                curveTo(23.7999f, 41.4f, 24.1f, 41.7999f, 24.6f, 41.7999f)
                curveTo(25.1f, 41.7999f, 25.4f, 41.5f, 25.4f, 41.0f)
                verticalLineTo(37.9f)
                horizontalLineTo(38.7f)
                verticalLineTo(41.0f)
                curveTo(38.7f, 41.4f, 39.0f, 41.7999f, 39.5f, 41.7999f)
                curveTo(40.0f, 41.7999f, 40.2999f, 41.5f, 40.2999f, 41.0f)
                verticalLineTo(37.2f)
                curveTo(40.2999f, 36.8f, 40.0f, 36.4f, 39.5f, 36.4f)
                lineTo(39.5999f, 36.0f)
                curveTo(40.1999f, 33.9f, 41.0999f, 31.1999f, 41.5f, 30.2999f)
                // Closing returns to the start point, so the next moveTo begins a separate subpath
                // rather than a stray line.
                close()
                // Traced clockwise, opposite to the main contour, so the winding count inside
                // drops to zero and this 3.4-unit square (16.9 to 20.3) becomes a hole.
                moveTo(20.3f, 29.1f)
                curveTo(20.3f, 29.2f, 20.2f, 29.2999f, 20.1f, 29.2999f)
                horizontalLineTo(17.1f)
                curveTo(17.0f, 29.2999f, 16.9f, 29.2f, 16.9f, 29.1f)
                verticalLineTo(26.1f)
                curveTo(16.9f, 26.0f, 17.0f, 25.9f, 17.1f, 25.9f)
                horizontalLineTo(20.1f)
                curveTo(20.2f, 25.9f, 20.3f, 26.0f, 20.3f, 26.1f)
                verticalLineTo(29.1f)
                close()
                moveTo(20.3f, 20.1f)
                curveTo(20.3f, 20.2f, 20.2f, 20.3f, 20.1f, 20.3f)
                horizontalLineTo(17.1f)
                curveTo(17.0f, 20.3f, 16.9f, 20.2f, 16.9f, 20.1f)
                verticalLineTo(17.1f)
                curveTo(16.9f, 17.0f, 17.0f, 16.9f, 17.1f, 16.9f)
                horizontalLineTo(20.1f)
                curveTo(20.2f, 16.9f, 20.3f, 17.0f, 20.3f, 17.1f)
                verticalLineTo(20.1f)
                close()
                // Clockwise hole inside the tall top block, from x 25.9 to 29.2999, leaving a wall
                // about 1.4 units thick on each side.
                moveTo(25.9f, 8.2f)
                curveTo(25.9f, 7.9999f, 26.0f, 7.9f, 26.1f, 7.9f)
                horizontalLineTo(29.1f)
                curveTo(29.2f, 7.9f, 29.2999f, 7.9999f, 29.2999f, 8.0999f)
                verticalLineTo(10.8f)
                curveTo(28.7999f, 10.6f, 28.5f, 10.6f, 28.1f, 10.6f)
                curveTo(27.3f, 10.7f, 26.6999f, 10.9f, 26.2999f, 11.3f)
                horizontalLineTo(26.1f)
                curveTo(26.0f, 11.3f, 25.9f, 11.2f, 25.9f, 11.1f)
                verticalLineTo(8.2f)
                close()
                moveTo(25.1f, 21.9f)
                horizontalLineTo(25.2999f)
                verticalLineTo(22.6f)
                lineTo(24.9f, 21.8f)
                curveTo(25.0f, 21.9f, 25.0f, 21.9f, 25.1f, 21.9f)
                close()
                // Inner outline that follows the main contour about 1.4 units inside it, run
                // clockwise so it subtracts; without it the whole shape would render as one solid
                // silhouette.
                moveTo(38.0999f, 35.2f)
                lineTo(37.9f, 35.7999f)
                curveTo(37.9f, 35.9f, 37.9f, 35.9999f, 37.9f, 36.0999f)
                horizontalLineTo(27.0f)
                curveTo(27.0f, 35.9999f, 27.0f, 35.8f, 26.9f, 35.7f)
                curveTo(24.7f, 32.6f, 23.2f, 30.2f, 22.9f, 29.1f)
                curveTo(22.5f, 27.6f, 21.6f, 24.2f, 21.3f, 22.6f)
                curveTo(21.3f, 22.2f, 21.5f, 21.9f, 21.9f, 21.7f)
                curveTo(23.0f, 21.3f, 23.5f, 22.1f, 23.6f, 22.4f)
                lineTo(25.5f, 26.2999f)
                curveTo(25.6f, 26.5999f, 26.0f, 26.8f, 26.2999f, 26.7f)
                curveTo(26.5999f, 26.6f, 26.9f, 26.2999f, 26.9f, 26.0f)
                verticalLineTo(13.1f)
                curveTo(26.9f, 13.0f, 26.9f, 12.9f, 26.9f, 12.9f)
                curveTo(27.0f, 12.8f, 27.2999f, 12.2f, 28.2999f, 12.1f)
                curveTo(28.5999f, 12.1f, 29.7f, 12.3f, 29.9f, 13.0f)
                curveTo(29.9f, 13.0f, 29.9f, 13.0f, 29.9f, 13.1f)
                lineTo(29.7999f, 17.9f)
                verticalLineTo(23.7999f)
                curveTo(29.7999f, 24.1999f, 30.1f, 24.6f, 30.5f, 24.6f)
                curveTo(30.9f, 24.6f, 31.1999f, 24.3f, 31.2999f, 23.9f)
                verticalLineTo(18.4f)
                curveTo(31.6999f, 18.3f, 32.2999f, 18.3f, 32.7999f, 18.5f)
                curveTo(33.0999f, 18.6f, 33.3f, 18.8f, 33.4f, 19.0f)
                curveTo(33.4f, 19.1f, 33.4f, 23.6f, 33.4f, 23.6f)
                curveTo(33.4f, 24.0f, 33.7f, 24.2999f, 34.2f, 24.2999f)
                curveTo(34.6f, 24.2999f, 34.9f, 24.0f, 34.9f, 23.5f)
                verticalLineTo(19.3f)
                curveTo(35.6f, 19.2f, 36.1f, 19.2f, 36.4f, 19.4f)
                curveTo(36.8f, 19.6f, 36.7999f, 19.9f, 36.7999f, 20.0f)
                verticalLineTo(24.1f)
                curveTo(36.7999f, 24.5f, 37.0999f, 24.9f, 37.5999f, 24.9f)
                curveTo(38.0999f, 24.9f, 38.4f, 24.6f, 38.4f, 24.1f)
                verticalLineTo(20.7f)
                curveTo(38.8f, 20.6f, 39.1999f, 20.5f, 39.5999f, 20.6f)
                curveTo(39.8999f, 20.7f, 40.2f, 21.1f, 40.2999f, 21.5f)
                curveTo(40.5f, 24.1f, 40.4f, 28.9f, 40.2f, 29.7f)
                curveTo(39.7f, 30.7f, 38.7999f, 33.4f, 38.0999f, 35.2f)
                close()
                // Small rounded square about 2.1 units across, between y 38.7 and 40.7999, below
                // the bar at y 37.9; it is not inside any other contour, so it fills as a solid
                // dot whatever its direction.
                moveTo(37.4f, 39.4f)
                verticalLineTo(40.0999f)
                curveTo(37.4f, 40.5f, 37.1f, 40.7999f, 36.7f, 40.7999f)
                horizontalLineTo(36.0f)
                curveTo(35.6f, 40.7999f, 35.2999f, 40.5f, 35.2999f, 40.0999f)
                verticalLineTo(39.4f)
                curveTo(35.2999f, 39.0f, 35.6f, 38.7f, 36.0f, 38.7f)
                horizontalLineTo(36.7f)
                curveTo(37.1f, 38.7f, 37.4f, 39.0f, 37.4f, 39.4f)
                close()
                // Left column of three outlined squares, each 6.6 units wide (6.2 to 12.8) and
                // spaced 9 units apart vertically: tops at 6.4, 15.4 and 24.4. Each outer square
                // runs counterclockwise.
                moveTo(11.0f, 6.4f)
                horizontalLineTo(7.9999f)
                curveTo(6.9999f, 6.4f, 6.2f, 7.2f, 6.2f, 8.2f)
                verticalLineTo(11.2f)
                curveTo(6.2f, 12.2f, 6.9999f, 13.0f, 7.9999f, 13.0f)
                horizontalLineTo(11.0f)
                curveTo(12.0f, 13.0f, 12.8f, 12.2f, 12.8f, 11.2f)
                verticalLineTo(8.2f)
                curveTo(12.7f, 7.2f, 11.9f, 6.4f, 11.0f, 6.4f)
                close()
                // Clockwise inner square from 7.8 to 11.2, 3.4 units wide, which leaves a 1.6-unit
                // ring around it; reversing its direction would fill the square solid.
                moveTo(11.2f, 11.1f)
                curveTo(11.2f, 11.2f, 11.1f, 11.3f, 11.0f, 11.3f)
                horizontalLineTo(7.9999f)
                curveTo(7.9f, 11.3f, 7.8f, 11.2f, 7.8f, 11.1f)
                verticalLineTo(8.0999f)
                curveTo(7.7f, 7.9999f, 7.9f, 7.9f, 7.9999f, 7.9f)
                horizontalLineTo(11.0f)
                curveTo(11.1f, 7.9f, 11.2f, 7.9999f, 11.2f, 8.0999f)
                verticalLineTo(11.1f)
                close()
                // Middle square of the left column, same size as the one above, shifted down by 9
                // units.
                moveTo(11.0f, 15.4f)
                horizontalLineTo(7.9999f)
                curveTo(6.9999f, 15.4f, 6.2f, 16.2f, 6.2f, 17.2f)
                verticalLineTo(20.2f)
                curveTo(6.2f, 21.2f, 6.9999f, 22.0f, 7.9999f, 22.0f)
                horizontalLineTo(11.0f)
                curveTo(12.0f, 22.0f, 12.8f, 21.2f, 12.8f, 20.2f)
                verticalLineTo(17.2f)
                curveTo(12.7f, 16.2f, 11.9f, 15.4f, 11.0f, 15.4f)
                close()
                moveTo(11.2f, 20.1f)
                curveTo(11.2f, 20.2f, 11.1f, 20.3f, 11.0f, 20.3f)
                horizontalLineTo(7.9999f)
                curveTo(7.9f, 20.3f, 7.8f, 20.2f, 7.8f, 20.1f)
                verticalLineTo(17.1f)
                curveTo(7.8f, 17.0f, 7.9f, 16.9f, 7.9999f, 16.9f)
                horizontalLineTo(11.0f)
                curveTo(11.1f, 16.9f, 11.2f, 17.0f, 11.2f, 17.1f)
                verticalLineTo(20.1f)
                close()
                // Bottom square of the left column, shifted down another 9 units, so its lower
                // edge sits at y 31.0.
                moveTo(11.0f, 24.4f)
                horizontalLineTo(7.9999f)
                curveTo(6.9999f, 24.4f, 6.2f, 25.2f, 6.2f, 26.2f)
                verticalLineTo(29.2f)
                curveTo(6.2f, 30.2f, 6.9999f, 31.0f, 7.9999f, 31.0f)
                horizontalLineTo(11.0f)
                curveTo(12.0f, 31.0f, 12.8f, 30.2f, 12.8f, 29.2f)
                verticalLineTo(26.2f)
                curveTo(12.7f, 25.2f, 11.9f, 24.4f, 11.0f, 24.4f)
                close()
                moveTo(11.2f, 29.1f)
                curveTo(11.2f, 29.2f, 11.1f, 29.2999f, 11.0f, 29.2999f)
                horizontalLineTo(7.9999f)
                curveTo(7.9f, 29.2999f, 7.8f, 29.2f, 7.8f, 29.1f)
                verticalLineTo(26.1f)
                curveTo(7.8f, 26.0f, 7.9f, 25.9f, 7.9999f, 25.9f)
                horizontalLineTo(11.0f)
                curveTo(11.1f, 25.9f, 11.2f, 26.0f, 11.2f, 26.1f)
                verticalLineTo(29.1f)
                close()
                // Top square of the middle column, spanning x 15.3 to 21.9 and y 6.2 to 12.8,
                // drawn counterclockwise as its own outer contour.
                moveTo(17.1f, 12.8f)
                horizontalLineTo(20.1f)
                curveTo(21.1f, 12.8f, 21.9f, 12.0f, 21.9f, 11.0f)
                verticalLineTo(7.9999f)
                curveTo(21.9f, 6.9999f, 21.1f, 6.2f, 20.1f, 6.2f)
                horizontalLineTo(17.1f)
                curveTo(16.1f, 6.2f, 15.3f, 6.9999f, 15.3f, 7.9999f)
                verticalLineTo(11.0f)
                curveTo(15.3f, 12.0f, 16.1f, 12.8f, 17.1f, 12.8f)
                close()
                // Clockwise counterpart that hollows the square above, from 16.8 to 20.3
                // horizontally and 7.8 to 11.2 vertically.
                moveTo(17.1f, 7.8f)
                horizontalLineTo(20.1f)
                curveTo(20.2f, 7.8f, 20.3f, 7.9f, 20.3f, 7.9999f)
                verticalLineTo(11.0f)
                curveTo(20.3f, 11.1f, 20.2f, 11.2f, 20.1f, 11.2f)
                horizontalLineTo(17.1f)
                curveTo(17.0f, 11.2f, 16.9f, 11.1f, 16.9f, 11.0f)
                verticalLineTo(8.2f)
                horizontalLineTo(16.8f)
                curveTo(16.8f, 7.9999f, 16.9f, 7.8f, 17.1f, 7.8f)
                close()
            }
        }.build()
        return _handKeypad!!
    }

/**
 * Backing storage for the getter above. It is null until the first read, then holds the built icon
 * for the rest of the process. Being private to the file, it cannot be reset or replaced from
 * outside.
 */
private var _handKeypad: ImageVector? = null
