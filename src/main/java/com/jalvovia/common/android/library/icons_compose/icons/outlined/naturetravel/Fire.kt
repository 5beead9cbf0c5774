/*
 * Supplies the outlined fire icon as a Compose ImageVector that is built on the first read of the
 * extension property and then cached in a file-private variable. The getter checks the cache
 * first. On a miss it runs the vector builder with one black-filled path made of three closed
 * contours, stores the result and returns it. Only this getter writes to the cache.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.naturetravel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Reading this property is the only way to get the icon, and every read after the first returns
 * the same ImageVector instance.
 */
val AriIcons.Icons.Outlined.NatureTravel.Fire: ImageVector
    get() {
        // A non-null cache means the vector was already built, so the path data is not replayed
        // through the builder again.
        if (_fire != null) {
            return _fire!!
        }
        // The 24dp default size over a 24-unit viewport maps one path unit to one dp, so at a 48dp
        // draw size each unit becomes 2dp.
        _fire = Builder(
            name = "Outlined.NatureTravel.Fire", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter arguments have no visible
            // effect. Only the opaque black fill is painted, and the default nonzero fill type
            // decides which areas enclosed by several contours are filled.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                1.0f, pathFillType = DefaultFillType
            ) {
                // The first contour is the outer silhouette, spanning x from 2.25 to 20.75 and y
                // from about 2.29 to 22.75 in viewport units.
                moveTo(12.4803f, 2.76053f)
                curveTo(13.2315f, 2.30892f, 14.208f, 2.28691f, 15.0418f, 2.88991f)
                curveTo(17.7027f, 4.8143f, 20.75f, 8.24464f, 20.75f, 13.1111f)
                curveTo(20.75f, 16.9174f, 19.1146f, 19.3652f, 17.0325f, 20.8349f)
                curveTo(15.7533f, 21.7379f, 14.3232f, 22.2609f, 13.0331f, 22.5257f)
                curveTo(12.5577f, 22.6872f, 12.1f, 22.75f, 11.7333f, 22.75f)
                curveTo(11.6306f, 22.75f, 11.521f, 22.746f, 11.4058f, 22.7374f)
                curveTo(11.242f, 22.7459f, 11.0843f, 22.75f, 10.9333f, 22.75f)
                curveTo(9.47245f, 22.75f, 7.31363f, 22.2657f, 5.50409f, 20.8059f)
                curveTo(3.6625f, 19.3203f, 2.25f, 16.8771f, 2.25f, 13.1111f)
                curveTo(2.25f, 10.0344f, 3.87536f, 7.96514f, 5.40507f, 6.7982f)
                curveTo(6.04192f, 6.31238f, 6.80509f, 6.30429f, 7.40898f, 6.634f)
                curveTo(7.99302f, 6.95288f, 8.40231f, 7.56755f, 8.47627f, 8.28952f)
                lineTo(8.5621f, 9.12735f)
                curveTo(8.59508f, 9.44937f, 8.75974f, 9.71665f, 8.93177f, 9.84677f)
                curveTo(9.0125f, 9.90783f, 9.07802f, 9.927f, 9.12163f, 9.93028f)
                curveTo(9.15843f, 9.93305f, 9.21562f, 9.92809f, 9.30063f, 9.87284f)
                curveTo(9.95369f, 9.44843f, 10.4496f, 8.685f, 10.7833f, 7.78658f)
                curveTo(11.1138f, 6.89647f, 11.25f, 5.96656f, 11.25f, 5.3333f)
                // The vertical line keeps x at 11.25 and moves y to 5.00967, and the next curve
                // ends exactly on this contour's starting point (12.4803, 2.76053).
                verticalLineTo(5.00967f)
                curveTo(11.25f, 4.0369f, 11.7444f, 3.20288f, 12.4803f, 2.76053f)
                close()
                // The second contour is the small inner flame, spanning x from 8.75 to 14.25. It
                // sits inside the notch of the third contour with 1.5 units of clearance on each
                // side: 7.25 to 8.75 and 14.25 to 15.75.
                moveTo(12.6314f, 21.0765f)
                curveTo(12.8624f, 20.99f, 13.0975f, 20.8669f, 13.3124f, 20.6985f)
                curveTo(13.8025f, 20.3145f, 14.25f, 19.6479f, 14.25f, 18.4444f)
                curveTo(14.25f, 17.6907f, 13.8778f, 17.1659f, 13.4657f, 16.8302f)
                curveTo(13.3288f, 17.3046f, 13.0028f, 17.7545f, 12.5468f, 17.9699f)
                curveTo(12.3068f, 18.0833f, 11.9989f, 18.1432f, 11.6758f, 18.048f)
                curveTo(11.3471f, 17.9512f, 11.1049f, 17.7239f, 10.9474f, 17.4552f)
                curveTo(10.7214f, 17.0698f, 10.6296f, 16.6314f, 10.587f, 16.275f)
                curveTo(10.5441f, 15.9165f, 10.5441f, 15.5719f, 10.5441f, 15.3443f)
                verticalLineTo(15.3333f)
                curveTo(10.5441f, 15.3177f, 10.5423f, 15.3051f, 10.5398f, 15.2949f)
                curveTo(9.61756f, 15.9771f, 8.75f, 17.0421f, 8.75f, 18.4444f)
                curveTo(8.75f, 19.6064f, 9.23942f, 20.2694f, 9.82415f, 20.6703f)
                curveTo(10.3335f, 21.0196f, 10.9433f, 21.1847f, 11.4272f, 21.2337f)
                curveTo(11.7992f, 21.21f, 12.2057f, 21.1595f, 12.6314f, 21.0765f)
                close()
                // The third contour follows the inner edge of the outline, spanning x from 3.75 to
                // 19.25. Against the outer contour's 2.25 to 20.75, this leaves a band 1.5 units
                // wide, which is the visible line weight.
                moveTo(15.5176f, 20.0225f)
                curveTo(15.7384f, 19.8964f, 15.9557f, 19.7589f, 16.1675f, 19.6095f)
                curveTo(17.8631f, 18.4125f, 19.25f, 16.4159f, 19.25f, 13.1111f)
                curveTo(19.25f, 8.92383f, 16.6279f, 5.88816f, 14.1627f, 4.10536f)
                curveTo(13.838f, 3.87054f, 13.5133f, 3.88969f, 13.2531f, 4.04613f)
                curveTo(12.9775f, 4.21182f, 12.75f, 4.55274f, 12.75f, 5.00967f)
                verticalLineTo(5.3333f)
                curveTo(12.75f, 6.14189f, 12.5831f, 7.24885f, 12.1894f, 8.3088f)
                curveTo(11.7988f, 9.36044f, 11.1494f, 10.4603f, 10.118f, 11.1306f)
                curveTo(9.38388f, 11.6077f, 8.59212f, 11.4706f, 8.02694f, 11.0431f)
                curveTo(7.49344f, 10.6396f, 7.14144f, 9.9785f, 7.0699f, 9.28021f)
                lineTo(6.98408f, 8.44238f)
                curveTo(6.95826f, 8.19033f, 6.82167f, 8.02235f, 6.69016f, 7.95055f)
                curveTo(6.5785f, 7.88959f, 6.45645f, 7.88278f, 6.31484f, 7.99081f)
                curveTo(5.04758f, 8.95754f, 3.75f, 10.6246f, 3.75f, 13.1111f)
                curveTo(3.75f, 16.4562f, 4.98195f, 18.4574f, 6.44591f, 19.6385f)
                curveTo(6.84345f, 19.9592f, 7.263f, 20.2232f, 7.68701f, 20.4381f)
                // Here the contour turns upward, runs around the inner flame between x 7.25 and
                // 15.75, and comes back down to (15.5176, 20.0225). This widens the gap at the
                // bottom so the small flame fits inside the outline.
                curveTo(7.41384f, 19.8887f, 7.25f, 19.2281f, 7.25f, 18.4444f)
                curveTo(7.25f, 16.341f, 8.57017f, 14.8716f, 9.69806f, 14.0521f)
                curveTo(10.2109f, 13.6794f, 10.8273f, 13.6906f, 11.2979f, 13.9754f)
                curveTo(11.7522f, 14.2503f, 12.0441f, 14.7588f, 12.0441f, 15.3333f)
                curveTo(12.0441f, 15.5681f, 12.0448f, 15.8334f, 12.0763f, 16.0968f)
                curveTo(12.0815f, 16.14f, 12.0873f, 16.1814f, 12.0938f, 16.221f)
                curveTo(12.254f, 15.8524f, 12.5484f, 15.5665f, 12.897f, 15.4155f)
                curveTo(13.3152f, 15.2342f, 13.847f, 15.2378f, 14.2912f, 15.5719f)
                curveTo(14.9907f, 16.0979f, 15.75f, 17.0423f, 15.75f, 18.4444f)
                curveTo(15.75f, 19.0382f, 15.666f, 19.5626f, 15.5176f, 20.0225f)
                close()
            }
        }.build()
        // The non-null assertion holds because the cache was assigned just above.
        return _fire!!
    }

/**
 * This is the backing cache, null until Fire is first read. It is private to this file, so only
 * that getter sets it.
 */
private var _fire: ImageVector? = null
