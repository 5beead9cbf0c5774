/*
 * Builds a 48×48 filled vector icon once, on first access of this AriIcons.Symbols extension
 * property, caches it in the file-private _loseMoney and returns that same instance afterwards.
 * The path is filled black with no stroke, so its stroke settings do not show. It keeps the
 * default nonzero fill rule, so each nested subpath's winding direction decides whether it adds
 * fill or cuts a hole.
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

val AriIcons.Symbols.LoseMoney: ImageVector
    get() {
        // The !! is required because the mutable top-level property cannot be smart-cast after the
        // null check; a non-null cache skips the rebuild.
        if (_loseMoney != null) return _loseMoney!!
        // Viewport equals the default size, so the coordinates below are in dp at the default
        // size.
        _loseMoney = ImageVector.Builder(
            name = "Symbol.LoseMoney", defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f,
        ).apply {
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            ) {
                // Outer outline: it starts at (33.6, 24) on a round right-hand part and climbs
                // along straight edges to a rounded top between x 12.2 and 24.1 at y 6.9. It then
                // drops along a diagonal from (14.7, 16.7) to (6.6, 31) into a rounded bottom at y
                // 41.1, and returns over the right-hand part, whose rightmost point is at x 42.3.
                moveTo(33.6f, 23.9999f)
                curveTo(31.1f, 23.9999f, 28.9f, 25.0999f, 27.3f, 26.7999f)
                lineTo(21.1f, 15.9999f)
                lineTo(24.1f, 11.0999f)
                curveTo(25.2f, 9.2999f, 23.9f, 6.8999f, 21.7f, 6.8999f)
                horizontalLineTo(14.6f)
                curveTo(12.5f, 6.8999f, 11.1f, 9.1999f, 12.2f, 11.0999f)
                lineTo(14.1f, 14.2999f)
                // Detour to the left: from (14.1, 14.3) down to (10.7, 12) and around a rounded
                // end reaching about x 6.4, before coming back along y 16.7.
                lineTo(10.7f, 11.9999f)
                curveTo(10.1f, 11.5999f, 8.9f, 11.1999f, 7.9f, 11.5999f)
                curveTo(7.4f, 11.7999f, 6.8f, 12.1999f, 6.5f, 13.1999f)
                curveTo(6.4f, 13.4999f, 6.2f, 14.6999f, 6.9f, 15.6999f)
                curveTo(7.4f, 16.2999f, 8.2f, 16.6999f, 9.3f, 16.6999f)
                horizontalLineTo(9.4f)
                horizontalLineTo(9.7f)
                horizontalLineTo(9.8f)
                horizontalLineTo(14.7f)
                lineTo(6.6f, 30.9999f)
                curveTo(4.0f, 35.4999f, 7.3f, 41.0999f, 12.5f, 41.0999f)
                horizontalLineTo(23.1f)
                curveTo(24.4f, 41.0999f, 25.8f, 40.7999f, 26.8f, 39.7999f)
                curveTo(27.2f, 39.3999f, 27.6f, 38.9999f, 27.9f, 38.4999f)
                curveTo(29.4f, 39.9999f, 31.5f, 40.8999f, 33.8f, 40.8999f)
                curveTo(38.5f, 40.8999f, 42.3f, 37.0999f, 42.3f, 32.3999f)
                curveTo(42.3f, 27.6999f, 38.3f, 23.9999f, 33.6f, 23.9999f)
                close()
                // A small piece lying inside that detour, from about x 8 to 12.9 and y 13 to 15.2.
                moveTo(9.4f, 15.1999f)
                curveTo(8.9f, 15.1999f, 8.4f, 15.0999f, 8.1f, 14.6999f)
                curveTo(7.9f, 14.3999f, 7.9f, 13.9999f, 8.0f, 13.6999f)
                curveTo(8.1f, 13.2999f, 8.4f, 13.1999f, 8.5f, 13.0999f)
                curveTo(8.9f, 12.8999f, 9.5f, 13.0999f, 9.9f, 13.2999f)
                lineTo(12.9f, 15.1999f)
                horizontalLineTo(9.4f)
                close()
                // A quadrilateral inside the rounded top, from its upper edge at y 8.4 down to a
                // base from x 16.6 to 19.9 at y 15.2.
                moveTo(13.5f, 10.2999f)
                curveTo(13.0f, 9.4999f, 13.6f, 8.3999f, 14.6f, 8.3999f)
                horizontalLineTo(21.7f)
                curveTo(22.7f, 8.3999f, 23.3f, 9.4999f, 22.8f, 10.2999f)
                lineTo(19.9f, 15.1999f)
                horizontalLineTo(16.6f)
                lineTo(13.5f, 10.2999f)
                close()
                // The lower region: a diagonal from (16.4, 16.7) down to a rounded bottom at y
                // 39.6, and a right edge from (19.7, 16.7) that bends around x 25.2 next to the
                // circles.
                moveTo(25.6f, 38.6999f)
                curveTo(24.9f, 39.2999f, 24.0f, 39.5999f, 22.9f, 39.5999f)
                horizontalLineTo(12.4f)
                curveTo(8.4f, 39.5999f, 5.8f, 35.1999f, 7.8f, 31.6999f)
                lineTo(16.4f, 16.6999f)
                horizontalLineTo(19.7f)
                lineTo(26.4f, 27.9999f)
                curveTo(25.6f, 29.2999f, 25.2f, 30.7999f, 25.2f, 32.3999f)
                curveTo(25.2f, 34.1999f, 25.8f, 35.8999f, 26.7f, 37.2999f)
                curveTo(26.6f, 37.6999f, 26.2f, 38.1999f, 25.6f, 38.6999f)
                close()
                // Three concentric circles centred at (33.7, 32.5), with radii 7, 5 and 3.5. Their
                // winding directions alternate, so together with the outer outline the nonzero
                // rule alternates filled and unfilled bands between them.
                moveTo(33.7f, 39.4999f)
                curveTo(29.9f, 39.4999f, 26.7f, 36.3999f, 26.7f, 32.4999f)
                curveTo(26.7f, 28.5999f, 29.8f, 25.4999f, 33.7f, 25.4999f)
                curveTo(37.6f, 25.4999f, 40.7f, 28.5999f, 40.7f, 32.4999f)
                curveTo(40.7f, 36.3999f, 37.6f, 39.4999f, 33.7f, 39.4999f)
                close()
                moveTo(33.7f, 27.4999f)
                curveTo(30.9f, 27.4999f, 28.7f, 29.6999f, 28.7f, 32.4999f)
                curveTo(28.7f, 35.2999f, 30.9f, 37.4999f, 33.7f, 37.4999f)
                curveTo(36.5f, 37.4999f, 38.7f, 35.2999f, 38.7f, 32.4999f)
                curveTo(38.7f, 29.6999f, 36.5f, 27.4999f, 33.7f, 27.4999f)
                close()
                moveTo(33.7f, 35.9999f)
                curveTo(31.8f, 35.9999f, 30.2f, 34.3999f, 30.2f, 32.4999f)
                curveTo(30.2f, 30.5999f, 31.8f, 28.9999f, 33.7f, 28.9999f)
                curveTo(35.6f, 28.9999f, 37.2f, 30.5999f, 37.2f, 32.4999f)
                curveTo(37.2f, 34.3999f, 35.7f, 35.9999f, 33.7f, 35.9999f)
                close()
                // A stem from x 29.6 to 31.2 running from y 15 to about 20.1, which flares out to
                // x 28.3 and 32.6 near y 20.9 and then tapers to a tip at (30.5, 23).
                moveTo(28.3f, 20.8999f)
                curveTo(28.0f, 20.4999f, 28.1f, 20.0999f, 28.4f, 19.7999f)
                curveTo(28.8f, 19.4999f, 29.2f, 19.5999f, 29.5f, 19.8999f)
                lineTo(29.6f, 20.0999f)
                verticalLineTo(14.9999f)
                curveTo(29.6f, 14.4999f, 29.9f, 14.1999f, 30.4f, 14.1999f)
                curveTo(30.9f, 14.1999f, 31.2f, 14.5999f, 31.2f, 14.9999f)
                verticalLineTo(20.0999f)
                lineTo(31.4f, 19.8999f)
                curveTo(31.7f, 19.5999f, 32.2f, 19.4999f, 32.5f, 19.7999f)
                curveTo(32.8f, 20.0999f, 32.9f, 20.5999f, 32.6f, 20.8999f)
                lineTo(31.1f, 22.6999f)
                curveTo(30.9f, 22.8999f, 30.7f, 22.9999f, 30.5f, 22.9999f)
                curveTo(30.3f, 22.9999f, 30.0f, 22.8999f, 29.9f, 22.6999f)
                lineTo(28.3f, 20.8999f)
                close()
                // Roughly the same shape moved by +6.7 in x and -2.5 in y: for example, the start
                // point (28.3, 20.9) becomes (35.0, 18.4), and the tip moves to (37.2, 20.5).
                moveTo(35.0f, 18.3999f)
                curveTo(34.7f, 17.9999f, 34.8f, 17.5999f, 35.1f, 17.2999f)
                curveTo(35.5f, 16.9999f, 35.9f, 17.0999f, 36.2f, 17.3999f)
                lineTo(36.3f, 17.5999f)
                verticalLineTo(12.4999f)
                curveTo(36.3f, 11.9999f, 36.6f, 11.6999f, 37.1f, 11.6999f)
                curveTo(37.6f, 11.6999f, 37.9f, 12.0999f, 37.9f, 12.4999f)
                verticalLineTo(17.6999f)
                lineTo(38.1f, 17.3999f)
                curveTo(38.4f, 17.0999f, 38.9f, 16.9999f, 39.2f, 17.2999f)
                curveTo(39.5f, 17.5999f, 39.6f, 18.0999f, 39.3f, 18.3999f)
                lineTo(37.8f, 20.1999f)
                curveTo(37.6f, 20.3999f, 37.4f, 20.4999f, 37.2f, 20.4999f)
                curveTo(37.0f, 20.4999f, 36.7f, 20.3999f, 36.6f, 20.1999f)
                lineTo(35.0f, 18.3999f)
                close()
            }
        }.build()
        return _loseMoney!!
    }

/**
 * Null until the first getter call; nothing in this file resets it.
 */
private var _loseMoney: ImageVector? = null
