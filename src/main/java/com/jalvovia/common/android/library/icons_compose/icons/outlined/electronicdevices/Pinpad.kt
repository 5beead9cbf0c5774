/*
 * Builds a 24 by 24 black filled vector image the first time it is read and exposes it as an
 * extension property on AriIcons.Icons.Outlined.ElectronicDevices. The getter checks the
 * file-private field _pinpad. Only while that field is null does it run ImageVector.Builder with
 * one path of closed contours and store the result. Once the field is set, reads return the stored
 * instance instead of building again.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices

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

public val AriIcons.Icons.Outlined.ElectronicDevices.Pinpad: ImageVector
    get() {
        // A non-null field means the vector was already built, so this skips the builder and hands
        // back the same instance.
        if (_pinpad != null) return _pinpad!!
        // The viewport and the default size are both 24, so one path unit equals 1 dp at the
        // default size; asking for 48 dp scales every coordinate below by 2.
        _pinpad = Builder(name = "Outlined.ElectronicDevices.Pinpad", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is opaque black (alpha byte 0xFF) and stroke is null, so only filled area
            // is drawn and the stroke width, cap, join and miter values do not change the output.
            // NonZero decides which contours become holes: an inner contour wound opposite to the
            // one around it brings the count back to zero and stays empty.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // This is the first of nine separate ovals, about 2.2 wide and 2 tall, here
                // centred near (13.5, 12). A contour that overlaps nothing is filled under NonZero
                // whichever way it winds, so this clockwise one and the counterclockwise ones
                // below all render solid.
                moveTo(12.4f, 12.0f)
                curveTo(12.4f, 11.4f, 12.9f, 11.0f, 13.5f, 11.0f)
                curveTo(14.1f, 11.0f, 14.6f, 11.5f, 14.6f, 12.0f)
                curveTo(14.6f, 12.5f, 14.1f, 13.0f, 13.5f, 13.0f)
                curveTo(12.9f, 13.0f, 12.4f, 12.6f, 12.4f, 12.0f)
                close()
                // The other ovals repeat the shape on a grid, with columns near x 6.7, 10.3 and
                // 13.5 and rows near y 12, 15.2 and 18.3. Moving one means offsetting every
                // coordinate in its moveTo and its four curveTo calls.
                moveTo(10.3f, 10.9f)
                curveTo(9.7f, 10.9f, 9.2f, 11.4f, 9.2f, 11.9f)
                curveTo(9.2f, 12.4f, 9.7f, 13.0f, 10.3f, 13.0f)
                curveTo(10.9f, 13.0f, 11.4f, 12.5f, 11.4f, 11.9f)
                curveTo(11.4f, 11.3f, 10.9f, 10.9f, 10.3f, 10.9f)
                close()
                moveTo(6.7f, 10.9f)
                curveTo(6.1f, 10.9f, 5.6f, 11.4f, 5.6f, 11.9f)
                curveTo(5.6f, 12.4f, 6.1f, 13.0f, 6.7f, 13.0f)
                curveTo(7.3f, 13.0f, 7.8f, 12.5f, 7.8f, 11.9f)
                curveTo(7.8f, 11.3f, 7.3f, 10.9f, 6.7f, 10.9f)
                close()
                moveTo(13.5f, 14.1f)
                curveTo(12.9f, 14.1f, 12.4f, 14.6f, 12.4f, 15.2f)
                curveTo(12.4f, 15.8f, 12.9f, 16.2f, 13.5f, 16.2f)
                curveTo(14.1f, 16.2f, 14.6f, 15.7f, 14.6f, 15.2f)
                curveTo(14.5f, 14.6f, 14.1f, 14.1f, 13.5f, 14.1f)
                close()
                moveTo(10.3f, 14.1f)
                curveTo(9.7f, 14.1f, 9.2f, 14.6f, 9.2f, 15.2f)
                curveTo(9.2f, 15.8f, 9.7f, 16.2f, 10.3f, 16.2f)
                curveTo(10.9f, 16.2f, 11.4f, 15.7f, 11.4f, 15.2f)
                curveTo(11.4f, 14.6f, 10.9f, 14.1f, 10.3f, 14.1f)
                close()
                moveTo(6.7f, 14.1f)
                curveTo(6.1f, 14.1f, 5.6f, 14.6f, 5.6f, 15.2f)
                curveTo(5.6f, 15.8f, 6.1f, 16.2f, 6.7f, 16.2f)
                curveTo(7.3f, 16.2f, 7.8f, 15.7f, 7.8f, 15.2f)
                curveTo(7.8f, 14.6f, 7.3f, 14.1f, 6.7f, 14.1f)
                close()
                moveTo(13.5f, 17.2f)
                curveTo(12.9f, 17.2f, 12.4f, 17.7f, 12.4f, 18.3f)
                curveTo(12.4f, 18.9f, 12.9f, 19.3f, 13.5f, 19.3f)
                curveTo(14.1f, 19.3f, 14.6f, 18.8f, 14.6f, 18.3f)
                curveTo(14.5f, 17.7f, 14.1f, 17.2f, 13.5f, 17.2f)
                close()
                moveTo(10.3f, 17.2f)
                curveTo(9.7f, 17.2f, 9.2f, 17.7f, 9.2f, 18.3f)
                curveTo(9.2f, 18.9f, 9.7f, 19.3f, 10.3f, 19.3f)
                curveTo(10.9f, 19.3f, 11.4f, 18.8f, 11.4f, 18.3f)
                curveTo(11.4f, 17.7f, 10.9f, 17.2f, 10.3f, 17.2f)
                close()
                moveTo(6.7f, 17.2f)
                curveTo(6.1f, 17.2f, 5.6f, 17.7f, 5.6f, 18.3f)
                curveTo(5.6f, 18.9f, 6.1f, 19.3f, 6.7f, 19.3f)
                curveTo(7.3f, 19.3f, 7.8f, 18.8f, 7.8f, 18.3f)
                curveTo(7.8f, 17.7f, 7.3f, 17.2f, 6.7f, 17.2f)
                close()
                // The outer silhouette spans x 2 to 21.8 and y 1 to 22.6, and its right side steps
                // out from about x 18.4 to 21.8 for y 4.4 to 19.2. It is traced clockwise on
                // screen, which the holes below must oppose.
                moveTo(21.8f, 7.2f)
                verticalLineTo(16.4f)
                curveTo(21.8f, 17.9f, 20.6f, 19.2f, 19.0f, 19.2f)
                horizontalLineTo(18.4f)
                curveTo(18.3f, 20.2f, 18.0f, 20.9f, 17.3f, 21.5f)
                curveTo(16.1f, 22.6f, 14.5f, 22.6f, 11.3f, 22.6f)
                horizontalLineTo(9.2f)
                curveTo(6.0f, 22.6f, 4.4f, 22.6f, 3.2f, 21.5f)
                curveTo(2.0f, 20.3f, 2.0f, 18.7f, 2.0f, 15.8f)
                verticalLineTo(7.8f)
                curveTo(2.0f, 4.9f, 2.0f, 3.2f, 3.2f, 2.1f)
                curveTo(4.3f, 1.0f, 5.9f, 1.0f, 9.2f, 1.0f)
                horizontalLineTo(11.3f)
                curveTo(14.5f, 1.0f, 16.1f, 1.0f, 17.3f, 2.1f)
                curveTo(17.9f, 2.7f, 18.2f, 3.4f, 18.4f, 4.4f)
                horizontalLineTo(19.0f)
                curveTo(20.5f, 4.4f, 21.8f, 5.7f, 21.8f, 7.2f)
                close()
                // This hole runs counterclockwise and covers x 3.5 to 17, y 2.5 to 21. Because it
                // opposes the outer contour its inside is left empty; reversing it would fill the
                // whole body solid.
                moveTo(17.0f, 7.8f)
                curveTo(17.0f, 5.0f, 17.0f, 3.9f, 16.3f, 3.2f)
                curveTo(15.6f, 2.5f, 14.2f, 2.5f, 11.3f, 2.5f)
                horizontalLineTo(9.2f)
                curveTo(6.4f, 2.5f, 5.0f, 2.5f, 4.2f, 3.2f)
                curveTo(3.5f, 3.8f, 3.5f, 5.0f, 3.5f, 7.8f)
                verticalLineTo(15.8f)
                curveTo(3.5f, 18.6f, 3.5f, 19.7f, 4.2f, 20.4f)
                curveTo(4.9f, 21.0f, 6.3f, 21.0f, 9.2f, 21.0f)
                horizontalLineTo(11.3f)
                curveTo(14.1f, 21.0f, 15.5f, 21.0f, 16.3f, 20.3f)
                curveTo(17.0f, 19.7f, 17.0f, 18.5f, 17.0f, 15.7f)
                verticalLineTo(7.8f)
                close()
                // This second counterclockwise hole covers x 18.5 to 20.2, y 6 to 17.6. The strip
                // from x 17 to 18.5 between the two holes stays filled.
                moveTo(20.2f, 7.2f)
                curveTo(20.2f, 6.5f, 19.6f, 6.0f, 19.0f, 6.0f)
                horizontalLineTo(18.5f)
                curveTo(18.5f, 6.5f, 18.5f, 7.2f, 18.5f, 7.8f)
                verticalLineTo(15.8f)
                curveTo(18.5f, 16.5f, 18.5f, 17.1f, 18.5f, 17.6f)
                horizontalLineTo(19.0f)
                curveTo(19.7f, 17.6f, 20.2f, 17.0f, 20.2f, 16.4f)
                verticalLineTo(7.2f)
                close()
                // This rounded rectangle, x 5.6 to 14.6 and y 3.6 to 9.5, lies inside the first
                // hole, where the count is zero, so tracing it lifts the count to one and it is
                // filled.
                moveTo(14.6f, 6.4f)
                verticalLineTo(6.7f)
                curveTo(14.6f, 8.2f, 13.4f, 9.5f, 11.8f, 9.5f)
                horizontalLineTo(8.4f)
                curveTo(6.9f, 9.5f, 5.6f, 8.3f, 5.6f, 6.7f)
                verticalLineTo(6.4f)
                curveTo(5.6f, 4.9f, 6.8f, 3.6f, 8.4f, 3.6f)
                horizontalLineTo(11.9f)
                curveTo(13.4f, 3.6f, 14.6f, 4.9f, 14.6f, 6.4f)
                close()
                // This counterclockwise contour, inset to x 7.2 to 13.1 and y 5.2 to 8, cancels
                // the rectangle's inside, so only a ring about 1.5 units wide is drawn.
                moveTo(13.1f, 6.4f)
                curveTo(13.1f, 5.7f, 12.5f, 5.2f, 11.9f, 5.2f)
                horizontalLineTo(8.4f)
                curveTo(7.7f, 5.2f, 7.2f, 5.8f, 7.2f, 6.4f)
                verticalLineTo(6.7f)
                curveTo(7.2f, 7.4f, 7.7f, 8.0f, 8.4f, 8.0f)
                horizontalLineTo(11.9f)
                curveTo(12.6f, 8.0f, 13.1f, 7.4f, 13.1f, 6.8f)
                verticalLineTo(6.4f)
                close()
            }
        }.build()
        return _pinpad!!
    }

/**
 * This is the file-private cache for the getter. It stays null until the first read and is written
 * nowhere else in this file.
 */
private var _pinpad: ImageVector? = null
