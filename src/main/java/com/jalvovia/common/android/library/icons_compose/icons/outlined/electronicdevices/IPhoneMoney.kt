/*
 * Builds a 24 by 24 vector image on the first read of the extension property, stores it in a
 * file-private field and returns that stored value on later reads. Everything is one black path
 * under the NonZero fill rule. Three contours form a rounded outline with a notched top, and its
 * holes come from tracing those contours against the outer edge. Three more contours draw an
 * S-shaped stroke, a slanted bar and a short bottom bar inside the empty interior.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices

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

public val AriIcons.Icons.Outlined.ElectronicDevices.iPhoneMoney: ImageVector
    get() {
        // A stored image means an earlier read already built it, so the build below is skipped.
        if (_iPhoneMoney != null) {
            return _iPhoneMoney!!
        }
        // Viewport and default size are both 24, so at 36dp every coordinate scales by 1.5 and the
        // 1.5-unit outline becomes 2.25dp wide.
        _iPhoneMoney = Builder(name = "Outlined.ElectronicDevices.iPhoneMoney", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only the opaque black fill paints, since stroke is null. A contour traced against
            // the one enclosing it cancels that winding and leaves a hole.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // Outer edge, from x 3.25 to 20.75 and y 1.25 to 22.75, traced counterclockwise on
                // screen. The two holes below run clockwise, and only this relative direction
                // matters.
                moveTo(19.3584f, 2.64111f)
                curveTo(17.9678f, 1.25f, 15.9736f, 1.25f, 12.0f, 1.25f)
                curveTo(8.02686f, 1.25f, 6.03271f, 1.25f, 4.64111f, 2.64111f)
                curveTo(3.25f, 4.03271f, 3.25f, 6.02685f, 3.25f, 10.0f)
                verticalLineTo(14.0f)
                curveTo(3.25f, 17.9736f, 3.25f, 19.9678f, 4.64111f, 21.3584f)
                curveTo(6.03271f, 22.75f, 8.02685f, 22.75f, 12.0f, 22.75f)
                curveTo(15.9736f, 22.75f, 17.9678f, 22.75f, 19.3584f, 21.3584f)
                curveTo(20.75f, 19.9678f, 20.75f, 17.9736f, 20.75f, 14.0f)
                verticalLineTo(10.0f)
                curveTo(20.75f, 6.02686f, 20.75f, 4.03271f, 19.3584f, 2.64111f)
                close()
                // Notch slot from x 8.45 to 15.55 and y 2.75 to 4.25, traced clockwise, so it is
                // cut out of the filled top band.
                moveTo(12.0f, 2.75f)
                curveTo(13.4648f, 2.75f, 14.6161f, 2.75397f, 15.5459f, 2.82025f)
                curveTo(15.1539f, 3.38873f, 14.8842f, 3.72369f, 14.582f, 3.91113f)
                curveTo(14.499f, 3.9624f, 14.4131f, 4.0083f, 14.3262f, 4.04834f)
                curveTo(13.8828f, 4.25f, 13.2529f, 4.25f, 12.0f, 4.25f)
                curveTo(10.7471f, 4.25f, 10.1182f, 4.25f, 9.67529f, 4.04883f)
                curveTo(9.58593f, 4.00781f, 9.5f, 3.96192f, 9.41845f, 3.91113f)
                curveTo(9.11657f, 3.72351f, 8.84631f, 3.38849f, 8.45446f, 2.82025f)
                curveTo(9.38415f, 2.75397f, 10.5353f, 2.75f, 12.0f, 2.75f)
                close()
                // Inner edge, 1.5 units inside the outer one and traced clockwise, so the interior
                // is left empty. Its top dips from y 3.08 at the corners to 5.75 at x 12. This
                // keeps a 1.5-unit filled strip under the slot, which ends at y 4.25.
                moveTo(19.25f, 14.0f)
                curveTo(19.25f, 17.5596f, 19.25f, 19.3467f, 18.2978f, 20.2978f)
                curveTo(17.3467f, 21.25f, 15.5596f, 21.25f, 12.0f, 21.25f)
                curveTo(8.44043f, 21.25f, 6.65381f, 21.25f, 5.70166f, 20.2978f)
                curveTo(4.75f, 19.3467f, 4.75f, 17.5596f, 4.75f, 14.0f)
                verticalLineTo(10.0f)
                curveTo(4.75f, 6.44043f, 4.75f, 4.65381f, 5.70166f, 3.70166f)
                curveTo(5.98737f, 3.41608f, 6.36096f, 3.22363f, 6.82233f, 3.08374f)
                curveTo(7.53833f, 4.15552f, 7.97205f, 4.77844f, 8.62842f, 5.18652f)
                curveTo(8.76465f, 5.2705f, 8.90625f, 5.34668f, 9.05322f, 5.41357f)
                curveTo(9.79297f, 5.75f, 10.5771f, 5.75f, 12.0f, 5.75f)
                curveTo(13.4238f, 5.75f, 14.207f, 5.75f, 14.9492f, 5.4126f)
                curveTo(15.0947f, 5.34619f, 15.2373f, 5.27002f, 15.373f, 5.18555f)
                curveTo(16.0276f, 4.77906f, 16.4613f, 4.15686f, 17.1779f, 3.08374f)
                curveTo(17.6391f, 3.22363f, 18.0125f, 3.41608f, 18.2979f, 3.70166f)
                curveTo(19.25f, 4.65381f, 19.25f, 6.44043f, 19.25f, 10.0f)
                lineTo(19.25f, 14.0f)
                close()
                // S-shaped stroke, 1.5 units thick, spanning x 8.25 to 12.75 and y 8.25 to 14.75.
                // The interior winding is zero, so it fills whichever way it is traced.
                moveTo(10.5f, 13.25f)
                curveTo(10.21f, 13.25f, 9.75f, 13.1826f, 9.75f, 13.0f)
                curveTo(9.75f, 12.5859f, 9.41406f, 12.25f, 9.0f, 12.25f)
                curveTo(8.58594f, 12.25f, 8.25f, 12.5859f, 8.25f, 13.0f)
                curveTo(8.25f, 14.0635f, 9.1333f, 14.75f, 10.5f, 14.75f)
                curveTo(11.7407f, 14.75f, 12.75f, 13.8525f, 12.75f, 12.75f)
                curveTo(12.75f, 11.647f, 11.7407f, 10.75f, 10.5f, 10.75f)
                curveTo(10.0581f, 10.75f, 9.75f, 10.4863f, 9.75f, 10.25f)
                curveTo(9.75f, 10.0137f, 10.0581f, 9.75f, 10.5f, 9.75f)
                curveTo(10.9419f, 9.75f, 11.25f, 10.0137f, 11.25f, 10.25f)
                curveTo(11.25f, 10.6641f, 11.5859f, 11.0f, 12.0f, 11.0f)
                curveTo(12.4141f, 11.0f, 12.75f, 10.6641f, 12.75f, 10.25f)
                curveTo(12.75f, 9.14697f, 11.7407f, 8.25f, 10.5f, 8.25f)
                curveTo(9.25928f, 8.25f, 8.25f, 9.14697f, 8.25f, 10.25f)
                curveTo(8.25f, 11.353f, 9.25928f, 12.25f, 10.5f, 12.25f)
                curveTo(10.9419f, 12.25f, 11.25f, 12.5137f, 11.25f, 12.75f)
                curveTo(11.25f, 12.9863f, 10.9419f, 13.25f, 10.5f, 13.25f)
                close()
                // Slanted bar with rounded ends. Its straight sides move 1 unit right for every 6
                // units up, as from (14.74, 15.12) to (15.74, 9.12).
                moveTo(13.8768f, 15.7402f)
                curveTo(13.9179f, 15.7471f, 13.9599f, 15.75f, 14.0009f, 15.75f)
                curveTo(14.3612f, 15.75f, 14.6786f, 15.4902f, 14.7401f, 15.1231f)
                lineTo(15.7401f, 9.12354f)
                curveTo(15.8075f, 8.71485f, 15.5321f, 8.32813f, 15.1229f, 8.26026f)
                curveTo(14.7196f, 8.19239f, 14.328f, 8.46827f, 14.2597f, 8.87647f)
                lineTo(13.2597f, 14.877f)
                curveTo(13.1923f, 15.2852f, 13.4677f, 15.6719f, 13.8768f, 15.7402f)
                close()
                // Bottom bar from x 8.25 to 15.75 and y 18.25 to 19.75, with half-round ends of
                // radius 0.75.
                moveTo(15.0f, 18.25f)
                horizontalLineTo(9.0f)
                curveTo(8.58594f, 18.25f, 8.25f, 18.5859f, 8.25f, 19.0f)
                curveTo(8.25f, 19.4141f, 8.58594f, 19.75f, 9.0f, 19.75f)
                horizontalLineTo(15.0f)
                curveTo(15.4141f, 19.75f, 15.75f, 19.4141f, 15.75f, 19.0f)
                curveTo(15.75f, 18.5859f, 15.4141f, 18.25f, 15.0f, 18.25f)
                close()
            }
        }.build()
        // The field was assigned just above, so the non-null assertion holds here.
        return _iPhoneMoney!!
    }

/**
 * Null until the first read; only code in this file can replace it.
 */
private var _iPhoneMoney: ImageVector? = null
