/*
 * Defines a 24 by 24 outlined download glyph as a Compose ImageVector, exposed as an extension
 * property on AriIcons.Icons.Outlined.ArrowsAction. The getter builds the vector once with
 * ImageVector.Builder and stores it in the file-private _Download field, so every later read
 * returns that same instance without rebuilding the path. The single filled path holds two closed
 * contours: a downward arrow, and a tray whose top edges end near x 7 and x 17, leaving a gap the
 * arrow head sits in.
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
 * The getter runs on every read, so the cached field is what keeps repeated reads from allocating
 * a new vector.
 */
public val AriIcons.Icons.Outlined.ArrowsAction.Download: ImageVector
    get() {
        // Fast path once the field is set; the non-null assertion relies on this check having just
        // passed.
        if (_Download != null) {
            return _Download!!
        }
        // The 24dp default size equals the 24 by 24 viewport, so one path unit is one dp at
        // default size, and the icon scales proportionally when drawn at other sizes.
        _Download = Builder(name = "Outlined.ArrowsAction.Download", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Painted as a solid black fill with no stroke, so line thickness comes from the
            // outlines themselves, not from strokeLineWidth.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // The arrow starts at the top of its shaft; the curve to (12.75, 2) is a round cap
                // of radius 0.75, giving a shaft 1.5 units wide from x 11.25 to 12.75.
                moveTo(12.0f, 1.25f)
                curveTo(12.4142f, 1.25f, 12.75f, 1.58579f, 12.75f, 2.0f)
                verticalLineTo(12.9726f)
                // The right head wing runs from the shaft at y 12.97 out to about (15.57, 11.99),
                // and short curves round its end before it meets the tip at (12, 15.75).
                lineTo(14.4306f, 11.0119f)
                curveTo(14.7001f, 10.6974f, 15.1736f, 10.661f, 15.4881f, 10.9306f)
                curveTo(15.8026f, 11.2001f, 15.839f, 11.6736f, 15.5694f, 11.9881f)
                lineTo(12.5694f, 15.4881f)
                curveTo(12.427f, 15.6543f, 12.2189f, 15.75f, 12.0f, 15.75f)
                curveTo(11.7811f, 15.75f, 11.573f, 15.6543f, 11.4306f, 15.4881f)
                lineTo(8.43056f, 11.9881f)
                curveTo(8.16099f, 11.6736f, 8.19741f, 11.2001f, 8.51191f, 10.9306f)
                curveTo(8.8264f, 10.661f, 9.29988f, 10.6974f, 9.56944f, 11.0119f)
                lineTo(11.25f, 12.9726f)
                verticalLineTo(2.0f)
                curveTo(11.25f, 1.58579f, 11.5858f, 1.25f, 12.0f, 1.25f)
                close()
                // The tray is one closed outline rather than a shape with a hole. It begins at the
                // inner top-left end near (7, 8.25), runs down the inner edge, across at y 21.25
                // and up the right side, and turns at a rounded end near x 17. It then returns
                // along the outer edge at y 22.75 and x 1.25, 22.75.
                moveTo(6.99583f, 8.25196f)
                curveTo(7.41003f, 8.24966f, 7.74768f, 8.58357f, 7.74999f, 8.99778f)
                curveTo(7.7523f, 9.41199f, 7.41838f, 9.74964f, 7.00418f, 9.75194f)
                curveTo(5.91068f, 9.75803f, 5.1356f, 9.78643f, 4.54735f, 9.89448f)
                curveTo(3.98054f, 9.99859f, 3.65246f, 10.1658f, 3.40901f, 10.4092f)
                curveTo(3.13225f, 10.686f, 2.9518f, 11.0746f, 2.85315f, 11.8083f)
                curveTo(2.75159f, 12.5637f, 2.75f, 13.5648f, 2.75f, 15.0002f)
                verticalLineTo(16.0002f)
                curveTo(2.75f, 17.4356f, 2.75159f, 18.4367f, 2.85315f, 19.1921f)
                curveTo(2.9518f, 19.9259f, 3.13225f, 20.3144f, 3.40901f, 20.5912f)
                curveTo(3.68577f, 20.868f, 4.07435f, 21.0484f, 4.80812f, 21.1471f)
                curveTo(5.56347f, 21.2486f, 6.56458f, 21.2502f, 8.0f, 21.2502f)
                horizontalLineTo(16.0f)
                curveTo(17.4354f, 21.2502f, 18.4365f, 21.2486f, 19.1919f, 21.1471f)
                curveTo(19.9257f, 21.0484f, 20.3142f, 20.868f, 20.591f, 20.5912f)
                curveTo(20.8678f, 20.3144f, 21.0482f, 19.9259f, 21.1469f, 19.1921f)
                curveTo(21.2484f, 18.4367f, 21.25f, 17.4356f, 21.25f, 16.0002f)
                verticalLineTo(15.0002f)
                curveTo(21.25f, 13.5648f, 21.2484f, 12.5637f, 21.1469f, 11.8083f)
                curveTo(21.0482f, 11.0746f, 20.8678f, 10.686f, 20.591f, 10.4092f)
                curveTo(20.3475f, 10.1658f, 20.0195f, 9.99859f, 19.4527f, 9.89448f)
                curveTo(18.8644f, 9.78643f, 18.0893f, 9.75803f, 16.9958f, 9.75194f)
                curveTo(16.5816f, 9.74964f, 16.2477f, 9.41199f, 16.25f, 8.99778f)
                curveTo(16.2523f, 8.58357f, 16.59f, 8.24966f, 17.0042f, 8.25196f)
                curveTo(18.0857f, 8.25799f, 18.9871f, 8.28387f, 19.7236f, 8.41916f)
                curveTo(20.4816f, 8.55839f, 21.1267f, 8.82364f, 21.6517f, 9.34857f)
                curveTo(22.2536f, 9.95048f, 22.5125f, 10.7084f, 22.6335f, 11.6085f)
                curveTo(22.75f, 12.4754f, 22.75f, 13.5778f, 22.75f, 14.9453f)
                verticalLineTo(16.0551f)
                curveTo(22.75f, 17.4227f, 22.75f, 18.525f, 22.6335f, 19.392f)
                curveTo(22.5125f, 20.2921f, 22.2536f, 21.0499f, 21.6517f, 21.6519f)
                curveTo(21.0497f, 22.2538f, 20.2919f, 22.5127f, 19.3918f, 22.6337f)
                curveTo(18.5248f, 22.7503f, 17.4225f, 22.7502f, 16.0549f, 22.7502f)
                horizontalLineTo(7.94513f)
                curveTo(6.57754f, 22.7502f, 5.47522f, 22.7503f, 4.60825f, 22.6337f)
                curveTo(3.70814f, 22.5127f, 2.95027f, 22.2538f, 2.34835f, 21.6519f)
                curveTo(1.74643f, 21.0499f, 1.48754f, 20.2921f, 1.36652f, 19.392f)
                curveTo(1.24996f, 18.525f, 1.24998f, 17.4227f, 1.25f, 16.0551f)
                verticalLineTo(14.9453f)
                curveTo(1.24998f, 13.5778f, 1.24996f, 12.4754f, 1.36652f, 11.6085f)
                curveTo(1.48754f, 10.7084f, 1.74643f, 9.95048f, 2.34835f, 9.34857f)
                curveTo(2.87328f, 8.82363f, 3.51835f, 8.55839f, 4.27635f, 8.41916f)
                curveTo(5.01291f, 8.28387f, 5.9143f, 8.25798f, 6.99583f, 8.25196f)
                close()
            }
        }
        .build()
        // Reached only after the assignment above, so this assertion sees a built vector.
        return _Download!!
    }

/**
 * Cache for the built vector; null means it has not been built yet. Only the getter above writes
 * it.
 */
private var _Download: ImageVector? = null
