/*
 * Defines the Ari symbol as an extension property on AriIcons.Symbols. The vector is cached in a
 * file-private variable, so the ImageVector builder runs only on the first read. The drawing is a
 * single closed, black-filled path in a 48 by 48 viewport.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Null until the first read of Ari; after that it holds the vector the getter returns.
 */
private var _ari: ImageVector? = null

public val AriIcons.Symbols.Ari: ImageVector
get() {
    if (_ari != null) {
        return _ari!!
    }
    // A 48-unit viewport at 48dp gives a one-to-one scale, so at 24dp each coordinate halves.
    _ari = Builder(name = "Symbol.Ari", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
            viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
        // The stroke is null, so the stroke width, cap, join and miter arguments have no visible
        // effect; only the black fill draws.
        path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap
                = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType =
                DefaultFillType) {
            // From (40.992, 29.83), a straight edge climbs to (28.99, 11.82) and curves over the
            // top near (24.05, 9.15). A second straight edge drops to (7.0, 29.8), rounds a
            // lower-left lobe that reaches about y 39.2, then turns back up to an inner point near
            // (22.37, 23.53).
            moveTo(40.992f, 29.8289f)
            lineTo(28.9929f, 11.8244f)
            curveTo(27.8473f, 10.1049f, 25.9675f, 9.16695f, 24.0461f, 9.14915f)
            curveTo(22.8846f, 9.13925f, 21.7053f, 9.46376f, 20.6664f, 10.1563f)
            curveTo(19.9798f, 10.6134f, 19.4178f, 11.1892f, 18.9885f, 11.8363f)
            lineTo(18.9845f, 11.8422f)
            lineTo(7.00326f, 29.8151f)
            curveTo(6.35621f, 30.7747f, 5.97827f, 31.9303f, 5.97827f, 33.173f)
            curveTo(5.97827f, 34.012f, 6.15042f, 34.8114f, 6.46108f, 35.5356f)
            curveTo(7.40494f, 37.7379f, 9.62904f, 39.2635f, 12.1974f, 39.1745f)
            curveTo(15.3693f, 39.0637f, 17.9318f, 36.4557f, 17.9892f, 33.2838f)
            curveTo(18.0209f, 31.5366f, 17.261f, 30.0941f, 16.1213f, 28.9068f)
            curveTo(15.9729f, 28.7525f, 15.8146f, 28.6041f, 15.6523f, 28.4636f)
            curveTo(14.7817f, 27.7038f, 14.2296f, 26.5897f, 14.2197f, 25.3471f)
            curveTo(14.2019f, 23.0399f, 16.0698f, 21.1462f, 18.377f, 21.1363f)
            curveTo(19.1606f, 21.1324f, 19.8947f, 21.3441f, 20.524f, 21.7181f)
            curveTo(21.0839f, 22.0307f, 21.5608f, 22.5096f, 21.8893f, 22.8974f)
            curveTo(22.0416f, 23.0696f, 22.1861f, 23.2556f, 22.3167f, 23.4554f)
            lineTo(22.3385f, 23.4871f)
            curveTo(22.3563f, 23.5148f, 22.3662f, 23.5306f, 22.3662f, 23.5306f)
            curveTo(22.8015f, 24.1915f, 23.0924f, 24.6328f, 23.0924f, 24.6328f)
            // A straight edge runs from about (23.09, 24.63) down to (30.9954, 36.4933). Two
            // curves then round the lower-right lobe through (39.32, 38.16) and back to x 40.992.
            lineTo(30.9954f, 36.4933f)
            curveTo(32.8356f, 39.2536f, 36.5636f, 39.9996f, 39.3239f, 38.1614f)
            curveTo(42.0843f, 36.3211f, 42.8302f, 32.5932f, 40.992f, 29.8329f)
            // The last curve ends at y 29.8329. This step moves y by 0.004 to the start value of
            // 29.8289, so close() meets the start point exactly.
            verticalLineTo(29.8289f)
            close()
        }
    }
        .build()
    // Returns the stored instance, so every read yields the same ImageVector.
    return _ari!!
}
