/*
 * Exposes a 24 by 24 dp vector image as an extension property on the ShoppingEcommerce icon group.
 * The image is built once with Compose's ImageVector builder and then served from a private
 * file-level cache. The getter checks the cache first, and only on the first read assembles and
 * stores one black, unstroked path made of four closed subpaths. Later reads return that same
 * instance. The image depends on the even-odd fill rule to turn nested subpaths into holes and
 * back into solid areas.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.ShoppingEcommerce.Cart4: ImageVector
    get() {
        // A null cache means nothing has been built yet. _cart4 is assigned only in this getter
        // and is never reset, so every read after the first returns here.
        if (_cart4 != null) {
            // The !! is needed because Kotlin will not smart-cast a mutable var property after a
            // null check.
            return _cart4!!
        }
        // Default size and viewport are both 24, so one path unit is one dp at default size; drawn
        // at 48 dp, each unit becomes 2 dp.
        _cart4 = Builder(name = "Outlined.ShoppingEcommerce.Cart4", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // With stroke null, the width, cap, join and miter values draw nothing, and only the
            // opaque black fill is painted. Under even-odd filling, a point is painted only when
            // it lies inside an odd number of subpaths.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = EvenOdd) {
                // A bar spanning x 9.25 to 14.75 and y 13.25 to 14.75, with rounded ends of radius
                // 0.75. It lies inside both the outer outline and the hole of the fourth subpath,
                // so its count is three and it is filled.
                moveTo(9.99999f, 13.2502f)
                curveTo(9.58578f, 13.2502f, 9.24999f, 13.586f, 9.24999f, 14.0002f)
                curveTo(9.24999f, 14.4144f, 9.58578f, 14.7502f, 9.99999f, 14.7502f)
                horizontalLineTo(14.0f)
                curveTo(14.4142f, 14.7502f, 14.75f, 14.4144f, 14.75f, 14.0002f)
                curveTo(14.75f, 13.586f, 14.4142f, 13.2502f, 14.0f, 13.2502f)
                horizontalLineTo(9.99999f)
                close()
                // The outer outline that encloses the other subpaths. It reaches from x about 2.04
                // to 21.96.
                moveTo(14.6646f, 2.32934f)
                curveTo(15.0351f, 2.1441f, 15.4856f, 2.29427f, 15.6708f, 2.66475f)
                lineTo(17.4841f, 6.29135f)
                curveTo(17.9116f, 6.31309f, 18.3015f, 6.3463f, 18.6548f, 6.39702f)
                curveTo(19.7105f, 6.54861f, 20.5843f, 6.87448f, 21.2053f, 7.64262f)
                curveTo(21.8263f, 8.41077f, 21.9618f, 9.33344f, 21.8889f, 10.3975f)
                curveTo(21.8181f, 11.4287f, 21.5395f, 12.729f, 21.1911f, 14.3547f)
                lineTo(20.7396f, 16.4614f)
                curveTo(20.5047f, 17.5578f, 20.3141f, 18.4472f, 20.0743f, 19.142f)
                curveTo(19.8244f, 19.8661f, 19.495f, 20.4616f, 18.9323f, 20.9164f)
                curveTo(18.3697f, 21.3713f, 17.7184f, 21.5686f, 16.958f, 21.6613f)
                curveTo(16.2284f, 21.7502f, 15.3188f, 21.7502f, 14.1975f, 21.7502f)
                horizontalLineTo(9.80257f)
                curveTo(8.68124f, 21.7502f, 7.77164f, 21.7502f, 7.04201f, 21.6613f)
                curveTo(6.28163f, 21.5686f, 5.63038f, 21.3713f, 5.06773f, 20.9164f)
                curveTo(4.50509f, 20.4616f, 4.17566f, 19.8661f, 3.92573f, 19.142f)
                curveTo(3.68591f, 18.4472f, 3.49533f, 17.5578f, 3.2604f, 16.4614f)
                lineTo(2.80897f, 14.3547f)
                curveTo(2.4606f, 12.7291f, 2.18193f, 11.4287f, 2.11119f, 10.3975f)
                curveTo(2.03821f, 9.33344f, 2.17376f, 8.41077f, 2.79474f, 7.64262f)
                curveTo(3.41572f, 6.87448f, 4.28951f, 6.54861f, 5.34523f, 6.39702f)
                curveTo(5.69851f, 6.3463f, 6.08837f, 6.31309f, 6.51587f, 6.29135f)
                lineTo(8.32917f, 2.66475f)
                curveTo(8.51441f, 2.29427f, 8.96492f, 2.1441f, 9.3354f, 2.32934f)
                curveTo(9.70589f, 2.51459f, 9.85606f, 2.96509f, 9.67081f, 3.33557f)
                lineTo(8.21249f, 6.25223f)
                curveTo(8.57605f, 6.25015f, 8.9587f, 6.25016f, 9.36081f, 6.25016f)
                horizontalLineTo(14.6392f)
                curveTo(15.0413f, 6.25016f, 15.424f, 6.25015f, 15.7875f, 6.25223f)
                lineTo(14.3292f, 3.33557f)
                curveTo(14.1439f, 2.96509f, 14.2941f, 2.51459f, 14.6646f, 2.32934f)
                close()
                // A band from y about 7.76 down to 10.25, lying inside the outer outline only, so
                // its count of two makes it a hole.
                moveTo(5.73211f, 7.85888f)
                lineTo(5.32917f, 8.66475f)
                curveTo(5.14393f, 9.03524f, 5.2941f, 9.48574f, 5.66458f, 9.67099f)
                curveTo(6.03507f, 9.85623f, 6.48557f, 9.70606f, 6.67081f, 9.33558f)
                lineTo(7.45806f, 7.76107f)
                curveTo(8.02847f, 7.7505f, 8.67791f, 7.75016f, 9.42195f, 7.75016f)
                horizontalLineTo(14.5781f)
                curveTo(15.3221f, 7.75016f, 15.9715f, 7.7505f, 16.5419f, 7.76107f)
                lineTo(17.3292f, 9.33558f)
                curveTo(17.5144f, 9.70606f, 17.9649f, 9.85623f, 18.3354f, 9.67099f)
                curveTo(18.7059f, 9.48574f, 18.8561f, 9.03524f, 18.6708f, 8.66475f)
                lineTo(18.2679f, 7.85887f)
                curveTo(18.3271f, 7.86603f, 18.385f, 7.87366f, 18.4416f, 7.8818f)
                curveTo(19.3255f, 8.00871f, 19.7592f, 8.23982f, 20.0388f, 8.58564f)
                curveTo(20.3137f, 8.92563f, 20.4489f, 9.38809f, 20.3953f, 10.2502f)
                horizontalLineTo(3.60476f)
                curveTo(3.55116f, 9.38809f, 3.68639f, 8.92563f, 3.96124f, 8.58564f)
                curveTo(4.24081f, 8.23982f, 4.67453f, 8.00871f, 5.55842f, 7.8818f)
                curveTo(5.61505f, 7.87367f, 5.67293f, 7.86604f, 5.73211f, 7.85888f)
                close()
                // A second hole, from y 11.75 to 20.25. It leaves a 1.5-unit solid strip between
                // itself and the hole above, which ends at 10.25, and a 1.5-unit rim above the
                // outline's bottom at 21.75.
                moveTo(4.28849f, 14.1002f)
                curveTo(4.0915f, 13.1809f, 3.92668f, 12.4092f, 3.80698f, 11.7502f)
                horizontalLineTo(20.1931f)
                curveTo(20.0734f, 12.4092f, 19.9086f, 13.1809f, 19.7116f, 14.1002f)
                lineTo(19.283f, 16.1002f)
                curveTo(19.0356f, 17.2547f, 18.8629f, 18.0543f, 18.6564f, 18.6526f)
                curveTo(18.4566f, 19.2316f, 18.2517f, 19.5378f, 17.9893f, 19.7499f)
                curveTo(17.7269f, 19.9621f, 17.3846f, 20.0982f, 16.7766f, 20.1723f)
                curveTo(16.1483f, 20.2489f, 15.3303f, 20.2502f, 14.1495f, 20.2502f)
                horizontalLineTo(9.85052f)
                curveTo(8.66976f, 20.2502f, 7.85179f, 20.2489f, 7.22346f, 20.1723f)
                curveTo(6.6155f, 20.0982f, 6.27318f, 19.9621f, 6.01075f, 19.7499f)
                curveTo(5.74832f, 19.5378f, 5.54348f, 19.2316f, 5.34365f, 18.6526f)
                curveTo(5.13712f, 18.0543f, 4.96446f, 17.2547f, 4.71706f, 16.1002f)
                lineTo(4.28849f, 14.1002f)
                close()
            }
        }
        .build()
        // Returns the stored instance, so the first read and all later reads get the same object.
        return _cart4!!
    }

/**
 * File-private cache, so no code outside this file can read or clear it.
 */
private var _cart4: ImageVector? = null
