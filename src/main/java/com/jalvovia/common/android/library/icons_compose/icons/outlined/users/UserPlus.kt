/*
 * Builds a 24 by 24 vector image from one black-filled path and caches it in a file-private
 * variable, so only the first read runs the builder. Its subpaths form a ring near the top, a wide
 * outline merged with a disc at the lower right, and a plus sign inside that disc. Under the
 * nonzero rule, each subpath's winding direction decides whether it adds fill or cuts a hole.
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
 * Cached result; it stays null until the getter is first read.
 */
private var _userPlus: ImageVector? = null

public val AriIcons.Icons.Outlined.Users.UserPlus: ImageVector
    get() {
        // After the first build, every later read returns this same instance.
        if (_userPlus != null) {
            return _userPlus!!
        }
        _userPlus = ImageVector.Builder(
            name = "Outlined.Users.UserPlus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so only the fill is drawn.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Ring centred near (12, 6) with outer radius 4.8. The next subpath, at radius
                // 3.2, winds the other way and is cut out.
                moveTo(12.0f, 10.8002f)
                curveTo(14.6f, 10.8002f, 16.8f, 8.7002f, 16.8f, 6.0002f)
                curveTo(16.8f, 3.3002f, 14.6f, 1.2002f, 12.0f, 1.2002f)
                curveTo(9.40001f, 1.2002f, 7.20001f, 3.4002f, 7.20001f, 6.0002f)
                curveTo(7.20001f, 8.6002f, 9.40001f, 10.8002f, 12.0f, 10.8002f)
                close()
                moveTo(12.0f, 2.8002f)
                curveTo(13.8f, 2.8002f, 15.2f, 4.3002f, 15.2f, 6.0002f)
                curveTo(15.2f, 7.7002f, 13.8f, 9.2002f, 12.0f, 9.2002f)
                curveTo(10.2f, 9.2002f, 8.80001f, 7.8002f, 8.80001f, 6.0002f)
                curveTo(8.80001f, 4.2002f, 10.2f, 2.8002f, 12.0f, 2.8002f)
                close()
                // On screen this outline runs counterclockwise. It arcs from (22.8, 16) up to (18,
                // 11.2), joins the wide lower shape at (14.8, 12.5) and closes back through (20.4,
                // 20).
                moveTo(22.8f, 16.0002f)
                curveTo(22.8f, 13.4002f, 20.7f, 11.2002f, 18.0f, 11.2002f)
                curveTo(16.8f, 11.2002f, 15.6f, 11.7002f, 14.8f, 12.5002f)
                curveTo(13.9f, 12.3002f, 13.0f, 12.2002f, 12.0f, 12.2002f)
                curveTo(7.10001f, 12.2002f, 3.20001f, 14.5002f, 3.20001f, 17.5002f)
                curveTo(3.20001f, 20.7002f, 3.80001f, 22.7002f, 12.0f, 22.7002f)
                curveTo(17.1f, 22.7002f, 19.5f, 21.9002f, 20.4f, 20.0002f)
                curveTo(21.8f, 19.3002f, 22.8f, 17.7002f, 22.8f, 16.0002f)
                close()
                // This inner outline winds clockwise, cancelling the outer one, so only a band
                // about 1.5 units wide stays filled.
                moveTo(4.80001f, 17.5002f)
                curveTo(4.80001f, 15.5002f, 8.10001f, 13.7002f, 12.0f, 13.7002f)
                curveTo(12.6f, 13.7002f, 13.2f, 13.8002f, 13.8f, 13.8002f)
                curveTo(13.5f, 14.4002f, 13.3f, 15.2002f, 13.3f, 15.9002f)
                curveTo(13.3f, 18.3002f, 15.1f, 20.3002f, 17.4f, 20.6002f)
                curveTo(16.4f, 20.9002f, 14.7f, 21.2002f, 12.1f, 21.2002f)
                curveTo(4.80001f, 21.3002f, 4.80001f, 19.8002f, 4.80001f, 17.5002f)
                close()
                // A circle about 6.7 units across, centred near (18, 16), that also winds
                // clockwise and so is cut out of the fill.
                moveTo(18.0f, 19.3002f)
                curveTo(16.2f, 19.3002f, 14.8f, 17.8002f, 14.8f, 16.1002f)
                curveTo(14.8f, 14.4002f, 16.3274f, 12.598f, 18.0274f, 12.598f)
                curveTo(20.1226f, 12.5729f, 21.512f, 14.2664f, 21.512f, 16.0664f)
                curveTo(21.512f, 17.8664f, 20.0465f, 19.3393f, 18.0f, 19.3002f)
                close()
                // The plus also winds clockwise, so where it lies the counts are +1 for the
                // outline, −1 for the circle and −1 for the plus. That sum of −1 is nonzero, so
                // the plus is filled. Its arms span x 16.0 to 20.4 and y 13.9 to 18.3, each 1.6
                // thick.
                moveTo(20.4182f, 16.1147f)
                curveTo(20.4182f, 16.5147f, 20.1182f, 16.9147f, 19.6182f, 16.9147f)
                horizontalLineTo(19.0182f)
                verticalLineTo(17.5147f)
                curveTo(19.0182f, 17.9147f, 18.7182f, 18.3147f, 18.2182f, 18.3147f)
                curveTo(17.7182f, 18.3147f, 17.4182f, 18.0147f, 17.4182f, 17.5147f)
                verticalLineTo(16.9147f)
                horizontalLineTo(16.8182f)
                curveTo(16.4182f, 16.9147f, 16.0182f, 16.6147f, 16.0182f, 16.1147f)
                curveTo(16.0182f, 15.6147f, 16.3182f, 15.3147f, 16.8182f, 15.3147f)
                horizontalLineTo(17.4182f)
                verticalLineTo(14.7147f)
                curveTo(17.4182f, 14.3147f, 17.7182f, 13.9147f, 18.2182f, 13.9147f)
                curveTo(18.7182f, 13.9147f, 19.0182f, 14.2147f, 19.0182f, 14.7147f)
                verticalLineTo(15.3147f)
                horizontalLineTo(19.6182f)
                curveTo(20.2939f, 15.3688f, 20.4182f, 15.7147f, 20.4182f, 16.1147f)
                close()
            }
        }.build()
        return _userPlus!!
    }
