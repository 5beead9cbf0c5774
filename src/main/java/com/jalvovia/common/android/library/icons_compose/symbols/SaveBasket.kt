/*
 * Builds a 48-by-48 vector image made of one black filled path and exposes it as an extension
 * property on AriIcons.Symbols. The getter first checks a file-private nullable variable. If that
 * variable is empty, it runs ImageVector.Builder, stores the built vector there and returns it.
 * Once the variable is set, later reads return that stored instance without rebuilding the path
 * data.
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
 * Holds the built vector after the first read; null means it has not been built yet. Being
 * private, only the getter below can set it.
 */
private var _saveBasket: ImageVector? = null

/**
 * Each read goes through this getter, so the cache check and the lazy build happen on property
 * access, not at class load.
 */
public val AriIcons.Symbols.SaveBasket: ImageVector
    get() {
        if (_saveBasket != null) {
            // The `!!` is needed because Kotlin does not smart-cast a mutable top-level var after
            // a null check, even right after testing it.
            return _saveBasket!!
        }
        // The viewport is 48 units square and the default size is 48dp, so at default size one
        // path unit equals one dp. For example, x = 24f lands 24dp from the left edge, the
        // horizontal centre.
        _saveBasket = ImageVector.Builder(
            name = "Symbol.SaveBasket",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // Color(0xFF000000) is ARGB with alpha FF, so the fill is opaque black. Because stroke
            // is null, the strokeLine width, cap, join and miter values have no visible effect.
            // The default fill type decides whether each inner closed subpath adds to the shape or
            // cuts a hole, based on how its winding combines with the contours around it.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // This is the outer contour, spanning about x 6.2 to 42.6 and y 4.8 to 42.9.
                // horizontalLineTo keeps y, so from (40.4, 25.3) the next step ends at (38.2999,
                // 25.3). Each curveTo gives two control points and then the end point.
                moveTo(40.4f, 25.3f)
                horizontalLineTo(38.2999f)
                curveTo(38.1999f, 25.0f, 38.0999f, 24.7f, 37.7999f, 24.4f)
                lineTo(33.2999f, 19.3f)
                curveTo(32.9f, 18.9f, 32.4f, 18.6f, 31.7999f, 18.5f)
                curveTo(31.5999f, 18.5f, 31.4f, 18.5f, 31.2f, 18.6f)
                // verticalLineTo keeps x, so this goes from (31.2, 18.6) straight up to (31.2,
                // 13.4).
                verticalLineTo(13.4f)
                curveTo(31.2f, 12.3f, 30.8f, 11.3f, 30.2f, 10.5f)
                lineTo(26.7999f, 6.1f)
                curveTo(26.4f, 5.7f, 25.9f, 5.4001f, 25.2999f, 5.2f)
                curveTo(24.6999f, 4.9001f, 24.1f, 4.8f, 23.6f, 4.8f)
                horizontalLineTo(8.5f)
                curveTo(7.9f, 4.8f, 7.3f, 5.0001f, 6.9f, 5.4001f)
                curveTo(6.4999f, 5.8f, 6.2f, 6.4001f, 6.2f, 7.0001f)
                verticalLineTo(29.0f)
                curveTo(6.2f, 29.6f, 6.4f, 30.2f, 6.9f, 30.6f)
                curveTo(7.3f, 31.0f, 7.9f, 31.3f, 8.5f, 31.3f)
                horizontalLineTo(15.9f)
                lineTo(18.4f, 41.2001f)
                curveTo(18.6f, 42.2001f, 19.5f, 42.9001f, 20.5f, 42.9001f)
                horizontalLineTo(36.2f)
                curveTo(37.2f, 42.9001f, 38.0999f, 42.2001f, 38.2999f, 41.2001f)
                lineTo(41.0f, 30.8f)
                curveTo(41.9f, 30.5f, 42.5999f, 29.7001f, 42.5999f, 28.7001f)
                verticalLineTo(27.5f)
                curveTo(42.5999f, 26.3f, 41.6f, 25.3f, 40.4f, 25.3f)
                // close() draws a straight segment back to the subpath start (40.4, 25.3). Here
                // the curve already ends there, so the segment has zero length.
                close()
                // Small rounded slanted shape, roughly x 31 to 36.8 and y 20 to 26.5. Its end caps
                // are built from short curves around two lineTo segments.
                moveTo(31.7999f, 20.0f)
                curveTo(32.0f, 20.0f, 32.1999f, 20.1f, 32.2999f, 20.2f)
                lineTo(36.7999f, 25.3f)
                curveTo(36.9f, 25.4f, 37.0f, 25.6f, 37.0f, 25.8f)
                curveTo(37.0f, 26.0f, 36.9f, 26.2f, 36.7999f, 26.3f)
                lineTo(36.5999f, 26.5f)
                curveTo(36.2999f, 26.8f, 35.8999f, 26.7f, 35.5999f, 26.4f)
                lineTo(31.0f, 21.4f)
                curveTo(30.7f, 21.1f, 30.8f, 20.7f, 31.1f, 20.4f)
                lineTo(31.2999f, 20.2f)
                curveTo(31.4f, 20.1f, 31.5999f, 20.0f, 31.7999f, 20.0f)
                close()
                // Near-rectangle covering x 12.5 to 17.7 and y 6.4 to 13.8. The last
                // horizontalLineTo moves from x 12.6 to 12.5 before close() returns to (12.5,
                // 6.4001).
                moveTo(12.5f, 6.4001f)
                horizontalLineTo(17.7f)
                verticalLineTo(13.6f)
                curveTo(17.7f, 13.7f, 17.7f, 13.8f, 17.7f, 13.8f)
                horizontalLineTo(12.8f)
                curveTo(12.7f, 13.8f, 12.6f, 13.7f, 12.6f, 13.6f)
                verticalLineTo(6.4001f)
                horizontalLineTo(12.5f)
                close()
                // Second near-rectangle beside the previous one, covering x 19.2 to 23.0 over the
                // same y range of 6.4 to 13.8.
                moveTo(19.2f, 13.6f)
                verticalLineTo(6.4001f)
                horizontalLineTo(23.0f)
                verticalLineTo(13.6f)
                curveTo(23.0f, 13.7f, 22.9f, 13.8f, 22.7999f, 13.8f)
                horizontalLineTo(19.5f)
                curveTo(19.3f, 13.9f, 19.2f, 13.7f, 19.2f, 13.6f)
                close()
                // Large inner contour that follows the outer one at about 1.5 units inside, from x
                // 7.7. It runs around the two rectangles above through the curve at (11.0, 13.6)
                // to (12.8, 15.4).
                moveTo(7.9f, 29.5f)
                curveTo(7.7f, 29.3f, 7.7f, 29.2f, 7.7f, 28.9f)
                verticalLineTo(7.1f)
                curveTo(7.7f, 6.9001f, 7.8f, 6.7f, 7.9f, 6.5001f)
                curveTo(8.0999f, 6.3f, 8.2f, 6.3f, 8.5f, 6.3f)
                horizontalLineTo(11.0f)
                verticalLineTo(13.6f)
                curveTo(11.0f, 14.6f, 11.8f, 15.4f, 12.8f, 15.4f)
                horizontalLineTo(19.5f)
                horizontalLineTo(22.7999f)
                curveTo(23.7999f, 15.4f, 24.6f, 14.6f, 24.6f, 13.6f)
                verticalLineTo(6.4001f)
                curveTo(24.7f, 6.4001f, 24.8f, 6.4001f, 24.9f, 6.5001f)
                curveTo(25.3f, 6.7f, 25.6999f, 6.9001f, 25.7999f, 7.1f)
                lineTo(29.2f, 11.4f)
                curveTo(29.6f, 12.0f, 29.9f, 12.7f, 29.9f, 13.4f)
                verticalLineTo(19.6f)
                curveTo(29.3f, 20.4f, 29.2999f, 21.6f, 30.0f, 22.4f)
                lineTo(32.5f, 25.3f)
                horizontalLineTo(25.7f)
                lineTo(28.2f, 22.8f)
                curveTo(29.1f, 21.9f, 29.1f, 20.5f, 28.2f, 19.7f)
                lineTo(28.0f, 19.5f)
                curveTo(27.1f, 18.6f, 25.7f, 18.6f, 24.9f, 19.5f)
                lineTo(23.6f, 20.8f)
                horizontalLineTo(12.8f)
                curveTo(11.8f, 20.8f, 11.0f, 21.6f, 11.0f, 22.6f)
                verticalLineTo(29.8f)
                horizontalLineTo(8.5f)
                curveTo(8.2999f, 29.8f, 8.0999f, 29.7001f, 7.9f, 29.5f)
                close()
                // Closed region between y 22.4 and 29.8 at the left, starting at (19.3, 25.3) and
                // closing along a curve back to that point.
                moveTo(19.3f, 25.3f)
                horizontalLineTo(16.4f)
                curveTo(15.2f, 25.3f, 14.2f, 26.3f, 14.2f, 27.5f)
                verticalLineTo(28.7001f)
                curveTo(14.2f, 29.1f, 14.3f, 29.5f, 14.5f, 29.8f)
                horizontalLineTo(12.5f)
                verticalLineTo(22.6f)
                curveTo(12.5f, 22.5f, 12.6f, 22.4f, 12.7f, 22.4f)
                horizontalLineTo(21.9f)
                lineTo(19.9f, 24.4f)
                curveTo(19.6f, 24.6f, 19.4f, 24.9f, 19.3f, 25.3f)
                close()
                // Slanted rounded bar from about (20.8, 25.4) to (27.3, 21.8). Its two long sides
                // are the lineTo segments to (25.7999, 20.6) and to (22.2, 26.6).
                moveTo(21.0f, 25.4f)
                lineTo(25.7999f, 20.6f)
                curveTo(25.9f, 20.5f, 26.0999f, 20.4f, 26.2999f, 20.4f)
                curveTo(26.5f, 20.4f, 26.6999f, 20.5f, 26.7999f, 20.6f)
                lineTo(27.0f, 20.8f)
                curveTo(27.2999f, 21.1f, 27.2999f, 21.5f, 27.0f, 21.8f)
                lineTo(22.2f, 26.6f)
                curveTo(21.9f, 26.9f, 21.5f, 26.9f, 21.2f, 26.6f)
                lineTo(21.0f, 26.4f)
                curveTo(20.9f, 26.3f, 20.8f, 26.1f, 20.8f, 25.9f)
                curveTo(20.8f, 25.7f, 20.8f, 25.5f, 21.0f, 25.4f)
                close()
                // Four-sided region whose top edge runs from x 17.4 to 39.4 at y 31.0. It narrows
                // to x 19.9 to 36.9 at y about 41.4, with small rounded bottom corners.
                moveTo(36.9f, 40.9001f)
                curveTo(36.8f, 41.2001f, 36.5f, 41.4001f, 36.2f, 41.4001f)
                horizontalLineTo(20.6f)
                curveTo(20.3f, 41.4001f, 20.0f, 41.2001f, 19.9f, 40.9001f)
                lineTo(17.4f, 31.0f)
                horizontalLineTo(39.4f)
                lineTo(36.9f, 40.9001f)
                close()
                // Band from y 26.8 to 29.4 and x 15.7 to 41.1. Its top edge dips at x 19.5 to 24.1
                // and x 33.7 to 38.2 to wrap around the two slanted bars drawn earlier.
                moveTo(41.0999f, 28.7001f)
                curveTo(41.0999f, 29.1f, 40.8f, 29.4f, 40.4f, 29.4f)
                horizontalLineTo(16.4f)
                curveTo(16.0f, 29.4f, 15.7f, 29.1f, 15.7f, 28.7001f)
                verticalLineTo(27.5f)
                curveTo(15.7f, 27.1f, 16.0f, 26.8f, 16.4f, 26.8f)
                horizontalLineTo(19.5f)
                curveTo(19.6f, 27.0f, 19.7f, 27.2f, 19.9f, 27.4f)
                lineTo(20.1f, 27.6f)
                curveTo(20.5f, 28.0f, 21.1f, 28.2001f, 21.7f, 28.2001f)
                curveTo(22.3f, 28.2001f, 22.7999f, 28.0f, 23.2999f, 27.6f)
                lineTo(24.1f, 26.8f)
                horizontalLineTo(33.7f)
                lineTo(34.2999f, 27.5f)
                curveTo(34.6999f, 28.0f, 35.2999f, 28.3f, 36.0f, 28.3f)
                curveTo(36.5f, 28.3f, 37.0f, 28.1f, 37.4f, 27.8f)
                lineTo(37.5999f, 27.6f)
                curveTo(37.7999f, 27.4f, 38.0f, 27.1f, 38.2f, 26.9f)
                horizontalLineTo(40.4f)
                curveTo(40.8f, 26.9f, 41.0999f, 27.2f, 41.0999f, 27.6f)
                verticalLineTo(28.7001f)
                close()
                // Slim slanted capsule from about (20.7, 33.3) down to (22.6, 40.0), with rounded
                // ends at both tips.
                moveTo(21.8f, 39.4001f)
                lineTo(20.7f, 33.3f)
                curveTo(20.6f, 32.9f, 20.9f, 32.5001f, 21.3f, 32.4001f)
                curveTo(21.7f, 32.3001f, 22.1f, 32.6f, 22.2f, 33.0f)
                lineTo(23.2999f, 39.1f)
                curveTo(23.4f, 39.5f, 23.1f, 39.9001f, 22.7f, 40.0f)
                horizontalLineTo(22.6f)
                curveTo(22.2f, 40.0f, 21.9f, 39.8001f, 21.8f, 39.4001f)
                close()
                // Mirror of the previous capsule, slanting the other way between about x 33.4 and
                // 36.0.
                moveTo(33.4f, 39.1f)
                lineTo(34.5f, 33.0f)
                curveTo(34.6f, 32.6f, 35.0f, 32.3001f, 35.4f, 32.4001f)
                curveTo(35.8f, 32.5001f, 36.1f, 32.9f, 36.0f, 33.3f)
                lineTo(34.9f, 39.4001f)
                curveTo(34.8f, 39.8001f, 34.5f, 40.0f, 34.2f, 40.0f)
                horizontalLineTo(34.0999f)
                curveTo(33.5999f, 39.9001f, 33.3f, 39.6f, 33.4f, 39.1f)
                close()
                // Upright capsule 1.6 units wide, x 25.6 to 27.2, running from y 32.2 to 40.3.
                moveTo(25.6f, 39.5f)
                verticalLineTo(33.0f)
                curveTo(25.6f, 32.6f, 25.9f, 32.2001f, 26.4f, 32.2001f)
                curveTo(26.9f, 32.2001f, 27.2f, 32.5f, 27.2f, 33.0f)
                verticalLineTo(39.5f)
                curveTo(27.2f, 39.9001f, 26.9f, 40.3f, 26.4f, 40.3f)
                curveTo(25.9f, 40.3f, 25.6f, 39.9001f, 25.6f, 39.5f)
                close()
                // Same shape as the previous capsule, shifted right by 4.1 units to x 29.7 to
                // 31.3.
                moveTo(29.7f, 39.5f)
                verticalLineTo(33.0f)
                curveTo(29.7f, 32.6f, 30.0f, 32.2001f, 30.5f, 32.2001f)
                curveTo(31.0f, 32.2001f, 31.2999f, 32.5f, 31.2999f, 33.0f)
                verticalLineTo(39.5f)
                curveTo(31.2999f, 39.9001f, 31.0f, 40.3f, 30.5f, 40.3f)
                curveTo(30.0f, 40.3f, 29.7f, 39.9001f, 29.7f, 39.5f)
                close()
            }
        }.build()

        // The variable was just assigned the built vector on the line above, so this returns that
        // same instance.
        return _saveBasket!!
    }
