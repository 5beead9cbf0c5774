/*
 * Builds a vector icon of three ring-shaped dots in a row on first access and caches it in a
 * file-private variable, so later accesses return the same ImageVector. A single filled path holds
 * six closed subpaths, an outer and an inner circle for each dot.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.EssentionalUI.MenuDots: ImageVector
    get() {
        // Non-null means an earlier access already built the icon. The `!!` is needed because a
        // mutable top-level property is not smart-cast after a null check.
        if (_menuDots != null) {
            return _menuDots!!
        }
        // The 24 by 24 viewport matches the 24 dp default size, so at that size one path unit
        // draws as one dp.
        _menuDots = Builder(
            name = "Outlined.EssentionalUI.MenuDots", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The stroke is null, so only the opaque black fill paints. Under NonZero, an inner
            // circle becomes a hole only when it runs the opposite way to its outer circle.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Left dot: the outer circle is centred at (5, 12) with radius 2.8. It runs left,
                // top, right, bottom, which is clockwise on screen since y grows downward.
                moveTo(2.20001f, 12.0f)
                curveTo(2.20001f, 10.5f, 3.40001f, 9.2f, 5.00001f, 9.2f)
                curveTo(6.60001f, 9.2f, 7.80001f, 10.4f, 7.80001f, 12.0f)
                curveTo(7.80001f, 13.6f, 6.50001f, 14.8f, 5.00001f, 14.8f)
                curveTo(3.50001f, 14.8f, 2.20001f, 13.5f, 2.20001f, 12.0f)
                close()
                // The inner circle has radius 1.2 and runs top, left, bottom, right,
                // counterclockwise. Its winding cancels the outer circle's, leaving a ring 1.6
                // units wide.
                moveTo(5.00001f, 10.8f)
                curveTo(4.30001f, 10.8f, 3.80001f, 11.4f, 3.80001f, 12.0f)
                curveTo(3.80001f, 12.6f, 4.40001f, 13.2f, 5.00001f, 13.2f)
                curveTo(5.60001f, 13.2f, 6.20001f, 12.6f, 6.20001f, 12.0f)
                curveTo(6.20001f, 11.4f, 5.70001f, 10.8f, 5.00001f, 10.8f)
                close()
                // The middle dot repeats the same pair of circles, shifted 7 units right to centre
                // (12, 12).
                moveTo(9.20001f, 12.0f)
                curveTo(9.20001f, 10.5f, 10.4f, 9.2f, 12.0f, 9.2f)
                curveTo(13.6f, 9.2f, 14.8f, 10.4f, 14.8f, 12.0f)
                curveTo(14.8f, 13.6f, 13.6f, 14.8f, 12.0f, 14.8f)
                curveTo(10.4f, 14.8f, 9.20001f, 13.5f, 9.20001f, 12.0f)
                close()
                moveTo(12.0f, 10.8f)
                curveTo(11.3f, 10.8f, 10.8f, 11.4f, 10.8f, 12.0f)
                curveTo(10.8f, 12.6f, 11.4f, 13.2f, 12.0f, 13.2f)
                curveTo(12.6f, 13.2f, 13.2f, 12.6f, 13.2f, 12.0f)
                curveTo(13.2f, 11.4f, 12.7f, 10.8f, 12.0f, 10.8f)
                close()
                // The right dot's outer circle runs counterclockwise, the reverse of the other
                // two. Its inner circle runs clockwise, so the pair still cancel.
                moveTo(19.0f, 9.3f)
                curveTo(17.5f, 9.3f, 16.2f, 10.5f, 16.2f, 12.1f)
                curveTo(16.2f, 13.7f, 17.4f, 14.9f, 19.0f, 14.9f)
                curveTo(20.6f, 14.9f, 21.8f, 13.7f, 21.8f, 12.1f)
                curveTo(21.8f, 10.5f, 20.5f, 9.3f, 19.0f, 9.3f)
                close()
                moveTo(17.8f, 12.0f)
                curveTo(17.8f, 11.3f, 18.4f, 10.8f, 19.0f, 10.8f)
                curveTo(19.6f, 10.8f, 20.2f, 11.4f, 20.2f, 12.0f)
                curveTo(20.2f, 12.6f, 19.6f, 13.2f, 19.0f, 13.2f)
                curveTo(18.4f, 13.2f, 17.8f, 12.7f, 17.8f, 12.0f)
                close()
            }
        }
            .build()
        return _menuDots!!
    }

/**
 * Null until the first read of MenuDots. Only that getter assigns it.
 */
private var _menuDots: ImageVector? = null
