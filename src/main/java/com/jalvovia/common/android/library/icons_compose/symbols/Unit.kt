/*
 * Builds a 48 by 48 dp black vector icon once and returns that same ImageVector on every later
 * read of AriIcons.Symbols.Unit. The getter checks the file-private cache and builds the image
 * with ImageVector.Builder only while the cache is null. It then stores the result and returns the
 * stored value. The artwork is a single filled path with several closed subpaths and no stroke.
 * Every visible line is a thin filled band between an outer contour and an inner contour drawn the
 * opposite way, which the default non-zero fill rule leaves empty.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * Null until the first read of the property. Only the getter below assigns it, and it is never
 * reset, so later reads share one object.
 */
private var _unit: ImageVector? = null

val AriIcons.Symbols.Unit: ImageVector
    get() {
        // Once the image is built, cached reads skip all path construction.
        if (_unit != null) {
            return _unit!!
        }
        // The viewport and default size are both 48, so one path unit is one dp at the default
        // size. Drawn at 24 dp, the point (41.8227, 25.2999) lands near (20.91, 12.65).
        _unit = Builder(
            name = "Symbol.Unit",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Only the fill paints because stroke is null. DefaultFillType selects the non-zero
            // rule, which makes the drawing direction of each subpath below decide whether its
            // area is filled or cut out.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline spanning x 4.4484 to 43.6311 and y 8.8999 to 36.8999, traced
                // counterclockwise on screen: left along the top, down the left side, right along
                // the bottom, then up the box on the right.
                moveTo(41.8227f, 25.2999f)
                horizontalLineTo(38.4067f)
                curveTo(37.5025f, 25.2999f, 36.6988f, 25.9999f, 36.6988f, 26.8999f)
                horizontalLineTo(35.0913f)
                verticalLineTo(18.8999f)
                curveTo(35.0913f, 18.7999f, 35.0913f, 18.7999f, 35.0913f, 18.6999f)
                curveTo(35.0913f, 13.2999f, 28.2594f, 8.8999f, 19.8201f, 8.8999f)
                curveTo(11.3807f, 8.8999f, 4.4484f, 13.3999f, 4.4484f, 18.6999f)
                verticalLineTo(18.7999f)
                verticalLineTo(28.2999f)
                curveTo(4.6493f, 30.6999f, 7.4624f, 34.9999f, 16.9065f, 35.8999f)
                horizontalLineTo(36.7992f)
                curveTo(37.1006f, 36.4999f, 37.7035f, 36.8999f, 38.4067f, 36.8999f)
                horizontalLineTo(41.8227f)
                curveTo(42.8274f, 36.8999f, 43.6311f, 36.0999f, 43.6311f, 35.0999f)
                verticalLineTo(26.8999f)
                curveTo(43.5306f, 26.0999f, 42.8274f, 25.2999f, 41.8227f, 25.2999f)
                close()
                // This small contour is wound opposite to the outer one, so the region between x
                // 28.0585 and 33.5842 bounded by its curve is cut out of the fill.
                moveTo(33.5842f, 26.8999f)
                horizontalLineTo(28.0585f)
                curveTo(30.4697f, 25.8999f, 32.3786f, 24.4999f, 33.5842f, 22.8999f)
                verticalLineTo(26.8999f)
                close()
                // Clockwise contour from x 6 to 33.5842 that cancels the outer winding and hollows
                // the dome. It leaves a filled band 1.6 units thick at the top (8.8999 to
                // 10.4999).
                moveTo(19.8201f, 10.4999f)
                curveTo(27.4557f, 10.4999f, 33.5842f, 14.1999f, 33.5842f, 18.6999f)
                curveTo(33.5842f, 22.8999f, 28.2594f, 26.3999f, 21.3271f, 26.8999f)
                horizontalLineTo(21.1261f)
                curveTo(20.7243f, 26.8999f, 20.2219f, 26.8999f, 19.8201f, 26.8999f)
                curveTo(12.2849f, 26.8999f, 6.1563f, 23.2999f, 6.0559f, 18.7999f)
                verticalLineTo(18.6999f)
                verticalLineTo(18.5999f)
                curveTo(5.9554f, 14.1999f, 12.1844f, 10.4999f, 19.8201f, 10.4999f)
                close()
                // Clockwise contour that opens a lower band below a curved top edge. That edge
                // dips six times, leaving filled ticks whose bottoms alternate near 30.8 and 31.8,
                // with the sixth reaching 32.5999.
                moveTo(5.9554f, 28.3999f)
                verticalLineTo(22.9999f)
                curveTo(8.2662f, 26.0999f, 12.9882f, 28.1999f, 18.514f, 28.4999f)
                verticalLineTo(29.9999f)
                curveTo(18.514f, 30.3999f, 18.8154f, 30.7999f, 19.3177f, 30.7999f)
                curveTo(19.8201f, 30.7999f, 20.1215f, 30.4999f, 20.1215f, 29.9999f)
                verticalLineTo(28.4999f)
                curveTo(20.6238f, 28.4999f, 21.0257f, 28.4999f, 21.528f, 28.4999f)
                horizontalLineTo(21.6285f)
                verticalLineTo(30.9999f)
                curveTo(21.6285f, 31.3999f, 21.9299f, 31.7999f, 22.4322f, 31.7999f)
                curveTo(22.9346f, 31.7999f, 23.236f, 31.4999f, 23.236f, 30.9999f)
                verticalLineTo(28.3999f)
                horizontalLineTo(24.6425f)
                verticalLineTo(29.9999f)
                curveTo(24.6425f, 30.3999f, 24.944f, 30.7999f, 25.4463f, 30.7999f)
                curveTo(25.9486f, 30.7999f, 26.25f, 30.4999f, 26.25f, 29.9999f)
                verticalLineTo(28.4999f)
                horizontalLineTo(27.6566f)
                verticalLineTo(30.9999f)
                curveTo(27.6566f, 31.3999f, 27.958f, 31.7999f, 28.4604f, 31.7999f)
                curveTo(28.9627f, 31.7999f, 29.2641f, 31.4999f, 29.2641f, 30.9999f)
                verticalLineTo(28.3999f)
                horizontalLineTo(30.7711f)
                verticalLineTo(29.9999f)
                curveTo(30.7711f, 30.3999f, 30.7868f, 30.7773f, 31.2891f, 30.7773f)
                curveTo(31.7915f, 30.7773f, 31.7758f, 30.3999f, 31.7758f, 29.9999f)
                verticalLineTo(28.4999f)
                horizontalLineTo(33.5842f)
                verticalLineTo(31.7999f)
                curveTo(33.5842f, 32.1999f, 33.8857f, 32.5999f, 34.388f, 32.5999f)
                curveTo(34.8903f, 32.5999f, 35.1917f, 32.2999f, 35.1917f, 31.7999f)
                verticalLineTo(28.4999f)
                horizontalLineTo(36.6988f)
                verticalLineTo(34.5999f)
                horizontalLineTo(17.1074f)
                curveTo(8.668f, 33.7999f, 6.1563f, 30.0999f, 5.9554f, 28.3999f)
                close()
                // Clockwise rounded rectangle that hollows the outer outline's right box (x
                // 36.6988 to 43.6311) into a frame with walls about 1.5 to 1.6 units thick.
                moveTo(42.0236f, 35.1999f)
                curveTo(42.0236f, 35.2999f, 41.9231f, 35.3999f, 41.8227f, 35.3999f)
                horizontalLineTo(38.4067f)
                curveTo(38.3063f, 35.3999f, 38.2058f, 35.2999f, 38.2058f, 35.1999f)
                verticalLineTo(26.9999f)
                curveTo(38.2058f, 26.8999f, 38.3063f, 26.7999f, 38.4067f, 26.7999f)
                horizontalLineTo(41.8227f)
                curveTo(41.9231f, 26.7999f, 42.0236f, 26.8999f, 42.0236f, 26.9999f)
                verticalLineTo(35.1999f)
                close()
                // The next four contours are nested ellipses centred near (19.82, 18.8) with
                // alternating direction. Inside the dome's hollow the winding count is zero, so a
                // counterclockwise contour raises it to one and a clockwise one drops it back. The
                // widths 9.47 to 30.07, 10.98 to 28.56, 15.2 to 24.44 and 16.71 to 22.93 therefore
                // give two filled rings around an empty centre.
                moveTo(19.8201f, 24.8999f)
                curveTo(25.5468f, 24.8999f, 30.0678f, 22.1999f, 30.0678f, 18.7999f)
                curveTo(30.0678f, 15.3999f, 25.5468f, 12.6999f, 19.8201f, 12.6999f)
                curveTo(14.0933f, 12.6999f, 9.4718f, 15.3999f, 9.4718f, 18.7999f)
                curveTo(9.4718f, 22.1999f, 13.9929f, 24.8999f, 19.8201f, 24.8999f)
                close()
                moveTo(19.8201f, 14.1999f)
                curveTo(24.5421f, 14.1999f, 28.5608f, 16.2999f, 28.5608f, 18.7999f)
                curveTo(28.5608f, 21.2999f, 24.5421f, 23.3999f, 19.8201f, 23.3999f)
                curveTo(15.098f, 23.3999f, 10.9788f, 21.2999f, 10.9788f, 18.7999f)
                curveTo(10.9788f, 16.2999f, 14.9976f, 14.1999f, 19.8201f, 14.1999f)
                close()
                moveTo(19.8201f, 21.2999f)
                curveTo(22.4322f, 21.2999f, 24.4416f, 20.1999f, 24.4416f, 18.6999f)
                curveTo(24.4416f, 17.1999f, 22.4322f, 16.0999f, 19.8201f, 16.0999f)
                curveTo(17.2079f, 16.0999f, 15.1985f, 17.1999f, 15.1985f, 18.6999f)
                curveTo(15.1985f, 20.1999f, 17.2079f, 21.2999f, 19.8201f, 21.2999f)
                close()
                moveTo(19.8201f, 17.5999f)
                curveTo(21.729f, 17.5999f, 22.9346f, 18.2999f, 22.9346f, 18.6999f)
                curveTo(22.9346f, 19.0999f, 21.729f, 19.7999f, 19.8201f, 19.7999f)
                curveTo(17.9112f, 19.7999f, 16.7055f, 19.0999f, 16.7055f, 18.6999f)
                curveTo(16.7055f, 18.2999f, 17.9112f, 17.5999f, 19.8201f, 17.5999f)
                close()
            }
        }.build()
        return _unit!!
    }
