/*
 * Builds a 24 by 24 dp vector icon of one filled black cross with rounded arm ends. The getter
 * builds the ImageVector on its first read, stores it in a file-private variable and returns that
 * stored instance on later reads, so the path below is only traced when the cache is empty.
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
 * Cache for the built icon; it is null until the first read of Add and nothing in this file clears
 * it.
 */
private var _add: ImageVector? = null

public val AriIcons.Icons.Outlined.EssentionalUI.Add: ImageVector
    get() {
        if (_add != null) {
            return _add!!
        }
        _add = ImageVector.Builder(
            name = "Outlined.EssentionalUI.Add",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Because stroke is null, only the fill is painted, so the stroke width, cap, join and
            // miter values have no visible effect.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Each arm is 1.6 units thick (11.2 to 12.8) and reaches out to 3.2 or 20.8. The
                // two curves at each tip round off that end, and the straight lines form the inner
                // corners where the arms meet at the centre.
                moveTo(20f, 11.2f)
                horizontalLineTo(12.8f)
                verticalLineTo(4.00001f)
                curveTo(12.8f, 3.60001f, 12.5f, 3.20001f, 12f, 3.20001f)
                curveTo(11.5f, 3.20001f, 11.2f, 3.60001f, 11.2f, 4.00001f)
                verticalLineTo(11.2f)
                horizontalLineTo(4.00001f)
                curveTo(3.60001f, 11.2f, 3.20001f, 11.5f, 3.20001f, 12f)
                curveTo(3.20001f, 12.5f, 3.50001f, 12.8f, 4.00001f, 12.8f)
                horizontalLineTo(11.2f)
                verticalLineTo(20f)
                curveTo(11.2f, 20.4f, 11.5f, 20.8f, 12f, 20.8f)
                curveTo(12.5f, 20.8f, 12.8f, 20.5f, 12.8f, 20f)
                verticalLineTo(12.8f)
                horizontalLineTo(20f)
                curveTo(20.4f, 12.8f, 20.8f, 12.5f, 20.8f, 12f)
                curveTo(20.8f, 11.5f, 20.4f, 11.2f, 20f, 11.2f)
                close()
            }
        }.build()
        return _add!!
    }
