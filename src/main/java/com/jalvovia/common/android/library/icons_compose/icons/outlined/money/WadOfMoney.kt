/*
 * Exposes a banknote-like outline icon as a lazily built Compose ImageVector on
 * AriIcons.Icons.Outlined.Money, cached in a file-private field after its first build. One filled
 * path holds six closed contours. The last one is a clockwise outer rounded rectangle. The other
 * five run counterclockwise inside it, so the NonZero rule turns each into a hole. What stays
 * filled is a frame split into three panels by two vertical bars, with a half-ring on each side of
 * the middle panel.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The suppression stops the naming inspection from flagging the leading underscore on this backing
 * field.
 */
@Suppress("ObjectPropertyName")
private var _wadOfMoney: ImageVector? = null

/**
 * Only the first read builds the vector; later reads return the stored instance because the field
 * is only assigned while null.
 */
public val AriIcons.Icons.Outlined.Money.WadOfMoney: ImageVector
    get() {
        if (_wadOfMoney != null) {
            return _wadOfMoney!!
        }
        // The 24 unit viewport at 24 dp gives one unit per dp at default size.
        _wadOfMoney = Builder(
            name = "Outlined.Money.WadOfMoney", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The fill is opaque black under NonZero, and stroke is null, so the stroke width,
            // cap, join and miter settings draw nothing.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // The right hole runs down its left edge, right along the bottom, up the right and
                // left along the top, which is counterclockwise. Its left edge bulges out to x
                // 18.8 around y 12, so that half-disc area stays filled.
                moveTo(15.8f, 5.8002f)
                verticalLineTo(8.4002f)
                curveTo(17.5f, 8.7002f, 18.8f, 10.3002f, 18.8f, 12.1002f)
                curveTo(18.8f, 13.9002f, 17.5f, 15.4002f, 15.8f, 15.8002f)
                verticalLineTo(18.4002f)
                curveTo(16.8f, 18.4002f, 17.6f, 18.4002f, 18.3f, 18.3002f)
                curveTo(19.1f, 18.2002f, 19.5f, 18.1002f, 19.9f, 17.8002f)
                curveTo(20.3f, 17.6002f, 20.6f, 17.3002f, 20.8f, 16.9002f)
                curveTo(21.0f, 16.5002f, 21.2f, 16.1002f, 21.3f, 15.3002f)
                curveTo(21.4f, 14.5002f, 21.4f, 13.5002f, 21.4f, 12.1002f)
                curveTo(21.4f, 10.7002f, 21.4f, 9.7002f, 21.3f, 8.9002f)
                curveTo(21.2f, 8.1002f, 21.1f, 7.7002f, 20.8f, 7.3002f)
                curveTo(20.6f, 6.9002f, 20.3f, 6.6002f, 19.9f, 6.4002f)
                curveTo(19.5f, 6.2002f, 19.1f, 6.0002f, 18.3f, 5.9002f)
                curveTo(17.6f, 5.8002f, 16.8f, 5.8002f, 15.8f, 5.8002f)
                close()
                // The centre hole is a plain rectangle, 9.8 to 14.2 across, traced
                // counterclockwise. The gaps to x 8.2 and 15.8 leave two filled bars about 1.6
                // wide.
                moveTo(14.2f, 18.3002f)
                verticalLineTo(5.8002f)
                horizontalLineTo(9.79999f)
                verticalLineTo(18.3002f)
                horizontalLineTo(14.2f)
                close()
                // The left hole mirrors the right one: its right edge bulges in to x 5.2 around y
                // 12, leaving a filled half-disc beside the left bar.
                moveTo(8.19999f, 18.2002f)
                verticalLineTo(15.6002f)
                curveTo(6.49999f, 15.3002f, 5.19999f, 13.7002f, 5.19999f, 11.9002f)
                curveTo(5.19999f, 10.1002f, 6.49999f, 8.6002f, 8.19999f, 8.2002f)
                verticalLineTo(5.8002f)
                curveTo(7.19999f, 5.8002f, 6.39999f, 5.8002f, 5.69999f, 5.9002f)
                curveTo(4.99999f, 5.9002f, 4.59999f, 6.1002f, 4.19999f, 6.3002f)
                curveTo(3.79999f, 6.5002f, 3.49999f, 6.8002f, 3.29999f, 7.2002f)
                curveTo(3.09999f, 7.6002f, 2.89999f, 8.0002f, 2.79999f, 8.8002f)
                curveTo(2.79999f, 9.6002f, 2.79999f, 10.6002f, 2.79999f, 12.0002f)
                curveTo(2.79999f, 13.4002f, 2.79999f, 14.4002f, 2.89999f, 15.2002f)
                curveTo(2.99999f, 16.0002f, 3.09999f, 16.4002f, 3.39999f, 16.8002f)
                curveTo(3.59999f, 17.2002f, 3.89999f, 17.5002f, 4.29999f, 17.7002f)
                curveTo(4.69999f, 17.9002f, 5.09999f, 18.1002f, 5.89999f, 18.2002f)
                curveTo(6.39999f, 18.2002f, 7.19999f, 18.2002f, 8.19999f, 18.2002f)
                close()
                // This small counterclockwise half-disc cuts into the filled half-disc, since
                // winding +1 plus −1 is 0. That leaves a half-ring about 1.6 thick, from x 5.2 out
                // to x 6.8.
                moveTo(8.19999f, 9.9002f)
                curveTo(7.39999f, 10.2002f, 6.79999f, 11.0002f, 6.79999f, 12.0002f)
                curveTo(6.79999f, 13.0002f, 7.39999f, 13.8002f, 8.29999f, 14.1002f)
                verticalLineTo(9.9002f)
                horizontalLineTo(8.19999f)
                close()
                // This mirror cut on the right leaves a half-ring between x 17.3 and 18.8.
                moveTo(15.8f, 14.1002f)
                curveTo(16.7f, 13.8002f, 17.3f, 13.0002f, 17.3f, 12.0002f)
                curveTo(17.3f, 11.0002f, 16.7f, 10.2002f, 15.8f, 9.9002f)
                verticalLineTo(14.1002f)
                close()
                // The outer frame runs down the right side, left along the bottom, up the left and
                // right along the top, which is clockwise, giving +1 everywhere inside. Its x 1.3
                // left edge against the hole's 2.8 gives a 1.5 wide border.
                moveTo(18.4f, 4.3002f)
                curveTo(19.3f, 4.4002f, 20.0f, 4.6002f, 20.7f, 5.0002f)
                curveTo(21.2f, 5.3002f, 21.7f, 5.8002f, 22.0f, 6.3002f)
                curveTo(22.4f, 6.9002f, 22.6f, 7.7002f, 22.7f, 8.6002f)
                curveTo(22.8f, 9.5002f, 22.8f, 10.6002f, 22.8f, 11.9002f)
                verticalLineTo(12.0002f)
                curveTo(22.8f, 13.4002f, 22.8f, 14.5002f, 22.7f, 15.3002f)
                curveTo(22.6f, 16.2002f, 22.4f, 16.9002f, 22.0f, 17.6002f)
                curveTo(21.7f, 18.1002f, 21.2f, 18.6002f, 20.7f, 18.9002f)
                curveTo(20.1f, 19.3002f, 19.3f, 19.5002f, 18.4f, 19.6002f)
                curveTo(17.5f, 19.7002f, 16.4f, 19.7002f, 15.1f, 19.7002f)
                horizontalLineTo(8.99999f)
                curveTo(7.59999f, 19.7002f, 6.49999f, 19.7002f, 5.69999f, 19.6002f)
                curveTo(4.79999f, 19.5002f, 4.09999f, 19.3002f, 3.39999f, 18.9002f)
                curveTo(2.89999f, 18.6002f, 2.39999f, 18.1002f, 2.09999f, 17.6002f)
                curveTo(1.69999f, 17.0002f, 1.49999f, 16.2002f, 1.39999f, 15.3002f)
                curveTo(1.29999f, 14.4002f, 1.29999f, 13.3002f, 1.29999f, 12.0002f)
                curveTo(1.29999f, 10.6002f, 1.29999f, 9.5002f, 1.39999f, 8.7002f)
                curveTo(1.39999f, 7.8002f, 1.59999f, 7.0002f, 2.09999f, 6.4002f)
                curveTo(2.39999f, 5.9002f, 2.89999f, 5.4002f, 3.39999f, 5.1002f)
                curveTo(3.99999f, 4.6002f, 4.79999f, 4.4002f, 5.59999f, 4.3002f)
                curveTo(6.49999f, 4.2002f, 7.59999f, 4.2002f, 8.89999f, 4.2002f)
                horizontalLineTo(15.0f)
                curveTo(16.4f, 4.3002f, 17.5f, 4.2002f, 18.4f, 4.3002f)
                close()
            }
        }
            .build()
        // The assertion holds because the field was assigned just above.
        return _wadOfMoney!!
    }
