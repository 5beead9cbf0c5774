/*
 * Exposes a 24-by-24 outlined vector icon as an extension property that builds the ImageVector on
 * first read and returns the cached instance afterwards. The getter and the private field work as
 * a pair: the field starts null, the first call fills it through ImageVector.Builder, and later
 * calls skip the build. The single black path uses the NonZero fill rule. Inner subpaths are
 * traced opposite to the subpath around them, so each one cuts a hole.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.weather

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

val AriIcons.Icons.Outlined.Weather.Temperature: ImageVector
    get() {
        // A non-null field means an earlier call already built the vector, so that instance is
        // returned and no path data is processed again.
        if (_temperature != null) {
            return _temperature!!
        }
        // Viewport and default size are both 24, so one path unit maps to one dp at default size.
        _temperature = Builder(name = "Outlined.Weather.Temperature", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Because stroke is null, only the opaque black fill paints, and the width, cap, join
            // and miter values have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                // Clockwise outer outline: a half-round top of radius 3.75 around (12,5) runs down
                // into a circle of radius 6.25 around (12,16.5), spanning x 5.75 to 18.25 and
                // reaching y 22.75.
                moveTo(8.25f, 5.0f)
                curveTo(8.25f, 2.92893f, 9.92893f, 1.25f, 12.0f, 1.25f)
                curveTo(14.0711f, 1.25f, 15.75f, 2.92893f, 15.75f, 5.0f)
                verticalLineTo(11.3477f)
                curveTo(15.75f, 11.42f, 15.7896f, 11.5273f, 15.9078f, 11.6221f)
                curveTo(17.3345f, 12.7663f, 18.25f, 14.5265f, 18.25f, 16.5f)
                curveTo(18.25f, 19.9518f, 15.4518f, 22.75f, 12.0f, 22.75f)
                curveTo(8.54822f, 22.75f, 5.75f, 19.9518f, 5.75f, 16.5f)
                curveTo(5.75f, 14.5265f, 6.66555f, 12.7663f, 8.09215f, 11.6221f)
                curveTo(8.21038f, 11.5273f, 8.25f, 11.42f, 8.25f, 11.3477f)
                verticalLineTo(5.0f)
                close()
                // Counter-clockwise, so its winding cancels the outline's and leaves a hole; the
                // gap from x 8.25 to 9.75 gives a wall 1.5 units thick.
                moveTo(12.0f, 2.75f)
                curveTo(10.7574f, 2.75f, 9.75f, 3.75736f, 9.75f, 5.0f)
                verticalLineTo(11.3477f)
                curveTo(9.75f, 11.9513f, 9.43973f, 12.4642f, 9.03066f, 12.7923f)
                curveTo(7.94374f, 13.664f, 7.25f, 15.0007f, 7.25f, 16.5f)
                curveTo(7.25f, 19.1234f, 9.37665f, 21.25f, 12.0f, 21.25f)
                curveTo(14.6234f, 21.25f, 16.75f, 19.1234f, 16.75f, 16.5f)
                curveTo(16.75f, 15.0007f, 16.0563f, 13.664f, 14.9693f, 12.7923f)
                curveTo(14.5603f, 12.4642f, 14.25f, 11.9513f, 14.25f, 11.3477f)
                verticalLineTo(5.0f)
                curveTo(14.25f, 3.75736f, 13.2426f, 2.75f, 12.0f, 2.75f)
                close()
                // Clockwise again, filling inside that hole: a stem 1.5 wide (x 11.25 to 12.75)
                // joining a circle of radius 3.25 around (12,16.5).
                moveTo(12.0f, 4.25f)
                curveTo(12.4142f, 4.25001f, 12.75f, 4.58581f, 12.75f, 5.00002f)
                lineTo(12.7498f, 13.3369f)
                curveTo(14.1831f, 13.6754f, 15.2498f, 14.9631f, 15.2498f, 16.4999f)
                curveTo(15.2498f, 18.2948f, 13.7947f, 19.7499f, 11.9998f, 19.7499f)
                curveTo(10.2048f, 19.7499f, 8.74977f, 18.2948f, 8.74977f, 16.4999f)
                curveTo(8.74977f, 14.9631f, 9.81643f, 13.6754f, 11.2498f, 13.3368f)
                lineTo(11.25f, 4.99998f)
                curveTo(11.25f, 4.58577f, 11.5858f, 4.24999f, 12.0f, 4.25f)
                close()
                // Counter-clockwise circle of radius 1.75, which cancels the filled circle's
                // winding and opens it into a ring.
                moveTo(11.9998f, 14.7499f)
                curveTo(11.0333f, 14.7499f, 10.2498f, 15.5334f, 10.2498f, 16.4999f)
                curveTo(10.2498f, 17.4664f, 11.0333f, 18.2499f, 11.9998f, 18.2499f)
                curveTo(12.9663f, 18.2499f, 13.7498f, 17.4664f, 13.7498f, 16.4999f)
                curveTo(13.7498f, 15.5334f, 12.9663f, 14.7499f, 11.9998f, 14.7499f)
                close()
            }
        }
        .build()
        return _temperature!!
    }

/**
 * File-private cache, so only the getter above reads or writes it.
 */
private var _temperature: ImageVector? = null
