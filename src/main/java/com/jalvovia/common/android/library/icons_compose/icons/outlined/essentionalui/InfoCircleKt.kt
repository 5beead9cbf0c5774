/*
 * Exposes a 24-by-24 vector image as an extension property on
 * AriIcons.Icons.Outlined.EssentionalUI, built on first read and cached in the file-private
 * _infoCircle. Its one black-filled, unstroked path has four contours: a rounded vertical bar, a
 * dot, and two concentric circles that form a ring.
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

val AriIcons.Icons.Outlined.EssentionalUI.InfoCircle: ImageVector
  get() {
    // The !! is needed because a mutable top-level var cannot be smart-cast after the null check.
    if (_infoCircle != null) return _infoCircle!!
    
    _infoCircle = ImageVector.Builder(name = "Outlined.EssentionalUI.InfoCircle", defaultWidth =
                24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
      path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
          strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
          pathFillType = DefaultFillType) {
        moveTo(12.0f, 17.75f)
        curveTo(12.4142f, 17.75f, 12.75f, 17.4142f, 12.75f, 17.0f)
        verticalLineTo(11.0f)
        curveTo(12.75f, 10.5858f, 12.4142f, 10.25f, 12.0f, 10.25f)
        curveTo(11.5858f, 10.25f, 11.25f, 10.5858f, 11.25f, 11.0f)
        verticalLineTo(17.0f)
        curveTo(11.25f, 17.4142f, 11.5858f, 17.75f, 12.0f, 17.75f)
        close()
        // Dot of radius 1 centred at (12, 8). Control points sit 0.55228 from each end point, the
        // usual cubic factor for a quarter circle.
        moveTo(12.0f, 7.0f)
        curveTo(12.5523f, 7.0f, 13.0f, 7.44772f, 13.0f, 8.0f)
        curveTo(13.0f, 8.55228f, 12.5523f, 9.0f, 12.0f, 9.0f)
        curveTo(11.4477f, 9.0f, 11.0f, 8.55228f, 11.0f, 8.0f)
        curveTo(11.0f, 7.44772f, 11.4477f, 7.0f, 12.0f, 7.0f)
        close()
        // Outer circle of radius 10.75 about (12, 12). Its control offset is 10.75 × 0.5523 ≈
        // 5.937, giving 6.063. It turns clockwise and the inner circle below turns
        // counterclockwise, so under nonzero fill their windings cancel. Only the ring stays
        // filled, along with the bar and dot inside it, which each add a nonzero count.
        moveTo(1.25f, 12.0f)
        curveTo(1.25f, 6.06294f, 6.06294f, 1.25f, 12.0f, 1.25f)
        curveTo(17.9371f, 1.25f, 22.75f, 6.06294f, 22.75f, 12.0f)
        curveTo(22.75f, 17.9371f, 17.9371f, 22.75f, 12.0f, 22.75f)
        curveTo(6.06294f, 22.75f, 1.25f, 17.9371f, 1.25f, 12.0f)
        close()
        moveTo(12.0f, 2.75f)
        curveTo(6.89137f, 2.75f, 2.75f, 6.89137f, 2.75f, 12.0f)
        curveTo(2.75f, 17.1086f, 6.89137f, 21.25f, 12.0f, 21.25f)
        curveTo(17.1086f, 21.25f, 21.25f, 17.1086f, 21.25f, 12.0f)
        curveTo(21.25f, 6.89137f, 17.1086f, 2.75f, 12.0f, 2.75f)
        close()
      }
    }
    .build()
    return _infoCircle!!
  }

@Suppress("ObjectPropertyName")
private var _infoCircle: ImageVector? = null
