/*
 * Provides a filled, downward-pointing rounded triangle as a lazily built ImageVector: the first
 * read of the getter builds it on a 24 by 24 viewport, stores it in the private field below, and
 * every later read returns that same instance.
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

public val AriIcons.Icons.Filled.Arrows.AltArrowDown: ImageVector
    get() {
        if (_altArrowDown != null) {
            return _altArrowDown!!
        }
        _altArrowDown = ImageVector.Builder(
            name = "Filled.Arrows.AltArrowDown",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Only a fill is drawn because stroke is null, so the stroke width, cap, join and
            // miter here change nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Starts just right of the tip, climbs to the top-right corner, runs left along y
                // 8 from x 18.43 to 5.57, then descends toward the tip.
                moveTo(x = 12.3704f, y = 15.8351f)
                lineTo(x = 18.8001f, y = 9.20467f)
                curveTo(19.2013f, 8.79094f, 18.9581f, 8.0f, 18.4297f, 8.0f)
                horizontalLineTo(x = 5.5703f)
                curveTo(5.04189f, 8.0f, 4.79869f, 8.79094f, 5.1999f, 9.20467f)
                lineTo(x = 11.6296f, y = 15.8351f)
                // The controls at y 16.05 pull the curve's midpoint to y 16, since a cubic's
                // midpoint is (start + 3 × control1 + 3 × control2 + end) / 8.
                curveTo(11.8427f, 16.0549f, 12.1573f, 16.0549f, 12.3704f, 15.8351f)
                close()
            }
        }.build()
        return _altArrowDown!!
    }

private var _altArrowDown: ImageVector? = null
