/*
 * Builds a 24 by 24 dp vector icon from filled black paths and caches it in a private file-level
 * variable. The public extension getter builds the image once, on its first read, and returns that
 * same object on every later read. The shape is one path with six closed contours, all filled
 * under the default fill rule. Whether one contour cuts a hole in another depends on which way
 * each one winds.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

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
 * The receiver is never used in the getter, so any reference to the property resolves to the
 * single shared `_piggyBank` instance.
 */
public val AriIcons.Icons.Outlined.Money.PiggyBank: ImageVector
    get() {
        // Caching check: while `_piggyBank` is null, the builder below runs and stores its result.
        // Once it is set, reads skip the whole builder.
        if (_piggyBank != null) {
            // Kotlin will not smart-cast a mutable top-level property after a null check, so `!!`
            // is needed even though the value was just tested.
            return _piggyBank!!
        }
        // The viewport is 24 by 24 units and the default size is 24 by 24 dp, so one path unit
        // maps to one dp. Drawn at 48 dp, each unit becomes 2 dp, and the coordinates below scale
        // with it.
        _piggyBank = ImageVector.Builder(
            name = "Outlined.Money.PiggyBank",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // All contours share this fill. Because `stroke` is null, the stroke width, cap, join
            // and miter values have no visible effect.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // This outer contour runs from the right edge across the top to the left (x falls
                // from 21 toward 5.7), down, then right along the bottom at y 22.8 and back up.
                // That direction is counterclockwise on screen.
                moveTo(21.0f, 13.7002f)
                horizontalLineTo(20.9f)
                curveTo(20.6f, 13.1002f, 20.2001f, 12.6002f, 19.7001f, 12.1002f)
                curveTo(19.9001f, 11.0002f, 19.8f, 9.8002f, 18.9f, 9.3002f)
                curveTo(17.9f, 8.8002f, 16.8f, 9.4002f, 15.9f, 10.0002f)
                curveTo(14.8f, 9.7002f, 14.0f, 9.60019f, 13.3f, 9.60019f)
                curveTo(9.80005f, 9.60019f, 6.10005f, 11.2002f, 5.70005f, 14.6002f)
                verticalLineTo(14.7002f)
                curveTo(5.70005f, 14.7002f, 5.70005f, 14.8002f, 5.60005f, 14.8002f)
                horizontalLineTo(5.50005f)
                curveTo(5.50005f, 14.3002f, 5.20005f, 13.9002f, 5.10005f, 13.8002f)
                curveTo(4.80005f, 13.4002f, 4.30005f, 13.3002f, 3.90005f, 13.4002f)
                curveTo(3.50005f, 13.5002f, 3.30005f, 13.9002f, 3.30005f, 14.3002f)
                curveTo(3.30005f, 14.8002f, 3.50005f, 15.2002f, 3.80005f, 15.5002f)
                curveTo(2.975f, 16.3252f, 4.66844f, 17.395f, 5.00005f, 16.4002f)
                curveTo(5.20005f, 16.4002f, 5.40005f, 16.4002f, 5.70005f, 16.4002f)
                curveTo(5.90005f, 17.7002f, 6.60005f, 19.0002f, 7.50005f, 19.9002f)
                verticalLineTo(21.0002f)
                curveTo(7.50005f, 22.0002f, 8.30005f, 22.8002f, 9.30005f, 22.8002f)
                horizontalLineTo(9.60005f)
                curveTo(10.3f, 22.8002f, 10.9f, 22.4002f, 11.2f, 21.8002f)
                curveTo(11.9f, 22.0002f, 12.5f, 22.1002f, 13.2f, 22.1002f)
                curveTo(14.0f, 22.1002f, 14.6f, 22.0002f, 15.2f, 21.9002f)
                curveTo(15.5f, 22.4002f, 16.1f, 22.8002f, 16.7f, 22.8002f)
                horizontalLineTo(17.0f)
                curveTo(18.0f, 22.8002f, 18.8f, 22.0002f, 18.8f, 21.0002f)
                verticalLineTo(20.4002f)
                curveTo(19.5f, 20.0002f, 20.3f, 19.4002f, 20.9f, 18.7002f)
                horizontalLineTo(21.0f)
                curveTo(22.0f, 18.7002f, 22.8f, 17.9002f, 22.8f, 16.9002f)
                verticalLineTo(15.5002f)
                curveTo(22.8f, 14.5002f, 22.0f, 13.7002f, 21.0f, 13.7002f)
                close()
                // This inner contour lies inside the outer one: x runs from about 7.3 to 21.2 and
                // y from 11.1 to 21. It runs the other way (bottom leftward, left side up, top
                // rightward, right side down), which is clockwise. Under the non-zero rule the two
                // windings cancel, so the area between them stays empty and only a band of outline
                // about 1.6 units wide is filled.
                moveTo(21.2001f, 16.9002f)
                curveTo(21.2001f, 17.0002f, 21.1f, 17.1002f, 21.0f, 17.1002f)
                horizontalLineTo(20.4f)
                curveTo(20.3f, 17.1002f, 20.2001f, 17.1002f, 20.1f, 17.1002f)
                curveTo(19.9592f, 17.1002f, 19.8129f, 17.3873f, 19.7001f, 17.5002f)
                curveTo(19.4001f, 18.1002f, 18.5f, 18.9002f, 17.7f, 19.1002f)
                curveTo(17.5069f, 19.1886f, 17.3f, 19.3377f, 17.3f, 19.5002f)
                curveTo(17.3f, 19.6002f, 17.3f, 19.7002f, 17.3f, 19.8002f)
                verticalLineTo(20.9002f)
                curveTo(17.3f, 21.0002f, 17.2f, 21.1002f, 17.1f, 21.1002f)
                horizontalLineTo(16.8f)
                curveTo(16.7f, 21.1002f, 16.6f, 21.0002f, 16.6f, 20.8002f)
                curveTo(16.6f, 20.5002f, 16.4f, 20.3002f, 16.2f, 20.2002f)
                curveTo(16.0f, 20.1002f, 15.8f, 20.0002f, 15.5f, 20.1002f)
                curveTo(14.8f, 20.3002f, 14.1f, 20.4002f, 13.2f, 20.4002f)
                curveTo(12.4f, 20.4002f, 11.7f, 20.3002f, 10.9f, 19.9002f)
                curveTo(10.4403f, 19.6703f, 9.80005f, 20.084f, 9.80005f, 20.6002f)
                verticalLineTo(20.8002f)
                curveTo(9.80005f, 20.9002f, 9.70005f, 21.0002f, 9.60005f, 21.0002f)
                horizontalLineTo(9.30005f)
                curveTo(9.20005f, 21.0002f, 9.10005f, 20.9002f, 9.10005f, 20.8002f)
                // The control points are spaced evenly on x 9.10005 (y 20.8, 20.23, 19.67, 19.1),
                // so this cubic draws a straight vertical segment.
                curveTo(9.10005f, 20.2335f, 9.10005f, 19.6669f, 9.10005f, 19.1002f)
                curveTo(9.10005f, 19.0002f, 9.00005f, 18.9002f, 9.00005f, 18.9002f)
                curveTo(8.00005f, 18.0002f, 7.30005f, 16.5002f, 7.30005f, 15.2002f)
                curveTo(7.30005f, 12.4002f, 10.5f, 11.1002f, 13.5f, 11.1002f)
                curveTo(14.3f, 11.1002f, 15.1f, 11.2002f, 15.9f, 11.4002f)
                curveTo(16.3f, 11.5002f, 16.4941f, 11.4375f, 16.7f, 11.3002f)
                curveTo(17.9f, 10.5002f, 18.3f, 10.6002f, 18.4f, 10.6002f)
                curveTo(18.5f, 10.7002f, 18.6f, 11.3002f, 18.4f, 12.1002f)
                curveTo(18.3f, 12.4002f, 18.4f, 12.7002f, 18.6f, 12.9002f)
                curveTo(19.3f, 13.5002f, 19.7f, 13.9002f, 19.9f, 14.7002f)
                curveTo(20.0f, 15.0002f, 20.3001f, 15.2002f, 20.6f, 15.2002f)
                horizontalLineTo(20.7001f)
                curveTo(20.7001f, 15.2002f, 20.7f, 15.2002f, 20.8f, 15.2002f)
                horizontalLineTo(21.0f)
                curveTo(21.1f, 15.2002f, 21.2001f, 15.3002f, 21.2001f, 15.4002f)
                verticalLineTo(16.9002f)
                close()
                // Four quarter curves trace a closed shape centred at (17.1, 14.2) with a
                // half-width of 0.9. It sits inside the empty area left by the two contours above.
                // Tracing its direction (right point, then bottom, left, top) gives clockwise
                // winding. That adds a nonzero count inside the hole, so the shape is drawn solid.
                moveTo(18.0f, 14.2002f)
                curveTo(18.0f, 14.7002f, 17.6f, 15.1002f, 17.1f, 15.1002f)
                curveTo(16.6f, 15.1002f, 16.2f, 14.7002f, 16.2f, 14.2002f)
                curveTo(16.2f, 13.7002f, 16.6f, 13.3002f, 17.1f, 13.3002f)
                curveTo(17.6f, 13.3002f, 18.0f, 13.7002f, 18.0f, 14.2002f)
                close()
                // This contour starts at (4.8, 11) and rises along an outer arc whose top is y 1.2
                // to the point (17.1, 7.6). It comes back along an inner arc whose top is y 2.8,
                // so it fills a curved band 1.6 units thick. Its lowest point, y 11.4, falls below
                // the outer contour's topmost point near y 9.3, so the two overlap slightly. The
                // region they share is filled under either winding.
                moveTo(4.80005f, 11.0002f)
                curveTo(4.10005f, 10.0002f, 3.90005f, 8.5002f, 3.90005f, 7.6002f)
                curveTo(3.90005f, 4.1002f, 6.90005f, 1.2002f, 10.5f, 1.2002f)
                curveTo(14.1f, 1.2002f, 17.1f, 4.1002f, 17.1f, 7.6002f)
                curveTo(17.1f, 8.0002f, 16.8f, 8.4002f, 16.3f, 8.4002f)
                curveTo(15.8f, 8.4002f, 15.6f, 8.1002f, 15.6f, 7.7002f)
                curveTo(15.6f, 5.0002f, 13.3f, 2.8002f, 10.5f, 2.8002f)
                curveTo(7.70005f, 2.8002f, 5.40005f, 4.9002f, 5.40005f, 7.7002f)
                curveTo(5.40005f, 8.5002f, 5.60005f, 9.6002f, 6.10005f, 10.3002f)
                curveTo(6.30005f, 10.6002f, 6.20005f, 11.1002f, 5.90005f, 11.3002f)
                curveTo(5.80005f, 11.4002f, 5.60005f, 11.4002f, 5.50005f, 11.4002f)
                curveTo(5.20005f, 11.4002f, 4.90005f, 11.3002f, 4.80005f, 11.0002f)
                close()
                // This is a single closed contour within x 7.2 to 10.8 and y 4.0 to 9.1. Each turn
                // is drawn as paired curves, which gives a filled stroke of even width without
                // using the path's stroke settings.
                moveTo(9.60005f, 7.5002f)
                curveTo(9.60005f, 7.3002f, 9.30005f, 7.1002f, 9.00005f, 7.1002f)
                curveTo(8.00005f, 7.1002f, 7.20005f, 6.4002f, 7.20005f, 5.5002f)
                curveTo(7.20005f, 4.7002f, 8.00005f, 4.0002f, 9.00005f, 4.0002f)
                curveTo(9.80005f, 4.0002f, 10.5f, 4.4002f, 10.8f, 5.2002f)
                curveTo(10.9f, 5.5002f, 10.8f, 5.9002f, 10.4f, 6.0002f)
                curveTo(10.1f, 6.1002f, 9.70005f, 6.0002f, 9.60005f, 5.6002f)
                curveTo(9.60005f, 5.3002f, 9.40005f, 5.2002f, 9.00005f, 5.2002f)
                curveTo(8.70005f, 5.2002f, 8.40005f, 5.4002f, 8.40005f, 5.6002f)
                curveTo(8.40005f, 5.8002f, 8.70005f, 5.9002f, 9.00005f, 5.9002f)
                curveTo(10.0f, 5.9002f, 10.8f, 6.6002f, 10.8f, 7.5002f)
                curveTo(10.8f, 8.4002f, 10.0f, 9.10019f, 9.00005f, 9.10019f)
                curveTo(8.10005f, 9.10019f, 7.40005f, 8.6002f, 7.20005f, 7.8002f)
                curveTo(7.20005f, 7.5002f, 7.40005f, 7.2002f, 7.80005f, 7.1002f)
                curveTo(8.04245f, 7.03959f, 8.40005f, 7.3002f, 8.50005f, 7.6002f)
                curveTo(8.50005f, 7.8002f, 8.80005f, 7.9002f, 9.10005f, 7.9002f)
                curveTo(9.40005f, 7.9002f, 9.60005f, 7.7002f, 9.60005f, 7.5002f)
                close()
                // These two straight `lineTo` sides each move 1.2 units left and 3.9 units down,
                // for example from (13.4, 5.0) to (12.2, 8.9). The short curves at each end round
                // off the resulting slanted bar.
                moveTo(13.0f, 4.2002f)
                curveTo(13.3f, 4.3002f, 13.5f, 4.6002f, 13.4f, 5.0002f)
                lineTo(12.2f, 8.9002f)
                curveTo(12.0729f, 9.28152f, 11.6626f, 9.39884f, 11.4f, 9.3002f)
                curveTo(11.0f, 9.18145f, 10.9f, 8.8002f, 11.0f, 8.5002f)
                lineTo(12.2f, 4.6002f)
                curveTo(12.4f, 4.3002f, 12.7f, 4.1002f, 13.0f, 4.2002f)
                close()
            }
        }.build()
        // The `!!` cannot fail here because `_piggyBank` was assigned on the line above.
        return _piggyBank!!
    }

/**
 * Backing cache for the getter, which only this file can write. It is null until the first read.
 * The suppression silences the naming check on the underscore prefix.
 */
@Suppress("ObjectPropertyName")
private var _piggyBank: ImageVector? = null
