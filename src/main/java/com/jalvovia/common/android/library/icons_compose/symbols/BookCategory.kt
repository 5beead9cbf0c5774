/*
 * Builds a 48-by-48 vector icon the first time this extension property on AriIcons.Symbols is
 * read. It keeps the result in a file-private field, so later reads return the same ImageVector
 * without rebuilding it. On a read with the field still null, the getter runs ImageVector.Builder
 * with one black-filled, unstroked path of many closed subpaths, stores the built vector, then
 * returns it. Only this getter writes the field.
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

public val AriIcons.Symbols.BookCategory: ImageVector
    get() {
        // After the first build, every later read returns here. The !! is needed because a
        // top-level var is not smart-cast after the null check.
        if (_bookCategory != null) {
            return _bookCategory!!
        }
        // Default size equals the viewport, so one path unit is 1dp at default size. Drawn at
        // 24dp, each unit is 0.5dp, and the point (41.8, 12.9) lands at (20.9, 6.45)dp.
        _bookCategory = ImageVector.Builder(
            name = "Symbol.BookCategory",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join, miter and alpha values have no
            // visible effect. All subpaths share this fill and DefaultFillType (non-zero winding),
            // so an inner contour shows as a hole only where its winding runs opposite to the
            // contour around it.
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
                // Outer contour: a body spanning x 5.4 to 37.3 and y 4.9 to 43.2, with three steps
                // on its right edge. The steps reach x 42.6 (y 12.9 to 18.0), x 41.5 (y 18.8 to
                // 24.0) and x 40.5 (y 24.7 to 29.9).
                moveTo(41.8f, 12.9f)
                horizontalLineTo(37.3f)
                verticalLineTo(11.1f)
                curveTo(37.3f, 11.0f, 37.3f, 11.0f, 37.3f, 10.9f)
                curveTo(37.3f, 10.9f, 37.3f, 10.9f, 37.3f, 10.8f)
                curveTo(37.3f, 10.7f, 37.2f, 10.7f, 37.2f, 10.6f)
                curveTo(36.3f, 9.8f, 36.1f, 9.0f, 36.3f, 8.2f)
                curveTo(36.4f, 7.3f, 36.9f, 6.6f, 37.3f, 6.1f)
                curveTo(37.5f, 5.9f, 37.5f, 5.6f, 37.4f, 5.3f)
                curveTo(37.3f, 5.0f, 37.0f, 4.9f, 36.7f, 4.9f)
                horizontalLineTo(8.1f)
                curveTo(6.6f, 4.8f, 5.4f, 6.0f, 5.4f, 7.5f)
                verticalLineTo(9.1f)
                curveTo(5.4f, 9.2f, 5.4f, 9.3f, 5.4f, 9.4f)
                curveTo(5.4f, 9.5f, 5.4f, 9.5f, 5.4f, 9.6f)
                verticalLineTo(41.0f)
                curveTo(5.4f, 42.2f, 6.4f, 43.2f, 7.6f, 43.2f)
                horizontalLineTo(35.1f)
                curveTo(36.3f, 43.2f, 37.3f, 42.2f, 37.3f, 41.0f)
                verticalLineTo(29.9f)
                horizontalLineTo(39.7f)
                curveTo(40.1f, 29.9f, 40.5f, 29.6f, 40.5f, 29.1f)
                verticalLineTo(25.5f)
                curveTo(40.5f, 25.1f, 40.2f, 24.7f, 39.7f, 24.7f)
                horizontalLineTo(37.3f)
                verticalLineTo(24.0f)
                horizontalLineTo(40.7f)
                curveTo(41.1f, 24.0f, 41.5f, 23.7f, 41.5f, 23.2f)
                verticalLineTo(19.6f)
                curveTo(41.5f, 19.2f, 41.2f, 18.8f, 40.7f, 18.8f)
                horizontalLineTo(37.3f)
                verticalLineTo(18.0f)
                horizontalLineTo(41.8f)
                curveTo(42.2f, 18.0f, 42.6f, 17.7f, 42.6f, 17.2f)
                verticalLineTo(13.6f)
                curveTo(42.6f, 13.2f, 42.3f, 12.9f, 41.8f, 12.9f)
                close()

                // Strip across the top of the body, from x 6.8 to 35.2 and from y 6.2 down to
                // about 10.3.
                moveTo(6.8f, 7.5f)
                curveTo(6.9f, 6.8f, 7.4f, 6.2f, 8.1f, 6.2f)
                horizontalLineTo(35.2f)
                curveTo(35.0f, 6.7f, 34.8f, 7.2f, 34.7f, 7.8f)
                curveTo(34.7f, 7.9f, 34.7f, 8.0f, 34.7f, 8.0f)
                horizontalLineTo(22.3f)
                horizontalLineTo(15.1f)
                horizontalLineTo(9.6f)
                curveTo(8.6f, 8.0f, 7.8f, 8.8f, 7.8f, 9.8f)
                verticalLineTo(10.3f)
                curveTo(7.2f, 10.2f, 6.8f, 9.7f, 6.8f, 9.1f)
                verticalLineTo(7.5f)
                close()

                // Thin band 0.8 high (y 9.6 to 10.4), running from x 21.9 to 35.1.
                moveTo(35.1f, 10.4f)
                horizontalLineTo(21.9f)
                lineTo(22.6f, 9.6f)
                horizontalLineTo(34.8f)
                curveTo(34.9f, 9.9f, 35.0f, 10.1f, 35.1f, 10.4f)
                close()

                // Contour spanning x 13.4 to 19.2 and y 9.6 to 17.4, with a dip down to y 12.6
                // around x 16.4 between its two legs.
                moveTo(16.4f, 12.6f)
                curveTo(16.0f, 12.6f, 15.6f, 12.9f, 15.6f, 13.4f)
                verticalLineTo(16.7f)
                lineTo(13.4f, 17.4f)
                verticalLineTo(11.6f)
                lineTo(15.4f, 9.6f)
                horizontalLineTo(20.5f)
                lineTo(19.4f, 10.7f)
                curveTo(19.3f, 10.8f, 19.2f, 11.0f, 19.2f, 11.2f)
                verticalLineTo(17.3f)
                lineTo(17.2f, 16.6f)
                verticalLineTo(13.2f)
                curveTo(17.2f, 12.9f, 16.9f, 12.6f, 16.4f, 12.6f)
                close()

                // Small band from x 9.3 to 13.2 at the same height, y 9.6 to 10.4, as the band
                // traced two contours earlier.
                moveTo(13.2f, 9.6f)
                lineTo(12.6f, 10.4f)
                horizontalLineTo(9.3f)
                verticalLineTo(9.8f)
                curveTo(9.3f, 9.7f, 9.4f, 9.6f, 9.5f, 9.6f)
                horizontalLineTo(13.2f)
                close()

                // Inner panel from x 6.8 to 35.9 and y 11.8 to 41.8. Between x 12.0 and 20.7 its
                // top edge drops to y 19.1, with a peak at (16.4, 18.0) under the legged contour
                // above.
                moveTo(35.9f, 41.0f)
                curveTo(35.9f, 41.4f, 35.5f, 41.8f, 35.1f, 41.8f)
                horizontalLineTo(7.6f)
                curveTo(7.2f, 41.8f, 6.8f, 41.5f, 6.8f, 41.0f)
                verticalLineTo(11.5f)
                curveTo(7.2f, 11.7f, 7.6f, 11.8f, 8.1f, 11.8f)
                horizontalLineTo(12.0f)
                verticalLineTo(18.4f)
                curveTo(12.0f, 18.6f, 12.1f, 18.9f, 12.3f, 19.0f)
                curveTo(12.5f, 19.1f, 12.7f, 19.2f, 13.0f, 19.1f)
                lineTo(16.4f, 18.0f)
                lineTo(19.8f, 19.1f)
                curveTo(19.9f, 19.1f, 20.0f, 19.1f, 20.0f, 19.1f)
                curveTo(20.2f, 19.1f, 20.3f, 19.1f, 20.4f, 19.0f)
                curveTo(20.6f, 18.9f, 20.7f, 18.6f, 20.7f, 18.4f)
                verticalLineTo(11.8f)
                horizontalLineTo(35.9f)
                verticalLineTo(41.0f)
                close()

                // Three rectangles, each 2.1 high and starting at x 37.4, sit inside the three
                // steps of the outer contour. This one ends at x 39.0 in the lowest step, and the
                // next two end at 40.1 and 41.1, leaving about 1.4 to 1.5 units to each step's
                // right edge.
                moveTo(37.4f, 26.3f)
                horizontalLineTo(39.0f)
                verticalLineTo(28.4f)
                horizontalLineTo(37.4f)
                verticalLineTo(26.3f)
                close()

                moveTo(37.4f, 20.4f)
                horizontalLineTo(40.1f)
                verticalLineTo(22.5f)
                horizontalLineTo(37.4f)
                verticalLineTo(20.4f)
                close()

                moveTo(41.1f, 16.5f)
                horizontalLineTo(37.4f)
                verticalLineTo(14.4f)
                horizontalLineTo(41.1f)
                verticalLineTo(16.5f)
                close()

                // Rounded rectangle from x 9.8 to 19.3 and y 34.9 to 39.8. The next contour is
                // inset by 1.5 (x 11.3 to 17.8, y 36.4 to 38.3) and winds the other way, so under
                // non-zero winding it cuts a hole and leaves a frame 1.5 thick.
                moveTo(17.4f, 34.9f)
                horizontalLineTo(11.7f)
                curveTo(10.7f, 34.9f, 9.8f, 35.7f, 9.8f, 36.8f)
                verticalLineTo(37.9f)
                curveTo(9.8f, 38.9f, 10.6f, 39.8f, 11.7f, 39.8f)
                horizontalLineTo(17.4f)
                curveTo(18.4f, 39.8f, 19.3f, 39.0f, 19.3f, 37.9f)
                verticalLineTo(36.8f)
                curveTo(19.3f, 35.7f, 18.5f, 34.9f, 17.4f, 34.9f)
                close()

                moveTo(17.8f, 37.9f)
                curveTo(17.8f, 38.1f, 17.6f, 38.3f, 17.4f, 38.3f)
                horizontalLineTo(11.7f)
                curveTo(11.5f, 38.3f, 11.3f, 38.1f, 11.3f, 37.9f)
                verticalLineTo(36.8f)
                curveTo(11.3f, 36.6f, 11.5f, 36.4f, 11.7f, 36.4f)
                horizontalLineTo(17.4f)
                curveTo(17.6f, 36.4f, 17.8f, 36.6f, 17.8f, 36.8f)
                verticalLineTo(37.9f)
                close()

                // First of four dots of radius 0.6 at y 38.6. In drawing order their centers are
                // at x 24.3, 31.5, 29.1 and 26.7, spaced 2.4 apart. Each dot is four curves that
                // start and end at its rightmost point.
                moveTo(24.9f, 38.6f)
                curveTo(24.9f, 38.9f, 24.6f, 39.2f, 24.3f, 39.2f)
                curveTo(24.0f, 39.2f, 23.7f, 38.9f, 23.7f, 38.6f)
                curveTo(23.7f, 38.3f, 24.0f, 38.0f, 24.3f, 38.0f)
                curveTo(24.7f, 38.0f, 24.9f, 38.3f, 24.9f, 38.6f)
                close()

                moveTo(32.1f, 38.6f)
                curveTo(32.1f, 38.9f, 31.8f, 39.2f, 31.5f, 39.2f)
                curveTo(31.2f, 39.2f, 30.9f, 38.9f, 30.9f, 38.6f)
                curveTo(30.9f, 38.3f, 31.2f, 38.0f, 31.5f, 38.0f)
                curveTo(31.8f, 38.0f, 32.1f, 38.3f, 32.1f, 38.6f)
                close()

                moveTo(29.7f, 38.6f)
                curveTo(29.7f, 38.9f, 29.4f, 39.2f, 29.1f, 39.2f)
                curveTo(28.8f, 39.2f, 28.5f, 38.9f, 28.5f, 38.6f)
                curveTo(28.5f, 38.3f, 28.8f, 38.0f, 29.1f, 38.0f)
                curveTo(29.4f, 38.0f, 29.7f, 38.3f, 29.7f, 38.6f)
                close()

                moveTo(27.3f, 38.6f)
                curveTo(27.3f, 38.9f, 27.0f, 39.2f, 26.7f, 39.2f)
                curveTo(26.4f, 39.2f, 26.1f, 38.9f, 26.1f, 38.6f)
                curveTo(26.1f, 38.3f, 26.4f, 38.0f, 26.7f, 38.0f)
                curveTo(27.0f, 38.0f, 27.3f, 38.3f, 27.3f, 38.6f)
                close()

                // Bar from x 23.5 to 32.6 and y 35.3 to 36.9 above the dots. Its ends are
                // half-rounds of radius 0.8, which is half of the 1.6 height.
                moveTo(23.5f, 36.1f)
                curveTo(23.5f, 35.6f, 23.9f, 35.3f, 24.3f, 35.3f)
                horizontalLineTo(31.8f)
                curveTo(32.2f, 35.3f, 32.6f, 35.6f, 32.6f, 36.1f)
                curveTo(32.6f, 36.6f, 32.2f, 36.9f, 31.8f, 36.9f)
                horizontalLineTo(24.3f)
                curveTo(23.8f, 36.9f, 23.5f, 36.6f, 23.5f, 36.1f)
                close()
            }
        }.build()

        // Non-null here because the field was assigned just above.
        return _bookCategory!!
    }

/**
 * Cache behind the property: null until the first read, and never reset in this file.
 */
private var _bookCategory: ImageVector? = null
