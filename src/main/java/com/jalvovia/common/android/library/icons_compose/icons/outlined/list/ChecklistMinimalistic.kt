/*
 * Builds the outlined checklist icon as a Compose ImageVector on the first read and keeps it in a
 * file-private field, so later reads return the stored object. One black-filled path holds a
 * rounded-square frame and two rows. Each row is a tick mark on the left and a horizontal bar on
 * the right. The lower row repeats the upper one moved down 7 viewport units, so the bar centre at
 * y 9.0 becomes 16.0.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.list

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
 * Null until ChecklistMinimalistic is first read; it is private to this file, so only the getter
 * below assigns it.
 */
private var _checklistMinimalistic: ImageVector? = null

public val AriIcons.Icons.Outlined.List.ChecklistMinimalistic: ImageVector
    get() {
        // After the first build, the stored vector is returned without running the path data
        // again.
        if (_checklistMinimalistic != null) {
            return _checklistMinimalistic!!
        }
        // A 24 dp default size over a 24 by 24 viewport makes one path unit equal one dp at
        // default size; for example, the frame edge at x = 1.25 lands 1.25 dp from the left.
        _checklistMinimalistic = Builder(name = "Outlined.List.ChecklistMinimalistic",
                defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f,
                viewportHeight = 24.0f).apply {
            // The shape comes only from the fill: stroke is null, so the stroke width, cap, join
            // and miter arguments have no visible effect. DefaultFillType is the non-zero winding
            // rule, which lets the oppositely wound inner contour below cut a hole.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Outer frame contour: a square from 1.25 to 22.75 on both axes with curved
                // corners, traced clockwise from near the top centre.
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
                // Inner contour from 2.75 to 21.25, traced counterclockwise; it subtracts from the
                // outer one and leaves a frame 1.5 units thick (2.75 - 1.25).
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
                // Upper tick as one closed outline: its lowest point is (7.14286, 10.75), and the
                // two arms meet on the inside at (7.14286, 8.9125).
                moveTo(10.5172f, 6.4569f)
                curveTo(10.8172f, 6.74256f, 10.8288f, 7.21729f, 10.5431f, 7.51724f)
                lineTo(7.68596f, 10.5172f)
                curveTo(7.5444f, 10.6659f, 7.34812f, 10.75f, 7.14286f, 10.75f)
                curveTo(6.9376f, 10.75f, 6.74131f, 10.6659f, 6.59975f, 10.5172f)
                lineTo(5.4569f, 9.31724f)
                curveTo(5.17123f, 9.01729f, 5.18281f, 8.54256f, 5.48276f, 8.2569f)
                curveTo(5.78271f, 7.97123f, 6.25744f, 7.98281f, 6.5431f, 8.28276f)
                lineTo(7.14286f, 8.9125f)
                lineTo(9.4569f, 6.48276f)
                curveTo(9.74256f, 6.18281f, 10.2173f, 6.17123f, 10.5172f, 6.4569f)
                close()
                // Upper bar: a capsule from x 12.25 to 18.75 and y 8.25 to 9.75, with end radius
                // 0.75, half its 1.5 height.
                moveTo(12.25f, 9.0f)
                curveTo(12.25f, 8.58579f, 12.5858f, 8.25f, 13.0f, 8.25f)
                horizontalLineTo(18.0f)
                curveTo(18.4142f, 8.25f, 18.75f, 8.58579f, 18.75f, 9.0f)
                curveTo(18.75f, 9.41421f, 18.4142f, 9.75f, 18.0f, 9.75f)
                horizontalLineTo(13.0f)
                curveTo(12.5858f, 9.75f, 12.25f, 9.41421f, 12.25f, 9.0f)
                close()
                // Lower tick: the upper one with every y increased by 7.
                moveTo(10.5172f, 13.4569f)
                curveTo(10.8172f, 13.7426f, 10.8288f, 14.2173f, 10.5431f, 14.5172f)
                lineTo(7.68596f, 17.5172f)
                curveTo(7.5444f, 17.6659f, 7.34812f, 17.75f, 7.14286f, 17.75f)
                curveTo(6.9376f, 17.75f, 6.74131f, 17.6659f, 6.59975f, 17.5172f)
                lineTo(5.4569f, 16.3172f)
                curveTo(5.17123f, 16.0173f, 5.18281f, 15.5426f, 5.48276f, 15.2569f)
                curveTo(5.78271f, 14.9712f, 6.25744f, 14.9828f, 6.5431f, 15.2828f)
                lineTo(7.14286f, 15.9125f)
                lineTo(9.4569f, 13.4828f)
                curveTo(9.74256f, 13.1828f, 10.2173f, 13.1712f, 10.5172f, 13.4569f)
                close()
                // Lower bar: the upper bar shifted down by 7.
                moveTo(12.25f, 16.0f)
                curveTo(12.25f, 15.5858f, 12.5858f, 15.25f, 13.0f, 15.25f)
                horizontalLineTo(18.0f)
                curveTo(18.4142f, 15.25f, 18.75f, 15.5858f, 18.75f, 16.0f)
                curveTo(18.75f, 16.4142f, 18.4142f, 16.75f, 18.0f, 16.75f)
                horizontalLineTo(13.0f)
                curveTo(12.5858f, 16.75f, 12.25f, 16.4142f, 12.25f, 16.0f)
                close()
            }
        }.build()
        // The field was assigned just above in this same call, so the assertion holds.
        return _checklistMinimalistic!!
    }
