/*
 * Defines a 24dp outlined icon as a Compose ImageVector, built on the first read of the property
 * and then kept in a private file-level variable for reuse. The getter returns the cached vector
 * if there is one. Otherwise it builds a single black-filled path made of three closed subpaths
 * and stores the result.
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
 * The receiver only places the property under the icon namespace, and the getter never reads it,
 * so the unused-receiver warning is silenced.
 */
@Suppress("UnusedReceiverParameter")
val AriIcons.Icons.Outlined.ElectronicDevices.Bluetooth: ImageVector
    get() {
        // Kotlin does not smart-cast a mutable top-level var after a null check, so the cached
        // value is read again with !! below.
        if (_bluetooth != null) {
            return _bluetooth!!
        }
        // The viewport is 24 by 24 units and the default size is 24dp, so one path unit equals 1dp
        // at the default size; for example, the point (16.7, 15.1) lands 16.7dp across and 15.1dp
        // down.
        _bluetooth = Builder(
            name = "Outlined.ElectronicDevices.Bluetooth", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Only the fill draws anything here, because stroke is null and the stroke width, cap,
            // join and miter settings therefore have no effect.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f, strokeLineCap = Butt,
                strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // This first subpath is the outer outline; it spans x from about 5.2 to 18.7 and y
                // from about 0.7 to 22.7, and it closes back at its start point (16.7, 15.1).
                moveTo(16.7f, 15.1f)
                lineTo(12.3f, 12.0f)
                lineTo(16.7f, 8.89997f)
                curveTo(18.0f, 7.99997f, 18.7f, 7.39997f, 18.7f, 6.49997f)
                curveTo(18.7f, 5.49997f, 17.9f, 4.99997f, 16.6f, 4.09997f)
                curveTo(15.0873f, 3.0091f, 12.7106f, 0.73999f, 11.3f, 1.39997f)
                curveTo(10.3f, 1.89997f, 10.3f, 3.09997f, 10.3f, 5.19997f)
                verticalLineTo(10.5f)
                lineTo(6.39999f, 7.89997f)
                curveTo(6.09999f, 7.69997f, 5.59999f, 7.69997f, 5.39999f, 8.09997f)
                curveTo(5.19999f, 8.39997f, 5.19999f, 8.89997f, 5.59999f, 9.09997f)
                lineTo(9.69999f, 12.0f)
                lineTo(5.59999f, 14.9f)
                curveTo(5.29999f, 15.1f, 5.19999f, 15.6f, 5.39999f, 15.9f)
                curveTo(5.59999f, 16.2f, 6.09999f, 16.3f, 6.39999f, 16.1f)
                lineTo(10.2f, 13.4f)
                verticalLineTo(18.7f)
                curveTo(10.2f, 20.8f, 10.2f, 22.0f, 11.2f, 22.5f)
                curveTo(11.4f, 22.6f, 11.7f, 22.7f, 11.9f, 22.7f)
                curveTo(12.7f, 22.7f, 13.6f, 22.1f, 14.9f, 21.1f)
                lineTo(16.6f, 19.9f)
                curveTo(17.9f, 19.0f, 18.6f, 18.4f, 18.6f, 17.5f)
                curveTo(18.6f, 16.6f, 18.0f, 16.0f, 16.7f, 15.1f)
                close()
                // This second subpath lies inside the outline's upper half, at x 11.7 to 17.2 and
                // y 2.5 to 10.5; it belongs to the same nonzero-fill path, so whether it is filled
                // or left open depends on its winding relative to the outline.
                moveTo(12.0f, 2.69997f)
                curveTo(12.1505f, 2.46608f, 15.3523f, 4.88399f, 15.8f, 5.19997f)
                curveTo(16.5f, 5.69997f, 17.2f, 6.19997f, 17.2f, 6.39997f)
                curveTo(17.2f, 6.59997f, 16.4f, 7.09997f, 15.8f, 7.59997f)
                lineTo(11.7f, 10.5f)
                verticalLineTo(5.19997f)
                curveTo(11.7004f, 4.68411f, 11.6803f, 2.63882f, 12.0f, 2.69997f)
                close()
                // This third subpath is the matching region in the lower half, at x 11.8 to 17.25
                // and y 13.5 to about 21.3, and it follows the same winding rule as the upper one.
                moveTo(14.0878f, 19.9508f)
                curveTo(13.2878f, 20.5508f, 12.2003f, 21.3324f, 12.0003f, 21.2324f)
                curveTo(11.8003f, 21.1324f, 11.8f, 19.8f, 11.8f, 18.8f)
                verticalLineTo(13.5f)
                lineTo(15.9f, 16.4f)
                curveTo(16.6f, 16.9f, 17.25f, 17.3664f, 17.25f, 17.5664f)
                curveTo(16.9008f, 18.1266f, 15.1831f, 19.2183f, 14.0878f, 19.9508f)
                close()
            }
        }.build()
        // By this point the cache has just been assigned, so the !! cannot fail on this path.
        return _bluetooth!!
    }

/**
 * This stays null until the first read of the getter; because it is private to this file, only
 * that getter assigns it.
 */
private var _bluetooth: ImageVector? = null
