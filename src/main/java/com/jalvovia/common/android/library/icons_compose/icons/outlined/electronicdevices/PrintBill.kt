/*
 * Builds a 24 by 24 black filled vector image the first time it is read and exposes it as an
 * extension property on AriIcons.Icons.Outlined.ElectronicDevices. The getter returns the
 * file-private _printBill when it is set. Otherwise it runs ImageVector.Builder with one path of
 * five closed contours, stores the result and returns it. Holes come from NonZero winding, since
 * the two inner outlines run opposite to the outer one.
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

public val AriIcons.Icons.Outlined.ElectronicDevices.PrintBill: ImageVector
    get() {
        // Once the field is set, this returns the cached instance and skips every path command
        // below.
        if (_printBill != null) return _printBill!!
        _printBill = Builder(name = "Outlined.ElectronicDevices.PrintBill", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke is null, so only the opaque black fill is drawn and the stroke settings
            // have no effect. NonZero fill turns oppositely wound inner contours into holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // The outer outline spans x 0.8 to 23.2 and y 1.2 to about 22.9, and it runs
                // counterclockwise on screen. Below y 13.7 it narrows to x 4.3 to 19.7. Its bottom
                // edge is a chain of short curves dipping between y 22.1 and 22.9, which makes it
                // wavy.
                moveTo(23.2f, 7.0002f)
                curveTo(23.2f, 4.1002f, 23.2f, 3.4002f, 22.0f, 2.3002f)
                curveTo(20.9f, 1.2002f, 19.3f, 1.2002f, 16.1f, 1.2002f)
                horizontalLineTo(7.79999f)
                curveTo(4.59999f, 1.2002f, 2.99999f, 1.2002f, 1.89999f, 2.3002f)
                curveTo(0.79999f, 3.4002f, 0.79999f, 4.1002f, 0.79999f, 7.0002f)
                curveTo(0.79999f, 9.9002f, 0.79999f, 11.6002f, 1.99999f, 12.7002f)
                curveTo(2.59999f, 13.3002f, 3.39999f, 13.5002f, 4.29999f, 13.7002f)
                verticalLineTo(21.4002f)
                curveTo(4.29999f, 21.9002f, 4.59999f, 22.3002f, 4.99999f, 22.5002f)
                curveTo(5.49999f, 22.7002f, 5.99999f, 22.7002f, 6.39999f, 22.3002f)
                curveTo(6.59999f, 22.1002f, 6.99999f, 22.1002f, 7.19999f, 22.3002f)
                curveTo(7.99999f, 22.9002f, 9.09999f, 22.9002f, 9.89999f, 22.3002f)
                curveTo(10.1f, 22.1002f, 10.5f, 22.1002f, 10.7f, 22.3002f)
                curveTo(11.5f, 22.9002f, 12.6f, 22.9002f, 13.4f, 22.3002f)
                curveTo(13.6f, 22.1002f, 14.0f, 22.1002f, 14.2f, 22.3002f)
                curveTo(14.6f, 22.6002f, 15.1f, 22.8002f, 15.5f, 22.8002f)
                curveTo(15.9f, 22.8002f, 16.5f, 22.6002f, 16.8f, 22.3002f)
                curveTo(17.0f, 22.1002f, 17.4f, 22.1002f, 17.6f, 22.3002f)
                curveTo(18.0f, 22.6002f, 18.5f, 22.7002f, 19.0f, 22.5002f)
                curveTo(19.4f, 22.3002f, 19.7f, 21.9002f, 19.7f, 21.4002f)
                verticalLineTo(13.7002f)
                curveTo(20.7f, 13.6002f, 21.4f, 13.3002f, 22.0f, 12.7002f)
                curveTo(23.2f, 11.6002f, 23.2f, 10.0002f, 23.2f, 7.0002f)
                close()
                // This contour is clockwise, opposite to the outer outline, so the region x 5.8 to
                // 18.3 from y 8.7 down to a wavy edge near 21.1 is cut out. Its lower edge follows
                // the outer one about 1.4 units higher, which leaves a thin wavy band filled.
                moveTo(15.9f, 21.1002f)
                curveTo(15.7f, 21.3002f, 15.3f, 21.3002f, 15.1f, 21.1002f)
                curveTo(14.3f, 20.5002f, 13.2f, 20.5002f, 12.4f, 21.1002f)
                curveTo(12.2f, 21.3002f, 11.8f, 21.3002f, 11.6f, 21.1002f)
                curveTo(10.8f, 20.5002f, 9.69999f, 20.5002f, 8.89999f, 21.1002f)
                curveTo(8.69999f, 21.3002f, 8.29999f, 21.3002f, 8.09999f, 21.1002f)
                curveTo(7.39999f, 20.6002f, 6.49999f, 20.5002f, 5.79999f, 20.9002f)
                verticalLineTo(8.7002f)
                horizontalLineTo(18.3f)
                verticalLineTo(20.9002f)
                curveTo(17.5f, 20.5002f, 16.6f, 20.6002f, 15.9f, 21.1002f)
                close()
                // This contour is also clockwise and cuts out the upper area x 2.2 to 21.8, y 2.8
                // to about 12.2. Between x 4.2 and 19.8 its edge rises to y 7.2, so a bar from y
                // 7.2 to 8.7 stays filled above the lower hole.
                moveTo(21.1f, 11.6002f)
                curveTo(20.8f, 11.9002f, 20.4f, 12.0002f, 19.8f, 12.1002f)
                verticalLineTo(8.6002f)
                curveTo(20.0f, 8.5002f, 20.1f, 8.2002f, 20.1f, 8.0002f)
                curveTo(20.1f, 7.6002f, 19.8f, 7.2002f, 19.3f, 7.2002f)
                horizontalLineTo(4.69999f)
                curveTo(4.19999f, 7.2002f, 3.89999f, 7.6002f, 3.89999f, 8.0002f)
                curveTo(3.89999f, 8.3002f, 3.99999f, 8.5002f, 4.19999f, 8.6002f)
                verticalLineTo(12.2002f)
                curveTo(3.59999f, 12.1002f, 3.19999f, 11.9002f, 2.89999f, 11.7002f)
                curveTo(2.29999f, 11.0002f, 2.19999f, 9.8002f, 2.19999f, 7.0002f)
                curveTo(2.19999f, 4.2002f, 2.19999f, 4.1002f, 2.89999f, 3.4002f)
                curveTo(3.59999f, 2.8002f, 4.99999f, 2.8002f, 7.79999f, 2.8002f)
                horizontalLineTo(16.2f)
                curveTo(19.0f, 2.8002f, 20.4f, 2.8002f, 21.1f, 3.5002f)
                curveTo(21.8f, 4.1002f, 21.8f, 4.20019f, 21.8f, 7.10019f)
                curveTo(21.8f, 9.80019f, 21.7f, 11.0002f, 21.1f, 11.6002f)
                close()
                // This separate rounded bar, x 8.1 to 15.9 and y 13.3 to 14.9, sits inside the
                // lower hole where the count is zero, so it is filled whichever way it winds.
                moveTo(15.9f, 14.1002f)
                curveTo(15.9f, 14.5002f, 15.6f, 14.9002f, 15.1f, 14.9002f)
                horizontalLineTo(8.89999f)
                curveTo(8.49999f, 14.9002f, 8.09999f, 14.6002f, 8.09999f, 14.1002f)
                curveTo(8.09999f, 13.6002f, 8.39999f, 13.3002f, 8.89999f, 13.3002f)
                horizontalLineTo(15.2f)
                curveTo(15.6f, 13.4002f, 15.9f, 13.7002f, 15.9f, 14.1002f)
                close()
                // This bar has the same 1.6 height but ends at x 13.8, which makes it 2.1 units
                // shorter than the one above.
                moveTo(13.8f, 16.8002f)
                curveTo(13.8f, 17.2002f, 13.5f, 17.6002f, 13.0f, 17.6002f)
                horizontalLineTo(8.89999f)
                curveTo(8.49999f, 17.6002f, 8.09999f, 17.3002f, 8.09999f, 16.8002f)
                curveTo(8.09999f, 16.3002f, 8.39999f, 16.0002f, 8.89999f, 16.0002f)
                horizontalLineTo(13.0f)
                curveTo(13.5f, 16.0002f, 13.8f, 16.3002f, 13.8f, 16.8002f)
                close()
            }
        }.build()
        return _printBill!!
    }

/**
 * This is the cache read and set by the getter. It stays null until the first access and is
 * assigned nowhere else in this file.
 */
private var _printBill: ImageVector? = null
