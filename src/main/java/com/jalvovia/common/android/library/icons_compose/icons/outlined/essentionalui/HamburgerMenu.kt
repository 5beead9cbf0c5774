/*
 * Draws a three-line menu icon as one filled black path of three horizontal bars with round ends.
 * The icon is built on the getter's first read and cached in the file-private _hamburgerMenu field
 * for reuse.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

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

public val AriIcons.Icons.Outlined.EssentionalUI.HamburgerMenu: ImageVector
  get() {
    if (_hamburgerMenu != null) {
      return _hamburgerMenu!!
    }
    _hamburgerMenu = Builder(name = "Outlined.EssentionalUI.HamburgerMenu", defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
          strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
          pathFillType = DefaultFillType) {
        // The top bar is centred on y 7, runs from x 3.25 to 20.75 and is 1.5 units tall (6.25 to
        // 7.75). The middle and bottom bars repeat it at y 12 and y 17, five units apart.
        moveTo(20.75f, 7.0f)
        // Each round end is a half circle of radius 0.75 built from two cubic curves. The control
        // offset 0.41421 is about 0.5523 times 0.75, the usual factor for approximating a quarter
        // circle with one cubic.
        curveTo(20.75f, 7.41421f, 20.4142f, 7.75f, 20.0f, 7.75f)
        lineTo(4.0f, 7.75f)
        curveTo(3.58579f, 7.75f, 3.25f, 7.41421f, 3.25f, 7.0f)
        curveTo(3.25f, 6.58579f, 3.58579f, 6.25f, 4.0f, 6.25f)
        lineTo(20.0f, 6.25f)
        curveTo(20.4142f, 6.25f, 20.75f, 6.58579f, 20.75f, 7.0f)
        close()
        moveTo(20.75f, 12.0f)
        curveTo(20.75f, 12.4142f, 20.4142f, 12.75f, 20.0f, 12.75f)
        lineTo(4.0f, 12.75f)
        curveTo(3.58579f, 12.75f, 3.25f, 12.4142f, 3.25f, 12.0f)
        curveTo(3.25f, 11.5858f, 3.58579f, 11.25f, 4.0f, 11.25f)
        lineTo(20.0f, 11.25f)
        curveTo(20.4142f, 11.25f, 20.75f, 11.5858f, 20.75f, 12.0f)
        close()
        moveTo(20.75f, 17.0f)
        curveTo(20.75f, 17.4142f, 20.4142f, 17.75f, 20.0f, 17.75f)
        lineTo(4.0f, 17.75f)
        curveTo(3.58579f, 17.75f, 3.25f, 17.4142f, 3.25f, 17.0f)
        curveTo(3.25f, 16.5858f, 3.58579f, 16.25f, 4.0f, 16.25f)
        lineTo(20.0f, 16.25f)
        curveTo(20.4142f, 16.25f, 20.75f, 16.5858f, 20.75f, 17.0f)
        close()
      }
    }
    .build()
    return _hamburgerMenu!!
  }

/**
 * Cache for the getter; it stays null until the first read builds the icon.
 */
private var _hamburgerMenu: ImageVector? = null
