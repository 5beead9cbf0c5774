/*
 * Builds a 24 by 24 outlined icon of clock hands inside a rounded square as a Compose ImageVector,
 * cached in a private top-level variable after the first read of the extension property. One
 * black-filled path holds three contours. The outer rounded square and an inner one drawn the
 * opposite way leave a 1.5-unit ring under the non-zero fill rule, and a third contour forms both
 * hands.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.time

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Time.ClockSquare: ImageVector
    get() {
        // Returns the cached vector so the builder runs only on the first read.
        if (_clockSquare != null) {
            return _clockSquare!!
        }
        // A 24 dp default size over a 24-unit viewport gives one unit per dp. The ring spans 1.25
        // to 22.75 on both axes.
        _clockSquare = ImageVector.Builder(
            name = "Outlined.Time.ClockSquare",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer contour, drawn clockwise from the top centre. Short straight edges between
                // 11.94 and 12.06 are joined by cubic corners, giving a nearly continuous rounded
                // square from 1.25 to 22.75.
                moveTo(11.9426f, 1.25f)
                horizontalLineTo(12.0574f)
                curveTo(14.3658f, 1.24999f, 16.1748f, 1.24998f, 17.5863f, 1.43975f)
                curveTo(19.031f, 1.63399f, 20.1711f, 2.03933f, 21.0659f, 2.93414f)
                curveTo(21.9607f, 3.82895f, 22.366f, 4.96897f, 22.5603f, 6.41371f)
                curveTo(22.75f, 7.82519f, 22.75f, 9.63423f, 22.75f, 11.9426f)
                verticalLineTo(12.0574f)
                curveTo(22.75f, 14.3658f, 22.75f, 16.1748f, 22.5603f, 17.5863f)
                curveTo(22.366f, 19.031f, 21.9607f, 20.1711f, 21.0659f, 21.0659f)
                curveTo(20.1711f, 21.9607f, 19.031f, 22.366f, 17.5863f, 22.5603f)
                curveTo(16.1748f, 22.75f, 14.3658f, 22.75f, 12.0574f, 22.75f)
                horizontalLineTo(11.9426f)
                curveTo(9.63423f, 22.75f, 7.82519f, 22.75f, 6.41371f, 22.5603f)
                curveTo(4.96897f, 22.366f, 3.82895f, 21.9607f, 2.93414f, 21.0659f)
                curveTo(2.03933f, 20.1711f, 1.63399f, 19.031f, 1.43975f, 17.5863f)
                curveTo(1.24998f, 16.1748f, 1.24999f, 14.3658f, 1.25f, 12.0574f)
                verticalLineTo(11.9426f)
                curveTo(1.24999f, 9.63423f, 1.24998f, 7.82519f, 1.43975f, 6.41371f)
                curveTo(1.63399f, 4.96897f, 2.03933f, 3.82895f, 2.93414f, 2.93414f)
                curveTo(3.82895f, 2.03933f, 4.96897f, 1.63399f, 6.41371f, 1.43975f)
                curveTo(7.82519f, 1.24998f, 9.63423f, 1.24999f, 11.9426f, 1.25f)
                close()
                // Inner contour from 2.75 to 21.25, drawn counter-clockwise: top-left corner
                // first, then down the left side. At (12, 10), the outer right edge counts +1 and
                // this right edge counts -1, so the centre is unfilled and a ring 1.5 units wide
                // remains.
                moveTo(6.61358f, 2.92637f)
                curveTo(5.33517f, 3.09825f, 4.56445f, 3.42514f, 3.9948f, 3.9948f)
                curveTo(3.42514f, 4.56445f, 3.09825f, 5.33517f, 2.92637f, 6.61358f)
                curveTo(2.75159f, 7.91356f, 2.75f, 9.62177f, 2.75f, 12.0f)
                curveTo(2.75f, 14.3782f, 2.75159f, 16.0864f, 2.92637f, 17.3864f)
                curveTo(3.09825f, 18.6648f, 3.42514f, 19.4355f, 3.9948f, 20.0052f)
                curveTo(4.56445f, 20.5749f, 5.33517f, 20.9018f, 6.61358f, 21.0736f)
                curveTo(7.91356f, 21.2484f, 9.62177f, 21.25f, 12.0f, 21.25f)
                curveTo(14.3782f, 21.25f, 16.0864f, 21.2484f, 17.3864f, 21.0736f)
                curveTo(18.6648f, 20.9018f, 19.4355f, 20.5749f, 20.0052f, 20.0052f)
                curveTo(20.5749f, 19.4355f, 20.9018f, 18.6648f, 21.0736f, 17.3864f)
                curveTo(21.2484f, 16.0864f, 21.25f, 14.3782f, 21.25f, 12.0f)
                curveTo(21.25f, 9.62177f, 21.2484f, 7.91356f, 21.0736f, 6.61358f)
                curveTo(20.9018f, 5.33517f, 20.5749f, 4.56445f, 20.0052f, 3.9948f)
                curveTo(19.4355f, 3.42514f, 18.6648f, 3.09825f, 17.3864f, 2.92637f)
                curveTo(16.0864f, 2.75159f, 14.3782f, 2.75f, 12.0f, 2.75f)
                curveTo(9.62177f, 2.75f, 7.91356f, 2.75159f, 6.61358f, 2.92637f)
                close()
                // Hands contour: a 1.5-unit stroke runs from the rounded top at (12, 7.25) down to
                // about y 11.7, then diagonally to a rounded end near (15, 15). It winds clockwise
                // inside the unfilled centre, so its winding totals +1 and it is filled.
                moveTo(12.0f, 7.25f)
                curveTo(12.4142f, 7.25f, 12.75f, 7.58579f, 12.75f, 8.0f)
                verticalLineTo(11.6893f)
                lineTo(15.0303f, 13.9697f)
                curveTo(15.3232f, 14.2626f, 15.3232f, 14.7374f, 15.0303f, 15.0303f)
                curveTo(14.7374f, 15.3232f, 14.2626f, 15.3232f, 13.9697f, 15.0303f)
                lineTo(11.8358f, 12.8964f)
                curveTo(11.5468f, 12.6074f, 11.4022f, 12.4629f, 11.3261f, 12.2791f)
                curveTo(11.25f, 12.0954f, 11.25f, 11.891f, 11.25f, 11.4822f)
                verticalLineTo(8.0f)
                curveTo(11.25f, 7.58579f, 11.5858f, 7.25f, 12.0f, 7.25f)
                close()
            }
        }.build()

        // Assigned just above, so the assertion cannot fail on this path.
        return _clockSquare!!
    }

/**
 * Backing cache for ClockSquare. It stays null until the first read, and only the getter above
 * writes it.
 */
private var _clockSquare: ImageVector? = null
