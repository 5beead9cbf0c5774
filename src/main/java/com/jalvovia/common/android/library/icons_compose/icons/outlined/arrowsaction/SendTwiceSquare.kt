/*
 * Builds and caches a 24 by 24 dp black icon with the same rounded square frame as SendSquare.
 * Inside the frame are two stacked left-pointing arrows and a taller vertical bar to their left.
 * On first read the getter finds its private field null, builds the ImageVector, and stores it,
 * and later reads return the stored value. The field is separate from the one in SendSquare, so
 * each icon is built and held on its own.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.arrowsaction

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Every read returns the cached object once it exists, so callers sharing this property share one
 * ImageVector instance.
 */
public val AriIcons.Icons.Outlined.ArrowsAction.SendTwiceSquare: ImageVector
    get() {
        // Skipping the builder when the field is set avoids rebuilding every path on each access.
        if (_sendTwiceSquare != null) {
            return _sendTwiceSquare!!
        }
        // The viewport is 24 by 24 units on a 24 dp default size, so one path unit equals one dp
        // at default size.
        _sendTwiceSquare = ImageVector.Builder(
            name = "Outlined.ArrowsAction.SendTwiceSquare",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Since stroke is null, only the fill is drawn. The nonzero DefaultFillType makes the
            // reversed inner frame contour leave a hole, while the arrows and bar, which overlap
            // nothing, fill solid.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // The upper arrow is centred on y 8.5, with its shaft 1.5 high (7.75 to 9.25)
                // running from x 17 with a rounded right end. The shaft ends at x 12.0715, where
                // the head edges begin.
                moveTo(17.0f, 7.75f)
                curveTo(17.4142f, 7.75f, 17.75f, 8.08579f, 17.75f, 8.5f)
                curveTo(17.75f, 8.91421f, 17.4142f, 9.25f, 17.0f, 9.25f)
                horizontalLineTo(12.0715f)
                // This head edge goes from (12.0715, 9.25) to (13.4801, 10.4238), which is 1.4086
                // across and 1.1738 down. That is shallower than 45 degrees, unlike the head in
                // SendSquare.
                lineTo(13.4801f, 10.4238f)
                curveTo(13.7983f, 10.689f, 13.8413f, 11.1619f, 13.5762f, 11.4801f)
                curveTo(13.311f, 11.7983f, 12.8381f, 11.8413f, 12.5199f, 11.5762f)
                // The head reaches its tip at x 9.25. The two curves round the point between the
                // lower and upper head edges.
                lineTo(9.51986f, 9.07617f)
                curveTo(9.34887f, 8.93367f, 9.25f, 8.72258f, 9.25f, 8.5f)
                curveTo(9.25f, 8.27741f, 9.34887f, 8.06633f, 9.51986f, 7.92383f)
                lineTo(12.5199f, 5.42383f)
                curveTo(12.8381f, 5.15866f, 13.311f, 5.20165f, 13.5762f, 5.51986f)
                curveTo(13.8413f, 5.83807f, 13.7983f, 6.31099f, 13.4801f, 6.57617f)
                lineTo(12.0715f, 7.75f)
                horizontalLineTo(17.0f)
                close()
                // The lower arrow repeats the upper one moved down by exactly 7 units: 8.5 becomes
                // 15.5, 7.75 becomes 14.75, 9.25 becomes 16.25. Editing one arrow without the
                // other breaks the match.
                moveTo(17.0f, 14.75f)
                curveTo(17.4142f, 14.75f, 17.75f, 15.0858f, 17.75f, 15.5f)
                curveTo(17.75f, 15.9142f, 17.4142f, 16.25f, 17.0f, 16.25f)
                horizontalLineTo(12.0715f)
                lineTo(13.4801f, 17.4238f)
                curveTo(13.7983f, 17.689f, 13.8413f, 18.1619f, 13.5762f, 18.4801f)
                curveTo(13.311f, 18.7983f, 12.8381f, 18.8413f, 12.5199f, 18.5762f)
                lineTo(9.51986f, 16.0762f)
                curveTo(9.34887f, 15.9337f, 9.25f, 15.7226f, 9.25f, 15.5f)
                curveTo(9.25f, 15.2774f, 9.34887f, 15.0663f, 9.51986f, 14.9238f)
                lineTo(12.5199f, 12.4238f)
                curveTo(12.8381f, 12.1587f, 13.311f, 12.2017f, 13.5762f, 12.5199f)
                curveTo(13.8413f, 12.8381f, 13.7983f, 13.311f, 13.4801f, 13.5762f)
                lineTo(12.0715f, 14.75f)
                horizontalLineTo(17.0f)
                close()
                // The bar runs from y 6 to 18 at x 7 and is 1.5 wide, with half-circle ends of
                // radius 0.75. Its span covers both arrows, from y 7.75 to 16.25.
                moveTo(7.0f, 18.75f)
                curveTo(7.41421f, 18.75f, 7.75f, 18.4142f, 7.75f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(7.75f, 5.58579f, 7.41421f, 5.25f, 7.0f, 5.25f)
                curveTo(6.58579f, 5.25f, 6.25f, 5.58579f, 6.25f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(6.25f, 18.4142f, 6.58579f, 18.75f, 7.0f, 18.75f)
                close()
                // This outer frame contour has the same coordinates as in SendSquare, from 1.25 to
                // 22.75 with curved corners, traced leftward along the top.
                moveTo(11.9426f, 1.25f)
                curveTo(9.63423f, 1.24999f, 7.82519f, 1.24998f, 6.4137f, 1.43975f)
                curveTo(4.96897f, 1.63399f, 3.82895f, 2.03933f, 2.93414f, 2.93414f)
                curveTo(2.03933f, 3.82895f, 1.63399f, 4.96897f, 1.43975f, 6.41371f)
                curveTo(1.24998f, 7.82519f, 1.24999f, 9.63423f, 1.25f, 11.9426f)
                verticalLineTo(12.0574f)
                curveTo(1.24999f, 14.3658f, 1.24998f, 16.1748f, 1.43975f, 17.5863f)
                curveTo(1.63399f, 19.031f, 2.03933f, 20.1711f, 2.93414f, 21.0659f)
                curveTo(3.82895f, 21.9607f, 4.96897f, 22.366f, 6.4137f, 22.5603f)
                curveTo(7.82519f, 22.75f, 9.63423f, 22.75f, 11.9426f, 22.75f)
                horizontalLineTo(12.0574f)
                curveTo(14.3658f, 22.75f, 16.1748f, 22.75f, 17.5863f, 22.5603f)
                curveTo(19.031f, 22.366f, 20.1711f, 21.9607f, 21.0659f, 21.0659f)
                curveTo(21.9607f, 20.1711f, 22.366f, 19.031f, 22.5603f, 17.5863f)
                curveTo(22.75f, 16.1748f, 22.75f, 14.3658f, 22.75f, 12.0574f)
                verticalLineTo(11.9426f)
                curveTo(22.75f, 9.63423f, 22.75f, 7.82519f, 22.5603f, 6.41371f)
                curveTo(22.366f, 4.96897f, 21.9607f, 3.82895f, 21.0659f, 2.93414f)
                curveTo(20.1711f, 2.03933f, 19.031f, 1.63399f, 17.5863f, 1.43975f)
                curveTo(16.1748f, 1.24998f, 14.3658f, 1.24999f, 12.0574f, 1.25f)
                horizontalLineTo(11.9426f)
                close()
                // This inner frame contour is inset to 2.75 and 21.25 and wound opposite to the
                // outer one. The nonzero fill therefore leaves only a 1.5-wide ring, keeping the
                // arrows and bar separate from solid fill.
                moveTo(3.9948f, 3.9948f)
                curveTo(4.56445f, 3.42514f, 5.33517f, 3.09825f, 6.61358f, 2.92637f)
                curveTo(7.91356f, 2.75159f, 9.62177f, 2.75f, 12.0f, 2.75f)
                curveTo(14.3782f, 2.75f, 16.0864f, 2.75159f, 17.3864f, 2.92637f)
                curveTo(18.6648f, 3.09825f, 19.4355f, 3.42514f, 20.0052f, 3.9948f)
                curveTo(20.5749f, 4.56445f, 20.9018f, 5.33517f, 21.0736f, 6.61358f)
                curveTo(21.2484f, 7.91356f, 21.25f, 9.62178f, 21.25f, 12.0f)
                curveTo(21.25f, 14.3782f, 21.2484f, 16.0864f, 21.0736f, 17.3864f)
                curveTo(20.9018f, 18.6648f, 20.5749f, 19.4355f, 20.0052f, 20.0052f)
                curveTo(19.4355f, 20.5749f, 18.6648f, 20.9018f, 17.3864f, 21.0736f)
                curveTo(16.0864f, 21.2484f, 14.3782f, 21.25f, 12.0f, 21.25f)
                curveTo(9.62177f, 21.25f, 7.91356f, 21.2484f, 6.61358f, 21.0736f)
                curveTo(5.33517f, 20.9018f, 4.56445f, 20.5749f, 3.9948f, 20.0052f)
                curveTo(3.42514f, 19.4355f, 3.09825f, 18.6648f, 2.92637f, 17.3864f)
                curveTo(2.75159f, 16.0864f, 2.75f, 14.3782f, 2.75f, 12.0f)
                curveTo(2.75f, 9.62178f, 2.75159f, 7.91356f, 2.92637f, 6.61358f)
                curveTo(3.09825f, 5.33517f, 3.42514f, 4.56445f, 3.9948f, 3.9948f)
                close()
            }
        }.build()
        // The field was assigned just above, so the non-null assertion holds here.
        return _sendTwiceSquare!!
    }

/**
 * This cache belongs to SendTwiceSquare alone and is null until the getter's first build.
 */
private var _sendTwiceSquare: ImageVector? = null
