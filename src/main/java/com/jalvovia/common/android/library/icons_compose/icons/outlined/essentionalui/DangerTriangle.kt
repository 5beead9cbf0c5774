/*
 * Builds a 24 by 24 filled vector icon on the first read of the extension property. It caches the
 * result in a private variable, and every later read returns that same instance. One black path
 * holds four closed contours: a rounded triangular band, plus a short vertical bar and a dot
 * inside it, all drawn as filled outlines.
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
 * Stays null until the getter first runs. Once set, it is never cleared here, so the builder runs
 * only while it is null.
 */
private var _dangerTriangle: ImageVector? = null

public val AriIcons.Icons.Outlined.EssentionalUI.DangerTriangle: ImageVector
    get() {
        if (_dangerTriangle != null) {
            return _dangerTriangle!!
        }

        // The viewport and the default size are both 24, so path coordinates equal dp at the
        // default size and scale proportionally otherwise.
        _dangerTriangle = ImageVector.Builder(
            name = "Outlined.EssentionalUI.DangerTriangle",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so only the fill is painted and the stroke width, cap, join and
            // miter arguments have no visible effect.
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
                // This contour is a bar 1.5 units wide from y 8 to y 13. Each end is rounded with
                // radius 0.75 about (12, 8) and (12, 13), traced top, right, bottom, left.
                moveTo(12.0f, 7.25f)
                curveTo(12.4142f, 7.25f, 12.75f, 7.58579f, 12.75f, 8.0f)
                verticalLineTo(13.0f)
                curveTo(12.75f, 13.4142f, 12.4142f, 13.75f, 12.0f, 13.75f)
                curveTo(11.5858f, 13.75f, 11.25f, 13.4142f, 11.25f, 13.0f)
                verticalLineTo(8.0f)
                curveTo(11.25f, 7.58579f, 11.5858f, 7.25f, 12.0f, 7.25f)
                close()
                // This contour is a circle of radius 1 centred at (12, 16), made of four quarter
                // curves.
                moveTo(12.0f, 17.0f)
                curveTo(12.5523f, 17.0f, 13.0f, 16.5523f, 13.0f, 16.0f)
                curveTo(13.0f, 15.4477f, 12.5523f, 15.0f, 12.0f, 15.0f)
                curveTo(11.4477f, 15.0f, 11.0f, 15.4477f, 11.0f, 16.0f)
                curveTo(11.0f, 16.5523f, 11.4477f, 17.0f, 12.0f, 17.0f)
                close()
                // This is the outer edge of the band: from the upper left, over the apex at y
                // 2.25, down the right side, along the bottom at y 21.75 and up the left side.
                moveTo(8.2944f, 4.47643f)
                curveTo(9.36631f, 3.11493f, 10.5018f, 2.25f, 12.0f, 2.25f)
                curveTo(13.4981f, 2.25f, 14.6336f, 3.11493f, 15.7056f, 4.47643f)
                curveTo(16.7598f, 5.81544f, 17.8769f, 7.79622f, 19.3063f, 10.3305f)
                lineTo(19.7418f, 11.1027f)
                curveTo(20.9234f, 13.1976f, 21.8566f, 14.8523f, 22.3468f, 16.1804f)
                curveTo(22.8478f, 17.5376f, 22.9668f, 18.7699f, 22.209f, 19.8569f)
                curveTo(21.4736f, 20.9118f, 20.2466f, 21.3434f, 18.6991f, 21.5471f)
                curveTo(17.1576f, 21.75f, 15.0845f, 21.75f, 12.4248f, 21.75f)
                horizontalLineTo(11.5752f)
                curveTo(8.91552f, 21.75f, 6.84239f, 21.75f, 5.30082f, 21.5471f)
                curveTo(3.75331f, 21.3434f, 2.52637f, 20.9118f, 1.79099f, 19.8569f)
                curveTo(1.03318f, 18.7699f, 1.15218f, 17.5376f, 1.65314f, 16.1804f)
                curveTo(2.14334f, 14.8523f, 3.07658f, 13.1977f, 4.25818f, 11.1027f)
                lineTo(4.69361f, 10.3307f)
                curveTo(6.123f, 7.79629f, 7.24019f, 5.81547f, 8.2944f, 4.47643f)
                close()
                // This inner edge runs opposite to the outer one, so under NonZero filling their
                // windings cancel inside and only the band stays filled. The band is 1.5 units
                // thick, for example 3.75 minus 2.25 at the apex.
                moveTo(9.47297f, 5.40432f)
                curveTo(8.49896f, 6.64148f, 7.43704f, 8.51988f, 5.96495f, 11.1299f)
                lineTo(5.60129f, 11.7747f)
                curveTo(4.37507f, 13.9488f, 3.50368f, 15.4986f, 3.06034f, 16.6998f)
                curveTo(2.6227f, 17.8855f, 2.68338f, 18.5141f, 3.02148f, 18.9991f)
                curveTo(3.38202f, 19.5163f, 4.05873f, 19.8706f, 5.49659f, 20.0599f)
                curveTo(6.92858f, 20.2484f, 8.9026f, 20.25f, 11.6363f, 20.25f)
                horizontalLineTo(12.3636f)
                curveTo(15.0974f, 20.25f, 17.0714f, 20.2484f, 18.5034f, 20.0599f)
                curveTo(19.9412f, 19.8706f, 20.6179f, 19.5163f, 20.9785f, 18.9991f)
                curveTo(21.3166f, 18.5141f, 21.3773f, 17.8855f, 20.9396f, 16.6998f)
                curveTo(20.4963f, 15.4986f, 19.6249f, 13.9488f, 18.3987f, 11.7747f)
                lineTo(18.035f, 11.1299f)
                curveTo(16.5629f, 8.51987f, 15.501f, 6.64148f, 14.527f, 5.40431f)
                curveTo(13.562f, 4.17865f, 12.8126f, 3.75f, 12.0f, 3.75f)
                curveTo(11.1874f, 3.75f, 10.4379f, 4.17865f, 9.47297f, 5.40432f)
                close()
            }
        }.build()

        // Cannot be null here, since the assignment above has just completed.
        return _dangerTriangle!!
    }
