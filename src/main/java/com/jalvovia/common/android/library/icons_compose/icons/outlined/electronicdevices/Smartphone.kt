/*
 * Lazily builds, caches and returns a 24 by 24 dp outlined phone icon as an ImageVector. The
 * getter reads the file-private _smartphone field and builds the vector only when that field is
 * null. It then stores the result there and returns that same instance on every later read. Its
 * single solid black path has three closed contours: the body outline, a screen area wound the
 * other way so it stays empty, and a small rounded bar near the bottom.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.ElectronicDevices.Smartphone: ImageVector
    get() {
        // Once the field is set, nothing in this file clears it, so the path work below runs only
        // on the first read.
        if (_smartphone != null) {
            return _smartphone!!
        }
        _smartphone = ImageVector.Builder(
            name = "Outlined.ElectronicDevices.Smartphone",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Only the fill paints: stroke is null, so the stroke width, cap, join and miter have
            // no visible effect. DefaultFillType is the non-zero rule, so holes come from winding
            // direction rather than from overlap count.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType) {
                // Body from x 3.25 to 20.75 and y 1.25 to 22.75, drawn clockwise on screen. Each
                // corner is two long cubic curves, which leaves flat runs of only about 0.11 units
                // on the top and bottom (11.9436 to 12.0564) and about 4.1 units on the sides
                // (9.94 to 14.06).
                moveTo(11.9436f, 1.25f)
                horizontalLineTo(12.0564f)
                curveTo(13.8942f, 1.24998f, 15.3498f, 1.24997f, 16.489f, 1.40314f)
                curveTo(17.6614f, 1.56076f, 18.6104f, 1.89288f, 19.3588f, 2.64124f)
                curveTo(20.1071f, 3.38961f, 20.4392f, 4.33856f, 20.5969f, 5.51098f)
                curveTo(20.75f, 6.65019f, 20.75f, 8.10583f, 20.75f, 9.94359f)
                verticalLineTo(14.0564f)
                curveTo(20.75f, 15.8942f, 20.75f, 17.3498f, 20.5969f, 18.489f)
                curveTo(20.4392f, 19.6614f, 20.1071f, 20.6104f, 19.3588f, 21.3588f)
                curveTo(18.6104f, 22.1071f, 17.6614f, 22.4392f, 16.489f, 22.5969f)
                curveTo(15.3498f, 22.75f, 13.8942f, 22.75f, 12.0564f, 22.75f)
                horizontalLineTo(11.9436f)
                curveTo(10.1058f, 22.75f, 8.65019f, 22.75f, 7.51098f, 22.5969f)
                curveTo(6.33856f, 22.4392f, 5.38961f, 22.1071f, 4.64124f, 21.3588f)
                curveTo(3.89288f, 20.6104f, 3.56076f, 19.6614f, 3.40314f, 18.489f)
                curveTo(3.24997f, 17.3498f, 3.24998f, 15.8942f, 3.25f, 14.0564f)
                verticalLineTo(9.94358f)
                curveTo(3.24998f, 8.10582f, 3.24997f, 6.65019f, 3.40314f, 5.51098f)
                curveTo(3.56076f, 4.33856f, 3.89288f, 3.38961f, 4.64124f, 2.64124f)
                curveTo(5.38961f, 1.89288f, 6.33856f, 1.56076f, 7.51098f, 1.40314f)
                curveTo(8.65019f, 1.24997f, 10.1058f, 1.24998f, 11.9436f, 1.25f)
                close()
                // Screen area inset 1.5 units on every side (x 4.75 to 19.25, y 2.75 to 21.25) and
                // drawn counter-clockwise. Its winding cancels the body's, so it is left empty and
                // a 1.5-unit frame remains.
                moveTo(7.71085f, 2.88976f)
                curveTo(6.70476f, 3.02502f, 6.12511f, 3.27869f, 5.7019f, 3.7019f)
                curveTo(5.27869f, 4.12511f, 5.02502f, 4.70476f, 4.88976f, 5.71085f)
                curveTo(4.75159f, 6.73851f, 4.75f, 8.09318f, 4.75f, 10.0f)
                verticalLineTo(14.0f)
                curveTo(4.75f, 15.9068f, 4.75159f, 17.2615f, 4.88976f, 18.2892f)
                curveTo(5.02502f, 19.2952f, 5.27869f, 19.8749f, 5.7019f, 20.2981f)
                curveTo(6.12511f, 20.7213f, 6.70476f, 20.975f, 7.71085f, 21.1102f)
                curveTo(8.73851f, 21.2484f, 10.0932f, 21.25f, 12.0f, 21.25f)
                curveTo(13.9068f, 21.25f, 15.2615f, 21.2484f, 16.2892f, 21.1102f)
                curveTo(17.2952f, 20.975f, 17.8749f, 20.7213f, 18.2981f, 20.2981f)
                curveTo(18.7213f, 19.8749f, 18.975f, 19.2952f, 19.1102f, 18.2892f)
                curveTo(19.2484f, 17.2615f, 19.25f, 15.9068f, 19.25f, 14.0f)
                verticalLineTo(10.0f)
                curveTo(19.25f, 8.09318f, 19.2484f, 6.73851f, 19.1102f, 5.71085f)
                curveTo(18.975f, 4.70476f, 18.7213f, 4.12511f, 18.2981f, 3.7019f)
                curveTo(17.8749f, 3.27869f, 17.2952f, 3.02502f, 16.2892f, 2.88976f)
                curveTo(15.2615f, 2.75159f, 13.9068f, 2.75f, 12.0f, 2.75f)
                curveTo(10.0932f, 2.75f, 8.73851f, 2.75159f, 7.71085f, 2.88976f)
                close()
                // Bar from x 8.25 to 15.75 and y 18.25 to 19.75 with round ends of radius 0.75;
                // the control offset 0.4142 is 0.75 times about 0.552. It winds clockwise like the
                // body, so it is filled inside the empty screen.
                moveTo(8.25f, 19.0f)
                curveTo(8.25f, 18.5858f, 8.58579f, 18.25f, 9.0f, 18.25f)
                horizontalLineTo(15.0f)
                curveTo(15.4142f, 18.25f, 15.75f, 18.5858f, 15.75f, 19.0f)
                curveTo(15.75f, 19.4142f, 15.4142f, 19.75f, 15.0f, 19.75f)
                horizontalLineTo(9.0f)
                curveTo(8.58579f, 19.75f, 8.25f, 19.4142f, 8.25f, 19.0f)
                close()
            }
        }.build()

        return _smartphone!!
    }

/**
 * Cache shared only with the getter above; it stays null until the first read.
 */
private var _smartphone: ImageVector? = null
