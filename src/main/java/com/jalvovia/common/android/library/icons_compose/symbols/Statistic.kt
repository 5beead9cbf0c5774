/*
 * Builds a 48 by 48 dp vector icon the first time the Statistic extension property is read, and
 * stores it in a file-private variable so that later reads return that same ImageVector. The
 * getter checks the cache first. If it is empty, it runs ImageVector.Builder with one filled black
 * path, builds it, stores it and returns it. The path is a series of closed subpaths: a rounded
 * frame with a base, a top strip, four bars, a line linking four ringed nodes, and small dots and
 * short bars. Every subpath shares one fill under the default (non-zero) fill type. Whether an
 * inner subpath cuts a hole or stays solid therefore depends on its direction compared with the
 * subpath that encloses it.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * Stays null until the first read of the property. Only the getter below assigns it, so after that
 * it keeps the built vector for the life of the process.
 */
private var cachedStatistic: ImageVector? = null

/**
 * Every read after the first returns the same instance, so the vector is not rebuilt on each
 * recomposition.
 */
public val AriIcons.Symbols.Statistic: ImageVector
  get() {
    if (cachedStatistic != null) {
      // The !! is needed because a mutable top-level var cannot be smart-cast after the null
      // check.
      return cachedStatistic!!
    }
    // The viewport matches the default size, so at that size one path unit is one dp. For example,
    // viewport point (24, 24) lands at the centre of the 48 dp icon.
    cachedStatistic = ImageVector.Builder(
        name = "Symbol.Statistic",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
      // With stroke null, the stroke alpha, width, cap, join and miter settings have no visible
      // effect, and only the opaque black fill is drawn.
      path(
          fill = SolidColor(Color(0xFF000000)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 1f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Bevel,
          strokeLineMiter = 1f,
          pathFillType = DefaultFillType
      ) {
        // Outer outline: a rounded rectangle from x 4.3 to 43.6 and y 4.5 to 38.3. Legs at x 7.8
        // and x 40 drop to a base bar from y 42 to 43.8, which has round ends at x 4.3 and x 43.6.
        moveTo(40.8f, 38.3f)
        curveTo(42.3f, 38.3f, 43.6f, 37.1f, 43.6f, 35.5f)
        verticalLineTo(8.4f)
        curveTo(43.6f, 6.2f, 41.8f, 4.5f, 39.7001f, 4.5f)
        horizontalLineTo(8.2001f)
        curveTo(6.0001f, 4.5f, 4.3f, 6.3f, 4.3f, 8.4f)
        verticalLineTo(35.5f)
        curveTo(4.3f, 37.0f, 5.5001f, 38.3f, 7.1f, 38.3f)
        horizontalLineTo(7.8f)
        verticalLineTo(42f)
        horizontalLineTo(5.2f)
        curveTo(4.7f, 42.0f, 4.3f, 42.4f, 4.3f, 42.9f)
        curveTo(4.3f, 43.4f, 4.7f, 43.8f, 5.2f, 43.8f)
        horizontalLineTo(42.7001f)
        curveTo(43.2001f, 43.8f, 43.6f, 43.4f, 43.6f, 42.9f)
        curveTo(43.6f, 42.4f, 43.2001f, 42.0f, 42.7001f, 42.0f)
        horizontalLineTo(40.0f)
        verticalLineTo(38.3f)
        horizontalLineTo(40.8f)
        close()
        // Strip across the top inside the frame, from x 6 to 41.8 and y 6.2 to 10, with rounded
        // upper corners.
        moveTo(6.0001f, 8.4f)
        curveTo(6.0001f, 7.2f, 7.0001f, 6.2f, 8.2001f, 6.2f)
        horizontalLineTo(39.6f)
        curveTo(40.8f, 6.2f, 41.8f, 7.2f, 41.8f, 8.4f)
        verticalLineTo(10f)
        horizontalLineTo(6.0001f)
        verticalLineTo(8.4f)
        close()
        // Four solid bars, each 3.2 wide, standing on y 42 (the third on 41.9). Their tops are at
        // 35.3, 26.9, 33.3 and 25.8, giving heights of 6.7, 15.1, 8.6 and 16.2.
        moveTo(12.7f, 42f)
        horizontalLineTo(9.5f)
        verticalLineTo(35.3f)
        horizontalLineTo(12.7f)
        verticalLineTo(42f)
        close()
        moveTo(21.2001f, 42f)
        horizontalLineTo(18.0f)
        verticalLineTo(26.9f)
        horizontalLineTo(21.2001f)
        verticalLineTo(42f)
        close()
        moveTo(29.8f, 41.9f)
        horizontalLineTo(26.6f)
        verticalLineTo(33.3f)
        horizontalLineTo(29.8f)
        verticalLineTo(41.9f)
        close()
        moveTo(38.3f, 42f)
        horizontalLineTo(35.1f)
        verticalLineTo(25.8f)
        horizontalLineTo(38.3f)
        verticalLineTo(42f)
        close()
        // Inner panel from x 6.1 to 41.9 and y 11.7 to 36.5. It dips down to the base around each
        // bar, leaving a thin gap on each side. For the first bar, the dip spans x 7.8 to 14.3 and
        // the bar spans 9.5 to 12.7, so the gaps are 1.7 and 1.6.
        moveTo(39.2001f, 24f)
        horizontalLineTo(34.3f)
        curveTo(33.8f, 24.0f, 33.4001f, 24.4f, 33.4001f, 24.9f)
        verticalLineTo(42f)
        horizontalLineTo(31.5f)
        verticalLineTo(32.5f)
        curveTo(31.5f, 32.0f, 31.1f, 31.6f, 30.6f, 31.6f)
        horizontalLineTo(25.7001f)
        curveTo(25.2001f, 31.6f, 24.8f, 32.0f, 24.8f, 32.5f)
        verticalLineTo(42f)
        horizontalLineTo(22.9f)
        verticalLineTo(26f)
        curveTo(22.9f, 25.5f, 22.5f, 25.1f, 22.0f, 25.1f)
        horizontalLineTo(17.1f)
        curveTo(16.6f, 25.1f, 16.2f, 25.5f, 16.2f, 26.0f)
        verticalLineTo(41.9f)
        horizontalLineTo(14.3f)
        verticalLineTo(34.4f)
        curveTo(14.3f, 33.9f, 13.9f, 33.5f, 13.4f, 33.5f)
        horizontalLineTo(8.7001f)
        curveTo(8.2001f, 33.5f, 7.8f, 33.9f, 7.8f, 34.4f)
        verticalLineTo(36.5f)
        horizontalLineTo(7.1f)
        curveTo(6.5001f, 36.5f, 6.1f, 36.0f, 6.1f, 35.5f)
        verticalLineTo(11.7f)
        horizontalLineTo(41.9001f)
        verticalLineTo(35.5f)
        curveTo(41.9001f, 36.1f, 41.4001f, 36.5f, 40.9001f, 36.5f)
        horizontalLineTo(40.0f)
        verticalLineTo(24.9f)
        curveTo(40.0f, 24.4f, 39.6001f, 24.0f, 39.2001f, 24.0f)
        close()
        // Rounded slot inside the top strip, running from x 20.1 to 38.9 and y 7.3 to 8.9.
        moveTo(38.9001f, 8.1f)
        curveTo(38.9001f, 8.6f, 38.5f, 8.9f, 38.1f, 8.9f)
        horizontalLineTo(20.9f)
        curveTo(20.5f, 8.9f, 20.2f, 8.5f, 20.1f, 8.1f)
        curveTo(20.1f, 7.6f, 20.5f, 7.3f, 20.9f, 7.3f)
        horizontalLineTo(38.1f)
        curveTo(38.6f, 7.3f, 38.9001f, 7.7f, 38.9001f, 8.1f)
        close()
        // The first of three small round dots, each about 1.4 across, centred near x 11.9, 8.9 and
        // 15.0 at y 8.2. Each is drawn as eight short curves.
        moveTo(12.4f, 7.7f)
        curveTo(12.5f, 7.8f, 12.6f, 8.0f, 12.6f, 8.2f)
        curveTo(12.6f, 8.4f, 12.5f, 8.6f, 12.4f, 8.7f)
        curveTo(12.3f, 8.8f, 12.1f, 8.9f, 11.9f, 8.9f)
        curveTo(11.7f, 8.9f, 11.5f, 8.8f, 11.4f, 8.6f)
        curveTo(11.3f, 8.5f, 11.2f, 8.3f, 11.2f, 8.1f)
        curveTo(11.2f, 7.9f, 11.3f, 7.7f, 11.4f, 7.6f)
        curveTo(11.5f, 7.4f, 11.7f, 7.5f, 11.9f, 7.5f)
        curveTo(12.1f, 7.5f, 12.3f, 7.6f, 12.4f, 7.7f)
        close()
        moveTo(9.4001f, 7.7f)
        curveTo(9.5f, 7.8f, 9.6f, 8.0f, 9.6f, 8.2f)
        curveTo(9.6f, 8.4f, 9.5f, 8.6f, 9.4001f, 8.7f)
        curveTo(9.3f, 8.8f, 9.1f, 8.9f, 8.9001f, 8.9f)
        curveTo(8.7001f, 8.9f, 8.5f, 8.8f, 8.3f, 8.6f)
        curveTo(8.2001f, 8.5f, 8.1f, 8.3f, 8.1f, 8.1f)
        curveTo(8.1f, 7.9f, 8.2001f, 7.7f, 8.3f, 7.6f)
        curveTo(8.5f, 7.4f, 8.7001f, 7.3f, 8.9001f, 7.3f)
        curveTo(9.1f, 7.3f, 9.3f, 7.4f, 9.4001f, 7.7f)
        close()
        moveTo(15.5f, 7.7f)
        curveTo(15.6f, 7.8f, 15.7f, 8.0f, 15.7f, 8.2f)
        curveTo(15.7f, 8.4f, 15.6f, 8.6f, 15.5f, 8.7f)
        curveTo(15.4f, 8.8f, 15.2f, 8.9f, 15.0f, 8.9f)
        curveTo(14.8f, 8.9f, 14.6f, 8.8f, 14.5f, 8.7f)
        curveTo(14.4f, 8.6f, 14.3f, 8.4f, 14.3f, 8.2f)
        curveTo(14.3f, 8.0f, 14.4f, 7.8f, 14.5f, 7.7f)
        curveTo(14.6f, 7.6f, 14.8f, 7.5f, 15.0f, 7.5f)
        curveTo(15.2f, 7.5f, 15.4f, 7.6f, 15.5f, 7.7f)
        close()
        // Outline of the line chart. Four circles of radius about 2.7, centred near (36.3, 17.7),
        // (18.8, 17.8), (10.7, 26.0) and (27.7, 26.7), are joined by straight segments running
        // between the circle edges.
        moveTo(36.3f, 15.0f)
        curveTo(34.8f, 15.0f, 33.6f, 16.2f, 33.6f, 17.7f)
        curveTo(33.6f, 18.3f, 33.8f, 18.9f, 34.1f, 19.3f)
        lineTo(29.0f, 24.4f)
        curveTo(28.6f, 24.2f, 28.2001f, 24.1f, 27.7001f, 24.1f)
        curveTo(27.3001f, 24.1f, 26.9f, 24.2f, 26.5f, 24.4f)
        lineTo(21.2001f, 19.1f)
        curveTo(21.4001f, 18.7f, 21.5f, 18.3f, 21.5f, 17.8f)
        curveTo(21.5f, 16.3f, 20.3f, 15.1f, 18.8f, 15.1f)
        curveTo(17.3f, 15.1f, 16.1f, 16.3f, 16.1f, 17.8f)
        curveTo(16.1f, 18.3f, 16.3f, 18.8f, 16.5f, 19.2f)
        lineTo(12.0f, 23.6f)
        curveTo(11.6f, 23.4f, 11.2f, 23.3f, 10.7f, 23.3f)
        curveTo(9.2001f, 23.3f, 8.0f, 24.5f, 8.0f, 26.0f)
        curveTo(8.0f, 27.5f, 9.2001f, 28.7f, 10.7f, 28.7f)
        curveTo(12.2f, 28.7f, 13.4f, 27.5f, 13.4f, 26.0f)
        curveTo(13.4f, 25.5f, 13.3f, 25.1f, 13.1f, 24.7f)
        lineTo(17.7f, 20.1f)
        curveTo(18.1f, 20.3f, 18.5f, 20.4f, 18.9f, 20.4f)
        curveTo(19.4f, 20.4f, 19.8f, 20.3f, 20.2f, 20.1f)
        lineTo(25.4f, 25.3f)
        curveTo(25.1f, 25.7f, 25.0f, 26.2f, 25.0f, 26.7f)
        curveTo(25.0f, 28.2f, 26.2001f, 29.4f, 27.7001f, 29.4f)
        curveTo(29.2001f, 29.4f, 30.4f, 28.2f, 30.4f, 26.7f)
        curveTo(30.4f, 26.2f, 30.3f, 25.8f, 30.1f, 25.4f)
        lineTo(35.3f, 20.2f)
        curveTo(35.6f, 20.3f, 36.0f, 20.4f, 36.3f, 20.4f)
        curveTo(37.8f, 20.4f, 39.0f, 19.2f, 39.0f, 17.7f)
        curveTo(39.0f, 16.2f, 37.8f, 15.0f, 36.3f, 15.0f)
        close()
        // Together with the next three subpaths, this traces a circle of radius 1.2 at one of the
        // node centres above, so each node is drawn as a ring rather than a solid disc.
        moveTo(10.7f, 27.3f)
        curveTo(10.0f, 27.3f, 9.5f, 26.8f, 9.5f, 26.1f)
        curveTo(9.5f, 25.4f, 10.0f, 24.9f, 10.7f, 24.9f)
        curveTo(11.4f, 24.9f, 11.9f, 25.4f, 11.9f, 26.1f)
        curveTo(11.9f, 26.8f, 11.3f, 27.3f, 10.7f, 27.3f)
        close()
        moveTo(18.8f, 18.9f)
        curveTo(18.1f, 18.9f, 17.6f, 18.4f, 17.6f, 17.7f)
        curveTo(17.6f, 17.0f, 18.1f, 16.5f, 18.8f, 16.5f)
        curveTo(19.5f, 16.5f, 20.0f, 17.0f, 20.0f, 17.7f)
        curveTo(20.0f, 18.4f, 19.5f, 18.9f, 18.8f, 18.9f)
        close()
        moveTo(27.7001f, 28.0f)
        curveTo(27.0f, 28.0f, 26.5f, 27.5f, 26.5f, 26.8f)
        curveTo(26.5f, 26.1f, 27.0f, 25.6f, 27.7001f, 25.6f)
        curveTo(28.4001f, 25.6f, 28.9f, 26.1f, 28.9f, 26.8f)
        curveTo(28.9f, 27.5f, 28.4001f, 28.0f, 27.7001f, 28.0f)
        close()
        moveTo(36.3f, 18.9f)
        curveTo(35.6f, 18.9f, 35.1f, 18.4f, 35.1f, 17.7f)
        curveTo(35.1f, 17.0f, 35.6f, 16.5f, 36.3f, 16.5f)
        curveTo(37.0f, 16.5f, 37.5f, 17.0f, 37.5f, 17.7f)
        curveTo(37.5f, 18.4f, 37.0f, 18.9f, 36.3f, 18.9f)
        close()
        // Small round dot of about 1.5 across, centred near (14.8, 15.0), on the panel to the
        // right of the two short bars below.
        moveTo(14.2f, 15.5f)
        curveTo(14.1f, 15.4f, 14.0f, 15.2f, 14.0f, 15.0f)
        curveTo(14.0f, 14.8f, 14.1f, 14.6f, 14.3f, 14.5f)
        curveTo(14.4f, 14.4f, 14.6f, 14.3f, 14.8f, 14.3f)
        curveTo(15.0f, 14.3f, 15.2f, 14.4f, 15.3f, 14.5f)
        curveTo(15.4f, 14.6f, 15.5f, 14.8f, 15.5f, 15.0f)
        curveTo(15.5f, 15.2f, 15.4f, 15.4f, 15.3f, 15.5f)
        curveTo(15.2f, 15.6f, 15.0f, 15.7f, 14.8f, 15.7f)
        curveTo(14.6f, 15.7f, 14.4f, 15.6f, 14.2f, 15.5f)
        close()
        // Two short rounded bars at the panel's upper left. Both start at x 8.3, end near x 12,
        // and are 1.6 tall, at y 14.1 to 15.7 and y 17.8 to 19.4.
        moveTo(7.5001f, 14.9f)
        curveTo(7.5001f, 14.4f, 7.9001f, 14.1f, 8.3f, 14.1f)
        horizontalLineTo(12.0f)
        curveTo(12.5f, 14.1f, 12.8f, 14.5f, 12.8f, 14.9f)
        curveTo(12.8f, 15.4f, 12.4f, 15.7f, 12.0f, 15.7f)
        horizontalLineTo(8.3f)
        curveTo(7.8f, 15.7f, 7.5001f, 15.4f, 7.5001f, 14.9f)
        close()
        moveTo(8.3f, 19.4f)
        curveTo(7.8f, 19.4f, 7.5001f, 19.0f, 7.5001f, 18.6f)
        curveTo(7.5001f, 18.1f, 7.9001f, 17.8f, 8.3f, 17.8f)
        horizontalLineTo(11.9f)
        curveTo(12.4f, 17.8f, 12.7f, 18.2f, 12.7f, 18.6f)
        curveTo(12.7f, 19.1f, 12.3f, 19.4f, 11.9f, 19.4f)
        horizontalLineTo(8.3f)
        close()
      }
    }.build()

    // The assignment above guarantees a non-null value here.
    return cachedStatistic!!
  }
