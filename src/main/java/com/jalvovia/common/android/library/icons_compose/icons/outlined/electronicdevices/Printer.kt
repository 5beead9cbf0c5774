/*
 * Defines a 24 by 24 dp vector icon, exposed as an extension property on
 * AriIcons.Icons.Outlined.ElectronicDevices, and builds it only when first needed. The first read
 * of Printer runs ImageVector.Builder with one black-filled path and stores the result in the
 * file-private _printer. Every later read returns that stored instance. All shapes are subpaths of
 * the one path, so the outline look comes from holes. Under the default non-zero rule, a contour
 * wound opposite to the outer shape cancels its fill. A contour inside such a hole, wound the same
 * way as the outer shape, fills again.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices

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
 * Cache shared by every read of the getter; it is null until the first read and is not reset
 * anywhere in this file.
 */
private var _printer: ImageVector? = null

public val AriIcons.Icons.Outlined.ElectronicDevices.Printer: ImageVector
    get() {
        // _printer is a mutable top-level property, so Kotlin will not smart-cast it after the
        // null check; the !! covers that, and it cannot throw here because the check just passed.
        if (_printer != null) {
            return _printer!!
        }
        // The viewport equals the default size, so one path unit is one dp when drawn at 24 dp.
        _printer = ImageVector.Builder(
            name = "Outlined.ElectronicDevices.Printer",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // stroke is null, so only the fill is drawn and the stroke width, cap, join and miter
            // arguments have no visible effect; DefaultFillType is the non-zero rule that the hole
            // contours below depend on.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Circle of radius 1 centred at (17, 10), made of four quarter-arcs. 0.5523 is the
                // usual cubic Bezier tangent offset for a quarter circle. It winds clockwise on
                // screen (right, bottom, left, top) and lies inside the large hole traced from
                // (5.25, 17.19), so it is filled.
                moveTo(18.0f, 10.0f)
                curveTo(18.0f, 10.5523f, 17.5523f, 11.0f, 17.0f, 11.0f)
                curveTo(16.4477f, 11.0f, 16.0f, 10.5523f, 16.0f, 10.0f)
                curveTo(16.0f, 9.44772f, 16.4477f, 9.0f, 17.0f, 9.0f)
                curveTo(17.5523f, 9.0f, 18.0f, 9.44772f, 18.0f, 10.0f)
                close()
                // Outermost contour, spanning 1.25 to 22.75 on both axes, with rounded corners and
                // side steps near 5.3 and 18.7. It runs clockwise from the top edge, and each
                // later contour's fill depends on whether it winds the same way or the opposite
                // way.
                moveTo(11.9451f, 1.25f)
                horizontalLineTo(12.0549f)
                curveTo(13.4225f, 1.24998f, 14.5248f, 1.24996f, 15.3918f, 1.36652f)
                curveTo(16.2919f, 1.48754f, 17.0497f, 1.74643f, 17.6517f, 2.34835f)
                curveTo(18.3916f, 3.08833f, 18.6205f, 4.07517f, 18.7012f, 5.29943f)
                curveTo(18.9462f, 5.31578f, 19.1763f, 5.33755f, 19.3918f, 5.36652f)
                curveTo(20.2919f, 5.48754f, 21.0497f, 5.74643f, 21.6517f, 6.34835f)
                curveTo(22.2536f, 6.95027f, 22.5125f, 7.70814f, 22.6335f, 8.60825f)
                curveTo(22.75f, 9.47522f, 22.75f, 10.5775f, 22.75f, 11.9451f)
                verticalLineTo(12.0549f)
                curveTo(22.75f, 13.4225f, 22.75f, 14.5248f, 22.6335f, 15.3918f)
                curveTo(22.5125f, 16.2919f, 22.2536f, 17.0497f, 21.6517f, 17.6517f)
                curveTo(20.9117f, 18.3916f, 19.9248f, 18.6205f, 18.7006f, 18.7012f)
                curveTo(18.6842f, 18.9462f, 18.6625f, 19.1763f, 18.6335f, 19.3918f)
                curveTo(18.5125f, 20.2919f, 18.2536f, 21.0497f, 17.6517f, 21.6517f)
                curveTo(17.0497f, 22.2536f, 16.2919f, 22.5125f, 15.3918f, 22.6335f)
                curveTo(14.5248f, 22.75f, 13.4225f, 22.75f, 12.0549f, 22.75f)
                horizontalLineTo(11.9451f)
                curveTo(10.5775f, 22.75f, 9.47522f, 22.75f, 8.60825f, 22.6335f)
                curveTo(7.70814f, 22.5125f, 6.95027f, 22.2536f, 6.34835f, 21.6517f)
                curveTo(5.74643f, 21.0497f, 5.48754f, 20.2919f, 5.36652f, 19.3918f)
                curveTo(5.33755f, 19.1763f, 5.31578f, 18.9462f, 5.29942f, 18.7012f)
                curveTo(4.07517f, 18.6205f, 3.08833f, 18.3916f, 2.34835f, 17.6517f)
                curveTo(1.74643f, 17.0497f, 1.48754f, 16.2919f, 1.36652f, 15.3918f)
                curveTo(1.24996f, 14.5248f, 1.24998f, 13.4225f, 1.25f, 12.0549f)
                verticalLineTo(11.9451f)
                curveTo(1.24998f, 10.5775f, 1.24996f, 9.47522f, 1.36652f, 8.60825f)
                curveTo(1.48754f, 7.70814f, 1.74643f, 6.95027f, 2.34835f, 6.34835f)
                curveTo(2.95027f, 5.74643f, 3.70814f, 5.48754f, 4.60825f, 5.36652f)
                curveTo(4.82374f, 5.33755f, 5.05377f, 5.31578f, 5.29879f, 5.29943f)
                curveTo(5.37952f, 4.07517f, 5.60837f, 3.08833f, 6.34835f, 2.34835f)
                curveTo(6.95027f, 1.74643f, 7.70814f, 1.48754f, 8.60825f, 1.36652f)
                curveTo(9.47522f, 1.24996f, 10.5775f, 1.24998f, 11.9451f, 1.25f)
                close()
                // Counter-clockwise contour between y 2.75 and 5.25, x about 6.8 to 17.2. Its
                // opposite winding cancels the outer fill there, leaving a hole above the filled
                // band between y 5.25 and 6.75.
                moveTo(6.80714f, 5.25295f)
                curveTo(7.16406f, 5.24999f, 7.54313f, 5.24999f, 7.94512f, 5.25f)
                horizontalLineTo(16.0549f)
                curveTo(16.4569f, 5.24999f, 16.8359f, 5.24999f, 17.1929f, 5.25295f)
                curveTo(17.1109f, 4.23209f, 16.9265f, 3.74452f, 16.591f, 3.40901f)
                curveTo(16.3142f, 3.13225f, 15.9257f, 2.9518f, 15.1919f, 2.85315f)
                curveTo(14.4365f, 2.75159f, 13.4354f, 2.75f, 12.0f, 2.75f)
                curveTo(10.5646f, 2.75f, 9.56347f, 2.75159f, 8.80812f, 2.85315f)
                curveTo(8.07434f, 2.9518f, 7.68577f, 3.13225f, 7.40901f, 3.40901f)
                curveTo(7.0735f, 3.74452f, 6.88909f, 4.23209f, 6.80714f, 5.25295f)
                close()
                // Counter-clockwise inner edge bounded by x 2.75 to 21.25 and starting at y 6.75.
                // It detours around a bar from x 4.25 to 19.75 at y 13.25 to 14.75, which has
                // semicircular ends of radius 0.75. The bar stays outside the hole and remains
                // filled, as does the area below it between x 5.25 and 18.75.
                moveTo(5.25294f, 17.1929f)
                curveTo(5.24999f, 16.8359f, 5.24999f, 16.4569f, 5.25f, 16.0549f)
                lineTo(5.25f, 14.75f)
                horizontalLineTo(5.0f)
                curveTo(4.58579f, 14.75f, 4.25f, 14.4142f, 4.25f, 14.0f)
                curveTo(4.25f, 13.5858f, 4.58579f, 13.25f, 5.0f, 13.25f)
                horizontalLineTo(19.0f)
                curveTo(19.4142f, 13.25f, 19.75f, 13.5858f, 19.75f, 14.0f)
                curveTo(19.75f, 14.4142f, 19.4142f, 14.75f, 19.0f, 14.75f)
                horizontalLineTo(18.75f)
                verticalLineTo(16.0549f)
                curveTo(18.75f, 16.4569f, 18.75f, 16.8359f, 18.7471f, 17.1929f)
                curveTo(19.7679f, 17.1109f, 20.2555f, 16.9265f, 20.591f, 16.591f)
                curveTo(20.8678f, 16.3142f, 21.0482f, 15.9257f, 21.1469f, 15.1919f)
                curveTo(21.2484f, 14.4365f, 21.25f, 13.4354f, 21.25f, 12.0f)
                curveTo(21.25f, 10.5646f, 21.2484f, 9.56347f, 21.1469f, 8.80812f)
                curveTo(21.0482f, 8.07435f, 20.8678f, 7.68577f, 20.591f, 7.40901f)
                curveTo(20.3142f, 7.13225f, 19.9257f, 6.9518f, 19.1919f, 6.85315f)
                curveTo(18.4365f, 6.75159f, 17.4354f, 6.75f, 16.0f, 6.75f)
                horizontalLineTo(8.0f)
                curveTo(6.56458f, 6.75f, 5.56347f, 6.75159f, 4.80812f, 6.85315f)
                curveTo(4.07435f, 6.9518f, 3.68577f, 7.13225f, 3.40901f, 7.40901f)
                curveTo(3.13225f, 7.68577f, 2.9518f, 8.07435f, 2.85315f, 8.80812f)
                curveTo(2.75159f, 9.56347f, 2.75f, 10.5646f, 2.75f, 12.0f)
                curveTo(2.75f, 13.4354f, 2.75159f, 14.4365f, 2.85315f, 15.1919f)
                curveTo(2.9518f, 15.9257f, 3.13225f, 16.3142f, 3.40901f, 16.591f)
                curveTo(3.74452f, 16.9265f, 4.23209f, 17.1109f, 5.25294f, 17.1929f)
                close()
                // Counter-clockwise rounded rectangle from x 6.75 to 17.25 and y 14.75 to 21.25,
                // flush with the bottom of the bar. It empties the filled area below the bar,
                // leaving a 1.5-unit frame out to x 5.25 and 18.75 and down to y 22.75.
                moveTo(17.25f, 14.75f)
                horizontalLineTo(6.75f)
                verticalLineTo(16.0f)
                curveTo(6.75f, 17.4354f, 6.75159f, 18.4365f, 6.85315f, 19.1919f)
                curveTo(6.9518f, 19.9257f, 7.13225f, 20.3142f, 7.40901f, 20.591f)
                curveTo(7.68577f, 20.8678f, 8.07435f, 21.0482f, 8.80812f, 21.1469f)
                curveTo(9.56347f, 21.2484f, 10.5646f, 21.25f, 12.0f, 21.25f)
                curveTo(13.4354f, 21.25f, 14.4365f, 21.2484f, 15.1919f, 21.1469f)
                curveTo(15.9257f, 21.0482f, 16.3142f, 20.8678f, 16.591f, 20.591f)
                curveTo(16.8678f, 20.3142f, 17.0482f, 19.9257f, 17.1469f, 19.1919f)
                curveTo(17.2484f, 18.4365f, 17.25f, 17.4354f, 17.25f, 16.0f)
                verticalLineTo(14.75f)
                close()
                // Clockwise capsule from x 5.25 to 9.75, y 9.25 to 10.75, with 0.75-radius ends;
                // it lies in the large hole, so sharing the outer winding fills it again.
                moveTo(5.25f, 10.0f)
                curveTo(5.25f, 9.58579f, 5.58579f, 9.25f, 6.0f, 9.25f)
                horizontalLineTo(9.0f)
                curveTo(9.41422f, 9.25f, 9.75f, 9.58579f, 9.75f, 10.0f)
                curveTo(9.75f, 10.4142f, 9.41422f, 10.75f, 9.0f, 10.75f)
                horizontalLineTo(6.0f)
                curveTo(5.58579f, 10.75f, 5.25f, 10.4142f, 5.25f, 10.0f)
                close()
                // This capsule and the next are clockwise and sit inside the hole cut from (17.25,
                // 14.75), so both fill: this one spans x 8.25 to 15.75 at y 16.05 to 17.55.
                moveTo(8.25f, 16.8049f)
                curveTo(8.25f, 16.3907f, 8.58579f, 16.0549f, 9.0f, 16.0549f)
                horizontalLineTo(15.0f)
                curveTo(15.4142f, 16.0549f, 15.75f, 16.3907f, 15.75f, 16.8049f)
                curveTo(15.75f, 17.2191f, 15.4142f, 17.5549f, 15.0f, 17.5549f)
                horizontalLineTo(9.0f)
                curveTo(8.58579f, 17.5549f, 8.25f, 17.2191f, 8.25f, 16.8049f)
                close()
                // Shorter capsule spanning x 8.25 to 13.75 at y 18.55 to 20.05, with the same 0.75
                // end radius.
                moveTo(8.25f, 19.3049f)
                curveTo(8.25f, 18.8907f, 8.58579f, 18.5549f, 9.0f, 18.5549f)
                horizontalLineTo(13.0f)
                curveTo(13.4142f, 18.5549f, 13.75f, 18.8907f, 13.75f, 19.3049f)
                curveTo(13.75f, 19.7191f, 13.4142f, 20.0549f, 13.0f, 20.0549f)
                horizontalLineTo(9.0f)
                curveTo(8.58579f, 20.0549f, 8.25f, 19.7191f, 8.25f, 19.3049f)
                close()
            }
        }.build()
        // build() returns a non-null ImageVector, so after the assignment above the !! holds and
        // the first read returns the same instance later reads will get.
        return _printer!!
    }
