/*
 * Draws a 24 by 24 grid icon as one filled black path: a rounded square frame around four smaller
 * rounded-square rings laid out two by two. The getter builds the ImageVector on its first read,
 * stores it in the file-private _grid field, and returns that same instance on later reads. Each
 * ring pairs an outer contour with an inner one traced the opposite way, which leaves its inside
 * empty under the nonzero fill rule.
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

public val AriIcons.Icons.Outlined.EssentionalUI.Grid: ImageVector
  get() {
    if (_grid != null) {
      return _grid!!
    }
    // The 24f viewport matches the 24dp default size, so one path unit is one dp at default size;
    // drawn at 48dp, each unit becomes 2dp.
    _grid = Builder(name = "Outlined.EssentionalUI.Grid", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      // With stroke null, only the fill is drawn. DefaultFillType is the nonzero rule, so contours
      // wound in opposite directions are what cut the holes.
      path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
          strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
          pathFillType = DefaultFillType) {
        // The frame's outer edge spans about 1.2 to 22.8 on both axes. It runs from the bottom
        // middle to the left, up, right and back down, which is clockwise on screen because y
        // grows downward.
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
        // The frame's inner edge spans 2.8 to 21.2 and is traced counterclockwise from the top
        // middle. Inside it the winding cancels to zero, leaving a frame 1.6 units wide.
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
        // The top-left square spans 4.8 to 11.3 and runs clockwise like the frame's outer edge, so
        // it is filled again inside the frame's empty middle.
        moveTo(8.00001f, 11.3f)
        curveTo(6.70001f, 11.3f, 5.90001f, 11.3f, 5.30001f, 10.7f)
        curveTo(4.80001f, 10.1f, 4.80001f, 9.3f, 4.80001f, 8.0f)
        curveTo(4.80001f, 6.7f, 4.80001f, 5.9f, 5.40001f, 5.3f)
        curveTo(5.90001f, 4.8f, 6.70001f, 4.8f, 8.00001f, 4.8f)
        curveTo(9.30001f, 4.8f, 10.1f, 4.8f, 10.7f, 5.4f)
        curveTo(11.3f, 6.0f, 11.3f, 6.8f, 11.3f, 8.1f)
        curveTo(11.3f, 9.4f, 11.3f, 10.2f, 10.7f, 10.8f)
        curveTo(10.1f, 11.4f, 9.30001f, 11.3f, 8.00001f, 11.3f)
        close()
        // Its hole spans 6.2 to 9.8 and runs counterclockwise, leaving a ring about 1.5 units
        // thick.
        moveTo(8.00001f, 6.3f)
        curveTo(7.20001f, 6.3f, 6.50001f, 6.3f, 6.40001f, 6.4f)
        curveTo(6.20001f, 6.6f, 6.20001f, 7.2f, 6.20001f, 8.0f)
        curveTo(6.20001f, 8.8f, 6.20001f, 9.5f, 6.40001f, 9.6f)
        curveTo(6.60001f, 9.7f, 7.20001f, 9.8f, 8.00001f, 9.8f)
        curveTo(8.80001f, 9.8f, 9.50001f, 9.8f, 9.60001f, 9.6f)
        curveTo(9.70001f, 9.4f, 9.80001f, 8.9f, 9.80001f, 8.0f)
        curveTo(9.80001f, 7.2f, 9.80001f, 6.5f, 9.60001f, 6.4f)
        curveTo(9.40001f, 6.3f, 8.90001f, 6.3f, 8.00001f, 6.3f)
        close()
        // The bottom-right square spans 12.8 to 19.4, with its hole at 14.3 to 17.9. The other two
        // squares repeat this clockwise-then-counterclockwise pairing.
        moveTo(16.1f, 19.4f)
        curveTo(14.8f, 19.4f, 14.0f, 19.4f, 13.4f, 18.8f)
        curveTo(12.8f, 18.2f, 12.8f, 17.4f, 12.8f, 16.1f)
        curveTo(12.8f, 14.8f, 12.8f, 14.0f, 13.4f, 13.4f)
        curveTo(14.0f, 12.8f, 14.8f, 12.8f, 16.1f, 12.8f)
        curveTo(17.4f, 12.8f, 18.2f, 12.8f, 18.8f, 13.4f)
        curveTo(19.4f, 14.0f, 19.4f, 14.8f, 19.4f, 16.1f)
        curveTo(19.4f, 17.4f, 19.4f, 18.2f, 18.8f, 18.8f)
        curveTo(18.2f, 19.4f, 17.4f, 19.4f, 16.1f, 19.4f)
        close()
        moveTo(16.1f, 14.3f)
        curveTo(15.3f, 14.3f, 14.6f, 14.3f, 14.5f, 14.5f)
        curveTo(14.4f, 14.7f, 14.3f, 15.3f, 14.3f, 16.1f)
        curveTo(14.3f, 16.9f, 14.3f, 17.6f, 14.5f, 17.7f)
        curveTo(14.7f, 17.8f, 15.3f, 17.9f, 16.1f, 17.9f)
        curveTo(16.9f, 17.9f, 17.6f, 17.9f, 17.7f, 17.7f)
        curveTo(17.8f, 17.5f, 17.9f, 16.9f, 17.9f, 16.1f)
        curveTo(17.9f, 15.3f, 17.9f, 14.6f, 17.7f, 14.5f)
        curveTo(17.5f, 14.4f, 16.9f, 14.3f, 16.1f, 14.3f)
        close()
        // The bottom-left square spans x 4.7 to 11.3 and y 12.8 to 19.4.
        moveTo(8.00001f, 19.4f)
        curveTo(6.70001f, 19.4f, 5.90001f, 19.4f, 5.30001f, 18.8f)
        curveTo(4.70001f, 18.2f, 4.70001f, 17.4f, 4.70001f, 16.1f)
        curveTo(4.70001f, 14.8f, 4.70001f, 14.0f, 5.30001f, 13.4f)
        curveTo(5.90001f, 12.8f, 6.70001f, 12.8f, 8.00001f, 12.8f)
        curveTo(9.30001f, 12.8f, 10.1f, 12.8f, 10.7f, 13.4f)
        curveTo(11.3f, 14.0f, 11.3f, 14.8f, 11.3f, 16.1f)
        curveTo(11.3f, 17.4f, 11.3f, 18.2f, 10.7f, 18.8f)
        curveTo(10.1f, 19.4f, 9.30001f, 19.4f, 8.00001f, 19.4f)
        close()
        moveTo(8.00001f, 14.3f)
        curveTo(7.20001f, 14.3f, 6.50001f, 14.3f, 6.40001f, 14.5f)
        curveTo(6.20001f, 14.7f, 6.20001f, 15.3f, 6.20001f, 16.1f)
        curveTo(6.20001f, 16.9f, 6.20001f, 17.6f, 6.40001f, 17.7f)
        curveTo(6.60001f, 17.8f, 7.20001f, 17.9f, 8.00001f, 17.9f)
        curveTo(8.80001f, 17.9f, 9.50001f, 17.9f, 9.60001f, 17.7f)
        curveTo(9.70001f, 17.5f, 9.80001f, 16.9f, 9.80001f, 16.1f)
        curveTo(9.80001f, 15.3f, 9.80001f, 14.6f, 9.60001f, 14.5f)
        curveTo(9.40001f, 14.4f, 8.90001f, 14.3f, 8.00001f, 14.3f)
        close()
        // The top-right square spans x 12.8 to 19.4 and y 4.7 to 11.3. Neighbouring squares sit
        // 1.5 units apart, as the gap from 11.3 to 12.8 shows.
        moveTo(16.1f, 11.3f)
        curveTo(14.8f, 11.3f, 14.0f, 11.3f, 13.4f, 10.7f)
        curveTo(12.8f, 10.1f, 12.8f, 9.3f, 12.8f, 8.0f)
        curveTo(12.8f, 6.7f, 12.8f, 5.9f, 13.4f, 5.3f)
        curveTo(14.0f, 4.7f, 14.8f, 4.7f, 16.1f, 4.7f)
        curveTo(17.4f, 4.7f, 18.2f, 4.7f, 18.8f, 5.3f)
        curveTo(19.4f, 5.9f, 19.4f, 6.7f, 19.4f, 8.0f)
        curveTo(19.4f, 9.3f, 19.4f, 10.1f, 18.8f, 10.7f)
        curveTo(18.2f, 11.3f, 17.4f, 11.3f, 16.1f, 11.3f)
        close()
        moveTo(16.1f, 6.3f)
        curveTo(15.3f, 6.3f, 14.6f, 6.3f, 14.5f, 6.5f)
        curveTo(14.4f, 6.7f, 14.3f, 7.2f, 14.3f, 8.0f)
        curveTo(14.3f, 8.8f, 14.3f, 9.5f, 14.5f, 9.6f)
        curveTo(14.7f, 9.7f, 15.3f, 9.8f, 16.1f, 9.8f)
        curveTo(16.9f, 9.8f, 17.6f, 9.8f, 17.7f, 9.6f)
        curveTo(17.8f, 9.4f, 17.9f, 8.8f, 17.9f, 8.0f)
        curveTo(17.9f, 7.2f, 17.9f, 6.5f, 17.7f, 6.4f)
        curveTo(17.5f, 6.3f, 16.9f, 6.3f, 16.1f, 6.3f)
        close()
      }
    }
    .build()
    return _grid!!
  }

/**
 * Starts null and is assigned only by the getter above, which is also its only reader, since the
 * field is private to this file.
 */
private var _grid: ImageVector? = null
