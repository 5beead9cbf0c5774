/*
 * Provides a filled, right-pointing rounded triangle as a lazily built ImageVector, mirroring the
 * left arrow across x 12. It is built once on a 24 by 24 viewport, cached in the private field and
 * reused on every later read.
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

public val AriIcons.Icons.Filled.Arrows.AltArrowRight: ImageVector
    get() {
        if (_altArrowRight != null) {
            return _altArrowRight!!
        }
        _altArrowRight = ImageVector.Builder(
            name = "Filled.Arrows.AltArrowRight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Black fill only, and with stroke null the stroke parameters have no effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The flat left edge lies at x 8 between y 5.57 and 18.43, and the tip sits near x
                // 16.
                moveTo(x = 15.8351f, y = 11.6296f)
                lineTo(x = 9.20467f, y = 5.1999f)
                curveTo(8.79094f, 4.79869f, 8.0f, 5.04189f, 8.0f, 5.5703f)
                lineTo(x = 8.0f, y = 18.4297f)
                curveTo(8.0f, 18.9581f, 8.79094f, 19.2013f, 9.20467f, 18.8001f)
                lineTo(x = 15.8351f, y = 12.3704f)
                // Controls near x 16.055 bulge right of the endpoints at 15.835, putting the
                // rounded tip's midpoint at about x 16.
                curveTo(16.055f, 12.1573f, 16.0549f, 11.8427f, 15.8351f, 11.6296f)
                close()
            }
        }.build()
        return _altArrowRight!!
    }

private var _altArrowRight: ImageVector? = null
