/*
 * Builds a 24 by 24 outlined padlock icon as a Compose ImageVector the first time it is read, then
 * keeps it in a private file-level variable so every later read of the extension property returns
 * that same instance. The getter returns the cached value when there is one; otherwise it runs the
 * Builder once with a single black-filled path and stores the result. The path has four closed
 * subpaths: a circle of radius 2.75 and a circle of radius 1.25, both centred at (12, 16), then
 * one outline that joins a shackle, open on the right, to the outer edge of the body, and finally
 * the inner edge of the body.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.security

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
 * Null until the property is first read; the getter below sets it once.
 */
private var _lockKeyholeUnlocked: ImageVector? = null

public val AriIcons.Icons.Outlined.Security.LockKeyholeUnlocked: ImageVector
    get() {
        // Kotlin will not smart-cast a mutable top-level var, so the !! after this check is
        // required.
        if (_lockKeyholeUnlocked != null) {
            return _lockKeyholeUnlocked!!
        }
        // A 24-unit viewport mapped to 24 dp makes path coordinates equal to dp at default size;
        // at 36 dp every coordinate scales by 1.5, so the circle centre (12, 16) falls at (18, 24)
        // dp.
        _lockKeyholeUnlocked = Builder(
            name = "Outlined.Security.LockKeyholeUnlocked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // No stroke is set, so the stroke width, cap, join and miter arguments have no visible
            // effect; the shape comes entirely from the fill.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer circle drawn as four cubic segments, starting at the left point (9.25, 16)
                // and passing through the top, right and bottom; each control point is offset by
                // about 0.5523 of the radius to approximate a quarter circle, and 2.75 × 0.5523 ≈
                // 1.5188.
                moveTo(9.25f, 16.0f)
                curveTo(9.25f, 14.4812f, 10.4812f, 13.25f, 12.0f, 13.25f)
                curveTo(13.5188f, 13.25f, 14.75f, 14.4812f, 14.75f, 16.0f)
                curveTo(14.75f, 17.5188f, 13.5188f, 18.75f, 12.0f, 18.75f)
                curveTo(10.4812f, 18.75f, 9.25f, 17.5188f, 9.25f, 16.0f)
                close()
                // Inner circle of radius 1.25 around the same centre, traced from the top; its
                // control offset is 1.25 × 0.5523 ≈ 0.6904, e.g. 12 − 0.6904 = 11.3096.
                moveTo(12.0f, 14.75f)
                curveTo(11.3096f, 14.75f, 10.75f, 15.3096f, 10.75f, 16.0f)
                curveTo(10.75f, 16.6904f, 11.3096f, 17.25f, 12.0f, 17.25f)
                curveTo(12.6904f, 17.25f, 13.25f, 16.6904f, 13.25f, 16.0f)
                curveTo(13.25f, 15.3096f, 12.6904f, 14.75f, 12.0f, 14.75f)
                close()
                // Starts at the shackle's inner left foot, arcs over the top at y 2.75 and down
                // the right side to (17.08, 6.69), turns a rounded end near y 7.2 with two small
                // curves, then runs back over the outer arc at y 1.25 to x 5.25, so the shackle
                // never reaches the body on the right.
                moveTo(6.75f, 8.0f)
                curveTo(6.75f, 5.10051f, 9.10051f, 2.75f, 12.0f, 2.75f)
                curveTo(14.4453f, 2.75f, 16.5018f, 4.42242f, 17.0846f, 6.68694f)
                curveTo(17.1879f, 7.08808f, 17.5968f, 7.32957f, 17.9979f, 7.22633f)
                curveTo(18.3991f, 7.12308f, 18.6405f, 6.7142f, 18.5373f, 6.31306f)
                curveTo(17.788f, 3.4019f, 15.1463f, 1.25f, 12.0f, 1.25f)
                curveTo(8.27208f, 1.25f, 5.25f, 4.27208f, 5.25f, 8.0f)
                // From here the same subpath traces the body's outer edge: the left side at x
                // 1.25, the bottom at y 22.75, the right side at x 22.75 and the top at y 9.25,
                // closing at the shackle's inner foot at x 6.75.
                verticalLineTo(9.30277f)
                curveTo(5.02317f, 9.31872f, 4.80938f, 9.33948f, 4.60825f, 9.36652f)
                curveTo(3.70814f, 9.48754f, 2.95027f, 9.74643f, 2.34835f, 10.3483f)
                curveTo(1.74643f, 10.9503f, 1.48754f, 11.7081f, 1.36652f, 12.6082f)
                curveTo(1.24996f, 13.4752f, 1.24998f, 14.5775f, 1.25f, 15.9451f)
                verticalLineTo(16.0549f)
                curveTo(1.24998f, 17.4225f, 1.24996f, 18.5248f, 1.36652f, 19.3918f)
                curveTo(1.48754f, 20.2919f, 1.74643f, 21.0497f, 2.34835f, 21.6516f)
                curveTo(2.95027f, 22.2536f, 3.70814f, 22.5125f, 4.60825f, 22.6335f)
                curveTo(5.47522f, 22.75f, 6.57754f, 22.75f, 7.94513f, 22.75f)
                horizontalLineTo(16.0549f)
                curveTo(17.4225f, 22.75f, 18.5248f, 22.75f, 19.3918f, 22.6335f)
                curveTo(20.2919f, 22.5125f, 21.0497f, 22.2536f, 21.6517f, 21.6516f)
                curveTo(22.2536f, 21.0497f, 22.5125f, 20.2919f, 22.6335f, 19.3918f)
                curveTo(22.75f, 18.5248f, 22.75f, 17.4225f, 22.75f, 16.0549f)
                verticalLineTo(15.9451f)
                curveTo(22.75f, 14.5775f, 22.75f, 13.4752f, 22.6335f, 12.6082f)
                curveTo(22.5125f, 11.7081f, 22.2536f, 10.9503f, 21.6517f, 10.3483f)
                curveTo(21.0497f, 9.74643f, 20.2919f, 9.48754f, 19.3918f, 9.36652f)
                curveTo(18.5248f, 9.24996f, 17.4225f, 9.24998f, 16.0549f, 9.25f)
                horizontalLineTo(7.94513f)
                curveTo(7.52161f, 9.24999f, 7.12353f, 9.24999f, 6.75f, 9.25344f)
                verticalLineTo(8.0f)
                close()
                // Inner edge of the body, from x 2.75 to 21.25 and y 10.75 to 21.25, leaving a
                // wall 1.5 units thick on every side, e.g. 2.75 − 1.25 on the left, 10.75 − 9.25
                // at the top and 22.75 − 21.25 at the bottom.
                moveTo(4.80812f, 10.8531f)
                curveTo(4.07435f, 10.9518f, 3.68577f, 11.1322f, 3.40901f, 11.409f)
                curveTo(3.13225f, 11.6858f, 2.9518f, 12.0743f, 2.85315f, 12.8081f)
                curveTo(2.75159f, 13.5635f, 2.75f, 14.5646f, 2.75f, 16.0f)
                curveTo(2.75f, 17.4354f, 2.75159f, 18.4365f, 2.85315f, 19.1919f)
                curveTo(2.9518f, 19.9257f, 3.13225f, 20.3142f, 3.40901f, 20.591f)
                curveTo(3.68577f, 20.8678f, 4.07435f, 21.0482f, 4.80812f, 21.1469f)
                curveTo(5.56347f, 21.2484f, 6.56459f, 21.25f, 8.0f, 21.25f)
                horizontalLineTo(16.0f)
                curveTo(17.4354f, 21.25f, 18.4365f, 21.2484f, 19.1919f, 21.1469f)
                curveTo(19.9257f, 21.0482f, 20.3142f, 20.8678f, 20.591f, 20.591f)
                curveTo(20.8678f, 20.3142f, 21.0482f, 19.9257f, 21.1469f, 19.1919f)
                curveTo(21.2484f, 18.4365f, 21.25f, 17.4354f, 21.25f, 16.0f)
                curveTo(21.25f, 14.5646f, 21.2484f, 13.5635f, 21.1469f, 12.8081f)
                curveTo(21.0482f, 12.0743f, 20.8678f, 11.6858f, 20.591f, 11.409f)
                curveTo(20.3142f, 11.1322f, 19.9257f, 10.9518f, 19.1919f, 10.8531f)
                curveTo(18.4365f, 10.7516f, 17.4354f, 10.75f, 16.0f, 10.75f)
                horizontalLineTo(8.0f)
                curveTo(6.56459f, 10.75f, 5.56347f, 10.7516f, 4.80812f, 10.8531f)
                close()
            }
        }
            .build()
        // Returns the instance stored above; every later call takes the early return at the top of
        // the getter.
        return _lockKeyholeUnlocked!!
    }
