/*
 * Builds a 24×24 outlined vector icon on first access and then keeps returning that same instance.
 * The getter checks the file-private _teaCup field; only when the field is null does it run the
 * ImageVector builder, store the result and return it. The drawing is a single path with a solid
 * black fill and no stroke, made of six closed subpaths in a 24-unit viewport. Nothing else is
 * shared and no call order is required.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen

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
 * An extension property has no backing field of its own, so the cached vector lives in the
 * top-level _teaCup variable instead.
 */
public val AriIcons.Icons.Outlined.FoodKitchen.TeaCup: ImageVector
    get() {
        // Fast path: once a build has been stored, every later read returns it without rebuilding
        // any path data.
        if (_teaCup != null) {
            return _teaCup!!
        }
        // The 24dp default size matches the 24f viewport, so at default size one path unit is one
        // dp; drawn at 48dp, the point (10.5305, 1.46967) lands at about (21.06, 2.94) dp.
        _teaCup = Builder(name = "Outlined.FoodKitchen.TeaCup", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Because stroke is null, the width, cap, join and miter settings have no visible
            // effect and only the fill is painted; overlapping subpaths are resolved by
            // DefaultFillType, the nonzero winding rule.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // This closed wavy band lies near x 8.6–11.4 and y 1.2–6.8 and is built only from
                // cubic curves, with no straight segments.
                moveTo(10.5305f, 1.46967f)
                curveTo(10.8234f, 1.76256f, 10.8234f, 2.23744f, 10.5305f, 2.53033f)
                curveTo(10.2711f, 2.78972f, 10.2711f, 3.21028f, 10.5305f, 3.46967f)
                curveTo(11.3756f, 4.31485f, 11.3756f, 5.68515f, 10.5305f, 6.53033f)
                curveTo(10.2376f, 6.82322f, 9.7627f, 6.82322f, 9.46981f, 6.53033f)
                curveTo(9.17692f, 6.23744f, 9.17692f, 5.76256f, 9.46981f, 5.46967f)
                curveTo(9.7292f, 5.21028f, 9.7292f, 4.78972f, 9.46981f, 4.53033f)
                curveTo(8.62463f, 3.68515f, 8.62463f, 2.31485f, 9.46981f, 1.46967f)
                // The last curve ends exactly at the moveTo point (10.5305, 1.46967), so close()
                // adds no visible segment.
                curveTo(9.7627f, 1.17678f, 10.2376f, 1.17678f, 10.5305f, 1.46967f)
                close()
                // This subpath and the one starting at x 15.5303 share every y value and differ by
                // 9.5 in x (6.03032 + 9.5 ≈ 15.5303), so an edit to one shape has to be repeated,
                // shifted, on the other.
                moveTo(6.03032f, 2.96967f)
                curveTo(6.32321f, 3.26256f, 6.32321f, 3.73744f, 6.03032f, 4.03033f)
                lineTo(5.9142f, 4.14645f)
                curveTo(5.67095f, 4.3897f, 5.64358f, 4.77479f, 5.84999f, 5.05f)
                curveTo(6.50428f, 5.92239f, 6.41752f, 7.14313f, 5.64643f, 7.91421f)
                lineTo(5.53032f, 8.03033f)
                curveTo(5.23742f, 8.32322f, 4.76255f, 8.32322f, 4.46966f, 8.03033f)
                curveTo(4.17676f, 7.73744f, 4.17676f, 7.26256f, 4.46966f, 6.96967f)
                lineTo(4.58577f, 6.85355f)
                curveTo(4.82902f, 6.6103f, 4.85639f, 6.22521f, 4.64999f, 5.95f)
                curveTo(3.9957f, 5.07761f, 4.08245f, 3.85687f, 4.85354f, 3.08579f)
                lineTo(4.96966f, 2.96967f)
                curveTo(5.26255f, 2.67678f, 5.73742f, 2.67678f, 6.03032f, 2.96967f)
                close()
                // This is a copy of the previous subpath moved 9.5 units to the right; keep the
                // two in step.
                moveTo(15.5303f, 2.96967f)
                curveTo(15.8232f, 3.26256f, 15.8232f, 3.73744f, 15.5303f, 4.03033f)
                lineTo(15.4142f, 4.14645f)
                curveTo(15.171f, 4.3897f, 15.1436f, 4.77479f, 15.35f, 5.05f)
                curveTo(16.0043f, 5.92239f, 15.9175f, 7.14313f, 15.1464f, 7.91421f)
                lineTo(15.0303f, 8.03033f)
                curveTo(14.7374f, 8.32322f, 14.2626f, 8.32322f, 13.9697f, 8.03033f)
                curveTo(13.6768f, 7.73744f, 13.6768f, 7.26256f, 13.9697f, 6.96967f)
                lineTo(14.0858f, 6.85355f)
                curveTo(14.329f, 6.6103f, 14.3564f, 6.22521f, 14.15f, 5.95f)
                curveTo(13.4957f, 5.07761f, 13.5825f, 3.85687f, 14.3535f, 3.08579f)
                lineTo(14.4697f, 2.96967f)
                curveTo(14.7626f, 2.67678f, 15.2374f, 2.67678f, 15.5303f, 2.96967f)
                close()
                // This is the outer contour of the largest shape, spanning x 1.5 to 22.75 and y
                // 9.25 to 21.75. The two contours after it lie inside its bounds, 1.5 units in
                // from its edges: the bottom is 21.75 here versus 20.25 there, and the right edge
                // is 22.75 versus 21.25.
                moveTo(4.64739f, 9.24998f)
                curveTo(4.66998f, 9.24999f, 4.69289f, 9.25f, 4.71614f, 9.25f)
                horizontalLineTo(15.2838f)
                curveTo(15.3071f, 9.25f, 15.33f, 9.24999f, 15.3526f, 9.24998f)
                curveTo(15.7152f, 9.24982f, 15.9935f, 9.24969f, 16.234f, 9.29246f)
                curveTo(16.8957f, 9.4101f, 17.4691f, 9.75939f, 17.8739f, 10.25f)
                horizontalLineTo(19.0f)
                // These two curves form a round end centred at (19, 14) with radius 3.75, running
                // from (19, 10.25) through (22.75, 14) to (19, 17.75).
                curveTo(21.0711f, 10.25f, 22.75f, 11.9289f, 22.75f, 14.0f)
                curveTo(22.75f, 16.0711f, 21.0711f, 17.75f, 19.0f, 17.75f)
                horizontalLineTo(17.6477f)
                curveTo(17.2097f, 18.8798f, 16.4487f, 19.8697f, 15.4435f, 20.5864f)
                curveTo(14.382f, 21.3432f, 13.1107f, 21.75f, 11.8069f, 21.75f)
                horizontalLineTo(8.19305f)
                curveTo(6.88929f, 21.75f, 5.61802f, 21.3432f, 4.55644f, 20.5864f)
                curveTo(3.11564f, 19.5591f, 2.17649f, 17.9704f, 1.97107f, 16.2129f)
                lineTo(1.57038f, 12.7849f)
                curveTo(1.56769f, 12.7618f, 1.56502f, 12.739f, 1.56238f, 12.7166f)
                curveTo(1.52012f, 12.3564f, 1.4877f, 12.0801f, 1.50225f, 11.8362f)
                curveTo(1.57799f, 10.5669f, 2.51406f, 9.51505f, 3.76598f, 9.29246f)
                curveTo(4.00652f, 9.24969f, 4.28473f, 9.24982f, 4.64739f, 9.24998f)
                close()
                // This inner contour spans roughly x 3–17 and y 10.75–20.25. Under the nonzero
                // rule, it only leaves an unfilled gap if it winds opposite to the outer contour.
                moveTo(16.4683f, 16.4711f)
                curveTo(16.3334f, 16.6067f, 16.25f, 16.7936f, 16.25f, 17.0f)
                curveTo(16.25f, 17.0551f, 16.2559f, 17.1088f, 16.2672f, 17.1605f)
                curveTo(15.9371f, 18.0395f, 15.3512f, 18.81f, 14.5727f, 19.365f)
                curveTo(13.7654f, 19.9406f, 12.7985f, 20.25f, 11.8069f, 20.25f)
                horizontalLineTo(8.19305f)
                curveTo(7.20148f, 20.25f, 6.23461f, 19.9406f, 5.42723f, 19.365f)
                curveTo(4.33143f, 18.5837f, 3.61716f, 17.3755f, 3.46092f, 16.0388f)
                lineTo(3.06024f, 12.6107f)
                curveTo(3.00642f, 12.1502f, 2.99403f, 12.0187f, 2.99959f, 11.9255f)
                curveTo(3.03402f, 11.3486f, 3.4595f, 10.8705f, 4.02856f, 10.7693f)
                curveTo(4.12041f, 10.753f, 4.25251f, 10.75f, 4.71614f, 10.75f)
                horizontalLineTo(15.2838f)
                curveTo(15.7475f, 10.75f, 15.8796f, 10.753f, 15.9714f, 10.7693f)
                curveTo(16.5405f, 10.8705f, 16.966f, 11.3486f, 17.0004f, 11.9255f)
                curveTo(17.0059f, 12.0187f, 16.9936f, 12.1502f, 16.9397f, 12.6107f)
                lineTo(16.5391f, 16.0388f)
                curveTo(16.522f, 16.1845f, 16.4983f, 16.3288f, 16.4683f, 16.4711f)
                close()
                // This contour uses the same centre (19, 14) with radius 2.25 (21.25 − 19), which
                // is 1.5 less than the outer 3.75 and keeps the band width constant.
                moveTo(18.0245f, 16.25f)
                horizontalLineTo(19.0f)
                curveTo(20.2426f, 16.25f, 21.25f, 15.2426f, 21.25f, 14.0f)
                curveTo(21.25f, 12.7574f, 20.2426f, 11.75f, 19.0f, 11.75f)
                horizontalLineTo(18.4912f)
                curveTo(18.4938f, 11.7786f, 18.496f, 11.8073f, 18.4977f, 11.8362f)
                curveTo(18.5123f, 12.0801f, 18.4799f, 12.3564f, 18.4376f, 12.7166f)
                curveTo(18.435f, 12.739f, 18.4323f, 12.7618f, 18.4296f, 12.7849f)
                lineTo(18.0289f, 16.2129f)
                curveTo(18.0275f, 16.2253f, 18.026f, 16.2376f, 18.0245f, 16.25f)
                close()
            }
        }
        .build()
        // The !! cannot fail here, because the assignment just above has stored a freshly built,
        // non-null vector.
        return _teaCup!!
    }

/**
 * This cache starts as null. Being private to this file, it is read and written only by the getter
 * above.
 */
private var _teaCup: ImageVector? = null
