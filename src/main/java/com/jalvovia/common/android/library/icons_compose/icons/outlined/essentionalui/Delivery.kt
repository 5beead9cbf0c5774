/*
 * Builds a 24 by 24 filled vector icon on the first read of the extension property, caches it in a
 * private variable and returns that instance afterwards. One black path with NonZero filling holds
 * four closed contours. Two of them form a tilted rounded box with a hollow centre. The other two
 * form a bent bar 1.5 units wide whose outline swells into a ring at the lower left. Every hollow
 * comes from an inner contour wound against its outer one.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Stays null until the getter first runs; after that the builder is skipped.
 */
private var _delivery: ImageVector? = null

public val AriIcons.Icons.Outlined.EssentionalUI.Delivery: ImageVector
    get() {
        if (_delivery != null) {
            return _delivery!!
        }

        // The viewport and default size are both 24, so coordinates equal dp at the default size.
        _delivery = ImageVector.Builder(
            name = "Outlined.EssentionalUI.Delivery",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so only the fill draws and the stroke arguments have no visible
            // effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // This is the outer edge of the tilted box: leftward along the top from the upper
                // right, down the left side, rightward along the bottom and up the right side.
                moveTo(18.0907f, 2.5488f)
                curveTo(17.5383f, 2.23949f, 16.9502f, 2.20834f, 16.3286f, 2.28603f)
                curveTo(15.7381f, 2.35983f, 15.0198f, 2.54654f, 14.1565f, 2.77093f)
                lineTo(12.1382f, 3.29543f)
                curveTo(11.2753f, 3.51966f, 10.5568f, 3.70637f, 10.007f, 3.92894f)
                curveTo(9.42902f, 4.16296f, 8.92925f, 4.47739f, 8.60507f, 5.02198f)
                curveTo(8.27884f, 5.57001f, 8.24645f, 6.15587f, 8.32775f, 6.76781f)
                curveTo(8.40441f, 7.34476f, 8.59787f, 8.04491f, 8.82834f, 8.87904f)
                lineTo(9.3709f, 10.8429f)
                curveTo(9.60143f, 11.6775f, 9.7948f, 12.3775f, 10.0257f, 12.914f)
                curveTo(10.2708f, 13.4835f, 10.5983f, 13.9684f, 11.1539f, 14.2795f)
                curveTo(11.7062f, 14.5888f, 12.2943f, 14.62f, 12.916f, 14.5423f)
                curveTo(13.5064f, 14.4685f, 14.2248f, 14.2818f, 15.0881f, 14.0574f)
                lineTo(17.1064f, 13.5329f)
                curveTo(17.9693f, 13.3087f, 18.6878f, 13.122f, 19.2375f, 12.8994f)
                curveTo(19.8155f, 12.6654f, 20.3153f, 12.351f, 20.6395f, 11.8064f)
                curveTo(20.9657f, 11.2583f, 20.9981f, 10.6725f, 20.9168f, 10.0605f)
                curveTo(20.8402f, 9.48358f, 20.6467f, 8.78343f, 20.4162f, 7.94929f)
                lineTo(19.8737f, 5.98539f)
                curveTo(19.6431f, 5.15083f, 19.4498f, 4.4508f, 19.2189f, 3.91437f)
                curveTo(18.9737f, 3.3448f, 18.6463f, 2.85992f, 18.0907f, 2.5488f)
                close()
                // This inner edge runs the other way round, so NonZero winding cancels between the
                // two edges and only the border is filled.
                moveTo(14.4848f, 4.23543f)
                curveTo(15.4097f, 3.99506f, 16.0329f, 3.83466f, 16.5146f, 3.77445f)
                curveTo(16.9762f, 3.71676f, 17.1972f, 3.76763f, 17.3578f, 3.85757f)
                curveTo(17.5152f, 3.9457f, 17.6655f, 4.09934f, 17.8411f, 4.50737f)
                curveTo(18.0263f, 4.93771f, 18.1936f, 5.53687f, 18.4418f, 6.43551f)
                lineTo(18.9562f, 8.29758f)
                curveTo(19.2046f, 9.19644f, 19.3685f, 9.79614f, 19.4299f, 10.2581f)
                curveTo(19.4882f, 10.6968f, 19.436f, 10.8956f, 19.3506f, 11.0391f)
                curveTo(19.2631f, 11.186f, 19.1045f, 11.335f, 18.6746f, 11.509f)
                curveTo(18.2269f, 11.6903f, 17.6048f, 11.8535f, 16.6796f, 12.094f)
                lineTo(14.7598f, 12.5929f)
                curveTo(13.8348f, 12.8333f, 13.2117f, 12.9937f, 12.73f, 13.0539f)
                curveTo(12.2683f, 13.1116f, 12.0474f, 13.0607f, 11.8868f, 12.9708f)
                curveTo(11.7294f, 12.8826f, 11.5791f, 12.729f, 11.4035f, 12.321f)
                curveTo(11.2183f, 11.8906f, 11.051f, 11.2915f, 10.8027f, 10.3928f)
                lineTo(10.2883f, 8.53077f)
                curveTo(10.04f, 7.6319f, 9.87606f, 7.0322f, 9.81469f, 6.57025f)
                curveTo(9.7564f, 6.13152f, 9.80858f, 5.93272f, 9.89399f, 5.78924f)
                curveTo(9.98146f, 5.6423f, 10.14f, 5.49337f, 10.57f, 5.31931f)
                curveTo(11.0177f, 5.13804f, 11.6398f, 4.97479f, 12.5649f, 4.73437f)
                lineTo(14.4848f, 4.23543f)
                close()
                // One outline covers the whole bar. It starts with a rounded end of radius about
                // 0.75 near (3, 5.4), since (2.8, 6.17) lies 1.5 from (3.2, 4.72). It then runs
                // down to the disc, sweeps around it and out along the right arm.
                moveTo(3.20052f, 4.72473f)
                curveTo(2.80138f, 4.61399f, 2.38805f, 4.84778f, 2.27731f, 5.24691f)
                curveTo(2.16657f, 5.64605f, 2.40036f, 6.05939f, 2.7995f, 6.17013f)
                lineTo(4.50319f, 6.64281f)
                curveTo(4.92879f, 6.76089f, 5.24573f, 7.08239f, 5.35401f, 7.4743f)
                // Here the outline leaves the bar's edge and curves around the disc
                // counterclockwise on screen, reaching the right arm at (11.7681, 17.9139).
                lineTo(7.30531f, 14.5374f)
                curveTo(7.23035f, 14.5522f, 7.15542f, 14.5692f, 7.08061f, 14.5887f)
                curveTo(5.10356f, 15.1025f, 3.89545f, 17.0913f, 4.43818f, 19.0558f)
                curveTo(4.97829f, 21.0108f, 7.03197f, 22.1384f, 9.00118f, 21.6267f)
                curveTo(10.7245f, 21.1788f, 11.8636f, 19.6102f, 11.7681f, 17.9139f)
                // This is the arm's upper edge, followed by a second rounded end that turns back
                // near (20.5, 15).
                lineTo(20.1887f, 15.7256f)
                curveTo(20.5896f, 15.6214f, 20.8301f, 15.212f, 20.7259f, 14.8111f)
                curveTo(20.6217f, 14.4102f, 20.2123f, 14.1696f, 19.8114f, 14.2738f)
                // This is the arm's lower edge. It leads back into the disc and then up the bar's
                // other side to the start.
                lineTo(11.3732f, 16.4667f)
                curveTo(10.8649f, 15.4794f, 9.93127f, 14.7927f, 8.8667f, 14.5562f)
                lineTo(6.79985f, 7.07486f)
                curveTo(6.54672f, 6.15863f, 5.8211f, 5.4518f, 4.90422f, 5.19741f)
                lineTo(3.20052f, 4.72473f)
                close()
                // This hole is traced clockwise while the disc edge runs counterclockwise, so
                // NonZero leaves the area unfilled. It spans roughly x 5.9 to 10.2 and y 16 to
                // 20.2.
                moveTo(7.4579f, 16.0405f)
                curveTo(8.66963f, 15.7256f, 9.88557f, 16.4289f, 10.1978f, 17.559f)
                curveTo(10.5074f, 18.6796f, 9.82779f, 19.862f, 8.62389f, 20.1749f)
                curveTo(7.41217f, 20.4898f, 6.19623f, 19.7865f, 5.88402f, 18.6564f)
                curveTo(5.57441f, 17.5357f, 6.25401f, 16.3533f, 7.4579f, 16.0405f)
                close()
            }
        }.build()

        // Cannot be null here, because the assignment above always runs before this return.
        return _delivery!!
    }
