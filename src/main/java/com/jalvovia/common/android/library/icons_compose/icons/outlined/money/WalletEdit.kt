/*
 * Builds a 24 by 24 vector icon once and caches it behind an extension property on the Money group
 * of AriIcons. The getter returns the ImageVector held in the file-private _walletEdit when it is
 * set. On the first read it runs the Builder, adds one filled path made of several closed
 * subpaths, calls build() and stores the result, so later reads share that instance. Which areas
 * appear filled depends on the direction each subpath is traced under the NonZero fill rule, not
 * on the order the subpaths are listed.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.Money.WalletEdit: ImageVector
    get() {
        // After the first read, the stored vector is returned and no path data is rebuilt.
        if (_walletEdit != null) {
            return _walletEdit!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at the default size;
        // drawn at 48 dp, a point at 7, 8.2 lands at 14, 16.4.
        _walletEdit = Builder(name = "Outlined.Money.WalletEdit", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Stroke is null, so only the fill is drawn and the width, cap, join and miter
            // settings have no visible effect; the fill is opaque black.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                // Capsule from x 6.2 to 7.8 and y 8.2 to 15.8 with ends rounded by 0.8. It sits in
                // the body's hollow, where no other contour counts, so it is filled solid.
                moveTo(7.00001f, 8.2001f)
                curveTo(7.40001f, 8.2001f, 7.80001f, 8.5001f, 7.80001f, 9.0001f)
                verticalLineTo(15.0001f)
                curveTo(7.80001f, 15.4001f, 7.50001f, 15.8001f, 7.00001f, 15.8001f)
                curveTo(6.50001f, 15.8001f, 6.20001f, 15.4001f, 6.20001f, 15.0001f)
                verticalLineTo(9.0001f)
                curveTo(6.20001f, 8.6001f, 6.60001f, 8.2001f, 7.00001f, 8.2001f)
                close()
                // One contour traces the body's outer and inner edges about 1.5 units apart. It
                // also encloses a block from x 14.2 to 22.7 and y 10.6 to 18.2 on the right,
                // walked clockwise on screen: down the right side, left along the bottom, then
                // right along the top.
                moveTo(22.7f, 12.2001f)
                curveTo(22.7f, 12.3001f, 22.7f, 12.3001f, 22.7f, 12.4001f)
                verticalLineTo(16.2001f)
                curveTo(22.7f, 16.3001f, 22.7f, 16.4001f, 22.7f, 16.4001f)
                curveTo(22.6f, 17.2001f, 22.0f, 17.9001f, 21.1f, 18.0001f)
                curveTo(20.9f, 18.5001f, 20.6f, 19.0001f, 20.3f, 19.3001f)
                curveTo(19.0f, 20.8001f, 17.0f, 20.8001f, 13.0f, 20.8001f)
                horizontalLineTo(10.0f)
                curveTo(6.00001f, 20.8001f, 4.00001f, 20.8001f, 2.60001f, 19.4001f)
                curveTo(1.20001f, 18.0001f, 1.20001f, 16.0001f, 1.20001f, 12.0001f)
                curveTo(1.20001f, 8.0001f, 1.20001f, 6.0001f, 2.60001f, 4.6001f)
                curveTo(4.00001f, 3.2001f, 6.00001f, 3.2001f, 10.0f, 3.2001f)
                horizontalLineTo(13.0f)
                curveTo(13.4f, 3.2001f, 13.8f, 3.5001f, 13.8f, 4.0001f)
                curveTo(13.8f, 4.5001f, 13.4f, 4.8001f, 13.0f, 4.8001f)
                horizontalLineTo(10.0f)
                curveTo(6.40001f, 4.8001f, 4.70001f, 4.8001f, 3.70001f, 5.8001f)
                curveTo(2.70001f, 6.8001f, 2.70001f, 8.5001f, 2.70001f, 12.1001f)
                curveTo(2.70001f, 15.7001f, 2.70001f, 17.4001f, 3.70001f, 18.4001f)
                curveTo(4.70001f, 19.4001f, 6.40001f, 19.4001f, 10.0f, 19.4001f)
                horizontalLineTo(13.0f)
                curveTo(16.6f, 19.4001f, 18.3f, 19.4001f, 19.3f, 18.4001f)
                curveTo(19.4f, 18.3001f, 19.4f, 18.2001f, 19.5f, 18.2001f)
                horizontalLineTo(18.2f)
                curveTo(16.0f, 18.2001f, 14.2f, 16.5001f, 14.2f, 14.4001f)
                curveTo(14.2f, 12.3001f, 16.0f, 10.6001f, 18.2f, 10.6001f)
                horizontalLineTo(20.8f)
                curveTo(20.9f, 10.6001f, 21.0f, 10.6001f, 21.0f, 10.6001f)
                curveTo(21.9f, 10.6001f, 22.7f, 11.3001f, 22.7f, 12.2001f)
                close()
                // Traced counterclockwise on screen, opposite to the block, so under NonZero the
                // two counts cancel to 0 and this area, x 15.7 to 21.2 and y 12.2 to 16.6, becomes
                // a hole inside the block.
                moveTo(18.2f, 16.6001f)
                horizontalLineTo(20.9f)
                curveTo(21.1f, 16.6001f, 21.2f, 16.5001f, 21.2f, 16.4001f)
                verticalLineTo(12.4001f)
                curveTo(21.2f, 12.3001f, 21.1f, 12.2001f, 20.9f, 12.2001f)
                horizontalLineTo(18.2f)
                curveTo(16.8f, 12.2001f, 15.7f, 13.2001f, 15.7f, 14.4001f)
                curveTo(15.8f, 15.6001f, 16.9f, 16.6001f, 18.2f, 16.6001f)
                close()
                // Dot of radius 1 at 18, 14.3, traced the same way as the hole around it: block
                // +1, hole -1 and dot -1 give -1, which is non-zero, so the dot is filled.
                moveTo(18.0f, 13.3001f)
                curveTo(17.4f, 13.3001f, 17.0f, 13.7001f, 17.0f, 14.3001f)
                curveTo(17.0f, 14.9001f, 17.5f, 15.3001f, 18.0f, 15.3001f)
                curveTo(18.5f, 15.3001f, 19.0f, 14.9001f, 19.0f, 14.3001f)
                curveTo(19.0f, 13.7001f, 18.6f, 13.3001f, 18.0f, 13.3001f)
                close()
                // Separate diagonal shape running from near 12.6, 11 up to a rounded end near
                // 23.4, 0.1, traced clockwise on screen.
                moveTo(13.6f, 6.6001f)
                curveTo(13.7f, 6.4001f, 13.9f, 6.1001f, 14.0f, 5.9001f)
                curveTo(14.1f, 5.7001f, 14.3f, 5.6001f, 14.6f, 5.3001f)
                lineTo(18.4f, 1.5001f)
                lineTo(18.8f, 1.1001f)
                curveTo(19.8f, 0.1001f, 21.4f, 0.1001f, 22.4f, 1.1001f)
                curveTo(23.4f, 2.1001f, 23.4f, 3.7001f, 22.4f, 4.7001f)
                lineTo(18.1f, 9.0001f)
                curveTo(17.8f, 9.3001f, 17.7f, 9.4001f, 17.5f, 9.6001f)
                curveTo(17.3f, 9.8001f, 17.1f, 9.9001f, 16.8f, 10.0001f)
                curveTo(16.6f, 10.1001f, 16.4f, 10.2001f, 16.0f, 10.3001f)
                lineTo(14.2f, 10.9001f)
                curveTo(14.1f, 10.9001f, 13.9f, 11.0001f, 13.8f, 11.0001f)
                curveTo(13.5f, 11.0001f, 13.2f, 10.9001f, 12.9f, 10.6001f)
                curveTo(12.6f, 10.3001f, 12.5f, 9.8001f, 12.6f, 9.3001f)
                lineTo(12.8f, 8.6001f)
                lineTo(13.2f, 7.5001f)
                curveTo(13.4f, 7.0001f, 13.5f, 6.8001f, 13.6f, 6.6001f)
                close()
                // Small loop near the rounded end, traced counterclockwise, opposite to the
                // diagonal shape, so it is cut out as a hole.
                moveTo(19.8f, 2.3001f)
                curveTo(19.9f, 2.5001f, 20.0f, 2.9001f, 20.3f, 3.2001f)
                curveTo(20.6f, 3.5001f, 21.0f, 3.7001f, 21.2f, 3.7001f)
                lineTo(21.3f, 3.6001f)
                curveTo(21.7f, 3.2001f, 21.7f, 2.6001f, 21.3f, 2.2001f)
                curveTo(20.9f, 1.8001f, 20.2f, 1.8001f, 19.9f, 2.2001f)
                lineTo(19.8f, 2.3001f)
                close()
                // Longer strip along the diagonal, also counterclockwise, cut out the same way so
                // only a thin outline stays filled.
                moveTo(14.5f, 8.6001f)
                lineTo(14.9f, 9.0001f)
                lineTo(15.6f, 8.8001f)
                curveTo(15.9f, 8.7001f, 16.1f, 8.7001f, 16.2f, 8.6001f)
                curveTo(16.3f, 8.5001f, 16.5f, 8.4001f, 16.6f, 8.3001f)
                curveTo(16.7f, 8.2001f, 16.8f, 8.1001f, 17.1f, 7.9001f)
                lineTo(20.1f, 4.9001f)
                curveTo(19.8f, 4.8001f, 19.6f, 4.5001f, 19.3f, 4.3001f)
                curveTo(19.0f, 4.1001f, 18.8f, 3.7001f, 18.7f, 3.5001f)
                lineTo(15.7f, 6.5001f)
                curveTo(15.5f, 6.7001f, 15.4f, 6.8001f, 15.3f, 7.0001f)
                curveTo(15.1f, 7.0001f, 15.0f, 7.1001f, 15.0f, 7.3001f)
                curveTo(14.9f, 7.4001f, 14.9f, 7.6001f, 14.8f, 7.9001f)
                lineTo(14.5f, 8.6001f)
                close()
            }
        }
        .build()
        // Non-null here because the line above has just assigned it.
        return _walletEdit!!
    }

/**
 * Cache read by the getter; it starts null and only the getter writes it, with the built vector.
 */
private var _walletEdit: ImageVector? = null
