/*
 * Provides a filled, upward-pointing rounded triangle as a lazily built ImageVector, the down
 * arrow flipped across y 12. The first read builds it on a 24 by 24 viewport and caches it in the
 * private field.
 */
package com.jalvovia.common.android.library.icons_compose.icons.filled.arrows

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Filled.Arrows.AltArrowUp: ImageVector
    get() {
        // Later reads return the cached vector without rebuilding it.
        if (_altArrowUp != null) {
            return _altArrowUp!!
        }
        _altArrowUp = ImageVector.Builder(
            name = "Filled.Arrows.AltArrowUp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Runs from just right of the tip near y 8.16 down to the lower-right corner,
                // along the base at y 16 from x 18.43 to 5.57, then back up.
                moveTo(x = 12.3704f, y = 8.16485f)
                lineTo(x = 18.8001f, y = 14.7953f)
                curveTo(19.2013f, 15.2091f, 18.9581f, 16.0f, 18.4297f, 16.0f)
                horizontalLineTo(x = 5.5703f)
                curveTo(5.04189f, 16.0f, 4.79869f, 15.2091f, 5.1999f, 14.7953f)
                lineTo(x = 11.6296f, y = 8.16485f)
                // The controls at y 7.95 pull the tip's midpoint up to y 8.
                curveTo(11.8427f, 7.94505f, 12.1573f, 7.94505f, 12.3704f, 8.16485f)
                close()
            }
        }.build()
        return _altArrowUp!!
    }

/**
 * Stays null until the getter's first read builds the icon.
 */
private var _altArrowUp: ImageVector? = null
