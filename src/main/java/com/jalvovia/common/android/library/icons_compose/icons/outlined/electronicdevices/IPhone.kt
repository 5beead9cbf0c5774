/*
 * Builds a 24 by 24 vector image once and keeps it in a file-private field, so later reads of the
 * extension property return the same ImageVector. The getter alone reads and writes that field: it
 * checks the field, builds the image with ImageVector.Builder on the first read, stores the result
 * and returns it. The image is one black path of four closed contours: a rounded outline with a
 * notched top and a short bottom bar. Its holes come from the direction each contour is traced,
 * under the NonZero fill rule.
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

public val AriIcons.Icons.Outlined.ElectronicDevices.iPhone: ImageVector
    get() {
        // A stored image means an earlier read already built it, so the build below is skipped.
        if (_iPhone != null) {
            return _iPhone!!
        }
        // The 24-unit viewport maps onto the 24dp default size, so drawn at 48dp the 1.5-unit-wide
        // outline becomes 3dp wide.
        _iPhone = Builder(name = "Outlined.ElectronicDevices.iPhone", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only the opaque black fill paints, since stroke is null. NonZero fills a point when
            // the contours around it add up to a nonzero winding count.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // Outer edge, from x 3.25 to 20.75 and y 1.25 to 22.75, traced clockwise on
                // screen: right along the top, then down the right side.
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
                // Inner edge, 1.5 units inside the outer one and traced counterclockwise, so its
                // winding cancels the outer edge's and the interior stays empty. Traced clockwise,
                // it would fill the whole body instead. Its top dips from y 3.07 at the corners to
                // 5.75 at x 12, which leaves a filled tab under the top edge.
                moveTo(6.81398f, 3.07317f)
                curveTo(6.32495f, 3.21933f, 5.97972f, 3.42409f, 5.7019f, 3.7019f)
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
                curveTo(18.0203f, 3.42409f, 17.6751f, 3.21933f, 17.186f, 3.07317f)
                curveTo(16.5243f, 4.06685f, 16.0616f, 4.75765f, 15.3737f, 5.18514f)
                curveTo(15.2365f, 5.27042f, 15.0938f, 5.34674f, 14.9468f, 5.41363f)
                curveTo(14.2046f, 5.75112f, 13.367f, 5.75069f, 12.1604f, 5.75006f)
                curveTo(12.1077f, 5.75003f, 12.0542f, 5.75f, 12.0f, 5.75f)
                curveTo(11.9458f, 5.75f, 11.8923f, 5.75003f, 11.8396f, 5.75006f)
                curveTo(10.633f, 5.75069f, 9.79542f, 5.75112f, 9.05325f, 5.41363f)
                curveTo(8.90616f, 5.34674f, 8.76355f, 5.27042f, 8.62631f, 5.18514f)
                curveTo(7.93836f, 4.75765f, 7.47571f, 4.06686f, 6.81398f, 3.07317f)
                close()
                // Slot from x 8.45 to 15.55 and y 2.75 to 4.25, also traced counterclockwise, so
                // it is cut out of the tab and leaves a 1.5-unit filled strip between y 4.25 and
                // 5.75.
                moveTo(8.45129f, 2.81609f)
                curveTo(8.89537f, 3.45963f, 9.1279f, 3.73081f, 9.418f, 3.91108f)
                curveTo(9.50035f, 3.96225f, 9.58592f, 4.00805f, 9.67417f, 4.04818f)
                curveTo(10.0831f, 4.23412f, 10.5676f, 4.25f, 12.0f, 4.25f)
                curveTo(13.4324f, 4.25f, 13.9169f, 4.23412f, 14.3258f, 4.04818f)
                curveTo(14.4141f, 4.00804f, 14.4997f, 3.96225f, 14.582f, 3.91108f)
                curveTo(14.8721f, 3.73081f, 15.1046f, 3.45963f, 15.5487f, 2.81609f)
                curveTo(14.6285f, 2.75096f, 13.4807f, 2.75f, 12.0f, 2.75f)
                curveTo(10.5193f, 2.75f, 9.37152f, 2.75096f, 8.45129f, 2.81609f)
                close()
                // Bar from x 8.25 to 15.75 and y 18.25 to 19.75, with half-round ends of radius
                // 0.75. In the empty interior the winding is zero, so the bar fills whichever way
                // it runs.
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
        // The field was assigned just above, so the non-null assertion holds here.
        return _iPhone!!
    }

/**
 * Null until the first read; only code in this file can replace it.
 */
private var _iPhone: ImageVector? = null
