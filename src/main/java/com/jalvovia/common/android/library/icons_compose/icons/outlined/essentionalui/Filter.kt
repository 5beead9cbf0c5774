/*
 * Builds a 24 by 24 vector image the first time this extension property is read, stores it in a
 * file-private field, and returns that stored instance on every later read. The image is a single
 * filled path with two closed contours: an outer outline and an inner one inset by 1.5 viewport
 * units. The two contours are wound in opposite directions, so the default nonzero fill leaves the
 * inner area empty and paints only a band 1.5 units wide.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.EssentionalUI.Filter: ImageVector
    get() {
        // Once the image is cached, this returns it without rebuilding the path data.
        if (_filter != null) {
            // The non-null assertion is needed because Kotlin will not smart-cast a mutable
            // top-level var after a null check. The check just above guarantees the field is
            // non-null here.
            return _filter!!
        }
        // The 24dp default size matches the 24 by 24 viewport, so at default size one path unit is
        // one dp. For example, the point (12, 12) lands at the centre.
        _filter = Builder(
            name = "Outlined.EssentionalUI.Filter", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // No stroke brush is passed, so the stroke width, cap, join and miter values do not
            // change the drawing. Only the opaque black SolidColor fill shows.
            path(
                fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.0f, strokeLineCap =
                StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f, pathFillType =
                DefaultFillType
            ) {
                // The outer contour starts on the top edge at y 2.25 and runs clockwise on screen:
                // right along the top to x 19.047, then down the right side, with curveTo segments
                // rounding the corners.
                moveTo(4.95301f, 2.25f)
                curveTo(4.96862f, 2.25f, 4.98429f, 2.25f, 5.00001f, 2.25f)
                lineTo(19.047f, 2.25f)
                curveTo(19.7139f, 2.24997f, 20.2841f, 2.24994f, 20.7398f, 2.30742f)
                curveTo(21.2231f, 2.36839f, 21.6902f, 2.50529f, 22.0738f, 2.86524f)
                curveTo(22.4643f, 3.23154f, 22.6194f, 3.68856f, 22.6875f, 4.16405f)
                curveTo(22.7501f, 4.60084f, 22.7501f, 5.14397f, 22.75f, 5.76358f)
                lineTo(22.75f, 6.54012f)
                curveTo(22.75f, 7.02863f, 22.75f, 7.45095f, 22.7136f, 7.80311f)
                curveTo(22.6743f, 8.18206f, 22.5885f, 8.5376f, 22.3825f, 8.87893f)
                curveTo(22.1781f, 9.2177f, 21.9028f, 9.4636f, 21.5854f, 9.68404f)
                curveTo(21.2865f, 9.8917f, 20.9045f, 10.1067f, 20.4553f, 10.3596f)
                // Here the outline turns inward, bringing the right edge in to x 15.75. This
                // narrows the shape from 21.5 units wide at the top (22.75 minus 1.25) to a column
                // 7.5 units wide (15.75 minus 8.25).
                lineTo(17.5129f, 12.0159f)
                curveTo(16.8431f, 12.393f, 16.6099f, 12.5288f, 16.4542f, 12.6639f)
                curveTo(16.0966f, 12.9744f, 15.8918f, 13.3188f, 15.7956f, 13.7504f)
                curveTo(15.7545f, 13.9349f, 15.75f, 14.1672f, 15.75f, 14.8729f)
                lineTo(15.75f, 17.605f)
                curveTo(15.7501f, 18.5062f, 15.7501f, 19.2714f, 15.6574f, 19.8596f)
                curveTo(15.5587f, 20.4851f, 15.3298f, 21.0849f, 14.7298f, 21.4602f)
                curveTo(14.1434f, 21.827f, 13.4975f, 21.7933f, 12.8698f, 21.6442f)
                curveTo(12.2653f, 21.5007f, 11.5203f, 21.2094f, 10.6264f, 20.8599f)
                lineTo(10.5395f, 20.826f)
                curveTo(10.1208f, 20.6623f, 9.75411f, 20.519f, 9.46385f, 20.3691f)
                curveTo(9.1519f, 20.208f, 8.8622f, 20.0076f, 8.64055f, 19.6957f)
                curveTo(8.41641f, 19.3803f, 8.32655f, 19.042f, 8.28648f, 18.6963f)
                curveTo(8.24994f, 18.381f, 8.24997f, 18.0026f, 8.25f, 17.5806f)
                // The column walls mirror each other about x 12 (8.25 plus 15.75 is 24), though
                // the bottom edge between them is not symmetric.
                lineTo(8.25f, 14.8729f)
                curveTo(8.25f, 14.1672f, 8.24555f, 13.9349f, 8.20442f, 13.7504f)
                curveTo(8.1082f, 13.3188f, 7.90342f, 12.9744f, 7.54584f, 12.6639f)
                curveTo(7.39014f, 12.5288f, 7.15692f, 12.393f, 6.48714f, 12.0159f)
                lineTo(3.54471f, 10.3596f)
                curveTo(3.09549f, 10.1067f, 2.71353f, 9.8917f, 2.41458f, 9.68404f)
                curveTo(2.09724f, 9.4636f, 1.82191f, 9.2177f, 1.61747f, 8.87893f)
                curveTo(1.41148f, 8.5376f, 1.32571f, 8.18206f, 1.28645f, 7.80311f)
                curveTo(1.24996f, 7.45094f, 1.24998f, 7.02863f, 1.25f, 6.54012f)
                // The final corner curves end exactly at the start point (4.95301, 2.25), so
                // close() adds no visible segment.
                lineTo(1.25001f, 5.81466f)
                curveTo(1.25001f, 5.79757f, 1.25f, 5.78054f, 1.25f, 5.76357f)
                curveTo(1.24996f, 5.14396f, 1.24991f, 4.60084f, 1.31251f, 4.16405f)
                curveTo(1.38064f, 3.68856f, 1.53576f, 3.23154f, 1.92618f, 2.86524f)
                curveTo(2.30983f, 2.50529f, 2.77695f, 2.36839f, 3.26024f, 2.30742f)
                curveTo(3.71592f, 2.24994f, 4.28607f, 2.24997f, 4.95301f, 2.25f)
                close()
                // The inner contour runs counterclockwise on screen: down the left side, up the
                // right side, then left along the top. Because that is opposite to the outer
                // contour, its interior has winding zero and stays unpainted. Each edge sits 1.5
                // units inside the outer one, for example the left edge at 2.75 versus 1.25, and
                // the column walls at 9.75 and 14.25 versus 8.25 and 15.75.
                moveTo(3.44796f, 3.79563f)
                curveTo(3.1143f, 3.83772f, 3.0082f, 3.90691f, 2.95251f, 3.95916f)
                curveTo(2.90359f, 4.00505f, 2.83904f, 4.08585f, 2.79734f, 4.37683f)
                curveTo(2.75181f, 4.69454f, 2.75001f, 5.12868f, 2.75001f, 5.81466f)
                verticalLineTo(6.50448f)
                curveTo(2.75001f, 7.03869f, 2.75093f, 7.38278f, 2.77846f, 7.64854f)
                curveTo(2.8041f, 7.89605f, 2.84813f, 8.01507f, 2.90174f, 8.10391f)
                curveTo(2.9569f, 8.19532f, 3.0485f, 8.298f, 3.27034f, 8.45209f)
                curveTo(3.50406f, 8.61444f, 3.82336f, 8.79508f, 4.30993f, 9.06899f)
                lineTo(7.22296f, 10.7088f)
                curveTo(7.25024f, 10.7242f, 7.2771f, 10.7393f, 7.30357f, 10.7542f)
                curveTo(7.86227f, 11.0685f, 8.24278f, 11.2826f, 8.5292f, 11.5312f)
                curveTo(9.12056f, 12.0446f, 9.49997f, 12.6682f, 9.66847f, 13.424f)
                curveTo(9.75036f, 13.7913f, 9.75022f, 14.2031f, 9.75002f, 14.7845f)
                curveTo(9.75002f, 14.8135f, 9.75f, 14.843f, 9.75f, 14.8729f)
                verticalLineTo(17.5424f)
                curveTo(9.75f, 18.0146f, 9.75117f, 18.305f, 9.77651f, 18.5236f)
                curveTo(9.79942f, 18.7213f, 9.83552f, 18.7878f, 9.8633f, 18.8269f)
                curveTo(9.89359f, 18.8695f, 9.95357f, 18.9338f, 10.152f, 19.0363f)
                curveTo(10.3644f, 19.146f, 10.6571f, 19.2614f, 11.1192f, 19.442f)
                curveTo(12.0802f, 19.8177f, 12.7266f, 20.0685f, 13.2164f, 20.1848f)
                curveTo(13.695f, 20.2985f, 13.8527f, 20.2396f, 13.9343f, 20.1885f)
                curveTo(14.0023f, 20.146f, 14.1073f, 20.0597f, 14.1757f, 19.626f)
                curveTo(14.2478f, 19.1686f, 14.25f, 18.5234f, 14.25f, 17.5424f)
                verticalLineTo(14.8729f)
                curveTo(14.25f, 14.843f, 14.25f, 14.8135f, 14.25f, 14.7845f)
                curveTo(14.2498f, 14.2031f, 14.2496f, 13.7913f, 14.3315f, 13.424f)
                curveTo(14.5f, 12.6682f, 14.8794f, 12.0446f, 15.4708f, 11.5312f)
                curveTo(15.7572f, 11.2826f, 16.1377f, 11.0685f, 16.6964f, 10.7542f)
                curveTo(16.7229f, 10.7393f, 16.7498f, 10.7242f, 16.7771f, 10.7088f)
                lineTo(19.6901f, 9.06899f)
                curveTo(20.1767f, 8.79508f, 20.496f, 8.61444f, 20.7297f, 8.45209f)
                curveTo(20.9515f, 8.298f, 21.0431f, 8.19532f, 21.0983f, 8.10391f)
                curveTo(21.1519f, 8.01507f, 21.1959f, 7.89605f, 21.2215f, 7.64854f)
                curveTo(21.2491f, 7.38278f, 21.25f, 7.03869f, 21.25f, 6.50448f)
                verticalLineTo(5.81466f)
                curveTo(21.25f, 5.12868f, 21.2482f, 4.69454f, 21.2027f, 4.37683f)
                curveTo(21.161f, 4.08585f, 21.0964f, 4.00505f, 21.0475f, 3.95916f)
                curveTo(20.9918f, 3.90691f, 20.8857f, 3.83772f, 20.5521f, 3.79563f)
                curveTo(20.2015f, 3.75141f, 19.727f, 3.75f, 19.0f, 3.75f)
                // The top edge of the hole runs at y 3.75, one and a half units below the outer
                // top at 2.25.
                horizontalLineTo(5.00001f)
                curveTo(4.27297f, 3.75f, 3.79854f, 3.75141f, 3.44796f, 3.79563f)
                close()
            }
        }
            .build()
        // This returns the instance just stored; the assertion is needed for the same smart-cast
        // reason as the earlier return.
        return _filter!!
    }

/**
 * This field is null until the first read of the property, and only the getter above assigns it.
 */
private var _filter: ImageVector? = null
