/*
 * Lazily builds the 48 by 48 dp AriIcons.Symbols.Unlock vector, caches it in a file-private
 * variable, and returns the cached instance on every later read. All of its shape is one
 * black-filled path with no stroke. Its closed subpaths alternate drawing direction, so under the
 * non-zero fill rule they carve outlines, holes and ticks out of one another.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built vector after the first read. Only the getter writes it, and it does so at most
 * once because later reads return early.
 */
private var _unlock: ImageVector? = null

val AriIcons.Symbols.Unlock: ImageVector
    get() {
        if (_unlock != null) {
            return _unlock!!
        }
        // Uses a 48-unit viewport on 48 dp, so the coordinates below read directly as dp at the
        // default size.
        _unlock = Builder(
            name = "Symbol.Unlock",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // A single black fill with no stroke. The non-zero DefaultFillType decides which
            // overlapping contours show, so each subpath's direction matters as much as its
            // coordinates.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Outer contour, counterclockwise on screen. It joins a body (x 11.3 to 39.6, y
                // 21.9 to 43.2001) to a U-shaped arm rising to y 5.8, whose right leg stops at y
                // 19.5 instead of reaching the body.
                moveTo(37.5f, 21.9f)
                horizontalLineTo(18.3f)
                verticalLineTo(17.4f)
                curveTo(18.3f, 13.6f, 21.4f, 10.4f, 25.3f, 10.4f)
                curveTo(29.1f, 10.4f, 32.3f, 13.5f, 32.3f, 17.4f)
                verticalLineTo(17.7f)
                curveTo(32.3f, 18.7f, 33.1f, 19.5f, 34.1f, 19.5f)
                horizontalLineTo(35.2001f)
                curveTo(36.2001f, 19.5f, 37.0f, 18.7f, 37.0f, 17.7f)
                verticalLineTo(17.4f)
                curveTo(37.0f, 11.0f, 31.8f, 5.8f, 25.5f, 5.8f)
                curveTo(19.0f, 5.8f, 13.8f, 11.0f, 13.8f, 17.4f)
                verticalLineTo(21.9f)
                horizontalLineTo(13.3f)
                curveTo(12.2f, 21.9f, 11.3f, 22.8f, 11.3f, 23.8f)
                verticalLineTo(41.2001f)
                curveTo(11.3f, 42.3f, 12.2f, 43.2001f, 13.3f, 43.2001f)
                horizontalLineTo(37.6f)
                curveTo(38.7f, 43.2001f, 39.6f, 42.3f, 39.6f, 41.2001f)
                verticalLineTo(23.9f)
                curveTo(39.5f, 22.8f, 38.5f, 21.9f, 37.5f, 21.9f)
                close()
                // This clockwise band between arcs at y 7.3 and 8.9001 cancels the outer fill. The
                // arm therefore shows as two strips about 1.5 thick separated by a 1.6 gap, with
                // the gap capped at y 17.9 on the right and open down to y 21.9 on the left.
                moveTo(15.2f, 17.4f)
                curveTo(15.2f, 11.8f, 19.7f, 7.3f, 25.3f, 7.3f)
                curveTo(30.9f, 7.3f, 35.4001f, 11.8f, 35.4001f, 17.4f)
                verticalLineTo(17.7f)
                curveTo(35.4001f, 17.8f, 35.3001f, 17.9f, 35.2001f, 17.9f)
                horizontalLineTo(34.1f)
                curveTo(34.0f, 17.9f, 33.9001f, 17.8f, 33.9001f, 17.7f)
                verticalLineTo(17.4f)
                curveTo(33.9001f, 12.7f, 30.1f, 8.9001f, 25.4f, 8.9001f)
                curveTo(20.7f, 8.9001f, 17.0f, 12.7f, 17.0f, 17.4f)
                verticalLineTo(21.9f)
                horizontalLineTo(15.3f)
                verticalLineTo(17.4f)
                horizontalLineTo(15.2f)
                close()
                // Clockwise contour that hollows the body inside x 12.7 to 38.0 and y 23.5 to
                // 41.7001. Each detour leaves a filled tick on a side wall: three reach in from
                // the right to x 35 (y 28.5 to 30.1, 31.5 to 33.1, 34.5 to 36.1), and three reach
                // in from the left to x 15.9.
                moveTo(38.0f, 28.5f)
                horizontalLineTo(35.8f)
                curveTo(35.4f, 28.5f, 35.0f, 28.8f, 35.0f, 29.3f)
                curveTo(35.0f, 29.8f, 35.3f, 30.1f, 35.8f, 30.1f)
                horizontalLineTo(38.0f)
                verticalLineTo(31.5f)
                horizontalLineTo(35.8f)
                curveTo(35.4f, 31.5f, 35.0f, 31.8f, 35.0f, 32.3f)
                curveTo(35.0f, 32.8f, 35.3f, 33.1f, 35.8f, 33.1f)
                horizontalLineTo(38.0f)
                verticalLineTo(34.5f)
                horizontalLineTo(35.8f)
                curveTo(35.4f, 34.5f, 35.0f, 34.8f, 35.0f, 35.3f)
                curveTo(35.0f, 35.8f, 35.3f, 36.1f, 35.8f, 36.1f)
                horizontalLineTo(38.0f)
                verticalLineTo(41.3f)
                curveTo(37.9f, 41.5f, 37.7001f, 41.7001f, 37.4001f, 41.7001f)
                horizontalLineTo(13.2f)
                curveTo(13.0f, 41.7001f, 12.7f, 41.5f, 12.7f, 41.2001f)
                verticalLineTo(36.0f)
                horizontalLineTo(15.1f)
                curveTo(15.5f, 36.0f, 15.9f, 35.7001f, 15.9f, 35.2001f)
                curveTo(15.9f, 34.7001f, 15.5f, 34.5f, 15.1f, 34.5f)
                horizontalLineTo(12.7f)
                verticalLineTo(33.0f)
                horizontalLineTo(15.1f)
                curveTo(15.5f, 33.0f, 15.9f, 32.7001f, 15.9f, 32.2001f)
                curveTo(15.9f, 31.7001f, 15.5f, 31.5f, 15.1f, 31.5f)
                horizontalLineTo(12.7f)
                verticalLineTo(30.0f)
                horizontalLineTo(15.1f)
                curveTo(15.5f, 30.0f, 15.9f, 29.7001f, 15.9f, 29.2001f)
                curveTo(15.9f, 28.7001f, 15.5f, 28.5f, 15.1f, 28.5f)
                horizontalLineTo(12.7f)
                verticalLineTo(23.9f)
                curveTo(12.7f, 23.7f, 12.9f, 23.5f, 13.2f, 23.5f)
                horizontalLineTo(37.5f)
                curveTo(37.7001f, 23.5f, 38.0f, 23.7f, 38.0f, 23.9f)
                verticalLineTo(28.5f)
                close()
                // This counterclockwise circle of radius 7.8 refills part of the hollow. The
                // clockwise circle of radius 6.3 after it reopens the middle, leaving a ring about
                // 1.5 wide.
                moveTo(25.3f, 24.7001f)
                curveTo(21.0f, 24.7001f, 17.5f, 28.2001f, 17.5f, 32.5f)
                curveTo(17.5f, 36.8f, 21.0f, 40.3f, 25.3f, 40.3f)
                curveTo(29.6f, 40.3f, 33.1f, 36.8f, 33.1f, 32.5f)
                curveTo(33.1f, 28.2001f, 29.6f, 24.7001f, 25.3f, 24.7001f)
                close()
                moveTo(25.3f, 38.9001f)
                curveTo(21.8f, 38.9001f, 19.0f, 36.1f, 19.0f, 32.6f)
                curveTo(19.0f, 29.1f, 21.8f, 26.3f, 25.3f, 26.3f)
                curveTo(28.8f, 26.3f, 31.6f, 29.1f, 31.6f, 32.6f)
                curveTo(31.6f, 36.1f, 28.8f, 38.9001f, 25.3f, 38.9001f)
                close()
                // A round head from y 29.6 tapers into a stem 2 units wide that ends at y 35.5.
                // The winding here is -1, which the non-zero rule still fills.
                moveTo(27.3f, 31.6f)
                curveTo(27.3f, 32.3f, 26.9f, 33.0f, 26.3f, 33.3f)
                verticalLineTo(34.5f)
                curveTo(26.3f, 35.1f, 25.9f, 35.5f, 25.3f, 35.5f)
                curveTo(24.7f, 35.5f, 24.3f, 35.1f, 24.3f, 34.5f)
                verticalLineTo(33.3f)
                curveTo(23.7f, 33.0f, 23.3f, 32.3f, 23.3f, 31.6f)
                curveTo(23.3f, 30.5f, 24.2f, 29.6f, 25.3f, 29.6f)
                curveTo(26.5f, 29.6f, 27.3f, 30.5f, 27.3f, 31.6f)
                close()
            }
        }.build()
        return _unlock!!
    }
