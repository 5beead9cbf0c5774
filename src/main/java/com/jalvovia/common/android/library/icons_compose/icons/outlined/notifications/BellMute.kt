/*
 * Builds the outlined muted-bell icon as a Compose ImageVector once, then returns that same
 * instance on every later read of the BellMute extension property. The getter checks the
 * file-private cache and, only when it is empty, builds a 24 by 24 viewport with one black-filled
 * path of four closed contours and stores the result. The contours are the bell's outer edge, a
 * slot near its base, the bell's inner edge and a small X at the upper right, and the holes come
 * from each contour's winding direction under the default fill rule.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.notifications

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

private var bellMuteCache: ImageVector? = null

val AriIcons.Icons.Outlined.Notifications.BellMute: ImageVector
    get() {
        // Every read after the first returns here, skipping the builder and returning the
        // identical object.
        bellMuteCache?.let { return it }
        // Viewport and default size are both 24, so one unit is one dp at default size; drawn at
        // 48dp, the X's center at 19.5, 4.5 lands at 39, 9 dp.
        bellMuteCache = ImageVector.Builder(
            name = "Outlined.Notifications.BellMute", // outlined - notifications
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Because stroke is null nothing is stroked, so the width, cap, join and miter values
            // below do not change what is drawn and only the fill shows.
            path(
                name = "",
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(16.6f, 12.2003f)
                curveTo(16.3f, 11.8003f, 16.2f, 11.2003f, 16.2f, 10.7003f)
                verticalLineTo(10.1003f)
                curveTo(16.2f, 6.60028f, 13.4f, 3.70028f, 10.0f, 3.70028f)
                curveTo(6.6f, 3.70028f, 3.8f, 6.60028f, 3.8f, 10.1003f)
                verticalLineTo(10.7003f)
                curveTo(3.8f, 11.2003f, 3.6f, 11.8003f, 3.4f, 12.2003f)
                lineTo(2.5f, 13.6003f)
                curveTo(2.0f, 14.4003f, 1.9f, 15.4003f, 2.2f, 16.3003f)
                curveTo(2.5f, 17.2003f, 3.2f, 17.8003f, 4.1f, 18.1003f)
                curveTo(4.6f, 18.3003f, 5.2f, 18.4003f, 5.7f, 18.5003f)
                verticalLineTo(18.6003f)
                curveTo(6.3f, 20.3003f, 8.0f, 21.4003f, 9.9f, 21.4003f)
                curveTo(11.8f, 21.4003f, 13.5f, 20.3003f, 14.1f, 18.6003f)
                verticalLineTo(18.5003f)
                curveTo(14.6f, 18.4003f, 15.2f, 18.3003f, 15.7f, 18.1003f)
                curveTo(16.6f, 17.8003f, 17.3f, 17.2003f, 17.6f, 16.3003f)
                curveTo(17.9f, 15.4003f, 17.8f, 14.4003f, 17.3f, 13.6003f)
                lineTo(16.6f, 12.2003f)
                close()
                // The slot runs the same way round as the inner edge below and opposite to the
                // outer edge, so the nonzero rule cuts it out of the solid band at the base
                // instead of filling it.
                moveTo(10.0f, 19.9003f)
                curveTo(9.0f, 19.9003f, 8.1f, 19.4003f, 7.6f, 18.7003f)
                curveTo(8.4f, 18.8003f, 9.2f, 18.8003f, 10.0f, 18.8003f)
                curveTo(10.8f, 18.8003f, 11.6f, 18.7003f, 12.4f, 18.7003f)
                curveTo(11.9f, 19.5003f, 11.0f, 19.9003f, 10.0f, 19.9003f)
                close()
                // The inner edge is traced opposite to the outer edge, so the nonzero rule leaves
                // its interior empty and the bell reads as an outline; reversing this contour
                // would fill the bell solid.
                moveTo(16.4f, 15.8003f)
                curveTo(16.2f, 16.2003f, 15.9f, 16.6003f, 15.5f, 16.7003f)
                curveTo(11.9f, 17.7003f, 8.2f, 17.7003f, 4.6f, 16.7003f)
                curveTo(4.2f, 16.6003f, 3.8f, 16.3003f, 3.7f, 15.8003f)
                curveTo(3.5f, 15.3003f, 3.6f, 14.8003f, 3.8f, 14.4003f)
                lineTo(4.7f, 13.0003f)
                curveTo(5.1f, 12.3003f, 5.4f, 11.5003f, 5.4f, 10.7003f)
                verticalLineTo(10.1003f)
                curveTo(5.4f, 7.40028f, 7.5f, 5.20028f, 10.1f, 5.20028f)
                curveTo(12.7f, 5.20028f, 14.8f, 7.40028f, 14.8f, 10.1003f)
                verticalLineTo(10.7003f)
                curveTo(14.8f, 11.5003f, 15.0f, 12.3003f, 15.5f, 13.0003f)
                lineTo(16.4f, 14.4003f)
                curveTo(16.5f, 14.8003f, 16.5f, 15.3003f, 16.4f, 15.8003f)
                close()
                // The X stands apart from the bell, centered on 19.5, 4.5, with its four inner
                // corners 0.9 units from that center.
                moveTo(22.1f, 6.20028f)
                curveTo(22.3f, 6.40028f, 22.3f, 6.90028f, 22.1f, 7.10028f)
                curveTo(22.0f, 7.20028f, 21.8f, 7.30028f, 21.7f, 7.30028f)
                curveTo(21.5f, 7.30028f, 21.4f, 7.20028f, 21.2f, 7.10028f)
                lineTo(19.5f, 5.40028f)
                lineTo(17.8f, 7.10028f)
                curveTo(17.6f, 7.30028f, 17.2f, 7.40028f, 16.9f, 7.10028f)
                curveTo(16.6f, 6.80028f, 16.6f, 6.50028f, 16.9f, 6.20028f)
                lineTo(18.6f, 4.50028f)
                lineTo(16.9f, 2.80028f)
                curveTo(16.7f, 2.60028f, 16.7f, 2.10028f, 16.9f, 1.90028f)
                curveTo(17.1f, 1.70028f, 17.6f, 1.70028f, 17.8f, 1.90028f)
                lineTo(19.5f, 3.60028f)
                lineTo(21.2f, 1.90028f)
                curveTo(21.4f, 1.70028f, 21.8f, 1.60028f, 22.1f, 1.90028f)
                curveTo(22.3f, 2.10028f, 22.4f, 2.50028f, 22.1f, 2.80028f)
                lineTo(20.4f, 4.50028f)
                lineTo(22.1f, 6.20028f)
                close()
            }
        }.build()
        // The assertion holds because the cache was assigned just above.
        return bellMuteCache!!
    }
