/*
 * Provides a second 24 by 24 dp vector image on the same icon group using the same build-once
 * pattern. The getter returns the ImageVector cached in _cartLarge2 when one exists, and otherwise
 * builds one black, unstroked path and stores it. Unlike the even-odd image beside it, this path
 * uses the nonzero fill rule. Its holes therefore come from inner subpaths wound the opposite way
 * to the shape that surrounds them.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce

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

public val AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge2: ImageVector
    get() {
        // Returns early once the image is built. _cartLarge2 is assigned only in this getter and
        // is never cleared.
        if (_cartLarge2 != null) {
            return _cartLarge2!!
        }
        // Same 24-unit viewport over 24 dp, so path coordinates equal dp at the default size.
        _cartLarge2 = Builder(name = "Outlined.ShoppingEcommerce.CartLarge2", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Under NonZero, a point is left unpainted only where the windings of the subpaths
            // around it cancel to zero. Reversing the point order of any inner subpath below would
            // fill its hole.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                // Circle of radius 2.25 centred at (7.75, 19.50), traced top, left, bottom, right.
                moveTo(7.7485f, 17.2485f)
                curveTo(6.50851f, 17.2485f, 5.4985f, 18.2585f, 5.4985f, 19.4985f)
                curveTo(5.4985f, 20.7385f, 6.50851f, 21.7485f, 7.7485f, 21.7485f)
                curveTo(8.98849f, 21.7485f, 9.9985f, 20.7385f, 9.9985f, 19.4985f)
                curveTo(9.9985f, 18.2585f, 8.98849f, 17.2485f, 7.7485f, 17.2485f)
                close()
                // Inner circle of radius 0.75 at the same centre, traced bottom, left, top, right,
                // which is the opposite direction. The windings cancel inside it, leaving a ring
                // 1.5 units wide.
                moveTo(7.7485f, 20.2485f)
                curveTo(7.33853f, 20.2485f, 6.9985f, 19.9085f, 6.9985f, 19.4985f)
                curveTo(6.9985f, 19.0885f, 7.33853f, 18.7485f, 7.7485f, 18.7485f)
                curveTo(8.15847f, 18.7485f, 8.4985f, 19.0885f, 8.4985f, 19.4985f)
                curveTo(8.4985f, 19.9085f, 8.15847f, 20.2485f, 7.7485f, 20.2485f)
                close()
                // The same pair of circles shifted 9 units right, to centre x 16.75.
                moveTo(16.7485f, 17.2485f)
                curveTo(15.5085f, 17.2485f, 14.4985f, 18.2585f, 14.4985f, 19.4985f)
                curveTo(14.4985f, 20.7385f, 15.5085f, 21.7485f, 16.7485f, 21.7485f)
                curveTo(17.9885f, 21.7485f, 18.9985f, 20.7385f, 18.9985f, 19.4985f)
                curveTo(18.9985f, 18.2585f, 17.9885f, 17.2485f, 16.7485f, 17.2485f)
                close()
                moveTo(16.7485f, 20.2485f)
                curveTo(16.3385f, 20.2485f, 15.9985f, 19.9085f, 15.9985f, 19.4985f)
                curveTo(15.9985f, 19.0885f, 16.3385f, 18.7485f, 16.7485f, 18.7485f)
                curveTo(17.1585f, 18.7485f, 17.4985f, 19.0885f, 17.4985f, 19.4985f)
                curveTo(17.4985f, 19.9085f, 17.1585f, 20.2485f, 16.7485f, 20.2485f)
                close()
                // Main outline. It starts at its lower right, runs up the right side and left
                // along y 5.25, and reaches out to about (1.54, 2.76). It then comes down the left
                // side to y 16.25, goes right to x 19.25, and returns along y 14.75 and 13.75 to
                // its start.
                moveTo(18.4985f, 13.3785f)
                curveTo(19.0585f, 13.0085f, 19.3085f, 12.4285f, 19.7185f, 11.4785f)
                lineTo(20.1485f, 10.4785f)
                curveTo(21.0285f, 8.40848f, 21.5185f, 7.26853f, 20.8485f, 6.25852f)
                curveTo(20.1885f, 5.24851f, 18.9485f, 5.24851f, 16.6985f, 5.24851f)
                horizontalLineTo(5.94851f)
                curveTo(5.89852f, 4.6785f, 5.76852f, 4.2385f, 5.47848f, 3.82853f)
                curveTo(4.95852f, 3.10849f, 4.1785f, 2.84848f, 2.7485f, 2.37851f)
                lineTo(2.48849f, 2.28848f)
                curveTo(2.08853f, 2.15848f, 1.66849f, 2.3685f, 1.53848f, 2.75851f)
                curveTo(1.40848f, 3.15847f, 1.6185f, 3.57852f, 2.00851f, 3.70852f)
                lineTo(2.27853f, 3.79849f)
                curveTo(3.48849f, 4.19851f, 4.03848f, 4.39853f, 4.25851f, 4.70852f)
                curveTo(4.48849f, 5.01852f, 4.4985f, 5.59847f, 4.4985f, 6.8785f)
                verticalLineTo(9.4985f)
                curveTo(4.4985f, 12.4385f, 4.4985f, 14.0485f, 5.59848f, 15.1485f)
                curveTo(6.69852f, 16.2485f, 8.3085f, 16.2485f, 11.2485f, 16.2485f)
                horizontalLineTo(19.2485f)
                curveTo(19.6585f, 16.2485f, 19.9985f, 15.9085f, 19.9985f, 15.4985f)
                curveTo(19.9985f, 15.0885f, 19.6585f, 14.7485f, 19.2485f, 14.7485f)
                horizontalLineTo(11.2485f)
                curveTo(8.6285f, 14.7485f, 7.31851f, 14.7485f, 6.65847f, 14.0885f)
                curveTo(6.55849f, 13.9885f, 6.47848f, 13.8785f, 6.40847f, 13.7485f)
                horizontalLineTo(16.2685f)
                curveTo(17.3085f, 13.7485f, 17.9385f, 13.7485f, 18.4985f, 13.3785f)
                close()
                // Inner region from x 6 to about 19.8, between y 6.75 and 12.25. It is wound
                // opposite to the main outline, so it is cut out and leaves only a band around it.
                moveTo(6.0585f, 12.2485f)
                curveTo(5.9985f, 11.5485f, 5.9985f, 10.6585f, 5.9985f, 9.4985f)
                verticalLineTo(6.7485f)
                horizontalLineTo(16.6985f)
                curveTo(18.2585f, 6.7485f, 19.3785f, 6.7485f, 19.5985f, 7.08853f)
                curveTo(19.8185f, 7.41849f, 19.3785f, 8.45853f, 18.7685f, 9.88852f)
                lineTo(18.3385f, 10.8885f)
                curveTo(18.0385f, 11.5785f, 17.8585f, 11.9985f, 17.6685f, 12.1285f)
                curveTo(17.4885f, 12.2485f, 17.0285f, 12.2485f, 16.2685f, 12.2485f)
                lineTo(6.0585f, 12.2485f)
                close()
            }
        }
        .build()
        // Hands out the same instance on every read after the first.
        return _cartLarge2!!
    }

/**
 * Private cache, kept separate from the cache of the other image.
 */
private var _cartLarge2: ImageVector? = null
