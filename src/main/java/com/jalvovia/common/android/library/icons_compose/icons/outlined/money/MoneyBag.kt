/*
 * Builds a 24 by 24 outlined icon as a Compose ImageVector and exposes it as an extension property
 * on AriIcons.Icons.Outlined.Money. On first access the getter stores the built vector in a
 * file-private cache, and later calls return that stored object instead of rebuilding it. One
 * filled path holds four closed subpaths: an outer contour, two contours wound the opposite way
 * that are cut out of it, and a glyph drawn inside the larger cut-out.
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
 * Stays null until the getter first runs, and nothing else in this file writes it.
 */
private var _moneyBag: ImageVector? = null

/**
 * Callers reach this as AriIcons.Icons.Outlined.Money.MoneyBag, and every read after the first
 * yields the same ImageVector instance.
 */
public val AriIcons.Icons.Outlined.Money.MoneyBag: ImageVector
    get() {
        if (_moneyBag != null) {
            return _moneyBag!!
        }
        // The icon is 24dp over a 24-unit viewport, so one unit is one dp at default size. Drawn
        // at 48dp, the point (12, 9.25) lands at (24dp, 18.5dp).
        _moneyBag = Builder(
            name = "Outlined.Money.MoneyBag", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            // Only the fill paints, because stroke is null. DefaultFillType is the nonzero winding
            // rule, so an inner subpath becomes a hole only if it runs opposite to the contour
            // around it.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer contour, drawn clockwise on screen: it runs rightward along the top, then
                // down the right side. It spans 1.25 to 22.75 on both axes, and a raised part from
                // x 7.25 to 16.75 reaches up to y 1.25.
                moveTo(11.948f, 1.25f)
                horizontalLineTo(12.052f)
                curveTo(12.9505f, 1.24997f, 13.6997f, 1.24995f, 14.2945f, 1.32991f)
                curveTo(14.9223f, 1.41432f, 15.4891f, 1.59999f, 15.9445f, 2.05546f)
                curveTo(16.4f, 2.51093f, 16.5857f, 3.07773f, 16.6701f, 3.70552f)
                curveTo(16.7292f, 4.14512f, 16.7446f, 4.66909f, 16.7486f, 5.27533f)
                curveTo(17.3971f, 5.29614f, 17.9752f, 5.33406f, 18.489f, 5.40314f)
                curveTo(19.6614f, 5.56076f, 20.6104f, 5.89288f, 21.3588f, 6.64124f)
                curveTo(22.1071f, 7.38961f, 22.4392f, 8.33856f, 22.5969f, 9.51098f)
                curveTo(22.75f, 10.6502f, 22.75f, 12.1058f, 22.75f, 13.9436f)
                verticalLineTo(14.0564f)
                curveTo(22.75f, 15.8942f, 22.75f, 17.3498f, 22.5969f, 18.489f)
                curveTo(22.4392f, 19.6614f, 22.1071f, 20.6104f, 21.3588f, 21.3588f)
                curveTo(20.6104f, 22.1071f, 19.6614f, 22.4392f, 18.489f, 22.5969f)
                curveTo(17.3498f, 22.75f, 15.8942f, 22.75f, 14.0564f, 22.75f)
                horizontalLineTo(9.94359f)
                curveTo(8.10583f, 22.75f, 6.65019f, 22.75f, 5.51098f, 22.5969f)
                curveTo(4.33856f, 22.4392f, 3.38961f, 22.1071f, 2.64124f, 21.3588f)
                curveTo(1.89288f, 20.6104f, 1.56076f, 19.6614f, 1.40314f, 18.489f)
                curveTo(1.24997f, 17.3498f, 1.24998f, 15.8942f, 1.25f, 14.0564f)
                verticalLineTo(13.9436f)
                curveTo(1.24998f, 12.1058f, 1.24997f, 10.6502f, 1.40314f, 9.51098f)
                curveTo(1.56076f, 8.33856f, 1.89288f, 7.38961f, 2.64124f, 6.64124f)
                curveTo(3.38961f, 5.89288f, 4.33856f, 5.56076f, 5.51098f, 5.40314f)
                curveTo(6.02475f, 5.33406f, 6.60288f, 5.29614f, 7.2514f, 5.27533f)
                curveTo(7.2554f, 4.66909f, 7.27081f, 4.14512f, 7.32991f, 3.70552f)
                curveTo(7.41432f, 3.07773f, 7.59999f, 2.51093f, 8.05546f, 2.05546f)
                curveTo(8.51093f, 1.59999f, 9.07773f, 1.41432f, 9.70552f, 1.32991f)
                curveTo(10.3003f, 1.24995f, 11.0495f, 1.24997f, 11.948f, 1.25f)
                close()
                // Upper cut-out, from x 8.75 to 15.25 and y 2.75 to 5.25. It runs rightward along
                // its bottom edge and then up, the reverse of the outer contour, so its winding
                // cancels and it stays empty. That leaves a top band 1.5 units thick.
                moveTo(8.7518f, 5.25178f)
                curveTo(9.12993f, 5.24999f, 9.52694f, 5.25f, 9.94358f, 5.25f)
                horizontalLineTo(14.0564f)
                curveTo(14.4731f, 5.25f, 14.8701f, 5.24999f, 15.2482f, 5.25178f)
                curveTo(15.244f, 4.68146f, 15.23f, 4.25125f, 15.1835f, 3.90539f)
                curveTo(15.1214f, 3.44393f, 15.0142f, 3.24644f, 14.8839f, 3.11612f)
                curveTo(14.7536f, 2.9858f, 14.5561f, 2.87858f, 14.0946f, 2.81654f)
                curveTo(13.6116f, 2.7516f, 12.964f, 2.75f, 12.0f, 2.75f)
                curveTo(11.036f, 2.75f, 10.3884f, 2.7516f, 9.90539f, 2.81654f)
                curveTo(9.44393f, 2.87858f, 9.24643f, 2.9858f, 9.11612f, 3.11612f)
                curveTo(8.9858f, 3.24644f, 8.87858f, 3.44393f, 8.81654f, 3.90539f)
                curveTo(8.77004f, 4.25125f, 8.75601f, 4.68146f, 8.7518f, 5.25178f)
                close()
                // Main cut-out, from 2.75 to 21.25 across and 6.75 to 21.25 down, also wound in
                // reverse. Against outer edges at 1.25 and 22.75, each side of the remaining frame
                // is about 1.5 units wide, for example 2.75 − 1.25.
                moveTo(5.71085f, 6.88976f)
                curveTo(4.70476f, 7.02503f, 4.12511f, 7.2787f, 3.7019f, 7.70191f)
                curveTo(3.27869f, 8.12511f, 3.02502f, 8.70476f, 2.88976f, 9.71085f)
                curveTo(2.75159f, 10.7385f, 2.75f, 12.0932f, 2.75f, 14.0f)
                curveTo(2.75f, 15.9068f, 2.75159f, 17.2615f, 2.88976f, 18.2892f)
                curveTo(3.02502f, 19.2952f, 3.27869f, 19.8749f, 3.7019f, 20.2981f)
                curveTo(4.12511f, 20.7213f, 4.70476f, 20.975f, 5.71085f, 21.1102f)
                curveTo(6.73851f, 21.2484f, 8.09318f, 21.25f, 10.0f, 21.25f)
                horizontalLineTo(14.0f)
                curveTo(15.9068f, 21.25f, 17.2615f, 21.2484f, 18.2892f, 21.1102f)
                curveTo(19.2952f, 20.975f, 19.8749f, 20.7213f, 20.2981f, 20.2981f)
                curveTo(20.7213f, 19.8749f, 20.975f, 19.2952f, 21.1102f, 18.2892f)
                curveTo(21.2484f, 17.2615f, 21.25f, 15.9068f, 21.25f, 14.0f)
                curveTo(21.25f, 12.0932f, 21.2484f, 10.7385f, 21.1102f, 9.71085f)
                curveTo(20.975f, 8.70476f, 20.7213f, 8.12511f, 20.2981f, 7.70191f)
                curveTo(19.8749f, 7.2787f, 19.2952f, 7.02503f, 18.2892f, 6.88976f)
                curveTo(17.2615f, 6.7516f, 15.9068f, 6.75f, 14.0f, 6.75f)
                horizontalLineTo(10.0f)
                curveTo(8.09318f, 6.75f, 6.73851f, 6.7516f, 5.71085f, 6.88976f)
                close()
                // The glyph sits in the main cut-out, where the winding is zero, so it fills by
                // itself. One continuous outline runs from a stub at the top (12, 9.25), through
                // an S-shaped stroke between about y 10 and 18, to a stub ending at y 18.75, then
                // closes back at the start.
                moveTo(12.0f, 9.25f)
                // This is a quarter-circle cap of radius 0.75 centred at (12, 10). The control
                // offset 0.4142 is 0.75 × 0.5523, the usual cubic factor for a 90-degree arc,
                // which gives the glyph strokes a width of 1.5 like the frame.
                curveTo(12.4142f, 9.25f, 12.75f, 9.58579f, 12.75f, 10.0f)
                verticalLineTo(10.0102f)
                curveTo(13.8388f, 10.2845f, 14.75f, 11.143f, 14.75f, 12.3333f)
                curveTo(14.75f, 12.7475f, 14.4142f, 13.0833f, 14.0f, 13.0833f)
                curveTo(13.5858f, 13.0833f, 13.25f, 12.7475f, 13.25f, 12.3333f)
                curveTo(13.25f, 11.9493f, 12.8242f, 11.4167f, 12.0f, 11.4167f)
                curveTo(11.1758f, 11.4167f, 10.75f, 11.9493f, 10.75f, 12.3333f)
                curveTo(10.75f, 12.7174f, 11.1758f, 13.25f, 12.0f, 13.25f)
                curveTo(13.3849f, 13.25f, 14.75f, 14.2098f, 14.75f, 15.6667f)
                curveTo(14.75f, 16.857f, 13.8388f, 17.7155f, 12.75f, 17.9898f)
                verticalLineTo(18.0f)
                curveTo(12.75f, 18.4142f, 12.4142f, 18.75f, 12.0f, 18.75f)
                curveTo(11.5858f, 18.75f, 11.25f, 18.4142f, 11.25f, 18.0f)
                verticalLineTo(17.9898f)
                curveTo(10.1612f, 17.7155f, 9.25f, 16.857f, 9.25f, 15.6667f)
                curveTo(9.25f, 15.2525f, 9.58579f, 14.9167f, 10.0f, 14.9167f)
                curveTo(10.4142f, 14.9167f, 10.75f, 15.2525f, 10.75f, 15.6667f)
                curveTo(10.75f, 16.0507f, 11.1758f, 16.5833f, 12.0f, 16.5833f)
                curveTo(12.8242f, 16.5833f, 13.25f, 16.0507f, 13.25f, 15.6667f)
                curveTo(13.25f, 15.2826f, 12.8242f, 14.75f, 12.0f, 14.75f)
                curveTo(10.6151f, 14.75f, 9.25f, 13.7903f, 9.25f, 12.3333f)
                curveTo(9.25f, 11.143f, 10.1612f, 10.2845f, 11.25f, 10.0102f)
                verticalLineTo(10.0f)
                curveTo(11.25f, 9.58579f, 11.5858f, 9.25f, 12.0f, 9.25f)
                close()
            }
        }.build()
        // Non-null because the assignment above has just stored the vector.
        return _moneyBag!!
    }
