/*
 * Builds a 24 by 24 dp outlined phone icon with a check-mark badge, as the iPhoneCheck extension
 * property on AriIcons.Icons.Outlined.ElectronicDevices. It is cached in the file-private
 * _iPhoneCheck field, so only the first read runs ImageVector.Builder and later reads return the
 * stored instance. The icon is one black filled path of five subpaths, and its holes come from
 * NonZero winding.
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

val AriIcons.Icons.Outlined.ElectronicDevices.iPhoneCheck: ImageVector
    get() {
        // A non-null field means the icon was already built and can be returned as is.
        if (_iPhoneCheck != null) {
            return _iPhoneCheck!!
        }
        _iPhoneCheck = Builder(name = "Outlined.ElectronicDevices.iPhoneCheck", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only fill is used. With stroke null, the stroke settings do not change the result.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // This outer outline is drawn counter-clockwise on screen, with winding -1. It
                // covers x 2.25 to 19.75 and y 0.75 to 22.25. At the bottom right it bulges into
                // an arc through (21.75, 18.5), which is 4.75 from the badge centre (17, 18.5).
                moveTo(19.75f, 14.64f)
                verticalLineTo(9.5f)
                curveTo(19.75f, 5.53f, 19.75f, 3.53f, 18.36f, 2.14f)
                curveTo(16.97f, 0.75f, 14.98f, 0.75f, 11.0f, 0.75f)
                curveTo(7.02f, 0.75f, 5.03f, 0.75f, 3.64f, 2.14f)
                curveTo(2.25f, 3.53f, 2.25f, 5.53f, 2.25f, 9.5f)
                verticalLineTo(13.5f)
                curveTo(2.25f, 17.47f, 2.25f, 19.47f, 3.64f, 20.86f)
                curveTo(5.03f, 22.25f, 7.03f, 22.25f, 11.0f, 22.25f)
                curveTo(12.18f, 22.25f, 13.2f, 22.25f, 14.07f, 22.21f)
                curveTo(14.88f, 22.85f, 15.89f, 23.25f, 17.0f, 23.25f)
                curveTo(19.62f, 23.25f, 21.75f, 21.12f, 21.75f, 18.5f)
                curveTo(21.75f, 16.91f, 20.96f, 15.5f, 19.75f, 14.64f)
                close()
                // This is the top notch, drawn clockwise between y 2.25 and 3.75. It lies above
                // the body hole, whose top only dips to 5.25 here. Its winding is -1 + 1 = 0, so
                // it is cut out and a filled strip remains below it.
                moveTo(11.0f, 2.25f)
                curveTo(12.46f, 2.25f, 13.62f, 2.25f, 14.55f, 2.32f)
                curveTo(14.16f, 2.89f, 13.89f, 3.22f, 13.59f, 3.41f)
                curveTo(13.51f, 3.46f, 13.42f, 3.51f, 13.33f, 3.55f)
                curveTo(12.89f, 3.75f, 12.26f, 3.75f, 11.0f, 3.75f)
                curveTo(9.74f, 3.75f, 9.12f, 3.75f, 8.68f, 3.55f)
                curveTo(8.59f, 3.51f, 8.5f, 3.46f, 8.42f, 3.41f)
                curveTo(8.12f, 3.22f, 7.85f, 2.89f, 7.46f, 2.32f)
                curveTo(8.39f, 2.25f, 9.54f, 2.25f, 11.01f, 2.25f)
                horizontalLineTo(11.0f)
                close()
                // This is the screen area, drawn clockwise, so it cancels the outline and becomes
                // a hole. Its edge steps in around the bar from x 8 to 12.33 at y 17.75 to 19.25,
                // which leaves that bar filled.
                moveTo(11.0f, 20.75f)
                curveTo(7.44f, 20.75f, 5.65f, 20.75f, 4.7f, 19.8f)
                curveTo(3.75f, 18.85f, 3.75f, 17.06f, 3.75f, 13.5f)
                verticalLineTo(9.5f)
                curveTo(3.75f, 5.94f, 3.75f, 4.15f, 4.7f, 3.2f)
                curveTo(4.99f, 2.91f, 5.36f, 2.72f, 5.82f, 2.58f)
                curveTo(6.53f, 3.65f, 6.97f, 4.27f, 7.63f, 4.68f)
                curveTo(7.77f, 4.76f, 7.91f, 4.84f, 8.06f, 4.91f)
                curveTo(8.8f, 5.25f, 9.58f, 5.25f, 11.01f, 5.25f)
                curveTo(12.44f, 5.25f, 13.22f, 5.25f, 13.96f, 4.91f)
                curveTo(14.11f, 4.84f, 14.25f, 4.77f, 14.38f, 4.68f)
                curveTo(15.04f, 4.27f, 15.47f, 3.65f, 16.18f, 2.58f)
                curveTo(16.64f, 2.72f, 17.01f, 2.91f, 17.3f, 3.2f)
                curveTo(18.25f, 4.15f, 18.25f, 5.94f, 18.25f, 9.5f)
                verticalLineTo(13.94f)
                curveTo(17.85f, 13.83f, 17.44f, 13.75f, 17.0f, 13.75f)
                curveTo(14.64f, 13.75f, 12.69f, 15.49f, 12.33f, 17.75f)
                horizontalLineTo(8.0f)
                curveTo(7.59f, 17.75f, 7.25f, 18.09f, 7.25f, 18.5f)
                curveTo(7.25f, 18.91f, 7.59f, 19.25f, 8.0f, 19.25f)
                horizontalLineTo(12.33f)
                curveTo(12.42f, 19.78f, 12.59f, 20.28f, 12.84f, 20.74f)
                curveTo(12.28f, 20.74f, 11.67f, 20.74f, 11.0f, 20.74f)
                verticalLineTo(20.75f)
                close()
                // This is a circle of radius 3.25 around (17, 18.5), drawn clockwise. Inside the
                // bulge its winding is -1 + 1 = 0, which leaves a ring 4.75 - 3.25 = 1.5 wide.
                moveTo(17.0f, 21.75f)
                curveTo(15.21f, 21.75f, 13.75f, 20.29f, 13.75f, 18.5f)
                curveTo(13.75f, 16.71f, 15.21f, 15.25f, 17.0f, 15.25f)
                curveTo(18.79f, 15.25f, 20.25f, 16.71f, 20.25f, 18.5f)
                curveTo(20.25f, 20.29f, 18.79f, 21.75f, 17.0f, 21.75f)
                close()
                // The check mark lies inside the circle hole, where the winding is 0. It adds ±1
                // whichever way it is drawn, so it is filled.
                moveTo(17.96f, 17.09f)
                lineTo(16.71f, 18.38f)
                lineTo(16.41f, 18.02f)
                curveTo(16.14f, 17.7f, 15.67f, 17.66f, 15.35f, 17.92f)
                curveTo(15.03f, 18.19f, 14.99f, 18.66f, 15.25f, 18.98f)
                lineTo(16.08f, 19.98f)
                curveTo(16.22f, 20.14f, 16.42f, 20.24f, 16.63f, 20.25f)
                curveTo(16.63f, 20.25f, 16.65f, 20.25f, 16.66f, 20.25f)
                curveTo(16.86f, 20.25f, 17.06f, 20.17f, 17.2f, 20.02f)
                lineTo(19.03f, 18.13f)
                curveTo(19.32f, 17.83f, 19.31f, 17.36f, 19.01f, 17.07f)
                curveTo(18.71f, 16.78f, 18.24f, 16.79f, 17.95f, 17.09f)
                horizontalLineTo(17.96f)
                close()
            }
        }.build()
        // The field was set just above, so the assertion cannot fail here.
        return _iPhoneCheck!!
    }

/**
 * This cache is used only by the iPhoneCheck getter. It stays null until the first read builds the
 * icon.
 */
private var _iPhoneCheck: ImageVector? = null
