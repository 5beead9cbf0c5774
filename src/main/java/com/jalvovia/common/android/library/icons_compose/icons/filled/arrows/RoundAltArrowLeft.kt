/*
 * Provides a filled circle with a left-pointing chevron cut out of it, as a lazily built
 * ImageVector. The getter builds it once on a 24 by 24 viewport, keeps it in the private field,
 * and returns that instance afterward.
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

public val AriIcons.Icons.Filled.Arrows.RoundAltArrowLeft: ImageVector
    get() {
        if (_roundAltArrowLeft != null) {
            return _roundAltArrowLeft!!
        }
        _roundAltArrowLeft = ImageVector.Builder(
            name = "Filled.Arrows.RoundAltArrowLeft",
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
                // The outer disc is four cubic quarter-arcs around the center 12,12 with radius
                // 10, running top, left, bottom, right. Each control point sits 5.52 from its
                // endpoint, about 0.552 of the radius, the usual cubic circle approximation.
                moveTo(x = 12.0f, y = 2.0f)
                curveTo(6.47998f, 2.0f, 2.0f, 6.47998f, 2.0f, 12.0f)
                curveTo(2.0f, 17.52f, 6.47998f, 22.0f, 12.0f, 22.0f)
                curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                curveTo(22.0f, 6.47998f, 17.52f, 2.0f, 12.0f, 2.0f)
                close()
                // The chevron subpath winds opposite to the disc, so under the default non-zero
                // fill rule their windings cancel and the chevron shows as a hole.
                moveTo(x = 14.03f, y = 14.47f)
                curveTo(14.32f, 14.76f, 14.32f, 15.24f, 14.03f, 15.53f)
                curveTo(13.74f, 15.82f, 13.26f, 15.82f, 12.97f, 15.53f)
                lineTo(x = 9.96997f, y = 12.53f)
                // Rounds the chevron's point: its midpoint reaches x 9.75, that is (9.97 + 3 ×
                // 9.68 + 3 × 9.68 + 9.97) / 8.
                curveTo(9.67999f, 12.24f, 9.67999f, 11.76f, 9.96997f, 11.47f)
                lineTo(x = 12.97f, y = 8.46997f)
                curveTo(13.26f, 8.17999f, 13.74f, 8.17999f, 14.03f, 8.46997f)
                curveTo(14.32f, 8.76001f, 14.32f, 9.23999f, 14.03f, 9.53003f)
                // Inner corner of the chevron at 11.56,12, where the lower and upper arms meet.
                lineTo(x = 11.56f, y = 12.0f)
                lineTo(x = 14.03f, y = 14.47f)
                close()
            }
        }.build()
        return _roundAltArrowLeft!!
    }

private var _roundAltArrowLeft: ImageVector? = null
