/*
 * Lazily builds, caches and returns a 24 by 24 dp outlined plus-in-circle icon as an ImageVector,
 * using the same check, build once, store and return pattern on the file-private _addCircle field.
 * One solid black path holds three contours: a plus sign, an outer circle of radius 10.75, and an
 * inner circle of radius 9.25 wound the other way. The non-zero fill therefore leaves a 1.5-unit
 * ring with the plus filled inside its empty centre.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.EssentionalUI.AddCircle: ImageVector
    get() {
        if (_addCircle != null) {
            return _addCircle!!
        }
        _addCircle = ImageVector.Builder(
            name = "Outlined.EssentionalUI.AddCircle",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Plus sign centred at (12, 12), with bars 1.5 units wide (11.25 to 12.75)
                // reaching from 8.25 to 15.75. Each end is rounded with radius 0.75 (control
                // offset 0.4142). It winds counter-clockwise like the outer circle, which keeps it
                // filled inside the ring's hole.
                moveTo(12.75f, 9.0f)
                curveTo(12.75f, 8.58579f, 12.4142f, 8.25f, 12.0f, 8.25f)
                curveTo(11.5858f, 8.25f, 11.25f, 8.58579f, 11.25f, 9.0f)
                lineTo(11.25f, 11.25f)
                horizontalLineTo(9.0f)
                curveTo(8.58579f, 11.25f, 8.25f, 11.5858f, 8.25f, 12.0f)
                curveTo(8.25f, 12.4142f, 8.58579f, 12.75f, 9.0f, 12.75f)
                horizontalLineTo(11.25f)
                verticalLineTo(15.0f)
                curveTo(11.25f, 15.4142f, 11.5858f, 15.75f, 12.0f, 15.75f)
                curveTo(12.4142f, 15.75f, 12.75f, 15.4142f, 12.75f, 15.0f)
                lineTo(12.75f, 12.75f)
                horizontalLineTo(15.0f)
                curveTo(15.4142f, 12.75f, 15.75f, 12.4142f, 15.75f, 12.0f)
                curveTo(15.75f, 11.5858f, 15.4142f, 11.25f, 15.0f, 11.25f)
                horizontalLineTo(12.75f)
                verticalLineTo(9.0f)
                close()
                moveTo(12.0f, 1.25f)
                // Each quarter circle is one cubic curve whose control points sit 5.937 units from
                // its ends: 10.75 times about 0.5523, seen here as 12 minus 6.06294.
                curveTo(6.06294f, 1.25f, 1.25f, 6.06294f, 1.25f, 12.0f)
                curveTo(1.25f, 17.9371f, 6.06294f, 22.75f, 12.0f, 22.75f)
                curveTo(17.9371f, 22.75f, 22.75f, 17.9371f, 22.75f, 12.0f)
                curveTo(22.75f, 6.06294f, 17.9371f, 1.25f, 12.0f, 1.25f)
                close()
                // Inner circle of radius 9.25 (control offset 12 minus 6.89137, about 5.109). It
                // starts at the left and runs clockwise, opposite to the outer circle.
                moveTo(2.75f, 12.0f)
                curveTo(2.75f, 6.89137f, 6.89137f, 2.75f, 12.0f, 2.75f)
                curveTo(17.1086f, 2.75f, 21.25f, 6.89137f, 21.25f, 12.0f)
                curveTo(21.25f, 17.1086f, 17.1086f, 21.25f, 12.0f, 21.25f)
                curveTo(6.89137f, 21.25f, 2.75f, 17.1086f, 2.75f, 12.0f)
                close()
            }
        }.build()

        return _addCircle!!
    }

/**
 * Cache shared only with the getter above; it stays null until the first read.
 */
private var _addCircle: ImageVector? = null
