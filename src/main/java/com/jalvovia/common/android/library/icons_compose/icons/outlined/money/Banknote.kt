/*
 * Builds an outlined banknote icon, 24 by 24, as a Compose ImageVector and keeps it in a
 * file-private cache field. The extension getter checks that field first and runs the builder only
 * when it is empty. The builder adds one black-filled path made of several closed contours: a
 * rounded frame, a ring in the centre and two rounded side bars. The frame and the ring are hollow
 * because each is a pair of contours traced in opposite directions under the default non-zero fill
 * rule, so keep both the order and the direction of the points when editing coordinates.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Once the vector is stored, every later read returns that same instance instead of building a new
 * one.
 */
public val AriIcons.Icons.Outlined.Money.Banknote: ImageVector
    get() {
        // A non-null cache means the icon is already built. The `!!` is needed because Kotlin
        // cannot smart-cast a mutable top-level var after a null check.
        if (_banknote != null) {
            return _banknote!!
        }
        // The viewport and the default size are both 24, so one path unit draws as one dp at the
        // default size.
        _banknote = ImageVector.Builder(name = "Outlined.Money.Banknote", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only the solid black fill is drawn. Because stroke is null, the stroke width, cap,
            // join and miter values have no visible effect.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Inner edge of the frame: a rounded rectangle from x 2.75 to 21.25 and y 5.75 to
                // 18.25, traced counterclockwise on screen, starting leftward along the top.
                moveTo(18.2102f, 5.83041f)
                curveTo(17.4287f, 5.75091f, 16.4201f, 5.75f, 15.0f, 5.75f)
                lineTo(9.0f, 5.75f)
                curveTo(7.57993f, 5.75f, 6.57133f, 5.75091f, 5.78975f, 5.83042f)
                curveTo(5.02071f, 5.90865f, 4.55507f, 6.05673f, 4.1944f, 6.29772f)
                curveTo(3.83953f, 6.53484f, 3.53484f, 6.83953f, 3.29772f, 7.1944f)
                curveTo(3.05673f, 7.55507f, 2.90865f, 8.02071f, 2.83041f, 8.78975f)
                curveTo(2.75091f, 9.57133f, 2.75f, 10.5799f, 2.75f, 12.0f)
                curveTo(2.75f, 13.4201f, 2.75091f, 14.4287f, 2.83042f, 15.2102f)
                curveTo(2.90865f, 15.9793f, 3.05673f, 16.4449f, 3.29772f, 16.8056f)
                curveTo(3.53484f, 17.1605f, 3.83953f, 17.4652f, 4.1944f, 17.7023f)
                curveTo(4.55507f, 17.9433f, 5.02071f, 18.0914f, 5.78975f, 18.1696f)
                curveTo(6.57133f, 18.2491f, 7.57993f, 18.25f, 9.0f, 18.25f)
                horizontalLineTo(15.0f)
                curveTo(16.4201f, 18.25f, 17.4287f, 18.2491f, 18.2102f, 18.1696f)
                curveTo(18.9793f, 18.0914f, 19.4449f, 17.9433f, 19.8056f, 17.7023f)
                curveTo(20.1605f, 17.4652f, 20.4652f, 17.1605f, 20.7023f, 16.8056f)
                curveTo(20.9433f, 16.4449f, 21.0914f, 15.9793f, 21.1696f, 15.2102f)
                curveTo(21.2491f, 14.4287f, 21.25f, 13.4201f, 21.25f, 12.0f)
                curveTo(21.25f, 10.5799f, 21.2491f, 9.57133f, 21.1696f, 8.78975f)
                curveTo(21.0914f, 8.02071f, 20.9433f, 7.55507f, 20.7023f, 7.1944f)
                curveTo(20.4652f, 6.83953f, 20.1605f, 6.53484f, 19.8056f, 6.29772f)
                curveTo(19.4449f, 6.05673f, 18.9793f, 5.90865f, 18.2102f, 5.83041f)
                close()
                // Outer edge of the frame, from x 1.25 to 22.75 and y 4.25 to 19.75, traced
                // clockwise. Because its winding is opposite to the inner edge, the inside stays
                // empty and the border is 1.5 units thick (5.75 − 4.25).
                moveTo(18.3621f, 4.33812f)
                curveTo(19.2497f, 4.42841f, 19.9907f, 4.61739f, 20.639f, 5.05052f)
                curveTo(21.1576f, 5.39707f, 21.6029f, 5.84239f, 21.9495f, 6.36104f)
                curveTo(22.3826f, 7.00926f, 22.5716f, 7.7503f, 22.6619f, 8.63794f)
                curveTo(22.75f, 9.50431f, 22.75f, 10.5892f, 22.75f, 11.9584f)
                verticalLineTo(12.0416f)
                curveTo(22.75f, 13.4108f, 22.75f, 14.4957f, 22.6619f, 15.3621f)
                curveTo(22.5716f, 16.2497f, 22.3826f, 16.9907f, 21.9495f, 17.639f)
                curveTo(21.6029f, 18.1576f, 21.1576f, 18.6029f, 20.639f, 18.9495f)
                curveTo(19.9907f, 19.3826f, 19.2497f, 19.5716f, 18.3621f, 19.6619f)
                curveTo(17.4957f, 19.75f, 16.4108f, 19.75f, 15.0416f, 19.75f)
                horizontalLineTo(8.9584f)
                curveTo(7.5892f, 19.75f, 6.5043f, 19.75f, 5.63795f, 19.6619f)
                curveTo(4.7503f, 19.5716f, 4.00926f, 19.3826f, 3.36104f, 18.9495f)
                curveTo(2.84239f, 18.6029f, 2.39707f, 18.1576f, 2.05052f, 17.639f)
                curveTo(1.61739f, 16.9907f, 1.42841f, 16.2497f, 1.33812f, 15.3621f)
                curveTo(1.24998f, 14.4957f, 1.24999f, 13.4108f, 1.25f, 12.0416f)
                verticalLineTo(11.9584f)
                curveTo(1.24999f, 10.5892f, 1.24998f, 9.5043f, 1.33812f, 8.63795f)
                curveTo(1.42841f, 7.7503f, 1.61739f, 7.00926f, 2.05052f, 6.36104f)
                curveTo(2.39707f, 5.84239f, 2.84239f, 5.39707f, 3.36104f, 5.05052f)
                curveTo(4.00926f, 4.61739f, 4.7503f, 4.42841f, 5.63794f, 4.33812f)
                curveTo(6.5043f, 4.24998f, 7.5892f, 4.24999f, 8.95841f, 4.25f)
                lineTo(15.0416f, 4.25f)
                curveTo(16.4108f, 4.24999f, 17.4957f, 4.24998f, 18.3621f, 4.33812f)
                close()
                // Left bar: a capsule 1.5 wide (x 4.75 to 6.25) running from y 8.25 to 15.75. Its
                // centre at x 5.5 sits 6.5 units from x 12, the same distance as the right bar at
                // x 18.5.
                moveTo(5.5f, 8.25f)
                curveTo(5.91421f, 8.25f, 6.25f, 8.58579f, 6.25f, 9.0f)
                lineTo(6.25f, 15.0f)
                curveTo(6.25f, 15.4142f, 5.91421f, 15.75f, 5.5f, 15.75f)
                curveTo(5.08579f, 15.75f, 4.75f, 15.4142f, 4.75f, 15.0f)
                lineTo(4.75f, 9.0f)
                curveTo(4.75f, 8.58579f, 5.08579f, 8.25f, 5.5f, 8.25f)
                close()
                // Inner circle of the centre ring, radius 2.25 around (12, 12), traced
                // counterclockwise from its top.
                moveTo(12.0f, 9.75f)
                curveTo(10.7574f, 9.75f, 9.75f, 10.7574f, 9.75f, 12.0f)
                curveTo(9.75f, 13.2426f, 10.7574f, 14.25f, 12.0f, 14.25f)
                curveTo(13.2426f, 14.25f, 14.25f, 13.2426f, 14.25f, 12.0f)
                curveTo(14.25f, 10.7574f, 13.2426f, 9.75f, 12.0f, 9.75f)
                close()
                // Outer circle, radius 3.75, traced clockwise from its left point. The winding
                // opposite to the inner circle gives a ring 1.5 thick (3.75 − 2.25) instead of a
                // solid disc.
                moveTo(8.25f, 12.0f)
                curveTo(8.25f, 9.92893f, 9.92893f, 8.25f, 12.0f, 8.25f)
                curveTo(14.0711f, 8.25f, 15.75f, 9.92893f, 15.75f, 12.0f)
                curveTo(15.75f, 14.0711f, 14.0711f, 15.75f, 12.0f, 15.75f)
                curveTo(9.92893f, 15.75f, 8.25f, 14.0711f, 8.25f, 12.0f)
                close()
                // Mirrors the left bar. It uses vertical-line commands where the left bar uses
                // lineTo, and both draw the same straight sides.
                moveTo(18.5f, 8.25f)
                curveTo(18.9142f, 8.25f, 19.25f, 8.58579f, 19.25f, 9.0f)
                verticalLineTo(15.0f)
                curveTo(19.25f, 15.4142f, 18.9142f, 15.75f, 18.5f, 15.75f)
                curveTo(18.0858f, 15.75f, 17.75f, 15.4142f, 17.75f, 15.0f)
                verticalLineTo(9.0f)
                curveTo(17.75f, 8.58579f, 18.0858f, 8.25f, 18.5f, 8.25f)
                close()
            }
        }
        .build()
        // Returns the vector just stored. Later reads take the early return above.
        return _banknote!!
    }

/**
 * Cache for the built icon: null until the getter first runs, and assigned only there.
 */
private var _banknote: ImageVector? = null
