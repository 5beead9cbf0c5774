/*
 * Lazily builds and caches a 24 by 24 dp outlined vector icon, exposed as an extension property on
 * the icon namespace, drawn as one black-filled path. The path holds two coin-like shapes, each an
 * outer ring around a smaller ring, at the top-left and bottom-right, plus two curved arrows in
 * the other corners. The getter returns the cached vector when present; otherwise it builds it,
 * stores it in the private backing field and returns that stored instance, so later reads reuse
 * the same object.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Backing cache for the property below; it stays null until the first read builds the vector.
 */
private var _moneyExchange: ImageVector? = null
val AriIcons.Icons.Outlined.Money.MoneyExchange: ImageVector
  get() {
    // Copying the field into a local lets the null check smart-cast and return the cached vector
    // without rebuilding it.
    val vector = _moneyExchange
    if (vector != null) return vector

    // The viewport matches the 24 dp default size, so one path unit maps to one dp at the default
    // size.
    _moneyExchange = ImageVector.Builder(
      name = "Outlined.Money.MoneyExchange",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
    ).apply {
      // Only the fill is drawn; with stroke set to null, the cap, join, miter and width settings
      // have no visible effect.
      path(
        fill = SolidColor(Color.Black),
        fillAlpha = 1F,
        stroke = null,
        strokeAlpha = 1F,
        strokeLineWidth = 1F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1F,
        pathFillType = DefaultFillType,
      ) {
        // Outer edge of the top-left ring, about 13 units across and centred near (6.9, 6.9),
        // traced clockwise on screen from its bottom point.
        moveTo(6.90002f, 12.8001f)
        curveTo(5.40002f, 12.8001f, 3.80002f, 12.2001f, 2.70002f, 11.1001f)
        curveTo(0.30002f, 8.8001f, 0.30002f, 5.0001f, 2.70002f, 2.7001f)
        curveTo(5.10002f, 0.4001f, 8.80002f, 0.4001f, 11.1f, 2.7001f)
        curveTo(13.4f, 5.0001f, 13.4f, 8.8001f, 11.1f, 11.1001f)
        curveTo(9.90003f, 12.2001f, 8.40002f, 12.8001f, 6.90002f, 12.8001f)
        close()

        // Inner edge traced counterclockwise, opposite to the contour above, so the default
        // non-zero fill leaves it empty and a ring remains.
        moveTo(6.90002f, 2.4001f)
        curveTo(5.80002f, 2.4001f, 4.60002f, 2.8001f, 3.70002f, 3.7001f)
        curveTo(2.00002f, 5.5001f, 2.00002f, 8.3001f, 3.70002f, 10.0001f)
        curveTo(5.40002f, 11.7001f, 8.30002f, 11.7001f, 10.0f, 10.0001f)
        curveTo(11.7f, 8.3001f, 11.7f, 5.4001f, 10.0f, 3.7001f)
        curveTo(9.10003f, 2.8001f, 8.00002f, 2.4001f, 6.90002f, 2.4001f)
        close()

        // Small clockwise disc at the same centre, filled again inside the hole left by the
        // previous contour.
        moveTo(6.90002f, 9.7001f)
        curveTo(6.20002f, 9.7001f, 5.40002f, 9.4001f, 4.90002f, 8.9001f)
        curveTo(4.30002f, 8.3001f, 4.00002f, 7.6001f, 4.00002f, 6.9001f)
        curveTo(4.00002f, 6.2001f, 4.30002f, 5.4001f, 4.80002f, 4.9001f)
        curveTo(5.90002f, 3.8001f, 7.70002f, 3.8001f, 8.80002f, 4.9001f)
        curveTo(9.30002f, 5.4001f, 9.60003f, 6.1001f, 9.60003f, 6.9001f)
        curveTo(9.60003f, 7.7001f, 9.30002f, 8.4001f, 8.80002f, 8.9001f)
        curveTo(8.30002f, 9.4001f, 7.60002f, 9.7001f, 6.90002f, 9.7001f)
        close()

        // Counterclockwise contour that hollows the small disc, leaving a thin inner ring.
        moveTo(6.90002f, 5.5001f)
        curveTo(6.60002f, 5.5001f, 6.20002f, 5.6001f, 6.00002f, 5.9001f)
        curveTo(5.70002f, 6.2001f, 5.50002f, 6.5001f, 5.50002f, 6.9001f)
        curveTo(5.50002f, 7.3001f, 5.60002f, 7.6001f, 5.90002f, 7.8001f)
        curveTo(6.40002f, 8.3001f, 7.30002f, 8.3001f, 7.80002f, 7.8001f)
        curveTo(8.30002f, 7.3001f, 8.30002f, 6.4001f, 7.80002f, 5.9001f)
        curveTo(7.50002f, 5.7001f, 7.20002f, 5.5001f, 6.90002f, 5.5001f)
        close()

        // The bottom-right shape uses the same scheme with its inner ring first: a clockwise disc
        // about 6 units across, centred near (17.1, 17.1).
        moveTo(17.1f, 20.0001f)
        curveTo(16.4f, 20.0001f, 15.6f, 19.7001f, 15.1f, 19.2001f)
        curveTo(14.0f, 18.1001f, 14.0f, 16.3001f, 15.1f, 15.2001f)
        curveTo(16.2f, 14.1001f, 18.0f, 14.1001f, 19.1f, 15.2001f)
        curveTo(20.2f, 16.3001f, 20.2f, 18.1001f, 19.1f, 19.2001f)
        curveTo(18.6f, 19.7001f, 17.9f, 20.0001f, 17.1f, 20.0001f)
        close()

        // Counterclockwise contour that hollows that disc.
        moveTo(17.1f, 15.8001f)
        curveTo(16.7f, 15.8001f, 16.4f, 15.9001f, 16.2f, 16.2001f)
        curveTo(15.7f, 16.7001f, 15.7f, 17.6001f, 16.2f, 18.1001f)
        curveTo(16.7f, 18.6001f, 17.6f, 18.6001f, 18.1f, 18.1001f)
        curveTo(18.6f, 17.6001f, 18.6f, 16.7001f, 18.1f, 16.2001f)
        curveTo(17.8f, 15.9001f, 17.5f, 15.8001f, 17.1f, 15.8001f)
        close()

        // Clockwise outer edge of the large bottom-right ring, spanning about 10.6 to 23.6 on both
        // axes.
        moveTo(17.1f, 23.1001f)
        curveTo(15.6f, 23.1001f, 14.0f, 22.5001f, 12.9f, 21.4001f)
        curveTo(10.6f, 19.1001f, 10.6f, 15.3001f, 12.9f, 13.0001f)
        curveTo(15.2f, 10.7001f, 19.0f, 10.7001f, 21.3f, 13.0001f)
        curveTo(23.6f, 15.3001f, 23.6f, 19.1001f, 21.3f, 21.4001f)
        curveTo(20.2f, 22.5001f, 18.7f, 23.1001f, 17.1f, 23.1001f)
        close()

        // Starts at the upper-left corner and runs counterclockwise, opposite to the outer edge,
        // so this area stays unfilled and the small ring inside it stands alone.
        moveTo(14.0f, 14.0001f)
        curveTo(12.3f, 15.7001f, 12.3f, 18.6001f, 14.0f, 20.3001f)
        curveTo(15.7f, 22.0001f, 18.6f, 22.0001f, 20.3f, 20.3001f)
        curveTo(22.0f, 18.6001f, 22.0f, 15.7001f, 20.3f, 14.0001f)
        curveTo(18.5f, 12.2001f, 15.7f, 12.2001f, 14.0f, 14.0001f)
        close()

        // Top-right arrow: an L-shaped head with its corner near (21, 9), one arm running up to y
        // 4.7 and one running left to x 16.9, joined to a curved shaft that starts near (14.6, 5).
        // The short curves give the arm ends rounded caps.
        moveTo(20.5f, 8.8001f)
        curveTo(20.6f, 8.8001f, 20.7f, 8.7001f, 20.7f, 8.6001f)
        curveTo(20.7f, 8.5001f, 20.8f, 8.4001f, 20.9f, 8.4001f)
        curveTo(21.0f, 8.3001f, 21.0f, 8.2001f, 21.0f, 8.1001f)
        verticalLineTo(5.5001f)
        curveTo(21.0f, 5.1001f, 20.7f, 4.7001f, 20.2f, 4.7001f)
        curveTo(19.7f, 4.7001f, 19.4f, 5.0001f, 19.4f, 5.5001f)
        verticalLineTo(6.3001f)
        lineTo(18.2f, 5.0001f)
        curveTo(17.5f, 4.3001f, 15.9f, 3.7001f, 14.6f, 5.0001f)
        curveTo(14.3f, 5.3001f, 14.3f, 5.8001f, 14.6f, 6.1001f)
        curveTo(14.9f, 6.4001f, 15.4f, 6.4001f, 15.7f, 6.1001f)
        curveTo(16.4f, 5.4001f, 17.1f, 6.0001f, 17.2f, 6.1001f)
        lineTo(18.5f, 7.4001f)
        horizontalLineTo(17.7f)
        curveTo(17.3f, 7.4001f, 16.9f, 7.7001f, 16.9f, 8.2001f)
        curveTo(16.9f, 8.7001f, 17.2f, 9.0001f, 17.7f, 9.0001f)
        horizontalLineTo(20.3f)
        curveTo(20.3f, 8.9001f, 20.4f, 8.8001f, 20.5f, 8.8001f)
        close()

        // Bottom-left arrow built the same way but mirrored: its head corner sits near (3, 14.2),
        // with arms running right to x 6.3 and down to y 18.5, and its shaft curves back toward
        // (9.4, 17.1).
        moveTo(9.40002f, 18.2001f)
        curveTo(9.70002f, 17.9001f, 9.70002f, 17.4001f, 9.40002f, 17.1001f)
        curveTo(9.10002f, 16.8001f, 8.60002f, 16.8001f, 8.30002f, 17.1001f)
        curveTo(7.60002f, 17.8001f, 6.90002f, 17.2001f, 6.80002f, 17.1001f)
        lineTo(5.50002f, 15.8001f)
        horizontalLineTo(6.30002f)
        curveTo(6.70002f, 15.8001f, 7.10002f, 15.5001f, 7.10002f, 15.0001f)
        curveTo(7.10002f, 14.5001f, 6.80002f, 14.2001f, 6.30002f, 14.2001f)
        horizontalLineTo(3.70002f)
        curveTo(3.60002f, 14.2001f, 3.50002f, 14.2001f, 3.40002f, 14.3001f)
        curveTo(3.30002f, 14.3001f, 3.20002f, 14.4001f, 3.20002f, 14.5001f)
        curveTo(3.10002f, 14.6001f, 3.10002f, 14.7001f, 3.00002f, 14.8001f)
        curveTo(3.00002f, 14.9001f, 3.00002f, 15.0001f, 3.00002f, 15.1001f)
        verticalLineTo(17.7001f)
        curveTo(3.00002f, 18.1001f, 3.30002f, 18.5001f, 3.80002f, 18.5001f)
        curveTo(4.30002f, 18.5001f, 4.60002f, 18.2001f, 4.60002f, 17.7001f)
        verticalLineTo(17.0001f)
        lineTo(5.90002f, 18.3001f)
        curveTo(6.20002f, 18.7001f, 6.90002f, 19.0001f, 7.70002f, 19.0001f)
        curveTo(8.20002f, 19.0001f, 8.90002f, 18.8001f, 9.40002f, 18.2001f)
        close()
      }
    }.build()

    // The field was assigned just above in this same call, so the non-null assertion holds on this
    // path.
    return _moneyExchange!!
  }
