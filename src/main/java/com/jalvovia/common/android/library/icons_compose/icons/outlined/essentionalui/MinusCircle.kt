/*
 * Builds, on first access, an icon of a short bar inside a circular ring and caches it in a
 * file-private variable. One filled path holds three subpaths, and the NonZero rule makes the ring
 * hollow while keeping the bar solid.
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

public val AriIcons.Icons.Outlined.EssentionalUI.MinusCircle: ImageVector
    get() {
        // Returns the cached icon when an earlier access has already built it.
        if (_minusCircle != null) {
            return _minusCircle!!
        }
        _minusCircle = Builder(
            name = "Outlined.EssentionalUI.MinusCircle", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // The bar spans x 8.25 to 15.75 and y 11.25 to 12.75 with rounded ends. It runs
                // counterclockwise on screen.
                moveTo(15.0f, 12.75f)
                curveTo(15.4142f, 12.75f, 15.75f, 12.4142f, 15.75f, 12.0f)
                curveTo(15.75f, 11.5858f, 15.4142f, 11.25f, 15.0f, 11.25f)
                horizontalLineTo(9.0f)
                curveTo(8.58579f, 11.25f, 8.25f, 11.5858f, 8.25f, 12.0f)
                curveTo(8.25f, 12.4142f, 8.58579f, 12.75f, 9.0f, 12.75f)
                horizontalLineTo(15.0f)
                close()
                // The outer circle is centred at (12, 12) with radius 10.75. It runs top, left,
                // bottom, right, which is counterclockwise.
                moveTo(12.0f, 1.25f)
                curveTo(6.06294f, 1.25f, 1.25f, 6.06294f, 1.25f, 12.0f)
                curveTo(1.25f, 17.9371f, 6.06294f, 22.75f, 12.0f, 22.75f)
                curveTo(17.9371f, 22.75f, 22.75f, 17.9371f, 22.75f, 12.0f)
                curveTo(22.75f, 6.06294f, 17.9371f, 1.25f, 12.0f, 1.25f)
                close()
                // The inner circle has radius 9.25 and runs clockwise. Inside it the windings sum
                // to 1 - 1 = 0, so the area is unfilled, leaving a ring 1.5 wide. Where the bar
                // lies, its winding adds 1 to that 0, making the sum 1, so the bar is filled.
                moveTo(2.75f, 12.0f)
                curveTo(2.75f, 6.89137f, 6.89137f, 2.75f, 12.0f, 2.75f)
                curveTo(17.1086f, 2.75f, 21.25f, 6.89137f, 21.25f, 12.0f)
                curveTo(21.25f, 17.1086f, 17.1086f, 21.25f, 12.0f, 21.25f)
                curveTo(6.89137f, 21.25f, 2.75f, 17.1086f, 2.75f, 12.0f)
                close()
            }
        }
            .build()
        return _minusCircle!!
    }

/**
 * Null until the first read of MinusCircle. Only that getter assigns it.
 */
private var _minusCircle: ImageVector? = null
