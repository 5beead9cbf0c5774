/*
 * Defines a 24 by 24 outlined logout glyph as a Compose ImageVector, exposed as an extension
 * property on AriIcons.Icons.Outlined.ArrowsAction. On first read the getter builds the vector
 * with ImageVector.Builder and stores it in the file-private _Logout2 field; later reads return
 * that stored instance. The one filled path has two closed contours: a rounded frame whose left
 * side is open between about y 7.75 and 16.25, and a left-pointing arrow that passes through that
 * opening.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.arrowsaction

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

/**
 * Evaluated on each access; the cached field keeps repeated accesses from rebuilding the path.
 */
public val AriIcons.Icons.Outlined.ArrowsAction.Logout2: ImageVector
    get() {
        // A set field means the vector was already built, so it is returned at once.
        if (_Logout2 != null) {
            return _Logout2!!
        }
        // The viewport matches the 24dp default size, so one path unit equals one dp at that size.
        _Logout2 = Builder(name = "Outlined.ArrowsAction.Logout2", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Solid black fill with a null stroke; the thickness of every line is the gap between
            // the contour's own inner and outer edges.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // The frame is a single contour. It starts on the outer top edge, curves down the
                // outer left side to (8.25, 7), and rounds off through (9, 7.75) to (9.75, 7). It
                // then follows the inner edge around top, right and bottom to (9.75, 17), rounds
                // back to (8.25, 17), and returns along the outer edge.
                moveTo(14.9453f, 1.25f)
                curveTo(13.5778f, 1.24998f, 12.4754f, 1.24996f, 11.6085f, 1.36652f)
                curveTo(10.7084f, 1.48754f, 9.95048f, 1.74643f, 9.34857f, 2.34835f)
                curveTo(8.82363f, 2.87328f, 8.55839f, 3.51836f, 8.41916f, 4.27635f)
                curveTo(8.28387f, 5.01291f, 8.25799f, 5.9143f, 8.25196f, 6.99583f)
                curveTo(8.24966f, 7.41003f, 8.58357f, 7.74768f, 8.99778f, 7.74999f)
                curveTo(9.41199f, 7.7523f, 9.74964f, 7.41838f, 9.75194f, 7.00418f)
                curveTo(9.75803f, 5.91068f, 9.78643f, 5.1356f, 9.89448f, 4.54735f)
                curveTo(9.99859f, 3.98054f, 10.1658f, 3.65246f, 10.4092f, 3.40901f)
                curveTo(10.686f, 3.13225f, 11.0746f, 2.9518f, 11.8083f, 2.85315f)
                curveTo(12.5637f, 2.75159f, 13.5648f, 2.75f, 15.0002f, 2.75f)
                horizontalLineTo(16.0002f)
                curveTo(17.4356f, 2.75f, 18.4367f, 2.75159f, 19.1921f, 2.85315f)
                curveTo(19.9259f, 2.9518f, 20.3144f, 3.13225f, 20.5912f, 3.40901f)
                curveTo(20.868f, 3.68577f, 21.0484f, 4.07435f, 21.1471f, 4.80812f)
                curveTo(21.2486f, 5.56347f, 21.2502f, 6.56459f, 21.2502f, 8.0f)
                verticalLineTo(16.0f)
                curveTo(21.2502f, 17.4354f, 21.2486f, 18.4365f, 21.1471f, 19.1919f)
                curveTo(21.0484f, 19.9257f, 20.868f, 20.3142f, 20.5912f, 20.591f)
                curveTo(20.3144f, 20.8678f, 19.9259f, 21.0482f, 19.1921f, 21.1469f)
                curveTo(18.4367f, 21.2484f, 17.4356f, 21.25f, 16.0002f, 21.25f)
                horizontalLineTo(15.0002f)
                curveTo(13.5648f, 21.25f, 12.5637f, 21.2484f, 11.8083f, 21.1469f)
                curveTo(11.0746f, 21.0482f, 10.686f, 20.8678f, 10.4092f, 20.591f)
                curveTo(10.1658f, 20.3475f, 9.99859f, 20.0195f, 9.89448f, 19.4527f)
                curveTo(9.78643f, 18.8644f, 9.75803f, 18.0893f, 9.75194f, 16.9958f)
                curveTo(9.74964f, 16.5816f, 9.41199f, 16.2477f, 8.99778f, 16.25f)
                curveTo(8.58357f, 16.2523f, 8.24966f, 16.59f, 8.25196f, 17.0042f)
                curveTo(8.25799f, 18.0857f, 8.28387f, 18.9871f, 8.41916f, 19.7236f)
                curveTo(8.55839f, 20.4816f, 8.82363f, 21.1267f, 9.34857f, 21.6517f)
                curveTo(9.95048f, 22.2536f, 10.7084f, 22.5125f, 11.6085f, 22.6335f)
                curveTo(12.4754f, 22.75f, 13.5778f, 22.75f, 14.9453f, 22.75f)
                horizontalLineTo(16.0551f)
                curveTo(17.4227f, 22.75f, 18.525f, 22.75f, 19.392f, 22.6335f)
                curveTo(20.2921f, 22.5125f, 21.0499f, 22.2536f, 21.6519f, 21.6517f)
                curveTo(22.2538f, 21.0497f, 22.5127f, 20.2919f, 22.6337f, 19.3918f)
                curveTo(22.7503f, 18.5248f, 22.7502f, 17.4225f, 22.7502f, 16.0549f)
                verticalLineTo(7.94513f)
                curveTo(22.7502f, 6.57754f, 22.7503f, 5.47522f, 22.6337f, 4.60825f)
                curveTo(22.5127f, 3.70814f, 22.2538f, 2.95027f, 21.6519f, 2.34835f)
                curveTo(21.0499f, 1.74643f, 20.2921f, 1.48754f, 19.392f, 1.36652f)
                curveTo(18.525f, 1.24996f, 17.4227f, 1.24998f, 16.0551f, 1.25f)
                horizontalLineTo(14.9453f)
                close()
                // The arrow shaft spans y 11.25 to 12.75, which makes it 1.5 units thick, and has
                // a round cap reaching x 15.75. The head's tip is at x 1.25, left of the frame's
                // outer edge at x 8.25.
                moveTo(15.0f, 11.25f)
                curveTo(15.4142f, 11.25f, 15.75f, 11.5858f, 15.75f, 12.0f)
                curveTo(15.75f, 12.4142f, 15.4142f, 12.75f, 15.0f, 12.75f)
                horizontalLineTo(4.02744f)
                // The lower wing runs from (4.03, 12.75) to (5.99, 14.43), rounds at (6.07,
                // 15.49), then goes to the tip. The upper wing mirrors it about y 12, since
                // 14.4306 and 9.5694 sum to 24.
                lineTo(5.98809f, 14.4306f)
                curveTo(6.30259f, 14.7001f, 6.33901f, 15.1736f, 6.06944f, 15.4881f)
                curveTo(5.79988f, 15.8026f, 5.3264f, 15.839f, 5.01191f, 15.5694f)
                lineTo(1.51191f, 12.5694f)
                curveTo(1.34567f, 12.427f, 1.25f, 12.2189f, 1.25f, 12.0f)
                curveTo(1.25f, 11.7811f, 1.34567f, 11.573f, 1.51191f, 11.4306f)
                lineTo(5.01191f, 8.43056f)
                curveTo(5.3264f, 8.16099f, 5.79988f, 8.19741f, 6.06944f, 8.51191f)
                curveTo(6.33901f, 8.8264f, 6.30259f, 9.29988f, 5.98809f, 9.56944f)
                lineTo(4.02744f, 11.25f)
                horizontalLineTo(15.0f)
                close()
            }
        }
        .build()
        // Only reached after the assignment above has stored the built vector.
        return _Logout2!!
    }

/**
 * Holds the built vector, or null before the first read; private to this file, so only the getter
 * sets it.
 */
private var _Logout2: ImageVector? = null
