/*
 * Builds a 24 by 24 dp outlined diskette icon the first time it is read, as an extension property
 * on AriIcons.Icons.Outlined.ElectronicDevices. The result is kept in the file-private _diskette
 * field, so later reads return the same ImageVector without rebuilding it. The getter checks that
 * field first. Only when the field is null does it run ImageVector.Builder, add one black filled
 * path made of four subpaths, build it and store it. The viewport and the default size are both
 * 24, so one path unit equals one dp at default size.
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

val AriIcons.Icons.Outlined.ElectronicDevices.Diskette: ImageVector
    get() {
        // A non-null field means an earlier read already built the icon, so the builder is
        // skipped.
        if (_diskette != null) {
            return _diskette!!
        }
        // Because the viewport matches the dp size, a point such as (12, 2.75) draws 12 dp from
        // the left and 2.75 dp from the top at default size.
        _diskette = Builder(name = "Outlined.ElectronicDevices.Diskette", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Stroke is null, so the width, cap, join and miter values have no visible effect.
            // Every shape comes from fill. Under NonZero, holes appear where the clockwise outer
            // edge is cancelled by a counter-clockwise subpath.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // This first subpath traces the inner edge counter-clockwise on screen. It runs
                // left along the top, down the left side, and along the bottom, where it rises
                // into a notch to y 16.25 between x 6.25 and 17.75. It then climbs the right side
                // and returns along a diagonal. Its winding of -1 cancels the outer +1, so it
                // becomes a hole that leaves a band 1.5 units wide, from 1.25 to 2.75.
                moveTo(12.6206f, 2.76232f)
                curveTo(12.4868f, 2.75064f, 12.3532f, 2.75f, 12.0f, 2.75f)
                curveTo(9.62177f, 2.75f, 7.91356f, 2.7516f, 6.61358f, 2.92637f)
                curveTo(5.33517f, 3.09825f, 4.56445f, 3.42514f, 3.9948f, 3.9948f)
                curveTo(3.42514f, 4.56446f, 3.09825f, 5.33518f, 2.92637f, 6.61358f)
                curveTo(2.75159f, 7.91356f, 2.75f, 9.62178f, 2.75f, 12.0f)
                curveTo(2.75f, 14.3782f, 2.75159f, 16.0864f, 2.92637f, 17.3864f)
                curveTo(3.09825f, 18.6648f, 3.42514f, 19.4355f, 3.9948f, 20.0052f)
                curveTo(4.50829f, 20.5187f, 5.18517f, 20.8349f, 6.25f, 21.0182f)
                lineTo(6.25f, 20.948f)
                curveTo(6.24997f, 20.0495f, 6.24995f, 19.3003f, 6.32991f, 18.7055f)
                curveTo(6.41432f, 18.0777f, 6.59999f, 17.5109f, 7.05546f, 17.0555f)
                curveTo(7.51093f, 16.6f, 8.07773f, 16.4143f, 8.70552f, 16.3299f)
                curveTo(9.3003f, 16.2499f, 10.0495f, 16.25f, 10.948f, 16.25f)
                horizontalLineTo(13.052f)
                curveTo(13.9505f, 16.25f, 14.6997f, 16.2499f, 15.2945f, 16.3299f)
                curveTo(15.9223f, 16.4143f, 16.4891f, 16.6f, 16.9445f, 17.0555f)
                curveTo(17.4f, 17.5109f, 17.5857f, 18.0777f, 17.6701f, 18.7055f)
                curveTo(17.7501f, 19.3003f, 17.75f, 20.0495f, 17.75f, 20.948f)
                lineTo(17.75f, 21.0182f)
                curveTo(18.8148f, 20.8349f, 19.4917f, 20.5187f, 20.0052f, 20.0052f)
                curveTo(20.5749f, 19.4355f, 20.9018f, 18.6648f, 21.0736f, 17.3864f)
                curveTo(21.2484f, 16.0864f, 21.25f, 14.3782f, 21.25f, 12.0f)
                curveTo(21.25f, 11.6468f, 21.2494f, 11.5132f, 21.2377f, 11.3794f)
                curveTo(21.1804f, 10.7235f, 20.9125f, 10.0768f, 20.4892f, 9.57254f)
                curveTo(20.403f, 9.46978f, 20.3063f, 9.37221f, 20.0502f, 9.11611f)
                // This straight diagonal forms the cut top-right corner. It runs parallel to the
                // outer diagonal drawn at 75.
                lineTo(14.8839f, 3.94977f)
                curveTo(14.6278f, 3.69368f, 14.5302f, 3.59701f, 14.4275f, 3.51076f)
                curveTo(13.9232f, 3.08746f, 13.2765f, 2.81957f, 12.6206f, 2.76232f)
                close()
                // This second subpath is also counter-clockwise and encloses x 7.75 to 16.25 and y
                // 17.75 to about 21.25. That area sits inside the bottom notch and outside the
                // first hole, so the winding there is +1 - 1 = 0. It is punched out, leaving a
                // 1.5-unit rim around it.
                moveTo(16.25f, 21.18f)
                verticalLineTo(21.0f)
                curveTo(16.25f, 20.036f, 16.2484f, 19.3884f, 16.1835f, 18.9054f)
                curveTo(16.1214f, 18.4439f, 16.0142f, 18.2464f, 15.8839f, 18.1161f)
                curveTo(15.7536f, 17.9858f, 15.5561f, 17.8786f, 15.0946f, 17.8165f)
                curveTo(14.6116f, 17.7516f, 13.964f, 17.75f, 13.0f, 17.75f)
                horizontalLineTo(11.0f)
                curveTo(10.036f, 17.75f, 9.38843f, 17.7516f, 8.90539f, 17.8165f)
                curveTo(8.44393f, 17.8786f, 8.24643f, 17.9858f, 8.11612f, 18.1161f)
                curveTo(7.9858f, 18.2464f, 7.87858f, 18.4439f, 7.81654f, 18.9054f)
                curveTo(7.75159f, 19.3884f, 7.75f, 20.036f, 7.75f, 21.0f)
                verticalLineTo(21.18f)
                curveTo(8.87584f, 21.2491f, 10.2582f, 21.25f, 12.0f, 21.25f)
                curveTo(13.7418f, 21.25f, 15.1242f, 21.2491f, 16.25f, 21.18f)
                close()
                // This is the outermost edge, drawn clockwise from (12.03, 1.25). It bounds every
                // filled area, and its winding of +1 is the base that the other subpaths add to.
                moveTo(12.0315f, 1.25f)
                curveTo(12.3431f, 1.24998f, 12.5445f, 1.24997f, 12.751f, 1.268f)
                curveTo(13.7138f, 1.35204f, 14.6517f, 1.74054f, 15.3919f, 2.36187f)
                curveTo(15.5507f, 2.49517f, 15.696f, 2.64055f, 15.9213f, 2.86587f)
                lineTo(15.9446f, 2.88911f)
                lineTo(21.1341f, 8.07862f)
                curveTo(21.3594f, 8.30396f, 21.5048f, 8.44933f, 21.6381f, 8.60814f)
                curveTo(22.2595f, 9.34833f, 22.648f, 10.2862f, 22.732f, 11.249f)
                curveTo(22.75f, 11.4555f, 22.75f, 11.6569f, 22.75f, 11.9684f)
                verticalLineTo(12.0574f)
                curveTo(22.75f, 14.3658f, 22.75f, 16.1748f, 22.5603f, 17.5863f)
                curveTo(22.366f, 19.031f, 21.9607f, 20.1711f, 21.0659f, 21.0659f)
                curveTo(20.1711f, 21.9607f, 19.031f, 22.366f, 17.5863f, 22.5603f)
                curveTo(16.1748f, 22.75f, 14.3658f, 22.75f, 12.0574f, 22.75f)
                horizontalLineTo(11.9426f)
                curveTo(9.63423f, 22.75f, 7.82519f, 22.75f, 6.41371f, 22.5603f)
                curveTo(4.96897f, 22.366f, 3.82895f, 21.9607f, 2.93414f, 21.0659f)
                curveTo(2.03933f, 20.1711f, 1.63399f, 19.031f, 1.43975f, 17.5863f)
                curveTo(1.24998f, 16.1748f, 1.24999f, 14.3658f, 1.25f, 12.0574f)
                verticalLineTo(11.9426f)
                curveTo(1.24999f, 9.63423f, 1.24998f, 7.82519f, 1.43975f, 6.41371f)
                curveTo(1.63399f, 4.96897f, 2.03933f, 3.82895f, 2.93414f, 2.93414f)
                curveTo(3.82895f, 2.03933f, 4.96897f, 1.63399f, 6.41371f, 1.43975f)
                curveTo(7.82519f, 1.24998f, 9.63423f, 1.24999f, 11.9426f, 1.25f)
                lineTo(12.0315f, 1.25f)
                close()
                // This is a bar from x 6.25 to 13.75 and y 7.25 to 8.75, with half-round ends of
                // radius 0.75. It is drawn clockwise inside the first hole, so its winding is +1 -
                // 1 + 1 = 1 and it is filled.
                moveTo(6.25f, 8.0f)
                curveTo(6.25f, 7.58579f, 6.58579f, 7.25f, 7.0f, 7.25f)
                horizontalLineTo(13.0f)
                curveTo(13.4142f, 7.25f, 13.75f, 7.58579f, 13.75f, 8.0f)
                curveTo(13.75f, 8.41422f, 13.4142f, 8.75f, 13.0f, 8.75f)
                horizontalLineTo(7.0f)
                curveTo(6.58579f, 8.75f, 6.25f, 8.41422f, 6.25f, 8.0f)
                close()
            }
        }.build()
        // The assertion holds because the field was assigned just above in this same call.
        return _diskette!!
    }

/**
 * This cache is read and written only by the Diskette getter. It starts null and is set on the
 * first read.
 */
private var _diskette: ImageVector? = null
