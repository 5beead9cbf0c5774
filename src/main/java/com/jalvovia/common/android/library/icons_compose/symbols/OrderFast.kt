/*
 * Builds a 48 by 48 vector icon from a single black-filled path and exposes it through an
 * extension property on AriIcons.Symbols. The first read of the property runs the builder and
 * stores the result in a file-private nullable field. Every later read returns that stored
 * instance without rebuilding it. The path is made of several closed subpaths, each started by
 * moveTo and ended by close. Because they share one path, the fill rule resolves their overlaps
 * together rather than painting each one separately.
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

/**
 * Null until the getter first runs; being private to the file, only that getter assigns it, and
 * nothing shown resets it.
 */
private var cachedOrderFast: ImageVector? = null

val AriIcons.Symbols.OrderFast: ImageVector
    get() {
        // The double-bang is needed because Kotlin does not smart-cast a mutable top-level
        // property after a null check.
        if (cachedOrderFast != null) {
            return cachedOrderFast!!
        }
        cachedOrderFast = ImageVector
            .Builder("Symbol.OrderFast", 48.dp, 48.dp, 48f, 48f)
            .apply {
                // No fill type is passed, so the builder's default applies, and a subpath nested
                // inside another shows as a hole or as solid depending on its winding direction.
                path(
                    fill = SolidColor(Color.Black),
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f
                ) {
                    // Rounded bar spanning x 3.9 to 11.5 and y 17.5 to 19.1, so 1.6 high; the
                    // curve pairs at each end turn its short sides into half-rounds.
                    moveTo(10.7f, 19.1f)
                    horizontalLineTo(4.7f)
                    curveTo(4.2f, 19.1f, 3.9f, 18.8f, 3.9f, 18.3f)
                    curveTo(3.9f, 17.8f, 4.3f, 17.5f, 4.7f, 17.5f)
                    horizontalLineTo(10.7f)
                    curveTo(11.2f, 17.5f, 11.5f, 17.9f, 11.5f, 18.3f)
                    curveTo(11.5f, 18.7f, 11.2f, 19.1f, 10.7f, 19.1f)
                    close()
                    // Same 1.6 high rounded bar shape, shifted to x 8.8 to 15.0 at y 11.1 to 12.7.
                    moveTo(9.6f, 12.7f)
                    horizontalLineTo(14.2f)
                    curveTo(14.6f, 12.7f, 15.0f, 12.4f, 15.0f, 11.9f)
                    curveTo(15.0f, 11.4f, 14.7f, 11.1f, 14.2f, 11.1f)
                    horizontalLineTo(9.6f)
                    curveTo(9.2f, 11.1f, 8.8f, 11.4f, 8.8f, 11.9f)
                    curveTo(8.8f, 12.4f, 9.2f, 12.7f, 9.6f, 12.7f)
                    close()
                    // Largest outline: it starts at the right end of a band at y 23.8, runs down
                    // and left around the lower shape to a stepped section at x 10.2, climbs back
                    // to y 23.0, then arcs from x 12.2 over a small tab at y 4.8 to 6.4 down to x
                    // 41.9 before closing.
                    moveTo(43.5f, 23.8f)
                    verticalLineTo(24.8f)
                    curveTo(43.5f, 26.7f, 42.2f, 28.2001f, 40.4f, 28.5f)
                    curveTo(41.0f, 29.5f, 40.8f, 30.9001f, 39.7f, 31.7001f)
                    lineTo(31.9f, 37.4001f)
                    curveTo(31.5f, 37.7001f, 31.0f, 37.9001f, 30.4f, 37.9001f)
                    // These straight steps trace a notch between x 10.2 and 16.5, from y 29.4 down
                    // to 39.9.
                    horizontalLineTo(16.5f)
                    verticalLineTo(39.2001f)
                    curveTo(16.5f, 39.6001f, 16.2f, 39.9001f, 15.8f, 39.9001f)
                    horizontalLineTo(10.2f)
                    verticalLineTo(38.5f)
                    horizontalLineTo(15.1f)
                    verticalLineTo(30.8f)
                    horizontalLineTo(15.0f)
                    horizontalLineTo(10.2f)
                    verticalLineTo(29.4f)
                    horizontalLineTo(15.6f)
                    curveTo(16.1f, 29.2f, 16.8f, 28.9f, 17.5f, 28.6f)
                    horizontalLineTo(14.0f)
                    curveTo(11.9f, 28.6f, 10.2f, 26.9f, 10.2f, 24.8f)
                    verticalLineTo(23.8f)
                    curveTo(10.2f, 23.3f, 10.6f, 23.0f, 11.0f, 23.0f)
                    horizontalLineTo(12.2f)
                    // Rising arc; its mirror further on lands at x 41.9, so the arc spans about
                    // 29.7 units at its base.
                    curveTo(12.6f, 14.7f, 18.8f, 8.1f, 26.6f, 7.8f)
                    verticalLineTo(7.7f)
                    verticalLineTo(6.4001f)
                    horizontalLineTo(26.4f)
                    curveTo(25.9f, 6.4001f, 25.6f, 6.1f, 25.6f, 5.6f)
                    curveTo(25.6f, 5.1f, 26.0f, 4.8f, 26.4f, 4.8f)
                    horizontalLineTo(28.1f)
                    curveTo(28.6f, 4.8f, 28.9f, 5.1f, 28.9f, 5.6f)
                    curveTo(28.9f, 6.1f, 28.5f, 6.4001f, 28.1f, 6.4001f)
                    horizontalLineTo(28.0f)
                    verticalLineTo(7.7f)
                    verticalLineTo(7.8f)
                    curveTo(35.5f, 8.4001f, 41.4f, 14.9f, 41.9f, 23.0f)
                    horizontalLineTo(42.9f)
                    curveTo(43.3f, 23.0f, 43.6f, 23.3f, 43.5f, 23.8f)
                    close()
                    // Inner arc on the same base height y 23.0, 1.5 units in from the outer arc on
                    // each side (13.7 against 12.2, 40.4 against 41.9), with its top at y 9.3
                    // against 7.8 for the outer one.
                    moveTo(13.7f, 23.0f)
                    horizontalLineTo(40.4f)
                    curveTo(39.9f, 15.4f, 34.1f, 9.3f, 27.0f, 9.3f)
                    curveTo(19.9f, 9.3f, 14.1f, 15.4f, 13.7f, 23.0f)
                    close()
                    // Closed shape inside the lower outline; its bottom edge at y 36.4 runs from x
                    // 16.6 to 30.4, 1.5 above the outline's bottom at y 37.9.
                    moveTo(38.2f, 28.3f)
                    curveTo(38.1f, 28.3f, 38.0f, 28.4f, 37.8f, 28.4f)
                    lineTo(37.7f, 28.5f)
                    lineTo(29.9f, 33.4001f)
                    curveTo(29.8f, 33.5001f, 29.6f, 33.5f, 29.4f, 33.5f)
                    lineTo(20.9f, 31.7001f)
                    curveTo(20.5f, 31.6f, 20.3f, 31.3f, 20.3f, 30.9f)
                    curveTo(20.3f, 30.6f, 20.6f, 30.3f, 21.0f, 30.3f)
                    horizontalLineTo(27.2f)
                    curveTo(27.9f, 30.3f, 28.4f, 29.8f, 28.4f, 29.1f)
                    verticalLineTo(28.8f)
                    curveTo(28.4f, 28.7f, 28.3f, 28.6f, 28.2f, 28.6f)
                    horizontalLineTo(21.6f)
                    curveTo(21.2f, 28.6f, 20.8f, 28.6f, 20.4f, 28.8f)
                    curveTo(19.9f, 29.0f, 19.3f, 29.3f, 18.7f, 29.5f)
                    curveTo(17.9f, 29.8f, 17.1f, 30.1f, 16.6f, 30.4f)
                    verticalLineTo(36.4001f)
                    horizontalLineTo(30.4f)
                    curveTo(30.6f, 36.4001f, 30.9f, 36.3001f, 31.1f, 36.2001f)
                    lineTo(38.9f, 30.3f)
                    curveTo(39.8f, 29.7f, 39.3f, 28.3f, 38.2f, 28.3f)
                    close()
                    // Small shape bounded by x 27.6 to 35.3 and y 28.5 to 32.2, lying within the
                    // region traced just before.
                    moveTo(29.8f, 28.9f)
                    verticalLineTo(29.2001f)
                    curveTo(29.8f, 30.5f, 28.9f, 31.6f, 27.6f, 31.8f)
                    lineTo(29.4f, 32.2001f)
                    lineTo(35.3f, 28.5f)
                    horizontalLineTo(29.7f)
                    curveTo(29.8f, 28.6f, 29.8f, 28.8f, 29.8f, 28.9f)
                    close()
                    // Band from x 11.8 to 42.2 between y 24.5 and 27.0, inside the outer band that
                    // spans x 10.2 to 43.5; its lower corners round over about 2.2 units (x 11.8
                    // to 14.0, y 24.8 to 27.0).
                    moveTo(42.2f, 24.5f)
                    horizontalLineTo(11.8f)
                    verticalLineTo(24.8f)
                    curveTo(11.8f, 26.0f, 12.8f, 27.0f, 14.0f, 27.0f)
                    horizontalLineTo(39.9f)
                    curveTo(41.1f, 27.0f, 42.1f, 26.0f, 42.1f, 24.8f)
                    horizontalLineTo(42.2f)
                    verticalLineTo(24.5f)
                    close()
                    // Circle centred near (12.8, 36.1) with radius 1.7, from x 11.1 to 14.5, drawn
                    // as four curves.
                    moveTo(12.8f, 37.8f)
                    curveTo(11.9f, 37.8f, 11.1f, 37.0f, 11.1f, 36.1f)
                    curveTo(11.1f, 35.2f, 11.9f, 34.4001f, 12.8f, 34.4001f)
                    curveTo(13.7f, 34.4001f, 14.5f, 35.2f, 14.5f, 36.1f)
                    curveTo(14.5f, 37.1f, 13.7f, 37.8f, 12.8f, 37.8f)
                    close()
                    // Tiny round mark of radius about 0.2 at the same centre as the circle before
                    // it.
                    moveTo(13.0f, 36.1f)
                    curveTo(13.0f, 36.0f, 12.9f, 35.9001f, 12.8f, 35.9001f)
                    curveTo(12.7f, 35.9001f, 12.6f, 36.0f, 12.6f, 36.1f)
                    curveTo(12.6f, 36.3f, 13.0f, 36.3f, 13.0f, 36.1f)
                    close()
                    // Third 1.6 high rounded bar, x 6.0 to 13.0 and y 14.1 to 15.7, placed in
                    // height between the other two.
                    moveTo(6.7f, 15.7f)
                    horizontalLineTo(12.2f)
                    curveTo(12.6f, 15.7f, 13.0f, 15.4f, 13.0f, 14.9f)
                    curveTo(13.0f, 14.4f, 12.7f, 14.1f, 12.2f, 14.1f)
                    horizontalLineTo(6.7f)
                    curveTo(6.3f, 14.2f, 6.0f, 14.6f, 6.0f, 15.0f)
                    curveTo(6.0f, 15.4f, 6.3f, 15.7f, 6.7f, 15.7f)
                    close()
                    // Curved strip about 1.5 thick running from (26.3, 11.2) down to around (19.2,
                    // 14.6) inside the inner arc, with rounded ends.
                    moveTo(26.3f, 11.2f)
                    curveTo(22.4f, 11.4f, 20.0f, 13.7f, 19.2f, 14.6f)
                    curveTo(18.9f, 14.9f, 19.0f, 15.4f, 19.3f, 15.7f)
                    curveTo(19.4f, 15.8f, 19.6f, 15.9f, 19.8f, 15.9f)
                    curveTo(20.0f, 15.9f, 20.2f, 15.8f, 20.4f, 15.6f)
                    curveTo(20.9f, 15.0f, 22.9f, 12.9f, 26.4f, 12.7f)
                    curveTo(26.8f, 12.7f, 27.1f, 12.3f, 27.1f, 11.9f)
                    curveTo(27.0f, 11.5f, 26.7f, 11.2f, 26.3f, 11.2f)
                    close()
                }
            }
            .build()
        // The field was just assigned, so the double-bang cannot fail here; it only satisfies the
        // type checker, as at the early return.
        return cachedOrderFast!!
    }
