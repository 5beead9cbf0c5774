/*
 * Supplies a 24×24 dp vector icon as an extension property on AriIcons.Icons.Outlined.Money. It
 * builds the icon on first read and caches it in a file-private variable, so later reads return
 * the same ImageVector. The getter gives the builder one filled path made of five closed subpaths:
 * an outer rounded frame, two inner cut-outs that leave a horizontal band, and two small rounded
 * bars. Which regions show depends on the non-zero fill rule and on each subpath's winding
 * direction, so reversing a subpath's point order can change what is filled.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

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
 * Holds the built icon. It is null until the getter first runs, and nothing in this file resets it
 * afterwards.
 */
private var _card: ImageVector? = null

val AriIcons.Icons.Outlined.Money.Card: ImageVector
    get() {
        // Kotlin will not smart-cast a mutable top-level property, so the value just checked is
        // unwrapped with !!.
        if (_card != null) {
            return _card!!
        }

        // The 24×24 viewport matches the 24 dp default size, so one path unit maps to 1 dp at
        // default size and scales proportionally otherwise. The name string is carried on the
        // built ImageVector.
        _card = ImageVector.Builder(
            name = "Outlined.Money.Card",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Because stroke is null, the stroke width, cap, join and miter settings draw nothing,
            // and only the black fill paints. DefaultFillType is the non-zero rule, under which a
            // subpath wound opposite to the frame around it cancels the frame's count and punches
            // a hole.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Small rounded bar spanning x 11.9 to 14.9 and y 15.2 to 16.8. It sits inside the
                // lower cut-out, where frame (+1) and cut-out (−1) sum to 0, and its own clockwise
                // winding brings the count back to 1 so it fills.
                moveTo(11.9f, 16.0001f)
                curveTo(11.9f, 15.6001f, 12.2f, 15.2001f, 12.7f, 15.2001f)
                horizontalLineTo(14.1f)
                curveTo(14.5f, 15.2001f, 14.9f, 15.5001f, 14.9f, 16.0001f)
                curveTo(14.9f, 16.5001f, 14.6f, 16.8001f, 14.1f, 16.8001f)
                horizontalLineTo(12.6f)
                curveTo(12.2f, 16.8001f, 11.9f, 16.4001f, 11.9f, 16.0001f)
                close()
                // Outer frame, wound clockwise on screen: down the right edge at x 22.7, left
                // along the bottom near y 20.8, up the left edge near x 1.3 and right along the
                // top near y 3.3. Curves round each corner.
                moveTo(22.7f, 10.0001f)
                verticalLineTo(10.1001f)
                verticalLineTo(10.2001f)
                curveTo(22.7f, 10.8001f, 22.7f, 11.4001f, 22.7f, 12.0001f)
                verticalLineTo(12.1001f)
                curveTo(22.7f, 13.9001f, 22.7f, 15.4001f, 22.5f, 16.5001f)
                curveTo(22.3f, 17.7001f, 22.0f, 18.6001f, 21.3f, 19.4001f)
                curveTo(20.6f, 20.1001f, 19.6f, 20.5001f, 18.4f, 20.6001f)
                curveTo(17.3f, 20.8001f, 15.8f, 20.8001f, 14.0f, 20.8001f)
                horizontalLineTo(9.99999f)
                curveTo(8.19999f, 20.8001f, 6.69999f, 20.8001f, 5.59999f, 20.6001f)
                curveTo(4.39999f, 20.4001f, 3.49999f, 20.1001f, 2.69999f, 19.4001f)
                curveTo(1.99999f, 18.7001f, 1.59999f, 17.7001f, 1.49999f, 16.5001f)
                curveTo(1.29999f, 15.4001f, 1.29999f, 13.9001f, 1.29999f, 12.1001f)
                verticalLineTo(12.0001f)
                curveTo(1.29999f, 11.3001f, 1.29999f, 10.7001f, 1.29999f, 10.2001f)
                verticalLineTo(10.1001f)
                verticalLineTo(10.0001f)
                curveTo(1.29999f, 9.1001f, 1.39999f, 8.3001f, 1.39999f, 7.6001f)
                curveTo(1.59999f, 6.4001f, 1.89999f, 5.5001f, 2.59999f, 4.7001f)
                curveTo(3.29999f, 4.0001f, 4.29999f, 3.6001f, 5.49999f, 3.5001f)
                curveTo(6.99999f, 3.3001f, 17.4f, 3.3001f, 18.5f, 3.5001f)
                curveTo(19.7f, 3.7001f, 20.6f, 4.0001f, 21.4f, 4.7001f)
                curveTo(22.1f, 5.4001f, 22.5f, 6.4001f, 22.6f, 7.6001f)
                curveTo(22.7f, 8.3001f, 22.7f, 9.1001f, 22.7f, 10.0001f)
                close()
                // Lower cut-out from y 10.8 to about 19.2, wound counter-clockwise (left along the
                // top, down, right, then up), so it empties the frame interior below the band.
                moveTo(21.3f, 10.8001f)
                horizontalLineTo(2.89999f)
                curveTo(2.89999f, 11.2001f, 2.89999f, 11.6001f, 2.89999f, 12.0001f)
                curveTo(2.89999f, 13.9001f, 2.89999f, 15.3001f, 2.99999f, 16.3001f)
                curveTo(3.09999f, 17.3001f, 3.39999f, 17.9001f, 3.79999f, 18.3001f)
                curveTo(4.19999f, 18.7001f, 4.79999f, 19.0001f, 5.79999f, 19.1001f)
                curveTo(6.79999f, 19.2001f, 8.19999f, 19.2001f, 10.1f, 19.2001f)
                horizontalLineTo(14.1f)
                curveTo(16.0f, 19.2001f, 17.4f, 19.2001f, 18.4f, 19.1001f)
                curveTo(19.4f, 19.0001f, 20.0f, 18.7001f, 20.4f, 18.3001f)
                curveTo(20.8f, 17.9001f, 21.1f, 17.3001f, 21.2f, 16.3001f)
                curveTo(21.3f, 15.3001f, 21.3f, 13.9001f, 21.3f, 12.0001f)
                curveTo(21.3f, 11.6001f, 21.3f, 11.1001f, 21.3f, 10.8001f)
                close()
                // Upper cut-out from about y 4.9 to 9.3, also counter-clockwise. Together with the
                // lower cut-out it leaves a filled band between y 9.3 and 10.8 across x 2.9 to
                // 21.3.
                moveTo(21.3f, 7.8001f)
                curveTo(21.2f, 6.8001f, 20.9f, 5.3001f, 18.4f, 5.0001f)
                curveTo(17.4f, 4.9001f, 16.0f, 4.9001f, 14.1f, 4.9001f)
                horizontalLineTo(10.1f)
                curveTo(8.19999f, 4.9001f, 6.79999f, 4.9001f, 5.79999f, 5.0001f)
                curveTo(4.79999f, 5.1001f, 4.29999f, 5.5001f, 3.79999f, 5.8001f)
                curveTo(2.69999f, 6.7001f, 2.89999f, 8.7001f, 2.89999f, 9.3001f)
                horizontalLineTo(21.3f)
                curveTo(21.3f, 8.7001f, 21.3f, 8.4001f, 21.3f, 7.8001f)
                close()
                // Second bar, x 5.3 to 10.9 and y 15.2 to 16.8, wound counter-clockwise. Its
                // region therefore counts −1, which is still non-zero, so it fills.
                moveTo(6.09999f, 16.8001f)
                horizontalLineTo(10.1f)
                curveTo(10.6f, 16.8001f, 10.9f, 16.5001f, 10.9f, 16.0001f)
                curveTo(10.9f, 15.5001f, 10.5f, 15.2001f, 10.1f, 15.2001f)
                horizontalLineTo(6.09999f)
                curveTo(5.59999f, 15.2001f, 5.29999f, 15.6001f, 5.29999f, 16.0001f)
                curveTo(5.29999f, 16.4001f, 5.69999f, 16.8001f, 6.09999f, 16.8001f)
                close()
            }
        }.build()

        // Returns the instance cached just above.
        return _card!!
    }
