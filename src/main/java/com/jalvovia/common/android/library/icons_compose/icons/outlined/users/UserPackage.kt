/*
 * Builds a 24 by 24 vector image from one black-filled path and caches it in a file-private
 * variable, so only the first read runs the builder and later reads get the same instance. The
 * path's closed subpaths form a ring near the top left, a hooked band below it and a framed square
 * at the bottom right. Under the nonzero rule, each subpath's winding direction decides whether it
 * adds fill or cuts a hole.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.users

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built image; it is null until the getter first runs and is assigned nowhere else.
 */
private var _userPackage: ImageVector? = null

public val AriIcons.Icons.Outlined.Users.UserPackage: ImageVector
    get() {
        // Once the image is built, reads skip the builder, so every caller shares one ImageVector.
        if (_userPackage != null) {
            return _userPackage!!
        }
        // The 24-unit viewport matches the 24dp default size, so at default size one path unit
        // spans one dp.
        _userPackage = ImageVector.Builder(
            name = "Outlined.Users.UserPackage",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so the stroke settings have no visible effect and only the black
            // fill is drawn.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Outer edge of the ring, with points 4.8 units from about (10, 6), traced bottom,
                // right, top, left.
                moveTo(9.99999f, 10.8002f)
                curveTo(12.6f, 10.8002f, 14.8f, 8.7002f, 14.8f, 6.0002f)
                curveTo(14.8f, 3.3002f, 12.6f, 1.2002f, 9.99999f, 1.2002f)
                curveTo(7.39999f, 1.2002f, 5.19999f, 3.4002f, 5.19999f, 6.0002f)
                curveTo(5.19999f, 8.6002f, 7.39999f, 10.8002f, 9.99999f, 10.8002f)
                close()
                // The inner edge at radius 3.2 runs top, right, bottom, left, which is the
                // opposite direction. Its winding cancels the outer one, so the middle is empty
                // and the ring is 1.6 units thick.
                moveTo(9.99999f, 2.8002f)
                curveTo(11.8f, 2.8002f, 13.2f, 4.3002f, 13.2f, 6.0002f)
                curveTo(13.2f, 7.7002f, 11.8f, 9.2002f, 9.99999f, 9.2002f)
                curveTo(8.19999f, 9.2002f, 6.79999f, 7.8002f, 6.79999f, 6.0002f)
                curveTo(6.79999f, 4.2002f, 8.19999f, 2.8002f, 9.99999f, 2.8002f)
                close()
                // A single filled band whose outer side reaches x 1.3 and whose inner side reaches
                // x 2.8, making it 1.5 units wide. Its ends are rounded near x 10.7.
                moveTo(2.79999f, 17.5002f)
                curveTo(2.79999f, 19.8002f, 2.69999f, 21.3002f, 9.89999f, 21.3002f)
                curveTo(10.3f, 21.3002f, 10.7f, 21.6002f, 10.7f, 22.1002f)
                curveTo(10.7f, 22.6002f, 10.4f, 22.9002f, 9.89999f, 22.9002f)
                curveTo(1.79999f, 22.9002f, 1.29999f, 20.8002f, 1.29999f, 17.7002f)
                curveTo(1.29999f, 14.8002f, 4.99999f, 12.4002f, 9.89999f, 12.4002f)
                curveTo(10.3f, 12.4002f, 10.7f, 12.7002f, 10.7f, 13.2002f)
                curveTo(10.7f, 13.6002f, 10.4f, 13.9002f, 9.89999f, 13.9002f)
                curveTo(6.1324f, 14.029f, 2.79999f, 15.5002f, 2.79999f, 17.5002f)
                close()
                // Outer edge of a rounded square spanning 11.2 to 22.8 on both axes, traced from
                // the top right towards the left.
                moveTo(21.8f, 12.2002f)
                curveTo(20.8f, 11.2002f, 19.5f, 11.2002f, 17.0f, 11.2002f)
                curveTo(14.5f, 11.2002f, 13.2f, 11.2002f, 12.2f, 12.2002f)
                curveTo(11.2f, 13.2002f, 11.2f, 14.5002f, 11.2f, 17.0002f)
                curveTo(11.2f, 19.5002f, 11.2f, 20.8002f, 12.2f, 21.8002f)
                curveTo(13.2f, 22.8002f, 14.5f, 22.8002f, 17.0f, 22.8002f)
                curveTo(19.5f, 22.8002f, 20.8f, 22.8002f, 21.8f, 21.8002f)
                curveTo(22.8f, 20.8002f, 22.8f, 19.5002f, 22.8f, 17.0002f)
                curveTo(22.7f, 14.5002f, 22.7f, 13.2002f, 21.8f, 12.2002f)
                close()
                // A notched tab from x 15.5 to 18.5 that runs opposite to the square, so its area
                // is cut out of the square's fill.
                moveTo(18.5f, 12.8002f)
                verticalLineTo(14.7002f)
                lineTo(17.7f, 14.2002f)
                curveTo(17.3f, 13.9002f, 16.8f, 13.9002f, 16.4f, 14.2002f)
                lineTo(15.5f, 14.7002f)
                verticalLineTo(12.8002f)
                curveTo(15.9f, 12.8002f, 16.4f, 12.8002f, 17.0f, 12.8002f)
                curveTo(17.6f, 12.8002f, 18.1f, 12.8002f, 18.5f, 12.8002f)
                close()
                // The inner edge is inset 1.6 units, to 12.8 through 21.2, and also runs opposite
                // to the square, so the inside is empty.
                moveTo(20.7f, 20.7002f)
                curveTo(20.2f, 21.2002f, 19.3f, 21.2002f, 17.0f, 21.2002f)
                curveTo(14.7f, 21.2002f, 13.8f, 21.2002f, 13.3f, 20.7002f)
                curveTo(12.8f, 20.2002f, 12.8f, 19.3002f, 12.8f, 17.0002f)
                curveTo(12.8f, 14.7002f, 12.8f, 13.8002f, 13.3f, 13.3002f)
                curveTo(13.5f, 13.1002f, 13.7f, 13.0002f, 14.0f, 12.9002f)
                // At x 14 and x 20 the inner edge drops to y 15.2 and meets near (17, 15.6). This
                // keeps a filled strip around the tab cut-out.
                verticalLineTo(15.2002f)
                curveTo(14.0f, 15.7002f, 14.2f, 16.1002f, 14.6f, 16.3002f)
                curveTo(14.8f, 16.4002f, 15.0f, 16.5002f, 15.2f, 16.5002f)
                curveTo(15.4f, 16.5002f, 15.7f, 16.4002f, 15.9f, 16.3002f)
                lineTo(17.0f, 15.6002f)
                lineTo(18.1f, 16.3002f)
                curveTo(18.5f, 16.5002f, 19.0f, 16.6002f, 19.4f, 16.3002f)
                curveTo(19.8f, 16.1002f, 20.0f, 15.7002f, 20.0f, 15.2002f)
                verticalLineTo(12.9002f)
                curveTo(20.3f, 13.0002f, 20.5f, 13.1002f, 20.7f, 13.3002f)
                curveTo(21.2f, 13.8002f, 21.2f, 14.7002f, 21.2f, 17.0002f)
                curveTo(21.2f, 19.3002f, 21.2f, 20.2002f, 20.7f, 20.7002f)
                close()
            }
        }.build()
        return _userPackage!!
    }
