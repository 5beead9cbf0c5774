/*
 * Lazily builds and caches a 24 by 24 outlined backspace icon as an ImageVector, exposed as an
 * extension property on the nested icon object. The getter checks the private cache first and
 * builds only when it is empty, so later reads return the same instance. The single filled path
 * holds three contours: an X, the outer edge of the key shape, and an inner edge that turns that
 * shape into a ring.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built vector between reads; it starts null, is assigned by the getter, and is never
 * cleared.
 */
private var _backspace: ImageVector? = null

public val AriIcons.Icons.Outlined.TextFormatting.Backspace: ImageVector
    get() {
        // Once the vector exists it is returned directly, so the path data below runs only on the
        // first read.
        if (_backspace != null) {
            return _backspace!!
        }
        // The viewport matches the default size, so one path unit is one dp at 24 dp; other sizes
        // scale all coordinates evenly.
        _backspace = ImageVector.Builder(name = "Outlined.TextFormatting.Backspace", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only fill is used, so the stroke arguments have no visible effect. DefaultFillType
            // is the nonzero rule, so the inner edge, which winds opposite to the outer one,
            // leaves a hole.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap
                    = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType =
                    DefaultFillType) {
                // First contour: an X centered at (13, 12), drawn as one closed outline whose arm
                // ends are rounded by pairs of cubic curves around centers such as (10.5, 9.5).
                moveTo(11.0303f, 8.96967f)
                curveTo(10.7374f, 8.67678f, 10.2625f, 8.67678f, 9.96965f, 8.96967f)
                curveTo(9.67676f, 9.26256f, 9.67676f, 9.73744f, 9.96965f, 10.0303f)
                // Inner corner where two arms meet: 11.9393 lies 1.0607 left of the center, which
                // is 0.75 times the square root of two, so each arm is 1.5 units wide.
                lineTo(11.9393f, 12.0f)
                lineTo(9.96967f, 13.9697f)
                curveTo(9.67678f, 14.2626f, 9.67678f, 14.7374f, 9.96967f, 15.0303f)
                curveTo(10.2626f, 15.3232f, 10.7374f, 15.3232f, 11.0303f, 15.0303f)
                lineTo(13.0f, 13.0607f)
                lineTo(14.9696f, 15.0303f)
                curveTo(15.2625f, 15.3232f, 15.7374f, 15.3232f, 16.0303f, 15.0303f)
                curveTo(16.3232f, 14.7374f, 16.3232f, 14.2625f, 16.0303f, 13.9697f)
                lineTo(14.0606f, 12.0f)
                lineTo(16.0303f, 10.0304f)
                curveTo(16.3232f, 9.73746f, 16.3232f, 9.26258f, 16.0303f, 8.96969f)
                curveTo(15.7374f, 8.6768f, 15.2625f, 8.6768f, 14.9696f, 8.96969f)
                lineTo(13.0f, 10.9394f)
                lineTo(11.0303f, 8.96967f)
                close()
                // Second contour: the outer edge, running from the upper right across the top, to
                // the point at (1.25, 12), along the bottom and up the right side.
                moveTo(21.3191f, 4.63407f)
                curveTo(20.5538f, 3.88938f, 19.5855f, 3.55963f, 18.3866f, 3.40278f)
                curveTo(17.2186f, 3.24997f, 15.7251f, 3.24999f, 13.8342f, 3.25f)
                horizontalLineTo(11.1058f)
                curveTo(10.0228f, 3.24999f, 9.15832f, 3.24999f, 8.45039f, 3.31591f)
                curveTo(7.71946f, 3.38398f, 7.09979f, 3.52598f, 6.51512f, 3.84132f)
                curveTo(5.92948f, 4.15718f, 5.47496f, 4.59515f, 5.02578f, 5.16537f)
                curveTo(4.59197f, 5.7161f, 4.13289f, 6.43088f, 3.55968f, 7.32338f)
                lineTo(2.83702f, 8.44855f)
                curveTo(2.35887f, 9.19299f, 1.96846f, 9.80083f, 1.7023f, 10.3305f)
                curveTo(1.42424f, 10.8839f, 1.25f, 11.411f, 1.25f, 12.0f)
                curveTo(1.25f, 12.589f, 1.42424f, 13.1161f, 1.7023f, 13.6695f)
                curveTo(1.96845f, 14.1992f, 2.35886f, 14.807f, 2.83699f, 15.5514f)
                lineTo(3.55969f, 16.6766f)
                curveTo(4.1329f, 17.5691f, 4.59197f, 18.2839f, 5.02578f, 18.8346f)
                curveTo(5.47496f, 19.4048f, 5.92948f, 19.8428f, 6.51512f, 20.1587f)
                curveTo(7.09979f, 20.474f, 7.71947f, 20.616f, 8.45039f, 20.6841f)
                curveTo(9.15831f, 20.75f, 10.0228f, 20.75f, 11.1058f, 20.75f)
                horizontalLineTo(13.8341f)
                curveTo(15.725f, 20.75f, 17.2186f, 20.75f, 18.3866f, 20.5972f)
                curveTo(19.5855f, 20.4404f, 20.5538f, 20.1106f, 21.3191f, 19.3659f)
                curveTo(22.0872f, 18.6185f, 22.4299f, 17.6679f, 22.5924f, 16.4917f)
                curveTo(22.75f, 15.3511f, 22.75f, 13.8943f, 22.75f, 12.0577f)
                // The right side spans only y 11.9422 to 12.0577 as a straight line; the curves
                // above and below round the corners.
                verticalLineTo(11.9422f)
                curveTo(22.75f, 10.1056f, 22.75f, 8.64883f, 22.5924f, 7.50827f)
                curveTo(22.4299f, 6.33205f, 22.0872f, 5.38153f, 21.3191f, 4.63407f)
                close()
                // Third contour: the inner edge, traced the other way round; its top at y 4.75 and
                // right side at x 21.25 sit 1.5 units inside the outer 3.25 and 22.75, which sets
                // the ring thickness.
                moveTo(13.779f, 4.75f)
                curveTo(15.7373f, 4.75f, 17.1327f, 4.75151f, 18.192f, 4.89011f)
                curveTo(19.2319f, 5.02615f, 19.8343f, 5.2822f, 20.273f, 5.70908f)
                curveTo(20.7088f, 6.13319f, 20.9681f, 6.71126f, 21.1066f, 7.71356f)
                curveTo(21.2483f, 8.73957f, 21.25f, 10.0926f, 21.25f, 12.0f)
                curveTo(21.25f, 13.9074f, 21.2483f, 15.2604f, 21.1066f, 16.2864f)
                curveTo(20.9681f, 17.2887f, 20.7088f, 17.8668f, 20.273f, 18.2909f)
                curveTo(19.8343f, 18.7178f, 19.2319f, 18.9738f, 18.192f, 19.1099f)
                curveTo(17.1327f, 19.2485f, 15.7373f, 19.25f, 13.779f, 19.25f)
                horizontalLineTo(11.142f)
                curveTo(10.0146f, 19.25f, 9.21982f, 19.2493f, 8.58947f, 19.1906f)
                curveTo(7.97424f, 19.1333f, 7.5722f, 19.0246f, 7.22717f, 18.8385f)
                curveTo(6.88311f, 18.6529f, 6.57764f, 18.3806f, 6.20411f, 17.9064f)
                curveTo(5.82029f, 17.4192f, 5.39961f, 16.7657f, 4.80167f, 15.8347f)
                lineTo(4.12086f, 14.7747f)
                curveTo(3.61571f, 13.9882f, 3.26903f, 13.4466f, 3.04261f, 12.996f)
                curveTo(2.82407f, 12.5611f, 2.75f, 12.2714f, 2.75f, 12.0f)
                curveTo(2.75f, 11.7286f, 2.82407f, 11.4389f, 3.04261f, 11.004f)
                curveTo(3.26903f, 10.5534f, 3.61571f, 10.0118f, 4.12086f, 9.22531f)
                lineTo(4.80167f, 8.16532f)
                curveTo(5.39961f, 7.23433f, 5.82029f, 6.58082f, 6.20411f, 6.09357f)
                curveTo(6.57764f, 5.61938f, 6.88311f, 5.34711f, 7.22717f, 5.16154f)
                curveTo(7.5722f, 4.97545f, 7.97424f, 4.86674f, 8.58947f, 4.80945f)
                curveTo(9.21982f, 4.75075f, 10.0146f, 4.75f, 11.142f, 4.75f)
                lineTo(13.779f, 4.75f)
                close()
            }
        }
        .build()
        // The build above assigned the cache, so the non-null assertion holds here.
        return _backspace!!
    }
