/*
 * Exposes a ticket-shaped outline icon as a lazily built Compose ImageVector on
 * AriIcons.Icons.Outlined.Money. The getter checks a file-private cache and builds the vector only
 * when the cache is empty. The build is a single filled path with five closed contours. The
 * outline comes from winding direction rather than stroking: an outer contour and an inner contour
 * running the opposite way leave a filled band, and a diagonal bar with two dots sits inside that
 * band.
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
private var _ticketSale: ImageVector? = null

/**
 * After the first read the getter returns the cached instance, because the field is only assigned
 * while it is null.
 */
public val AriIcons.Icons.Outlined.Money.TicketSale: ImageVector
    get() {
        if (_ticketSale != null) {
            return _ticketSale!!
        }
        // A 24 by 24 viewport at 24 dp maps one path unit to one dp at default size, so x 14.0
        // lands 14 dp from the left edge.
        _ticketSale = Builder(
            name = "Outlined.Money.TicketSale", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The fill is opaque black with the NonZero rule. Because stroke is null nothing is
            // stroked, so the width, cap, join and miter values have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // This outer contour runs left along the bottom, up the left side, right along the
                // top and down the right side, which is clockwise on screen, so its interior gets
                // winding +1.
                moveTo(14.0f, 20.7002f)
                horizontalLineTo(10.0f)
                curveTo(6.00001f, 20.7002f, 4.00001f, 20.7002f, 2.60001f, 19.3002f)
                curveTo(1.60001f, 18.3002f, 1.30001f, 16.9002f, 1.20001f, 15.0002f)
                curveTo(1.20001f, 14.5002f, 1.20001f, 14.2002f, 1.30001f, 13.9002f)
                // The sides pinch inward around y 12, to x 3.2 on the left and 20.8 on the right,
                // forming the side notches.
                curveTo(1.84455f, 13.0834f, 3.20001f, 13.135f, 3.20001f, 12.0002f)
                curveTo(3.20001f, 11.5002f, 3.00001f, 11.1002f, 2.60001f, 10.9002f)
                curveTo(1.90001f, 10.5002f, 1.7f, 10.3f, 1.5f, 10.0f)
                curveTo(1.3f, 9.7f, 1.30001f, 9.6002f, 1.30001f, 9.0002f)
                curveTo(1.30001f, 7.0002f, 1.60001f, 5.7002f, 2.60001f, 4.6002f)
                curveTo(4.00001f, 3.2002f, 6.00001f, 3.2002f, 10.0f, 3.2002f)
                horizontalLineTo(14.0f)
                curveTo(18.0f, 3.2002f, 20.0f, 3.2002f, 21.4f, 4.6002f)
                curveTo(22.4f, 5.6002f, 22.7f, 7.0002f, 22.8f, 8.9002f)
                curveTo(22.8579f, 10.0f, 22.483f, 10.3385f, 21.5f, 10.9002f)
                curveTo(21.1f, 11.1002f, 20.8f, 11.5002f, 20.8f, 12.0002f)
                curveTo(20.8f, 12.5002f, 21.0f, 12.9002f, 21.4f, 13.1002f)
                curveTo(22.1f, 13.5002f, 22.4f, 13.7002f, 22.6f, 14.0002f)
                curveTo(22.8f, 14.3002f, 22.7316f, 14.5002f, 22.7f, 15.1002f)
                curveTo(22.6f, 17.0002f, 22.4f, 18.4002f, 21.3f, 19.4002f)
                curveTo(20.0f, 20.7002f, 18.0f, 20.7002f, 14.0f, 20.7002f)
                close()
                // This inner contour runs the other way, so its interior sums to +1 and −1, which
                // is winding 0, and stays unfilled. The band left is about 1.5 units wide, for
                // example top edge 3.2 outside against 4.7 inside.
                moveTo(2.70001f, 14.7002f)
                curveTo(2.70001f, 14.8002f, 2.70001f, 14.9002f, 2.70001f, 15.0002f)
                curveTo(2.80001f, 16.8002f, 3.00001f, 17.7002f, 3.60001f, 18.3002f)
                curveTo(4.60001f, 19.3002f, 6.30001f, 19.3002f, 9.90001f, 19.3002f)
                horizontalLineTo(13.9f)
                curveTo(17.5f, 19.3002f, 19.5f, 19.3002f, 20.4f, 18.3002f)
                curveTo(21.0f, 17.7002f, 21.2f, 16.8002f, 21.3f, 15.0002f)
                curveTo(21.3f, 14.9002f, 21.3f, 14.8002f, 21.3f, 14.7002f)
                curveTo(21.2f, 14.6002f, 20.9f, 14.5002f, 20.7f, 14.4002f)
                curveTo(19.8f, 13.9002f, 19.3f, 13.0002f, 19.3f, 12.0002f)
                curveTo(19.3f, 11.0002f, 19.8f, 10.1002f, 20.7f, 9.6002f)
                curveTo(20.9f, 9.5002f, 21.1f, 9.4002f, 21.3f, 9.3002f)
                curveTo(21.3f, 9.2002f, 21.3f, 9.1002f, 21.3f, 9.0002f)
                curveTo(21.2f, 7.2002f, 20.8f, 6.3002f, 20.2f, 5.7002f)
                curveTo(19.2f, 4.7002f, 17.5f, 4.7002f, 13.9f, 4.7002f)
                horizontalLineTo(9.90001f)
                curveTo(6.30001f, 4.7002f, 4.50001f, 4.7002f, 3.60001f, 5.7002f)
                curveTo(3.10001f, 6.3002f, 2.80001f, 7.2002f, 2.80001f, 9.0002f)
                curveTo(2.80001f, 9.1002f, 2.80001f, 9.2002f, 2.80001f, 9.3002f)
                // The inner notch reaches x 4.7 at y 12, which keeps the band 1.5 wide through the
                // notch.
                curveTo(3.68191f, 10.1821f, 4.70001f, 10.4125f, 4.70001f, 12.0002f)
                curveTo(4.70001f, 13.0002f, 4.20001f, 13.9002f, 3.30001f, 14.4002f)
                curveTo(3.10001f, 14.5002f, 2.90001f, 14.6002f, 2.70001f, 14.7002f)
                close()
                // This contour is a diagonal bar from lower left to upper right with rounded ends.
                // It lies in the hole, so it fills whichever way it runs.
                moveTo(9.50001f, 15.5002f)
                lineTo(15.5f, 9.5002f)
                curveTo(15.8f, 9.2002f, 15.8f, 8.7002f, 15.5f, 8.4002f)
                curveTo(15.2f, 8.10019f, 14.7f, 8.10019f, 14.4f, 8.4002f)
                lineTo(8.40001f, 14.4002f)
                curveTo(8.10001f, 14.7002f, 8.10001f, 15.2002f, 8.40001f, 15.5002f)
                curveTo(8.50001f, 15.6002f, 8.70001f, 15.7002f, 8.90001f, 15.7002f)
                curveTo(9.10001f, 15.7002f, 9.40001f, 15.7002f, 9.50001f, 15.5002f)
                close()
                // Four cubic quarter arcs trace a dot of radius 1 centred at (14.5, 14.5), below
                // and to the right of the bar.
                moveTo(15.5f, 14.5002f)
                curveTo(15.5f, 15.1002f, 15.1f, 15.5002f, 14.5f, 15.5002f)
                curveTo(13.9f, 15.5002f, 13.5f, 15.1002f, 13.5f, 14.5002f)
                curveTo(13.5f, 13.9002f, 13.9f, 13.5002f, 14.5f, 13.5002f)
                curveTo(15.1f, 13.5002f, 15.5f, 13.9002f, 15.5f, 14.5002f)
                close()
                // The matching dot, centred at (9.5, 9.5), sits above and to the left of the bar.
                moveTo(10.5f, 9.5002f)
                curveTo(10.5f, 10.1002f, 10.1f, 10.5002f, 9.50001f, 10.5002f)
                curveTo(8.90001f, 10.5002f, 8.50001f, 10.1002f, 8.50001f, 9.5002f)
                curveTo(8.50001f, 8.9002f, 8.90001f, 8.5002f, 9.50001f, 8.5002f)
                curveTo(10.1f, 8.5002f, 10.5f, 8.9002f, 10.5f, 9.5002f)
                close()
            }
        }
            .build()
        return _ticketSale!!
    }
