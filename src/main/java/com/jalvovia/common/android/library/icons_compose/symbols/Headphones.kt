/*
 * Builds a 48 by 48 black filled vector icon lazily and stores it in a private file-level field,
 * so repeated reads return one shared ImageVector. The getter follows the same check, build, store
 * and return order as the other icon getters here. The shape is one path with six closed subpaths:
 * an outer outline, four small pieces near its lower ends, and a band that follows the top arc.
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
 * Extension property on AriIcons.Symbols. Only the first read runs ImageVector.Builder, and later
 * reads return the stored instance.
 */
val AriIcons.Symbols.Headphones: ImageVector
    get() {
        // Cache check. When the field is set, the builder and all the path commands below are
        // skipped.
        if (_headphones != null) return _headphones!!
        _headphones =
            ImageVector.Builder(
                name = "Symbol.Headphones",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Opaque black fill with no stroke, so the stroke width, cap, join and miter
                // arguments have no visible effect. With 48 viewport units mapped to 48dp,
                // coordinates read directly as dp at default size.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = DefaultFillType,
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f
                ) {
                    // Outer contour spanning x 4.2 to 43.7 and y 5.0 to 42.9. It is close to a
                    // mirror image about x = 24. For example, the inner arc ends at x 10.2 and x
                    // 37.8 at y 30.3, and 10.2 + 37.8 = 48.
                    moveTo(38.9f, 11.2f)
                    curveTo(33.5f, 5.4f, 25.1f, 5.2f, 24.0f, 5.2f)
                    curveTo(23.4f, 5.2f, 14.7f, 5.0f, 9.1f, 10.9f)
                    curveTo(5.7f, 14.5f, 4.2f, 19.5f, 4.7f, 25.9f)
                    curveTo(5.1f, 31.2f, 6.8f, 35.8f, 9.6f, 39.4f)
                    curveTo(10.1f, 40.0f, 11.0f, 40.5f, 12.4f, 41.1f)
                    curveTo(12.9f, 42.1f, 13.9f, 42.7f, 15.0f, 42.8f)
                    lineTo(17.0f, 42.9f)
                    curveTo(17.1f, 42.9f, 17.2f, 42.9f, 17.3f, 42.9f)
                    lineTo(18.7f, 42.4f)
                    curveTo(20.2f, 41.9f, 20.9f, 40.2f, 20.4f, 38.7f)
                    lineTo(17.3f, 29.8f)
                    curveTo(17.0f, 29.1f, 16.5f, 28.5f, 15.8f, 28.2f)
                    curveTo(15.1f, 27.9f, 14.3f, 27.8f, 13.6f, 28.1f)
                    lineTo(12.2f, 28.6f)
                    curveTo(12.1f, 28.6f, 12.0f, 28.7f, 12.0f, 28.7f)
                    lineTo(10.2f, 30.3f)
                    // From here to (37.8, 30.3) the outline returns along an inner arc that peaks
                    // near y 9.4. That leaves a curved band between it and the outer top edge,
                    // which peaks near y 5.2.
                    curveTo(9.8f, 28.8f, 9.5f, 27.3f, 9.4f, 25.6f)
                    curveTo(9.0f, 20.6f, 10.2f, 16.7f, 12.8f, 13.9f)
                    curveTo(16.9f, 9.4f, 23.8f, 9.4f, 23.9f, 9.4f)
                    curveTo(24.0f, 9.4f, 30.9f, 9.3f, 35.2f, 13.9f)
                    curveTo(37.8f, 16.7f, 39.0f, 20.6f, 38.6f, 25.6f)
                    curveTo(38.5f, 27.3f, 38.2f, 28.8f, 37.8f, 30.3f)
                    lineTo(36.0f, 28.7f)
                    curveTo(35.9f, 28.6f, 35.9f, 28.6f, 35.8f, 28.6f)
                    lineTo(34.4f, 28.1f)
                    curveTo(33.7f, 27.8f, 32.9f, 27.9f, 32.2f, 28.2f)
                    curveTo(31.5f, 28.5f, 31.0f, 29.1f, 30.7f, 29.8f)
                    lineTo(27.6f, 38.7f)
                    curveTo(27.1f, 40.2f, 27.8f, 41.8f, 29.3f, 42.4f)
                    lineTo(30.7f, 42.9f)
                    curveTo(30.8f, 42.9f, 30.9f, 42.9f, 31.0f, 42.9f)
                    lineTo(33.0f, 42.8f)
                    curveTo(34.1f, 42.8f, 35.1f, 42.1f, 35.6f, 41.1f)
                    curveTo(36.7f, 40.7f, 37.9f, 40.2f, 38.5f, 39.4f)
                    curveTo(41.3f, 35.9f, 42.9f, 31.3f, 43.3f, 25.8f)
                    curveTo(43.7f, 19.7f, 42.2f, 14.8f, 38.9f, 11.2f)
                    close()

                    // First of four small closed shapes. This one is bounded by x 13.2 to 18.8 and
                    // y 29.3 to 41.2, and its long straight edge runs between (15.7, 30.2) and
                    // (18.8, 39.1).
                    moveTo(14.0f, 29.4f)
                    curveTo(14.3f, 29.3f, 14.7f, 29.3f, 15.0f, 29.4f)
                    curveTo(15.3f, 29.6f, 15.6f, 29.8f, 15.7f, 30.2f)
                    lineTo(18.8f, 39.1f)
                    curveTo(19.1f, 39.8f, 18.7f, 40.6f, 18.0f, 40.9f)
                    lineTo(17.3f, 41.2f)
                    lineTo(13.2f, 29.7f)
                    lineTo(14.0f, 29.4f)
                    close()
                    // Second small shape, left of the first, running from (12.0, 30.5) down to x
                    // 15.8 at y 41.3. Together the two pieces fill the lower-left region of the
                    // outer contour.
                    moveTo(12.0f, 30.5f)
                    lineTo(15.8f, 41.3f)
                    horizontalLineTo(15.0f)
                    curveTo(14.3f, 41.3f, 13.8f, 40.9f, 13.6f, 40.2f)
                    lineTo(12.9f, 38.5f)
                    lineTo(10.6f, 32.0f)
                    curveTo(10.6f, 31.9f, 10.6f, 31.9f, 10.5f, 31.8f)
                    lineTo(12.0f, 30.5f)
                    close()
                    // Right-hand match of the shape at 251. For example, its point (32.1, 30.2)
                    // and the left shape's point (15.7, 30.2) add up in x to 47.8, which puts them
                    // almost symmetric about x = 24.
                    moveTo(30.5f, 41.2f)
                    lineTo(29.8f, 40.9f)
                    curveTo(29.1f, 40.6f, 28.7f, 39.9f, 29.0f, 39.1f)
                    lineTo(32.1f, 30.2f)
                    curveTo(32.2f, 29.9f, 32.5f, 29.6f, 32.8f, 29.4f)
                    curveTo(33.1f, 29.2f, 33.5f, 29.2f, 33.8f, 29.4f)
                    lineTo(34.5f, 29.7f)
                    lineTo(33.2f, 33.5f)
                    lineTo(30.5f, 41.2f)
                    close()
                    // Right-hand match of the shape at 260, bounded by x 32.1 to 37.3 and y 30.5
                    // to 41.3.
                    moveTo(34.8f, 38.7f)
                    lineTo(34.3f, 40.1f)
                    curveTo(34.1f, 40.8f, 33.5f, 41.3f, 32.9f, 41.3f)
                    horizontalLineTo(32.1f)
                    lineTo(35.9f, 30.5f)
                    lineTo(37.3f, 31.8f)
                    curveTo(37.3f, 31.9f, 37.2f, 32.0f, 37.2f, 32.0f)
                    lineTo(34.8f, 38.7f)
                    close()

                    // Band that follows the top arc. Its outer edge peaks near y 6.7 and its inner
                    // edge near y 7.9, so it is about 1.2 units thick at the top, and it runs down
                    // both sides to about y 39.
                    moveTo(41.8f, 25.7f)
                    curveTo(41.4f, 30.9f, 39.9f, 35.2f, 37.3f, 38.5f)
                    curveTo(37.1f, 38.7f, 36.7f, 39.0f, 36.3f, 39.2f)
                    lineTo(38.9f, 31.9f)
                    verticalLineTo(31.8f)
                    curveTo(39.5f, 29.9f, 39.9f, 27.9f, 40.1f, 25.8f)
                    curveTo(40.5f, 20.4f, 39.2f, 16.0f, 36.3f, 12.9f)
                    curveTo(31.8f, 8.1f, 25.0f, 7.9f, 24.0f, 7.9f)
                    curveTo(23.9f, 7.9f, 23.9f, 7.9f, 23.9f, 7.9f)
                    curveTo(23.6f, 7.9f, 16.3f, 7.8f, 11.5f, 12.8f)
                    curveTo(8.6f, 15.9f, 7.3f, 20.2f, 7.7f, 25.7f)
                    curveTo(7.9f, 27.9f, 8.3f, 29.9f, 8.9f, 31.7f)
                    verticalLineTo(31.8f)
                    lineTo(9.1f, 32.5f)
                    lineTo(10.8f, 37.2f)
                    lineTo(11.5f, 39.1f)
                    curveTo(11.0f, 38.8f, 10.8f, 38.6f, 10.7f, 38.5f)
                    curveTo(8.0f, 35.1f, 6.5f, 30.8f, 6.1f, 25.8f)
                    curveTo(5.6f, 19.9f, 7.0f, 15.2f, 10.1f, 12.0f)
                    curveTo(15.0f, 6.9f, 22.7f, 6.7f, 23.8f, 6.7f)
                    curveTo(23.8f, 6.7f, 23.8f, 6.7f, 23.9f, 6.7f)
                    curveTo(24.6f, 6.7f, 32.8f, 6.9f, 37.8f, 12.2f)
                    curveTo(40.9f, 15.5f, 42.2f, 20.0f, 41.8f, 25.7f)
                    close()
                }
            }.build()
        // The !! cannot fail because the field is assigned just before this return on the first
        // read.
        return _headphones!!
    }

/**
 * File-private cache, null until Headphones is first read. It is separate from the other icons'
 * fields, so each icon is built on its own.
 */
private var _headphones: ImageVector? = null
