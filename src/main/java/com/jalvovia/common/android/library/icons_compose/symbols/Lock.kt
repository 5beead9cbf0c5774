/*
 * Builds a 48×48 filled vector icon once, on first access of this AriIcons.Symbols extension
 * property, caches it in the file-private _lock and returns that same instance afterwards. The
 * single black path has no stroke, so the stroke width, cap, join and miter values have no visible
 * effect. Under the default nonzero fill rule, whether an inner subpath cuts a hole depends on its
 * winding direction relative to the subpath around it, so reversing a subpath's point order can
 * change the shape.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Symbols.Lock: ImageVector
    get() {
        // The !! is needed because a mutable top-level property is not smart-cast after the null
        // check.
        if (_lock != null) return _lock!!
        // Viewport and default size are both 48, so one path unit equals one dp at the default
        // size.
        _lock = ImageVector.Builder(
            name = "Symbol.Lock", defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f,
        ).apply {
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            ) {
                // Outer outline: an arch of radius about 11.6 around (23.9, 16.9), running from x
                // 35.5 over y 5.3 to x 12.3, above a body spanning x 9.8 to 38.1 and y 21.4 to
                // 42.7 with corners rounded by about 2.
                moveTo(36f, 21.4f)
                horizontalLineTo(35.5f)
                verticalLineTo(16.9f)
                curveTo(35.5f, 10.5f, 30.3f, 5.3f, 23.9f, 5.3f)
                curveTo(17.5f, 5.3f, 12.3f, 10.5f, 12.3f, 16.9f)
                verticalLineTo(21.4f)
                horizontalLineTo(11.8f)
                curveTo(10.7f, 21.4f, 9.8f, 22.3f, 9.8f, 23.3f)
                verticalLineTo(40.7001f)
                curveTo(9.8f, 41.8f, 10.7f, 42.7001f, 11.8f, 42.7001f)
                horizontalLineTo(36.1f)
                curveTo(37.2f, 42.7001f, 38.1f, 41.8f, 38.1f, 40.7001f)
                verticalLineTo(23.4f)
                curveTo(38f, 22.3f, 37.2001f, 21.4f, 36f, 21.4f)
                close()
                // A band between an arc of radius about 10.1 (x 13.8 to 34) and one of about 8.5
                // (x 15.4 to 32.4), closed at y 21.4 by two short horizontal runs.
                moveTo(13.8f, 16.9f)
                curveTo(13.8f, 11.3f, 18.3f, 6.8f, 23.9f, 6.8f)
                curveTo(29.5f, 6.8f, 34f, 11.3f, 34f, 16.9f)
                verticalLineTo(21.4f)
                horizontalLineTo(32.4001f)
                verticalLineTo(16.9f)
                curveTo(32.4001f, 12.2f, 28.6f, 8.4001f, 23.9f, 8.4001f)
                curveTo(19.2f, 8.4001f, 15.4f, 12.2f, 15.4f, 16.9f)
                verticalLineTo(21.4f)
                horizontalLineTo(13.8f)
                verticalLineTo(16.9f)
                close()
                // The region under an arc of radius about 7, from x 17 to 31 with its top at y
                // 9.9, down to y 21.4.
                moveTo(31f, 16.9f)
                verticalLineTo(21.4f)
                horizontalLineTo(17f)
                verticalLineTo(16.9f)
                curveTo(17f, 13.1f, 20.1f, 9.9001f, 24f, 9.9001f)
                curveTo(27.8f, 9.9001f, 31f, 13f, 31f, 16.9f)
                close()
                // Inner outline inset about 1.5 from the body (x 11.4 to 36.7, y 23 to 41.2) and
                // notched three times per side: on the right it goes in to x 34.5 between y 28 and
                // 29.6, 31 and 32.6, and 34 and 35.6, and the left side mirrors this out to x
                // 13.8.
                moveTo(36.7001f, 28f)
                horizontalLineTo(34.5f)
                curveTo(34.1f, 28f, 33.7001f, 28.3f, 33.7001f, 28.8f)
                curveTo(33.7001f, 29.3f, 34f, 29.6f, 34.5f, 29.6f)
                horizontalLineTo(36.7001f)
                verticalLineTo(31f)
                horizontalLineTo(34.5f)
                curveTo(34.1f, 31f, 33.7001f, 31.3f, 33.7001f, 31.8f)
                curveTo(33.7001f, 32.3f, 34f, 32.6f, 34.5f, 32.6f)
                horizontalLineTo(36.7001f)
                verticalLineTo(34f)
                horizontalLineTo(34.5f)
                curveTo(34.1f, 34f, 33.7001f, 34.3f, 33.7001f, 34.8f)
                curveTo(33.7001f, 35.3f, 34f, 35.6f, 34.5f, 35.6f)
                horizontalLineTo(36.7001f)
                verticalLineTo(40.8f)
                curveTo(36.6f, 41f, 36.4f, 41.2001f, 36.1f, 41.2001f)
                horizontalLineTo(11.8f)
                curveTo(11.6f, 41.2001f, 11.3f, 41f, 11.3f, 40.7001f)
                verticalLineTo(35.5f)
                horizontalLineTo(13.7f)
                curveTo(14.1f, 35.5f, 14.5f, 35.2001f, 14.5f, 34.7001f)
                curveTo(14.5f, 34.2001f, 14.2f, 34f, 13.8f, 34f)
                horizontalLineTo(11.4f)
                verticalLineTo(32.5f)
                horizontalLineTo(13.8f)
                curveTo(14.2f, 32.5f, 14.6f, 32.2001f, 14.6f, 31.7001f)
                curveTo(14.6f, 31.2001f, 14.2f, 31f, 13.8f, 31f)
                horizontalLineTo(11.4f)
                verticalLineTo(29.5f)
                horizontalLineTo(13.8f)
                curveTo(14.2f, 29.5f, 14.6f, 29.2001f, 14.6f, 28.7001f)
                curveTo(14.6f, 28.2001f, 14.2f, 28f, 13.8f, 28f)
                horizontalLineTo(11.4f)
                verticalLineTo(23.4f)
                curveTo(11.4f, 23.2f, 11.6f, 23f, 11.9f, 23f)
                horizontalLineTo(36.2001f)
                curveTo(36.4001f, 23f, 36.7001f, 23.2f, 36.7001f, 23.4f)
                verticalLineTo(28f)
                close()
                // Two circles near (24, 32) with radii 7.8 and about 6.3; they wind in opposite
                // directions, so under the nonzero rule only the band between them is filled,
                // leaving a ring.
                moveTo(24f, 24.2001f)
                curveTo(19.7f, 24.2001f, 16.2f, 27.7001f, 16.2f, 32f)
                curveTo(16.2f, 36.3f, 19.7f, 39.8f, 24f, 39.8f)
                curveTo(28.3f, 39.8f, 31.8f, 36.3f, 31.8f, 32f)
                curveTo(31.8f, 27.7001f, 28.2f, 24.2001f, 24f, 24.2001f)
                close()
                moveTo(24f, 38.4001f)
                curveTo(20.5f, 38.4001f, 17.7f, 35.6f, 17.7f, 32.1f)
                curveTo(17.7f, 28.6f, 20.5f, 25.8f, 24f, 25.8f)
                curveTo(27.5f, 25.8f, 30.3f, 28.6f, 30.3f, 32.1f)
                curveTo(30.3f, 35.6f, 27.5f, 38.4001f, 24f, 38.4001f)
                close()
                // A round head of radius 2 centred at (24, 31.1), joined to a stem 2 units wide
                // that ends in a rounded tip at y 35.
                moveTo(26f, 31.1f)
                curveTo(26f, 31.8f, 25.6f, 32.5f, 25f, 32.8f)
                verticalLineTo(34f)
                curveTo(25f, 34.6f, 24.6f, 35f, 24f, 35f)
                curveTo(23.4f, 35f, 23f, 34.6f, 23f, 34f)
                verticalLineTo(32.8f)
                curveTo(22.4f, 32.5f, 22f, 31.8f, 22f, 31.1f)
                curveTo(22f, 30f, 22.9f, 29.1f, 24f, 29.1f)
                curveTo(25f, 29.1f, 26f, 30f, 26f, 31.1f)
                close()
            }
        }.build()
        return _lock!!
    }

/**
 * Null until the first getter call; nothing in this file resets it.
 */
private var _lock: ImageVector? = null
