/*
 * Builds a 48-unit vector icon on first read and caches it in a file-private nullable field, so
 * every later read returns the same ImageVector without rebuilding. The drawing is one black
 * filled path made of many subpaths with absolute coordinates. They draw a tall rounded frame with
 * a notch in its top edge, squares, brackets and bars inside the frame, and a ring around a
 * diagonal cross at the lower right.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The getter is the only code that writes the backing field, so the cached vector is shared by
 * every caller.
 */
public val AriIcons.Symbols.SmartphoneQrDelete: ImageVector
    get() {
        // A non-null field means the vector was already built, so the path construction is
        // skipped.
        if (_smartphoneQrDelete != null) {
            return _smartphoneQrDelete!!
        }
        // The default size and the viewport are both 48, so one viewport unit is one dp at the
        // default size; drawn at 24 dp, every coordinate below is halved.
        _smartphoneQrDelete = Builder(
            name = "Symbol.SmartphoneQrDelete", defaultWidth = 48.0.dp, defaultHeight =
            48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // Only the fill is set: with stroke null, the stroke width, cap, join and miter values
            // have no visible effect. Under the builder's default nonzero fill rule, an inner
            // subpath wound opposite to the shape around it becomes a hole.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f
            ) {
                // Diagonal cross centred near (36, 37), whose four arms meet at (37.3, 37), (36.1,
                // 38.1), (35.1, 37) and (36.2, 35.9). Each arm end is rounded by a pair of curves.
                moveTo(38.7f, 35.5999f)
                lineTo(37.2999f, 37.0f)
                lineTo(38.5999f, 38.5f)
                curveTo(38.8999f, 38.7999f, 38.8999f, 39.2999f, 38.5999f, 39.5999f)
                curveTo(38.4999f, 39.6999f, 38.2999f, 39.7999f, 38.0999f, 39.7999f)
                curveTo(37.8999f, 39.7999f, 37.6999f, 39.6999f, 37.5999f, 39.5999f)
                lineTo(36.0999f, 38.0999f)
                lineTo(34.5999f, 39.5999f)
                curveTo(34.4999f, 39.6999f, 34.2999f, 39.7999f, 34.0999f, 39.7999f)
                curveTo(33.8999f, 39.7999f, 33.6999f, 39.6999f, 33.5999f, 39.5999f)
                curveTo(33.2999f, 39.2999f, 33.2999f, 38.7999f, 33.5999f, 38.5f)
                lineTo(35.0999f, 37.0f)
                lineTo(33.5999f, 35.5f)
                curveTo(33.2999f, 35.2f, 33.2999f, 34.7f, 33.5999f, 34.4f)
                curveTo(33.8999f, 34.1f, 34.4f, 34.1f, 34.7f, 34.4f)
                lineTo(36.2f, 35.9f)
                lineTo(37.5999f, 34.5f)
                curveTo(37.8999f, 34.2f, 38.4f, 34.2f, 38.7f, 34.5f)
                curveTo(39.0f, 34.7999f, 39.0f, 35.2999f, 38.7f, 35.5999f)
                close()
                // Rounded square spanning x 19.4 to 24.7 and y 17.4 to 22.7, traced clockwise on
                // screen.
                moveTo(23.9f, 17.4f)
                curveTo(24.4f, 17.4f, 24.7f, 17.8f, 24.7f, 18.2f)
                verticalLineTo(21.9f)
                curveTo(24.7f, 22.4f, 24.3f, 22.7f, 23.9f, 22.7f)
                horizontalLineTo(20.2f)
                curveTo(19.7f, 22.7f, 19.4f, 22.3f, 19.4f, 21.9f)
                verticalLineTo(18.2f)
                curveTo(19.4f, 17.7f, 19.8f, 17.4f, 20.2f, 17.4f)
                horizontalLineTo(23.9f)
                close()
                // Traced left, down, right, then up, which is opposite to the square above, so the
                // fill leaves a 2.2-unit hole inside a border about 1.5 units wide.
                moveTo(23.1f, 18.9f)
                horizontalLineTo(20.9f)
                verticalLineTo(21.1f)
                horizontalLineTo(23.1f)
                verticalLineTo(18.9f)
                close()
                // A single outline draws a plus shape: a vertical bar near x 26.2 to 27.8 from y
                // 17.7 to 31.2, crossed by a horizontal bar at y 23.7 to 25.3 from x 19.4 to 34.4.
                moveTo(27.0f, 31.2f)
                curveTo(27.5f, 31.2f, 27.7999f, 30.9f, 27.7999f, 30.4f)
                verticalLineTo(25.2999f)
                horizontalLineTo(33.5999f)
                curveTo(33.9999f, 25.2999f, 34.4f, 25.0f, 34.4f, 24.5f)
                curveTo(34.4f, 24.0f, 33.9f, 23.7f, 33.5f, 23.7f)
                horizontalLineTo(27.7f)
                verticalLineTo(18.5f)
                curveTo(27.7f, 18.1f, 27.4f, 17.7f, 26.9f, 17.7f)
                curveTo(26.4f, 17.7f, 26.2f, 18.1f, 26.2f, 18.5f)
                verticalLineTo(23.7f)
                horizontalLineTo(20.2f)
                curveTo(19.8f, 23.7f, 19.4f, 24.0f, 19.4f, 24.5f)
                curveTo(19.4f, 25.0f, 19.7f, 25.2999f, 20.2f, 25.2999f)
                horizontalLineTo(26.2f)
                verticalLineTo(30.4f)
                curveTo(26.2f, 30.8f, 26.5f, 31.2f, 27.0f, 31.2f)
                close()
                // L-shaped top-left bracket about 1.5 units thick, with an arm along y 14 to 15.5
                // and a column at x 16.4 to 18 that ends at y 22.
                moveTo(23.6f, 14.0f)
                horizontalLineTo(20.3f)
                curveTo(18.2f, 14.0f, 16.4f, 15.7f, 16.4f, 17.9f)
                verticalLineTo(21.2f)
                curveTo(16.4f, 21.6f, 16.7f, 22.0f, 17.2f, 22.0f)
                curveTo(17.7f, 22.0f, 18.0f, 21.7f, 18.0f, 21.2f)
                verticalLineTo(17.9f)
                curveTo(18.0f, 16.6f, 19.1f, 15.5f, 20.4f, 15.5f)
                horizontalLineTo(23.7f)
                curveTo(24.1f, 15.5f, 24.5f, 15.2f, 24.5f, 14.7f)
                curveTo(24.5f, 14.2f, 24.0f, 14.0f, 23.6f, 14.0f)
                close()
                // The same bracket mirrored for the bottom-left corner: the column rises to y 26.8
                // and the arm along y 33.3 to 34.9 ends at x 24.4.
                moveTo(16.3f, 31.0f)
                curveTo(16.3f, 33.1f, 18.1f, 34.9f, 20.3f, 34.9f)
                horizontalLineTo(23.6f)
                curveTo(24.0f, 34.9f, 24.4f, 34.5999f, 24.4f, 34.0999f)
                curveTo(24.4f, 33.5999f, 24.1f, 33.2999f, 23.6f, 33.2999f)
                horizontalLineTo(20.3f)
                curveTo(19.0f, 33.2999f, 17.9f, 32.2f, 17.9f, 30.9f)
                verticalLineTo(27.6f)
                curveTo(17.9f, 27.2f, 17.6f, 26.7999f, 17.1f, 26.7999f)
                curveTo(16.6f, 26.7999f, 16.3f, 27.1f, 16.3f, 27.6f)
                verticalLineTo(31.0f)
                close()
                // Top-right square spanning x 29.1 to 34.4 and y 17.3 to 22.6; the next subpath,
                // wound the other way, cuts its hole.
                moveTo(34.4f, 21.7999f)
                curveTo(34.4f, 22.2999f, 33.9999f, 22.6f, 33.5999f, 22.6f)
                horizontalLineTo(29.9f)
                curveTo(29.4f, 22.6f, 29.1f, 22.1999f, 29.1f, 21.7999f)
                verticalLineTo(18.1f)
                curveTo(29.1f, 17.6f, 29.5f, 17.3f, 29.9f, 17.3f)
                horizontalLineTo(33.5999f)
                curveTo(34.0999f, 17.3f, 34.4f, 17.7f, 34.4f, 18.1f)
                verticalLineTo(21.7999f)
                close()
                moveTo(32.9f, 18.9f)
                horizontalLineTo(30.7f)
                verticalLineTo(21.1f)
                horizontalLineTo(32.9f)
                verticalLineTo(18.9f)
                close()
                // Short vertical bar with rounded ends, spanning x 31.9 to 33.5 and y 28.1 to
                // 31.1.
                moveTo(31.9f, 28.9f)
                verticalLineTo(30.2999f)
                curveTo(31.9f, 30.6999f, 32.2f, 31.1f, 32.7f, 31.1f)
                curveTo(33.2f, 31.1f, 33.5f, 30.7999f, 33.5f, 30.2999f)
                verticalLineTo(28.9f)
                curveTo(33.5f, 28.5f, 33.2f, 28.1f, 32.7f, 28.1f)
                curveTo(32.2f, 28.1f, 31.9f, 28.5f, 31.9f, 28.9f)
                close()
                // L shape with an arm along y 26 to 27.5 from x 29.1 to 34.4 and a leg down x 29.1
                // to 30.7 to y 31.1.
                moveTo(34.4f, 26.7999f)
                curveTo(34.4f, 26.4f, 34.0999f, 26.0f, 33.5999f, 26.0f)
                horizontalLineTo(29.9f)
                curveTo(29.5f, 26.0f, 29.1f, 26.2999f, 29.1f, 26.7999f)
                verticalLineTo(30.2999f)
                curveTo(29.1f, 30.6999f, 29.4f, 31.1f, 29.9f, 31.1f)
                curveTo(30.4f, 31.1f, 30.7f, 30.7999f, 30.7f, 30.2999f)
                verticalLineTo(27.5f)
                horizontalLineTo(33.5999f)
                curveTo(34.0999f, 27.6f, 34.4f, 27.1999f, 34.4f, 26.7999f)
                close()
                // Bottom-left square spanning x 19.4 to 24.7 and y 26.1 to 31.4, traced clockwise;
                // the next subpath is its hole.
                moveTo(23.8f, 31.4f)
                horizontalLineTo(20.2f)
                curveTo(19.7f, 31.4f, 19.4f, 31.0f, 19.4f, 30.6f)
                verticalLineTo(26.9f)
                curveTo(19.4f, 26.4f, 19.8f, 26.1f, 20.2f, 26.1f)
                horizontalLineTo(23.8f)
                curveTo(24.3f, 26.1f, 24.7f, 26.5f, 24.7f, 26.9f)
                verticalLineTo(30.6f)
                curveTo(24.7f, 31.1f, 24.2f, 31.4f, 23.8f, 31.4f)
                close()
                moveTo(23.1f, 27.6f)
                horizontalLineTo(20.9f)
                verticalLineTo(29.7999f)
                horizontalLineTo(23.1f)
                verticalLineTo(27.6f)
                close()
                // This one outline follows the frame's outer edge (x 10.7 to 32, y 4.7 to 43.2)
                // and comes back along its inner edge (from x 12 to 30.4), so only a wall about
                // 1.3 to 1.7 units thick is filled. It starts on the right side of a circle of
                // radius about 6.5 around (36, 37) and runs the circle's lower arc into the
                // frame's bottom-right corner. On the way it picks up the top-right bracket.
                moveTo(42.5f, 37.0999f)
                curveTo(42.5f, 40.5999f, 39.5f, 43.5f, 36.0f, 43.5f)
                curveTo(34.2f, 43.5f, 32.6f, 42.7999f, 31.4f, 41.5999f)
                curveTo(30.9f, 42.5999f, 29.9f, 43.2f, 28.7f, 43.2f)
                horizontalLineTo(13.9f)
                curveTo(12.1f, 43.2f, 10.7f, 41.7999f, 10.7f, 40.0f)
                verticalLineTo(7.9f)
                curveTo(10.7f, 6.0999f, 12.1f, 4.7f, 13.9f, 4.7f)
                horizontalLineTo(28.7999f)
                curveTo(30.5999f, 4.7f, 32.0f, 6.0999f, 32.0f, 7.9f)
                verticalLineTo(14.0f)
                horizontalLineTo(33.4f)
                curveTo(35.6f, 14.0f, 37.2999f, 15.8f, 37.2999f, 17.9f)
                verticalLineTo(21.1f)
                curveTo(37.2999f, 21.6f, 36.9f, 21.9f, 36.5f, 21.9f)
                curveTo(36.1f, 21.9f, 35.7f, 21.5999f, 35.7f, 21.2999f)
                verticalLineTo(18.0f)
                curveTo(35.7f, 16.7f, 34.5999f, 15.6f, 33.2999f, 15.6f)
                horizontalLineTo(29.7f)
                curveTo(29.2f, 15.6f, 28.9f, 15.3f, 28.9f, 14.8f)
                curveTo(28.9f, 14.3f, 29.3f, 14.0f, 29.7f, 14.0f)
                horizontalLineTo(30.4f)
                verticalLineTo(7.9f)
                curveTo(30.4f, 7.3f, 30.0f, 6.7f, 29.4f, 6.4f)
                // The inner top edge drops into a notch that reaches y 9.9 between x 29.4 and 13.
                lineTo(26.4f, 9.4f)
                curveTo(26.1f, 9.7f, 25.7f, 9.9f, 25.2f, 9.9f)
                horizontalLineTo(17.4f)
                curveTo(17.0f, 9.9f, 16.5f, 9.7f, 16.0f, 9.4f)
                lineTo(13.0f, 6.4f)
                curveTo(12.4f, 6.5999f, 12.0f, 7.2f, 12.0f, 7.9f)
                verticalLineTo(40.2f)
                curveTo(12.0f, 41.1f, 12.7f, 41.9f, 13.7f, 41.9f)
                // Along the bottom, the inner edge steps up around a tab from x 14.2 to 28.1 that
                // reaches y 39.4.
                horizontalLineTo(14.2f)
                verticalLineTo(41.4f)
                curveTo(14.2f, 40.3f, 15.1f, 39.4f, 16.2f, 39.4f)
                horizontalLineTo(26.1f)
                curveTo(27.2f, 39.4f, 28.1f, 40.3f, 28.1f, 41.4f)
                verticalLineTo(41.9f)
                horizontalLineTo(28.6f)
                curveTo(29.5f, 41.9f, 30.2999f, 41.1f, 30.2999f, 40.2f)
                // Here the inner edge turns off toward the circle. It climbs a short bar at x 35.6
                // to 37.2 up to y 26.9, then runs down the circle's right side back to the start
                // point.
                verticalLineTo(40.0999f)
                curveTo(29.7999f, 39.1999f, 29.6f, 38.2999f, 29.6f, 37.2999f)
                curveTo(29.6f, 36.5f, 29.7999f, 35.7999f, 30.0f, 35.0999f)
                horizontalLineTo(29.9f)
                curveTo(29.4f, 35.0999f, 29.1f, 34.7999f, 29.1f, 34.2999f)
                curveTo(29.1f, 33.7999f, 29.5f, 33.5f, 29.9f, 33.5f)
                horizontalLineTo(30.9f)
                curveTo(31.6f, 32.6f, 32.4999f, 31.8f, 33.5999f, 31.4f)
                curveTo(34.1999f, 31.1f, 34.8999f, 30.9f, 35.5999f, 30.9f)
                verticalLineTo(27.7f)
                curveTo(35.5999f, 27.2f, 35.9f, 26.9f, 36.4f, 26.9f)
                curveTo(36.9f, 26.9f, 37.2f, 27.3f, 37.2f, 27.7f)
                verticalLineTo(30.9f)
                curveTo(40.2f, 31.4f, 42.5f, 34.0999f, 42.5f, 37.0999f)
                close()
                // Small trapezoid inside the top notch, 12.5 units wide at y 6.2 and narrowing to
                // x 17.2 to 25.4 at y 8.3.
                moveTo(15.1f, 6.2f)
                lineTo(17.2f, 8.2999f)
                curveTo(17.3f, 8.4f, 17.3f, 8.4f, 17.4f, 8.4f)
                horizontalLineTo(25.2f)
                curveTo(25.3f, 8.4f, 25.4f, 8.2999f, 25.4f, 8.2999f)
                lineTo(27.6f, 6.2f)
                horizontalLineTo(15.1f)
                close()
                // Thin bar spanning x 15.9 to 26.8 and y 40.7 to 41.7, lying inside the bottom
                // tab.
                moveTo(26.7999f, 41.2f)
                curveTo(26.7999f, 40.9f, 26.6f, 40.7f, 26.3f, 40.7f)
                horizontalLineTo(16.4f)
                curveTo(16.1f, 40.7f, 15.9f, 40.9f, 15.9f, 41.2f)
                verticalLineTo(41.7f)
                horizontalLineTo(26.7999f)
                verticalLineTo(41.2f)
                close()
                // Inner circle of radius about 5 around (36.1, 37.2), traced counterclockwise on
                // screen while the outer arc runs clockwise. The fill therefore leaves a ring
                // about 1.4 units wide around the cross.
                moveTo(41.0999f, 37.2f)
                curveTo(41.0999f, 34.4f, 38.7999f, 32.2f, 36.0999f, 32.2f)
                curveTo(35.2999f, 32.2f, 34.6999f, 32.2999f, 34.0999f, 32.5999f)
                curveTo(32.1999f, 33.3999f, 31.0f, 35.2f, 31.0f, 37.2f)
                curveTo(31.0f, 40.0f, 33.2999f, 42.2f, 36.0f, 42.2f)
                curveTo(38.7999f, 42.2f, 41.0999f, 39.9f, 41.0999f, 37.2f)
                close()
            }
        }
            .build()
        // The field was assigned just above, so this returns the newly cached instance.
        return _smartphoneQrDelete!!
    }

/**
 * Null until the first read; nothing in this file resets it once it is set.
 */
private var _smartphoneQrDelete: ImageVector? = null
