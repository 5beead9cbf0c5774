/*
 * Defines a 24dp outlined icon as a Compose ImageVector that is built on first access and cached
 * in a private file-level variable. It uses the same lazy-cache getter pattern as the plain
 * Bluetooth icon. Its single black-filled path holds five closed subpaths: an outline, two inner
 * regions and two curved bands to the right of them.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The receiver acts only as a namespace and is never read, which is why the warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
val AriIcons.Icons.Outlined.ElectronicDevices.BluetoothWave: ImageVector
    get() {
        // A mutable top-level var is not smart-cast after a null check, so the value is read again
        // with !!.
        if (_bluetoothWave != null) {
            return _bluetoothWave!!
        }
        // The 24-unit viewport is mapped onto a 24dp default size, so each path coordinate equals
        // 1dp at that size.
        _bluetoothWave = Builder(
            name = "Outlined.ElectronicDevices.BluetoothWave", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The stroke is null, so only the solid black fill renders, and the stroke parameters
            // are inert.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f, strokeLineCap = Butt,
                strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // This outline matches the one in Bluetooth.kt shifted 3 units left: for example,
                // 10.3 becomes 7.29999 and 16.7 becomes 13.7, which frees x 16 to 22 for the bands
                // added later in the path.
                moveTo(15.8f, 6.50005f)
                curveTo(15.8f, 5.50005f, 15.0f, 5.00005f, 13.7f, 4.10005f)
                lineTo(12.0f, 2.80005f)
                curveTo(10.3f, 1.60005f, 9.29999f, 0.90006f, 8.29999f, 1.40005f)
                curveTo(7.29999f, 1.90005f, 7.29999f, 3.10005f, 7.29999f, 5.20005f)
                verticalLineTo(10.5001f)
                lineTo(3.39999f, 7.90005f)
                curveTo(3.09999f, 7.70006f, 2.59999f, 7.70006f, 2.39999f, 8.10006f)
                curveTo(2.19999f, 8.40006f, 2.19999f, 8.90006f, 2.59999f, 9.10006f)
                lineTo(6.69999f, 12.0001f)
                lineTo(2.59999f, 14.9001f)
                curveTo(2.29999f, 15.1001f, 2.19999f, 15.6001f, 2.39999f, 15.9001f)
                curveTo(2.59999f, 16.2001f, 3.09999f, 16.3001f, 3.39999f, 16.1001f)
                lineTo(7.19999f, 13.4001f)
                verticalLineTo(18.7001f)
                curveTo(7.19999f, 20.8001f, 7.19999f, 22.0001f, 8.19999f, 22.5001f)
                curveTo(8.39999f, 22.6001f, 8.69999f, 22.7001f, 8.89999f, 22.7001f)
                curveTo(9.69999f, 22.7001f, 10.6f, 22.1001f, 11.9f, 21.1001f)
                lineTo(13.6f, 19.9001f)
                curveTo(14.9f, 19.0001f, 15.6f, 18.4001f, 15.6f, 17.5001f)
                curveTo(15.6f, 16.6001f, 15.0f, 16.0001f, 13.7f, 15.1001f)
                lineTo(9.29999f, 12.0001f)
                lineTo(13.7f, 8.90005f)
                curveTo(15.0f, 8.00005f, 15.8f, 7.40005f, 15.8f, 6.50005f)
                close()
                // This lower inner subpath spans x 8.8 to 14.2 and y 13.5 to about 21.4; with the
                // nonzero fill rule, its winding decides whether it shows as filled or open.
                moveTo(14.2f, 17.5001f)
                curveTo(14.2f, 17.7001f, 13.4f, 18.2001f, 12.8f, 18.7001f)
                lineTo(11.1f, 20.0001f)
                curveTo(10.3f, 20.6001f, 9.19999f, 21.4001f, 8.99999f, 21.3001f)
                curveTo(8.79999f, 21.2001f, 8.79999f, 19.8001f, 8.79999f, 18.8001f)
                verticalLineTo(13.5001f)
                lineTo(12.9f, 16.4001f)
                curveTo(13.5f, 16.8001f, 14.2f, 17.4001f, 14.2f, 17.5001f)
                close()
                // This upper inner subpath covers x 8.8 to 14.2 and y 2.7 to 10.5, mirroring the
                // lower one across y 12.
                moveTo(8.79999f, 10.5001f)
                verticalLineTo(5.20005f)
                curveTo(8.79999f, 4.20005f, 8.79999f, 2.80005f, 8.99999f, 2.70005f)
                curveTo(9.29999f, 2.70005f, 10.3f, 3.40005f, 11.1f, 4.00005f)
                lineTo(12.8f, 5.20005f)
                curveTo(13.5f, 5.70005f, 14.2f, 6.20006f, 14.2f, 6.40005f)
                curveTo(14.2f, 6.60005f, 13.4f, 7.10005f, 12.8f, 7.60005f)
                lineTo(8.79999f, 10.5001f)
                close()
                // This outer band runs from y about 4.0 to 19.7 and bulges out to x 21.8 at y 12;
                // the short curves near (19.1, 19.7) and (19.1, 4.0) give it rounded ends, and the
                // returning edge at x 20.4 makes the band about 1.4 units thick.
                moveTo(21.8f, 12.0001f)
                curveTo(21.8f, 17.1001f, 19.7f, 19.4001f, 19.6f, 19.5001f)
                curveTo(19.5f, 19.7001f, 19.3f, 19.7001f, 19.1f, 19.7001f)
                curveTo(18.9f, 19.7001f, 18.7f, 19.6001f, 18.6f, 19.5001f)
                curveTo(18.3f, 19.2001f, 18.3f, 18.7001f, 18.6f, 18.4001f)
                curveTo(18.6f, 18.4001f, 20.4f, 16.4001f, 20.4f, 11.9001f)
                curveTo(20.4f, 7.40005f, 18.6f, 5.40005f, 18.6f, 5.40005f)
                curveTo(18.3f, 5.10005f, 18.3f, 4.60005f, 18.6f, 4.30006f)
                curveTo(18.9f, 4.00006f, 19.4f, 4.00006f, 19.7f, 4.30006f)
                curveTo(19.6f, 4.60005f, 21.8f, 6.90006f, 21.8f, 12.0001f)
                close()
                // This inner band sits between x 16.2 and 18.8 and spans y about 7.1 to 16.8, so
                // it is shorter and closer in than the outer band, with its returning edge at x
                // 17.3.
                moveTo(18.8f, 12.0001f)
                curveTo(18.8f, 14.3001f, 17.8f, 16.3001f, 17.7f, 16.4001f)
                curveTo(17.6f, 16.7001f, 17.3f, 16.8001f, 17.0f, 16.8001f)
                curveTo(16.9f, 16.8001f, 16.8f, 16.8001f, 16.7f, 16.7001f)
                curveTo(16.3f, 16.5001f, 16.2f, 16.1001f, 16.4f, 15.7001f)
                curveTo(16.4f, 15.7001f, 17.3f, 13.9001f, 17.3f, 12.0001f)
                curveTo(17.3f, 10.1001f, 16.4f, 8.40005f, 16.4f, 8.30006f)
                curveTo(16.2f, 7.90005f, 16.3f, 7.50005f, 16.7f, 7.30006f)
                curveTo(17.1f, 7.10006f, 17.5f, 7.20005f, 17.7f, 7.60005f)
                curveTo(17.7f, 7.70005f, 18.8f, 9.70006f, 18.8f, 12.0001f)
                close()
            }
        }.build()
        // The cache was assigned just above, so this !! always succeeds.
        return _bluetoothWave!!
    }

/**
 * This holds the built vector after the first read; it is private, so nothing outside this file
 * can reset or replace it.
 */
private var _bluetoothWave: ImageVector? = null
