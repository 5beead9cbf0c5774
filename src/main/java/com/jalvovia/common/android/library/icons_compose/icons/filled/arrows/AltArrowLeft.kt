/*
 * Provides a filled, left-pointing rounded triangle as a lazily built ImageVector: the first read
 * builds it on a 24 by 24 viewport and caches it in the private field, and later reads get the
 * same instance.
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

public val AriIcons.Icons.Filled.Arrows.AltArrowLeft: ImageVector
    get() {
        // A non-null value means an earlier read already built the vector, so nothing is rebuilt.
        if (_altArrowLeft != null) {
            return _altArrowLeft!!
        }
        _altArrowLeft = ImageVector.Builder(
            name = "Filled.Arrows.AltArrowLeft",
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
                // Begins just above the tip near x 8.16, rises to the upper corner, runs down the
                // flat edge at x 16 from y 5.57 to 18.43, then returns toward the tip.
                moveTo(x = 8.16485f, y = 11.6296f)
                lineTo(x = 14.7953f, y = 5.1999f)
                curveTo(15.2091f, 4.79869f, 16.0f, 5.04189f, 16.0f, 5.5703f)
                lineTo(x = 16.0f, y = 18.4297f)
                curveTo(16.0f, 18.9581f, 15.2091f, 19.2013f, 14.7953f, 18.8001f)
                lineTo(x = 8.16485f, y = 12.3704f)
                // Both controls at x 7.95 put the curve's midpoint at x 8: (8.165 + 3 × 7.945 + 3
                // × 7.945 + 8.165) / 8 = 8.
                curveTo(7.94505f, 12.1573f, 7.94505f, 11.8427f, 8.16485f, 11.6296f)
                close()
            }
        }.build()
        return _altArrowLeft!!
    }

private var _altArrowLeft: ImageVector? = null
