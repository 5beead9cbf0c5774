/*
 * Builds a second 24 by 24 outlined icon the same way: an extension property on
 * AriIcons.Icons.Outlined.Money whose getter caches the built ImageVector in a file-private
 * variable and returns it on later calls. Its single filled path has five closed subpaths: an
 * outer contour, two reverse-wound cut-outs, and two separate shapes inside the larger cut-out.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Null until the first read of the property below, and only that getter assigns it.
 */
private var _moneyBagSoles: ImageVector? = null

public val AriIcons.Icons.Outlined.Money.MoneyBagSoles: ImageVector
    get() {
        if (_moneyBagSoles != null) {
            return _moneyBagSoles!!
        }
        // The icon is 24dp over a 24-unit viewport, so path units equal dp at default size.
        _moneyBagSoles = Builder(
            name = "Outlined.Money.MoneyBagSoles", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so only the fill draws. Under the nonzero rule, each cut-out stays
            // empty only because it runs opposite to the outer contour.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer contour, drawn counterclockwise on screen. It starts at the upper right,
                // runs left across the top and the raised part between x 8.55 and 18.05, then goes
                // down the left side. Its bottom edge sits at y 22.8.
                moveTo(22.65f, 6.60019f)
                curveTo(21.65f, 5.60019f, 20.25f, 5.3002f, 18.05f, 5.2002f)
                curveTo(18.05f, 3.60019f, 17.95f, 2.7002f, 17.25f, 2.0002f)
                curveTo(16.45f, 1.2002f, 15.35f, 1.2002f, 13.35f, 1.2002f)
                curveTo(11.35f, 1.2002f, 10.25f, 1.2002f, 9.44999f, 2.0002f)
                curveTo(8.64999f, 2.8002f, 8.54999f, 3.7002f, 8.54999f, 5.3002f)
                curveTo(6.24999f, 5.3002f, 4.94999f, 5.60019f, 3.84999f, 6.60019f)
                curveTo(2.54999f, 8.0002f, 2.54999f, 10.0002f, 2.54999f, 14.0002f)
                curveTo(2.54999f, 18.0002f, 2.54999f, 20.0002f, 3.94999f, 21.4002f)
                curveTo(5.34999f, 22.8002f, 7.34999f, 22.8002f, 11.35f, 22.8002f)
                horizontalLineTo(15.35f)
                curveTo(19.35f, 22.8002f, 21.35f, 22.8002f, 22.75f, 21.4002f)
                curveTo(24.15f, 20.0002f, 24.15f, 18.0002f, 24.15f, 14.0002f)
                curveTo(23.95f, 10.0002f, 23.95f, 8.0002f, 22.65f, 6.60019f)
                close()
                // Upper cut-out, from x 10.05 to 16.55 and y 2.7 to 5.2. It runs rightward along
                // its top, opposite to the outer contour, so it stays empty.
                moveTo(10.35f, 3.1002f)
                curveTo(10.75f, 2.7002f, 11.45f, 2.7002f, 13.25f, 2.7002f)
                curveTo(15.05f, 2.7002f, 15.75f, 2.7002f, 16.15f, 3.1002f)
                curveTo(16.45f, 3.4002f, 16.55f, 4.0002f, 16.55f, 5.2002f)
                curveTo(16.15f, 5.2002f, 15.75f, 5.2002f, 15.35f, 5.2002f)
                horizontalLineTo(11.35f)
                curveTo(10.95f, 5.2002f, 10.45f, 5.2002f, 10.15f, 5.2002f)
                curveTo(10.05f, 4.0002f, 10.05f, 3.4002f, 10.35f, 3.1002f)
                close()
                // Main cut-out, from x 3.95 to 22.55 and y 6.7 to 21.3, also wound opposite to the
                // outer contour. The band left below it is 22.8 − 21.3 = 1.5 units tall.
                moveTo(21.55f, 20.3002f)
                curveTo(20.55f, 21.3002f, 18.85f, 21.3002f, 15.25f, 21.3002f)
                horizontalLineTo(11.25f)
                curveTo(7.64999f, 21.3002f, 5.94999f, 21.3002f, 4.94999f, 20.3002f)
                curveTo(3.94999f, 19.3002f, 3.94999f, 17.6002f, 3.94999f, 14.0002f)
                curveTo(3.94999f, 10.4002f, 3.94999f, 8.7002f, 4.94999f, 7.7002f)
                curveTo(5.94999f, 6.7002f, 7.64999f, 6.7002f, 11.25f, 6.7002f)
                horizontalLineTo(15.25f)
                curveTo(18.85f, 6.7002f, 20.55f, 6.7002f, 21.55f, 7.7002f)
                curveTo(22.55f, 8.7002f, 22.55f, 10.4002f, 22.55f, 14.0002f)
                curveTo(22.55f, 17.6002f, 22.55f, 19.3002f, 21.55f, 20.3002f)
                close()
                // First shape inside the main cut-out, where the winding is zero, so it fills by
                // itself. It is a single outline that loops through two stacked bends between
                // about y 9.7 and 17.8 and closes back at (9.95, 12.1).
                moveTo(9.94999f, 12.1002f)
                curveTo(9.94999f, 12.6002f, 10.55f, 13.0002f, 11.15f, 13.0002f)
                curveTo(12.65f, 13.0002f, 13.85f, 14.1002f, 13.85f, 15.4002f)
                curveTo(13.85f, 16.7002f, 12.65f, 17.8002f, 11.15f, 17.8002f)
                curveTo(9.64999f, 17.8002f, 8.44999f, 16.7002f, 8.44999f, 15.4002f)
                curveTo(8.44999f, 15.0002f, 8.74999f, 14.6002f, 9.24999f, 14.6002f)
                curveTo(9.74999f, 14.6002f, 10.05f, 14.9002f, 10.05f, 15.4002f)
                curveTo(10.05f, 15.9002f, 10.65f, 16.3002f, 11.25f, 16.3002f)
                curveTo(11.95f, 16.3002f, 12.45f, 15.9002f, 12.45f, 15.4002f)
                curveTo(12.45f, 14.9002f, 11.85f, 14.5002f, 11.25f, 14.5002f)
                curveTo(9.74999f, 14.5002f, 8.54999f, 13.4002f, 8.54999f, 12.1002f)
                curveTo(8.54999f, 10.8002f, 9.74999f, 9.7002f, 11.25f, 9.7002f)
                curveTo(12.75f, 9.7002f, 13.95f, 10.8002f, 13.95f, 12.1002f)
                curveTo(13.95f, 12.5002f, 13.65f, 12.9002f, 13.25f, 12.9002f)
                curveTo(12.85f, 12.9002f, 12.45f, 12.6002f, 12.45f, 12.1002f)
                curveTo(12.45f, 11.6002f, 11.85f, 11.2002f, 11.25f, 11.2002f)
                curveTo(10.55f, 11.2002f, 9.94999f, 11.6002f, 9.94999f, 12.1002f)
                close()
                // Second shape, a slanted bar. Its straight sides run from (18.05, 11.2) down to
                // (16.05, 17.8) and from (14.65, 17.4) up to (16.65, 10.8), joined by short curves
                // at each end.
                moveTo(18.05f, 11.2002f)
                lineTo(16.05f, 17.8002f)
                curveTo(15.95f, 18.1002f, 15.65f, 18.3002f, 15.35f, 18.3002f)
                curveTo(15.25f, 18.3002f, 15.25f, 18.3002f, 15.15f, 18.3002f)
                curveTo(14.75f, 18.2002f, 14.55f, 17.8002f, 14.65f, 17.4002f)
                lineTo(16.65f, 10.8002f)
                curveTo(16.75f, 10.4002f, 17.15f, 10.2002f, 17.55f, 10.3002f)
                curveTo(17.95f, 10.3002f, 18.15f, 10.8002f, 18.05f, 11.2002f)
                close()
            }
        }.build()
        // Non-null because the assignment above has just stored the vector.
        return _moneyBagSoles!!
    }
