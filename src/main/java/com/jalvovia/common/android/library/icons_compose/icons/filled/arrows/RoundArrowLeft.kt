/*
 * Provides a filled circle with a left-pointing arrow, both shaft and head, cut out of it, as a
 * lazily built ImageVector. The first read builds it on a 24 by 24 viewport and caches it in the
 * private field, and later reads reuse that instance.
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

public val AriIcons.Icons.Filled.Arrows.RoundArrowLeft: ImageVector
    get() {
        if (_roundArrowLeft != null) {
            return _roundArrowLeft!!
        }
        _roundArrowLeft = ImageVector.Builder(
            name = "Filled.Arrows.RoundArrowLeft",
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
                // Outer disc of radius 10 about the center 12,12, drawn from the bottom through
                // the left, top and right as four cubic quarter-arcs with control offsets of 5.52.
                moveTo(x = 12.0f, y = 22.0f)
                curveTo(6.47715f, 22.0f, 2.0f, 17.5228f, 2.0f, 12.0f)
                curveTo(2.0f, 6.47715f, 6.47715f, 2.0f, 12.0f, 2.0f)
                curveTo(17.5228f, 2.0f, 22.0f, 6.47715f, 22.0f, 12.0f)
                curveTo(22.0f, 17.5228f, 17.5228f, 22.0f, 12.0f, 22.0f)
                close()
                // The arrow subpath winds the other way from the disc, so the default non-zero
                // fill rule leaves it as a hole in the disc.
                moveTo(x = 11.5303f, y = 8.46967f)
                curveTo(11.2374f, 8.17678f, 10.7626f, 8.17678f, 10.4697f, 8.46967f)
                lineTo(x = 7.46967f, y = 11.4697f)
                // The rounded arrow tip's midpoint lands at x 7.25, that is (7.47 + 3 × 7.18 + 3 ×
                // 7.18 + 7.47) / 8.
                curveTo(7.17678f, 11.7626f, 7.17678f, 12.2374f, 7.46967f, 12.5303f)
                lineTo(x = 10.4697f, y = 15.5303f)
                curveTo(10.7626f, 15.8232f, 11.2374f, 15.8232f, 11.5303f, 15.5303f)
                curveTo(11.8232f, 15.2374f, 11.8232f, 14.7626f, 11.5303f, 14.4697f)
                // The shaft runs from the head's inner edge at x 9.81 to x 16. It is 1.5 units
                // thick, between y 11.25 and 12.75.
                lineTo(x = 9.81066f, y = 12.75f)
                horizontalLineTo(x = 16.0f)
                // Two quarter-arcs of radius 0.75 round the shaft's right end, reaching x 16.75.
                curveTo(16.4142f, 12.75f, 16.75f, 12.4142f, 16.75f, 12.0f)
                curveTo(16.75f, 11.5858f, 16.4142f, 11.25f, 16.0f, 11.25f)
                horizontalLineTo(x = 9.81066f)
                lineTo(x = 11.5303f, y = 9.53033f)
                curveTo(11.8232f, 9.23744f, 11.8232f, 8.76256f, 11.5303f, 8.46967f)
                close()
            }
        }.build()
        return _roundArrowLeft!!
    }

private var _roundArrowLeft: ImageVector? = null
