/*
 * Builds an outlined bank icon as a 24 by 24 Compose ImageVector, exposed as an extension property
 * on the BuildingInfrastructure group and cached in a file-level field. A single filled path first
 * draws the outer silhouette. It then traces a roof interior, five column gaps and a base strip in
 * the opposite direction, so the NonZero rule leaves those regions empty.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built vector. It is null until the first read of Bank, and only the getter below
 * writes it.
 */
private var _bank: ImageVector? = null

val AriIcons.Icons.Outlined.BuildingInfrastructure.Bank: ImageVector
    get() {
        // If the cache is empty, the getter builds the vector, stores it through also and returns
        // that same instance, so later reads skip path construction. The viewport equals the 24 dp
        // default size, so one path unit is one dp.
        return _bank ?: ImageVector.Builder(
            name = "Outlined.BuildingInfrastructure.Bank",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the width, cap, join and miter settings draw nothing; only the
            // black fill shows.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Traces the outer silhouette counterclockwise on screen: from the roof peak down
                // the left slope, down the left wall at x 3.53, around the rounded base bar from y
                // 21.25 to 22.75, then up the right wall at x 20.25 and back over the roof.
                moveTo(13.1203f, 1.64892f)
                curveTo(12.4295f, 1.3521f, 11.6474f, 1.35104f, 10.9558f, 1.64598f)
                lineTo(2.70085f, 5.16654f)
                curveTo(1.82096f, 5.54179f, 1.25f, 6.40601f, 1.25f, 7.36258f)
                curveTo(1.25f, 8.64366f, 2.25902f, 9.68907f, 3.52568f, 9.74742f)
                verticalLineTo(21.25f)
                horizontalLineTo(2.5f)
                curveTo(2.08579f, 21.25f, 1.75f, 21.5858f, 1.75f, 22.0f)
                curveTo(1.75f, 22.4142f, 2.08579f, 22.75f, 2.5f, 22.75f)
                horizontalLineTo(21.5f)
                curveTo(21.9142f, 22.75f, 22.25f, 22.4142f, 22.25f, 22.0f)
                curveTo(22.25f, 21.5858f, 21.9142f, 21.25f, 21.5f, 21.25f)
                horizontalLineTo(20.25f)
                verticalLineTo(9.74999f)
                horizontalLineTo(20.3607f)
                curveTo(21.6803f, 9.74999f, 22.75f, 8.68024f, 22.75f, 7.36065f)
                curveTo(22.75f, 6.40567f, 22.1814f, 5.54242f, 21.304f, 5.1654f)
                lineTo(13.1203f, 1.64892f)
                close()
                // The roof interior runs clockwise, opposite to the outline, so the winding count
                // inside it is zero and it renders as a hole, leaving a roof band about 1.5 units
                // thick.
                moveTo(11.5443f, 3.02574f)
                curveTo(11.8586f, 2.89167f, 12.2141f, 2.89216f, 12.5281f, 3.02707f)
                lineTo(20.7118f, 6.54355f)
                curveTo(21.0383f, 6.68388f, 21.25f, 7.0052f, 21.25f, 7.36065f)
                curveTo(21.25f, 7.85182f, 20.8518f, 8.24999f, 20.3607f, 8.24999f)
                horizontalLineTo(3.63741f)
                curveTo(3.14731f, 8.24999f, 2.75f, 7.85268f, 2.75f, 7.36258f)
                curveTo(2.75f, 7.00702f, 2.96223f, 6.68578f, 3.28929f, 6.5463f)
                lineTo(11.5443f, 3.02574f)
                close()
                // The next six rectangles are also clockwise holes: five vertical gaps between y
                // 9.75 and 18.25, and a strip from y 19.75 to 21.25 that separates the columns
                // from the base bar. This one removes x 17.75 to 18.75, which leaves a pillar out
                // to the wall at 20.25.
                moveTo(18.75f, 9.74999f)
                verticalLineTo(18.25f)
                horizontalLineTo(17.75f)
                verticalLineTo(9.74999f)
                horizontalLineTo(18.75f)
                close()
                moveTo(16.25f, 9.74999f)
                verticalLineTo(18.25f)
                horizontalLineTo(14.25f)
                verticalLineTo(9.74999f)
                horizontalLineTo(16.25f)
                close()
                moveTo(12.75f, 9.74999f)
                verticalLineTo(18.25f)
                horizontalLineTo(11.75f)
                verticalLineTo(9.74999f)
                horizontalLineTo(12.75f)
                close()
                moveTo(18.75f, 19.75f)
                verticalLineTo(21.25f)
                horizontalLineTo(5.02568f)
                verticalLineTo(19.75f)
                horizontalLineTo(18.75f)
                close()
                moveTo(10.25f, 9.74999f)
                verticalLineTo(18.25f)
                horizontalLineTo(7.75f)
                verticalLineTo(9.74999f)
                horizontalLineTo(10.25f)
                close()
                moveTo(6.25f, 9.74999f)
                verticalLineTo(18.25f)
                horizontalLineTo(5.02568f)
                verticalLineTo(9.74999f)
                horizontalLineTo(6.25f)
                close()
            }
        }.build().also { _bank = it }
    }
