/*
 * Supplies a 24 by 24 filled close-circle icon through an extension property, creating its
 * ImageVector on the first read and returning the cached one after that. A single path holds a
 * disc and an X-shaped cross. The cross winds against the disc, so the nonzero fill leaves it
 * unpainted.
 */
package com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Cached vector. It is null before the first read of the property below.
 */
private var _closeCircle: ImageVector? = null

val AriIcons.Icons.Filled.EssentionalUI.CloseCircle: ImageVector
    get() {
        if (_closeCircle != null) {
            return _closeCircle!!
        }
        _closeCircle = Builder(name = "Filled.EssentionalUI.CloseCircle", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Nonzero fill: the disc is traced bottom, left, top, right, while the cross runs the
            // other way round, so the cross stays unfilled. Reversing one subpath would fill it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Disc of radius about 10.8 around (12, 12), spanning roughly 1.2 to 22.8 on both
                // axes.
                moveTo(12.0f, 22.8f)
                curveTo(6.099950000000001f, 22.8f, 1.19995f, 17.9f, 1.19995f, 12.0f)
                curveTo(1.19995f, 6.1f, 6.099950000000001f, 1.2f, 12.0f, 1.2f)
                curveTo(17.9f, 1.2f, 22.7999f, 6.1f, 22.7999f, 12.0f)
                curveTo(22.7999f, 17.9f, 17.9f, 22.8f, 12.0f, 22.8f)
                close()
                // The cross starts at the inner corner of the upper-left arm and visits each arm's
                // rounded tip in turn. Its straight edges meet at notches such as (11.1, 12) and
                // (12.2, 10.9), which gives each arm a width of 2.2 / √2 ≈ 1.56.
                moveTo(10.2f, 8.9f)
                curveTo(9.899950000000002f, 8.6f, 9.399950000000002f, 8.6f, 9.099950000000002f, 8.9f)
                curveTo(8.79995f, 9.2f, 8.79995f, 9.7f, 9.099950000000002f, 10.0f)
                lineTo(11.1f, 12.0f)
                lineTo(9.099950000000002f, 14.0f)
                curveTo(8.79995f, 14.3f, 8.79995f, 14.8f, 9.099950000000002f, 15.1f)
                curveTo(9.399950000000002f, 15.4f, 9.899950000000002f, 15.4f, 10.2f, 15.1f)
                lineTo(12.2f, 13.1f)
                lineTo(14.2f, 15.1f)
                curveTo(14.5f, 15.4f, 15.0f, 15.4f, 15.3f, 15.1f)
                curveTo(15.6f, 14.8f, 15.6f, 14.3f, 15.3f, 14.0f)
                lineTo(13.3f, 12.0f)
                lineTo(15.3f, 10.0f)
                curveTo(15.6f, 9.7f, 15.6f, 9.2f, 15.3f, 8.9f)
                curveTo(15.0f, 8.6f, 14.5f, 8.6f, 14.2f, 8.9f)
                lineTo(12.2f, 10.9f)
                lineTo(10.2f, 8.9f)
                close()
            }
        }
        .build()
        return _closeCircle!!
    }
