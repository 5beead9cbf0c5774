/*
 * Builds a 24 by 24 dp icon of a rounded square outline with a small cross centred inside, cached
 * in the same way as the other icons in this package. A single path holds three contours, and the
 * default non-zero fill rule decides which regions are painted. The outer and inner contours run
 * in opposite directions, so together they leave only a ring. The cross turns the same way as the
 * outer contour, so it stays filled inside the hole.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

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
 * Stays null until the first read of AddSquare, then holds the shared instance that later reads
 * return.
 */
private var _addSquare: ImageVector? = null

public val AriIcons.Icons.Outlined.EssentionalUI.AddSquare: ImageVector
    get() {
        if (_addSquare != null) {
            return _addSquare!!
        }
        _addSquare = ImageVector.Builder(
            name = "Outlined.EssentionalUI.AddSquare",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With the non-zero rule, a point is filled when the windings of the contours around
            // it do not sum to zero. So the order and direction of the contours below matter as
            // much as their coordinates. Reversing any one of them would change which areas are
            // filled.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // This is the cross, with arms from 8.25 to 15.75 and a thickness of 1.5 (11.25 to
                // 12.75). Its rounded ends use control points about 0.41 from each tip. It winds
                // the same way as the outer contour, so inside the inner hole its winding is plus
                // or minus one and it is filled.
                moveTo(12.75f, 9f)
                curveTo(12.75f, 8.58579f, 12.4142f, 8.25f, 12f, 8.25f)
                curveTo(11.5858f, 8.25f, 11.25f, 8.58579f, 11.25f, 9f)
                lineTo(11.25f, 11.25f)
                horizontalLineTo(9f)
                curveTo(8.58579f, 11.25f, 8.25f, 11.5858f, 8.25f, 12f)
                curveTo(8.25f, 12.4142f, 8.58579f, 12.75f, 9f, 12.75f)
                horizontalLineTo(11.25f)
                verticalLineTo(15f)
                curveTo(11.25f, 15.4142f, 11.5858f, 15.75f, 12f, 15.75f)
                curveTo(12.4142f, 15.75f, 12.75f, 15.4142f, 12.75f, 15f)
                lineTo(12.75f, 12.75f)
                horizontalLineTo(15f)
                curveTo(15.4142f, 12.75f, 15.75f, 12.4142f, 15.75f, 12f)
                curveTo(15.75f, 11.5858f, 15.4142f, 11.25f, 15f, 11.25f)
                horizontalLineTo(12.75f)
                verticalLineTo(9f)
                close()
                // The outer edge of the square runs from 1.25 to 22.75 on both axes. It starts at
                // the top centre and goes left and then down the left side. The short straight
                // pieces near 11.94 and 12.06 join the corner curves at each side's midpoint.
                moveTo(12.0574f, 1.25f)
                horizontalLineTo(11.9426f)
                curveTo(9.63424f, 1.24999f, 7.82519f, 1.24998f, 6.41371f, 1.43975f)
                curveTo(4.96897f, 1.63399f, 3.82895f, 2.03933f, 2.93414f, 2.93414f)
                curveTo(2.03933f, 3.82895f, 1.63399f, 4.96897f, 1.43975f, 6.41371f)
                curveTo(1.24998f, 7.82519f, 1.24999f, 9.63422f, 1.25f, 11.9426f)
                verticalLineTo(12.0574f)
                curveTo(1.24999f, 14.3658f, 1.24998f, 16.1748f, 1.43975f, 17.5863f)
                curveTo(1.63399f, 19.031f, 2.03933f, 20.1711f, 2.93414f, 21.0659f)
                curveTo(3.82895f, 21.9607f, 4.96897f, 22.366f, 6.41371f, 22.5603f)
                curveTo(7.82519f, 22.75f, 9.63423f, 22.75f, 11.9426f, 22.75f)
                horizontalLineTo(12.0574f)
                curveTo(14.3658f, 22.75f, 16.1748f, 22.75f, 17.5863f, 22.5603f)
                curveTo(19.031f, 22.366f, 20.1711f, 21.9607f, 21.0659f, 21.0659f)
                curveTo(21.9607f, 20.1711f, 22.366f, 19.031f, 22.5603f, 17.5863f)
                curveTo(22.75f, 16.1748f, 22.75f, 14.3658f, 22.75f, 12.0574f)
                verticalLineTo(11.9426f)
                curveTo(22.75f, 9.63423f, 22.75f, 7.82519f, 22.5603f, 6.41371f)
                curveTo(22.366f, 4.96897f, 21.9607f, 3.82895f, 21.0659f, 2.93414f)
                curveTo(20.1711f, 2.03933f, 19.031f, 1.63399f, 17.5863f, 1.43975f)
                curveTo(16.1748f, 1.24998f, 14.3658f, 1.24999f, 12.0574f, 1.25f)
                close()
                // The inner edge at 2.75 and 21.25 turns the opposite way: it goes right along the
                // top, then down the right side. Its winding cancels the outer one, so only a
                // 1.5-unit ring (1.25 to 2.75) is painted. The two curves at each corner keep that
                // corner rounded.
                moveTo(3.9948f, 3.9948f)
                curveTo(4.56445f, 3.42514f, 5.33517f, 3.09825f, 6.61358f, 2.92637f)
                curveTo(7.91356f, 2.75159f, 9.62177f, 2.75f, 12f, 2.75f)
                curveTo(14.3782f, 2.75f, 16.0864f, 2.75159f, 17.3864f, 2.92637f)
                curveTo(18.6648f, 3.09825f, 19.4355f, 3.42514f, 20.0052f, 3.9948f)
                curveTo(20.5749f, 4.56445f, 20.9018f, 5.33517f, 21.0736f, 6.61358f)
                curveTo(21.2484f, 7.91356f, 21.25f, 9.62177f, 21.25f, 12f)
                curveTo(21.25f, 14.3782f, 21.2484f, 16.0864f, 21.0736f, 17.3864f)
                curveTo(20.9018f, 18.6648f, 20.5749f, 19.4355f, 20.0052f, 20.0052f)
                curveTo(19.4355f, 20.5749f, 18.6648f, 20.9018f, 17.3864f, 21.0736f)
                curveTo(16.0864f, 21.2484f, 14.3782f, 21.25f, 12f, 21.25f)
                curveTo(9.62177f, 21.25f, 7.91356f, 21.2484f, 6.61358f, 21.0736f)
                curveTo(5.33517f, 20.9018f, 4.56445f, 20.5749f, 3.9948f, 20.0052f)
                curveTo(3.42514f, 19.4355f, 3.09825f, 18.6648f, 2.92637f, 17.3864f)
                curveTo(2.75159f, 16.0864f, 2.75f, 14.3782f, 2.75f, 12f)
                curveTo(2.75f, 9.62177f, 2.75159f, 7.91356f, 2.92637f, 6.61358f)
                curveTo(3.09825f, 5.33517f, 3.42514f, 4.56445f, 3.9948f, 3.9948f)
                close()
            }
        }.build()
        return _addSquare!!
    }
