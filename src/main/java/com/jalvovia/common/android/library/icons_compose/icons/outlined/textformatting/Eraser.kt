/*
 * Lazily builds and caches a 24 by 24 outlined eraser icon, a tilted eraser body resting on a
 * baseline, as one filled path. The getter returns the cached vector when present and otherwise
 * builds, stores and returns it. The path has one outer contour and two inner contours that wind
 * the other way, so under the nonzero fill rule they become the two holes of the body.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Cache for the built vector; null until the first read of the property.
 */
private var _eraser: ImageVector? = null

public val AriIcons.Icons.Outlined.TextFormatting.Eraser: ImageVector
    get() {
        // Later reads return the stored instance, so the path data is parsed once.
        if (_eraser != null) {
            return _eraser!!
        }
        _eraser = ImageVector.Builder(name = "Outlined.TextFormatting.Eraser", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Fill only; the stroke arguments are inert because stroke is null.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap
                    = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType =
                    DefaultFillType) {
                // Outer contour: it starts at the right end of the baseline, runs left along y
                // 20.25 into the body, goes round the tilted square over its top at (14.95, 2.25),
                // and returns along y 21.75.
                moveTo(21.0f, 20.25f)
                horizontalLineTo(11.87f)
                curveTo(12.25f, 19.89f, 12.66f, 19.49f, 13.12f, 19.03f)
                lineTo(14.3f, 17.84f)
                lineTo(19.03f, 13.12f)
                curveTo(19.85f, 12.3f, 20.51f, 11.63f, 20.97f, 11.04f)
                curveTo(21.44f, 10.42f, 21.75f, 9.79999f, 21.75f, 9.04999f)
                curveTo(21.75f, 8.29999f, 21.44f, 7.66999f, 20.97f, 7.06f)
                curveTo(20.51f, 6.46002f, 19.85f, 5.78998f, 19.03f, 4.96997f)
                curveTo(18.21f, 4.15002f, 17.54f, 3.48999f, 16.94f, 3.03003f)
                curveTo(16.33f, 2.56f, 15.7f, 2.25f, 14.95f, 2.25f)
                curveTo(14.2f, 2.25f, 13.58f, 2.56f, 12.96f, 3.03003f)
                curveTo(12.37f, 3.48999f, 11.7f, 4.15003f, 10.88f, 4.96997f)
                lineTo(4.96997f, 10.88f)
                curveTo(4.15002f, 11.7f, 3.48999f, 12.37f, 3.03003f, 12.96f)
                curveTo(2.56f, 13.58f, 2.25f, 14.2f, 2.25f, 14.95f)
                curveTo(2.25f, 15.7f, 2.56f, 16.33f, 3.03003f, 16.94f)
                curveTo(3.48999f, 17.54f, 4.15003f, 18.21f, 4.96997f, 19.03f)
                curveTo(5.78998f, 19.85f, 6.46002f, 20.51f, 7.06f, 20.97f)
                curveTo(7.64002f, 21.42f, 8.25f, 21.71f, 8.95001f, 21.74f)
                curveTo(8.96997f, 21.74f, 8.97998f, 21.75f, 9.0f, 21.75f)
                // Bottom edge of the baseline; with the top edge at 20.25 it is 1.5 units thick,
                // and the next two curves give it a rounded end of radius 0.75 around (21, 21).
                horizontalLineTo(21.0f)
                curveTo(21.41f, 21.75f, 21.75f, 21.41f, 21.75f, 21.0f)
                curveTo(21.75f, 20.59f, 21.41f, 20.25f, 21.0f, 20.25f)
                close()
                // Second contour: the hole in the upper part of the body, 1.5 units inside the
                // outer edge (top at 3.75 against 2.25).
                moveTo(11.94f, 6.03998f)
                curveTo(12.79f, 5.19f, 13.38f, 4.59998f, 13.87f, 4.21997f)
                curveTo(14.35f, 3.85998f, 14.66f, 3.75f, 14.95f, 3.75f)
                curveTo(15.24f, 3.75f, 15.55f, 3.85999f, 16.03f, 4.21997f)
                curveTo(16.53f, 4.59997f, 17.11f, 5.19f, 17.96f, 6.03998f)
                curveTo(18.81f, 6.89002f, 19.4f, 7.46997f, 19.78f, 7.96997f)
                curveTo(20.14f, 8.45001f, 20.25f, 8.76001f, 20.25f, 9.04999f)
                curveTo(20.25f, 9.34003f, 20.14f, 9.65003f, 19.78f, 10.13f)
                curveTo(19.4f, 10.62f, 18.81f, 11.21f, 17.96f, 12.06f)
                // Straight edge from (13.77, 16.25) to (7.75, 10.23), one side of the diagonal
                // band that splits the body.
                lineTo(13.77f, 16.25f)
                lineTo(7.75f, 10.23f)
                lineTo(11.94f, 6.03998f)
                close()
                // Third contour: the hole in the lower tip, also wound against the outer contour.
                moveTo(9.04999f, 20.25f)
                curveTo(8.76001f, 20.25f, 8.45001f, 20.14f, 7.96997f, 19.78f)
                curveTo(7.46997f, 19.4f, 6.89001f, 18.81f, 6.03998f, 17.96f)
                curveTo(5.19f, 17.11f, 4.59998f, 16.53f, 4.21997f, 16.03f)
                curveTo(3.85998f, 15.55f, 3.75f, 15.24f, 3.75f, 14.95f)
                curveTo(3.75f, 14.66f, 3.85999f, 14.35f, 4.21997f, 13.87f)
                curveTo(4.59997f, 13.38f, 5.19f, 12.79f, 6.03998f, 11.94f)
                // Other side of the band: (6.69, 11.29) is offset from (7.75, 10.23) by 1.06 on
                // each axis, a perpendicular gap of about 1.5 units, matching the outline
                // thickness.
                lineTo(6.69f, 11.29f)
                lineTo(12.71f, 17.31f)
                lineTo(12.06f, 17.96f)
                curveTo(11.21f, 18.81f, 10.62f, 19.4f, 10.13f, 19.78f)
                curveTo(9.65003f, 20.14f, 9.34003f, 20.25f, 9.04999f, 20.25f)
                close()
            }
        }
        .build()
        // Non-null here because the cache was set just above.
        return _eraser!!
    }
