/*
 * Exposes a 24-by-24 vector image as an extension property on
 * AriIcons.Icons.Outlined.EssentionalUI, built once and cached in the file-private _list. One
 * black-filled, unstroked path draws a rounded-square frame and three rows at y 8, 12 and 16. Each
 * row has a short mark spanning x 6.2 to 8.2 and a longer bar spanning x 9.7 to 17.8. Under the
 * nonzero fill rule, the frame's inner contour winds against its outer one to cut the hole, and
 * each row shape adds a nonzero count inside it.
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

val AriIcons.Icons.Outlined.EssentionalUI.List: ImageVector
  get() {
    // A mutable top-level var cannot be smart-cast, hence the !!. Once it is set, later reads
    // return the stored instance without rebuilding.
    if (_list != null) return _list!!
    
    _list = ImageVector.Builder(name = "Outlined.EssentionalUI.List", defaultWidth =
                24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
      path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
          strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
          pathFillType = DefaultFillType) {
        // Outer frame with rounded corners, traced clockwise from the bottom middle. The corner
        // curves pull in from about 1.2 at the edges to 2.9 at the corner points.
        moveTo(12.0f, 22.8f)
        curveTo(7.10001f, 22.8f, 4.60001f, 22.8f, 2.90001f, 21.1f)
        curveTo(1.20001f, 19.4f, 1.20001f, 16.9f, 1.20001f, 12.0f)
        curveTo(1.20001f, 7.1f, 1.20001f, 4.6f, 2.90001f, 2.9f)
        curveTo(4.60001f, 1.2f, 7.10001f, 1.3f, 12.0f, 1.3f)
        curveTo(16.9f, 1.3f, 19.4f, 1.3f, 21.1f, 3.0f)
        curveTo(22.8f, 4.7f, 22.8f, 7.2f, 22.8f, 12.1f)
        curveTo(22.8f, 17.0f, 22.8f, 19.5f, 21.1f, 21.2f)
        curveTo(19.4f, 22.8f, 16.9f, 22.8f, 12.0f, 22.8f)
        close()
        // Inner frame, 1.6 units inside the outer one (2.8 vs 1.2), traced counterclockwise. Its
        // winding cancels the outer frame's, leaving a hollow square band.
        moveTo(12.0f, 2.8f)
        curveTo(7.50001f, 2.8f, 5.20001f, 2.8f, 4.00001f, 4.0f)
        curveTo(2.80001f, 5.2f, 2.80001f, 7.5f, 2.80001f, 12.0f)
        curveTo(2.80001f, 16.5f, 2.80001f, 18.8f, 4.00001f, 20.0f)
        curveTo(5.20001f, 21.2f, 7.50001f, 21.2f, 12.0f, 21.2f)
        curveTo(16.5f, 21.2f, 18.8f, 21.2f, 20.0f, 20.0f)
        curveTo(21.2f, 18.8f, 21.2f, 16.5f, 21.2f, 12.0f)
        curveTo(21.2f, 7.5f, 21.2f, 5.2f, 20.0f, 4.0f)
        curveTo(18.8f, 2.8f, 16.5f, 2.8f, 12.0f, 2.8f)
        close()
        // Long bar for the middle row: 1.6 tall (11.2 to 12.8), flat from x 10.5 to 17 with curved
        // ends. Inside the hole it gives a winding of minus one, which nonzero fill still paints.
        moveTo(17.8f, 12.0f)
        curveTo(17.8f, 11.6f, 17.5f, 11.2f, 17.0f, 11.2f)
        horizontalLineTo(10.5f)
        curveTo(10.1f, 11.2f, 9.70001f, 11.5f, 9.70001f, 12.0f)
        curveTo(9.70001f, 12.5f, 10.0f, 12.8f, 10.5f, 12.8f)
        horizontalLineTo(17.0f)
        curveTo(17.4f, 12.8f, 17.8f, 12.4f, 17.8f, 12.0f)
        close()
        // Short mark for the same row, 1.6 tall with a flat part of only about 0.4 to 0.5 units,
        // so the curved ends make it nearly round. The two rows below repeat the same mark and bar
        // shifted to y 8 and y 16.
        moveTo(8.20001f, 12.0f)
        curveTo(8.20001f, 11.6f, 7.90001f, 11.2f, 7.40001f, 11.2f)
        horizontalLineTo(7.00001f)
        curveTo(6.60001f, 11.2f, 6.20001f, 11.5f, 6.20001f, 12.0f)
        curveTo(6.20001f, 12.5f, 6.50001f, 12.8f, 7.00001f, 12.8f)
        horizontalLineTo(7.50001f)
        curveTo(7.90001f, 12.8f, 8.20001f, 12.4f, 8.20001f, 12.0f)
        close()
        moveTo(8.20001f, 8.0f)
        curveTo(8.20001f, 7.6f, 7.90001f, 7.2f, 7.40001f, 7.2f)
        horizontalLineTo(7.00001f)
        curveTo(6.60001f, 7.3f, 6.20001f, 7.6f, 6.20001f, 8.0f)
        curveTo(6.20001f, 8.4f, 6.60001f, 8.8f, 7.00001f, 8.8f)
        horizontalLineTo(7.50001f)
        curveTo(7.90001f, 8.8f, 8.20001f, 8.4f, 8.20001f, 8.0f)
        close()
        moveTo(8.20001f, 16.0f)
        curveTo(8.20001f, 15.6f, 7.90001f, 15.2f, 7.40001f, 15.2f)
        horizontalLineTo(7.00001f)
        curveTo(6.60001f, 15.2f, 6.20001f, 15.5f, 6.20001f, 16.0f)
        curveTo(6.20001f, 16.5f, 6.50001f, 16.8f, 7.00001f, 16.8f)
        horizontalLineTo(7.50001f)
        curveTo(7.90001f, 16.8f, 8.20001f, 16.4f, 8.20001f, 16.0f)
        close()
        moveTo(17.8f, 8.0f)
        curveTo(17.8f, 7.6f, 17.5f, 7.2f, 17.0f, 7.2f)
        horizontalLineTo(10.5f)
        curveTo(10.1f, 7.2f, 9.70001f, 7.5f, 9.70001f, 8.0f)
        curveTo(9.70001f, 8.5f, 10.0f, 8.8f, 10.5f, 8.8f)
        horizontalLineTo(17.0f)
        curveTo(17.4f, 8.8f, 17.8f, 8.4f, 17.8f, 8.0f)
        close()
        moveTo(17.8f, 16.0f)
        curveTo(17.8f, 15.6f, 17.5f, 15.2f, 17.0f, 15.2f)
        horizontalLineTo(10.5f)
        curveTo(10.1f, 15.2f, 9.70001f, 15.5f, 9.70001f, 16.0f)
        curveTo(9.70001f, 16.5f, 10.0f, 16.8f, 10.5f, 16.8f)
        horizontalLineTo(17.0f)
        curveTo(17.4f, 16.8f, 17.8f, 16.4f, 17.8f, 16.0f)
        close()
      }
    }
    .build()
    return _list!!
  }

/**
 * Null only until the first read of the getter above. The Suppress silences the naming check on
 * the leading underscore.
 */
@Suppress("ObjectPropertyName")
private var _list: ImageVector? = null
