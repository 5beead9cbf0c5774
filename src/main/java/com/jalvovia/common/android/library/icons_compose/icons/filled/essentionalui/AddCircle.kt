/*
 * Exposes a 24 by 24 filled add-circle icon as an extension property, building its ImageVector on
 * the first read and returning the cached instance after that. A single even-odd path holds a disc
 * and a plus, so the plus shows as a cut-out.
 */
package com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Cache for the built vector. It is null until the getter first runs, then every later read
 * returns it.
 */
private var _addCircle: ImageVector? = null

val AriIcons.Icons.Filled.EssentionalUI.AddCircle: ImageVector
    get() {
        if (_addCircle != null) {
            return _addCircle!!
        }
        // The viewport matches the 24dp default size, so one path unit is one dp at default size.
        _addCircle = Builder(name = "Filled.EssentionalUI.AddCircle", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd fill leaves the plus unpainted inside the disc, whichever direction each
            // subpath is traced.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Disc of radius 10 centred on (12, 12), drawn as four cubic quarter arcs. 17.5228
                // is 12 + 10 × 0.55228, the usual control offset for a Bézier quarter circle.
                moveTo(12.0f, 22.0f)
                curveTo(17.5228f, 22.0f, 22.0f, 17.5228f, 22.0f, 12.0f)
                curveTo(22.0f, 6.4771500000000005f, 17.5228f, 2.0f, 12.0f, 2.0f)
                curveTo(6.4771500000000005f, 2.0f, 2.0f, 6.4771500000000005f, 2.0f, 12.0f)
                curveTo(2.0f, 17.5228f, 6.4771500000000005f, 22.0f, 12.0f, 22.0f)
                close()
                // Plus outline: each arm is 1.5 wide (11.25 to 12.75) and runs from 8.25 to 15.75.
                // Its rounded tips use an offset of 0.4142, which is 0.75 × 0.55228.
                moveTo(12.75f, 9.0f)
                curveTo(12.75f, 8.585789999999999f, 12.4142f, 8.25f, 12.0f, 8.25f)
                curveTo(11.5858f, 8.25f, 11.25f, 8.585789999999999f, 11.25f, 9.0f)
                lineTo(11.25f, 11.25f)
                horizontalLineTo(9.0f)
                curveTo(8.585789999999999f, 11.25f, 8.25f, 11.5858f, 8.25f, 12.0f)
                curveTo(8.25f, 12.4142f, 8.585789999999999f, 12.75f, 9.0f, 12.75f)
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
            }
        }
        .build()
        return _addCircle!!
    }
