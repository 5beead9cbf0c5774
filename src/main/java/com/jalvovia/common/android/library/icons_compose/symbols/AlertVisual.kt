/*
 * Defines a 48 by 48 vector symbol as an extension property on AriIcons.Symbols and builds it
 * lazily. The getter returns the ImageVector cached in a file-private variable if there is one;
 * otherwise it runs the builder, stores the result and returns it. The drawing is one black-filled
 * path made of fifteen closed subpaths, each started by moveTo and ended by close(). Only the
 * first read runs the path commands.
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
 * Holds the built vector after the first read of AlertVisual and stays null until then. Being
 * file-private, only the getter below reads or writes it.
 */
private var _alertVisual: ImageVector? = null

public val AriIcons.Symbols.AlertVisual: ImageVector
get() {
    // Returning the cached instance means reads after the first allocate no new ImageVector or
    // path data.
    if (_alertVisual != null) {
        return _alertVisual!!
    }
    // A 48 by 48 viewport at a default size of 48dp maps one path unit to one dp. Drawn at 24dp,
    // every coordinate is scaled by 0.5, so the point (39.3, 20.8) lands at (19.65dp, 10.4dp).
    _alertVisual = Builder(name = "Symbol.AlertVisual", defaultWidth = 48.0.dp, defaultHeight =
            48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
        // The fill is solid black and the stroke is null, so the width, cap, join and miter
        // arguments draw nothing and only the fill shows. Under DefaultFillType, a subpath
        // enclosed by another leaves a hole only when it winds opposite to the outline around it.
        path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap
                = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType =
                DefaultFillType) {
            // First subpath: a short closed capsule running from (39.3, 20.8) to about (37.1,
            // 21.8), with both ends rounded by curves.
            moveTo(39.3f, 20.8f)
            lineTo(38.4f, 22.5f)
            curveTo(38.2f, 22.8f, 38.0f, 22.9f, 37.7f, 22.9f)
            curveTo(37.6f, 22.9f, 37.5f, 22.9f, 37.4f, 22.8f)
            curveTo(37.1f, 22.6f, 36.9f, 22.2f, 37.1f, 21.8f)
            lineTo(38.0f, 20.1f)
            curveTo(38.2f, 19.8f, 38.6f, 19.6f, 39.0f, 19.8f)
            curveTo(39.4f, 20.1f, 39.5f, 20.4f, 39.3f, 20.8f)
            close()
            moveTo(24.6f, 24.5f)
            lineTo(23.3f, 23.4f)
            curveTo(23.0f, 23.1f, 22.5f, 23.2f, 22.2f, 23.5f)
            curveTo(21.9f, 23.8f, 22.0f, 24.3f, 22.3f, 24.6f)
            lineTo(23.6f, 25.7f)
            curveTo(23.7f, 25.8f, 23.9f, 25.9f, 24.1f, 25.9f)
            curveTo(24.3f, 25.9f, 24.5f, 25.8f, 24.7f, 25.6f)
            curveTo(25.0f, 25.2f, 24.9f, 24.8f, 24.6f, 24.5f)
            close()
            // A closed loop through (32.8, 24.9), (30.9, 26.8), (32.8, 28.7) and (34.7, 26.8). It
            // is about 3.8 units across each way and centred near (32.8, 26.8).
            moveTo(32.8f, 24.9f)
            curveTo(31.7f, 24.9f, 30.9f, 25.8f, 30.9f, 26.8f)
            curveTo(30.9f, 27.9f, 31.8f, 28.7f, 32.8f, 28.7f)
            curveTo(33.9f, 28.7f, 34.7f, 27.8f, 34.7f, 26.8f)
            curveTo(34.8f, 25.7f, 33.9f, 24.9f, 32.8f, 24.9f)
            close()
            // The largest outline, spanning roughly x 5.3 to 41.0 and y 5.0 to 43.0.
            moveTo(40.8f, 26.6f)
            curveTo(41.0f, 26.9f, 41.0f, 27.3f, 40.8f, 27.6f)
            curveTo(39.2f, 29.5f, 37.5f, 30.7f, 36.0f, 31.3f)
            lineTo(38.3f, 34.3f)
            curveTo(39.0f, 35.2f, 39.1f, 36.2f, 38.6f, 37.1f)
            curveTo(38.1f, 38.0f, 37.3f, 38.5f, 36.2f, 38.5f)
            // horizontalLineTo keeps y at 38.5 and moves only x. The gap between x 28.0 and the
            // later edge at x 16.4 is bridged by two curves that dip to (22.2, 43.0).
            horizontalLineTo(28.0f)
            curveTo(27.6f, 41.0f, 25.2f, 43.0f, 22.2f, 43.0f)
            curveTo(19.2f, 43.0f, 16.8f, 41.1f, 16.4f, 38.5f)
            horizontalLineTo(8.1f)
            curveTo(7.0f, 38.5f, 6.2f, 37.9f, 5.7f, 37.0f)
            curveTo(5.3f, 36.1f, 5.4f, 35.0f, 6.1f, 34.2f)
            lineTo(9.2f, 30.5f)
            curveTo(10.4f, 28.7f, 11.1f, 27.3f, 10.8f, 21.4f)
            curveTo(10.7f, 17.5f, 11.9f, 13.9f, 14.3f, 11.4f)
            curveTo(15.5f, 10.1f, 17.2f, 9.1f, 18.9f, 8.5f)
            curveTo(19.1f, 6.5f, 20.6f, 5.0f, 22.5f, 5.0f)
            curveTo(24.4f, 5.0f, 26.0f, 6.6f, 26.2f, 8.7f)
            curveTo(27.6f, 9.2f, 29.2f, 9.9f, 30.4f, 11.3f)
            curveTo(32.9f, 13.9f, 34.0f, 17.5f, 33.7f, 22.3f)
            curveTo(37.2f, 22.5f, 39.8f, 25.1f, 40.8f, 26.6f)
            close()
            // A small closed shape spanning x 20.5 to 24.7 and y 6.5 to 8.2. It lies under the top
            // of the previous outline, whose curve peaks at y 5.0 near x 22.5.
            moveTo(20.5f, 8.2f)
            curveTo(20.6f, 8.2f, 20.6f, 8.2f, 20.7f, 8.2f)
            curveTo(21.3f, 8.1f, 21.9f, 8.0f, 22.5f, 8.0f)
            curveTo(23.2f, 8.0f, 23.9f, 8.0f, 24.7f, 8.2f)
            curveTo(24.4f, 7.2f, 23.5f, 6.5f, 22.6f, 6.5f)
            curveTo(21.6f, 6.5f, 20.8f, 7.2f, 20.5f, 8.2f)
            close()
            // Starts with a horizontal edge from x 8.7 to 35.7 at y 33.2. It returns along curves
            // that rise to about y 9.4 near x 22.2 before closing at the start point.
            moveTo(8.7f, 33.2f)
            horizontalLineTo(35.7f)
            lineTo(34.5f, 31.5f)
            curveTo(34.4f, 31.5f, 34.3f, 31.5f, 34.2f, 31.5f)
            curveTo(33.6f, 31.6f, 33.1f, 31.7f, 32.6f, 31.7f)
            horizontalLineTo(32.1f)
            curveTo(28.7f, 31.5f, 25.8f, 29.4f, 24.4f, 27.4f)
            curveTo(24.2f, 27.1f, 24.3f, 26.8f, 24.5f, 26.5f)
            curveTo(27.0f, 23.8f, 29.5f, 22.4f, 32.0f, 22.1f)
            curveTo(32.3f, 17.8f, 31.3f, 14.5f, 29.1f, 12.2f)
            curveTo(27.0f, 10.0f, 24.1f, 9.3f, 22.2f, 9.4f)
            curveTo(19.4f, 9.4f, 17.0f, 10.4f, 15.2f, 12.3f)
            curveTo(13.2f, 14.5f, 12.0f, 17.8f, 12.2f, 21.2f)
            curveTo(12.5f, 27.3f, 11.8f, 29.0f, 10.4f, 31.3f)
            lineTo(8.7f, 33.2f)
            close()
            // A closed region bounded by the edge at y 38.5 from x 26.7 back to 18.0 and a curve
            // that dips to y 41.6.
            moveTo(26.7f, 38.5f)
            horizontalLineTo(18.0f)
            curveTo(18.4f, 40.2f, 20.2f, 41.6f, 22.3f, 41.6f)
            curveTo(24.6f, 41.6f, 26.3f, 40.2f, 26.7f, 38.5f)
            close()
            moveTo(7.6f, 34.9f)
            lineTo(7.4f, 35.1f)
            curveTo(7.1f, 35.4f, 7.0f, 35.9f, 7.2f, 36.3f)
            curveTo(7.4f, 36.7f, 7.8f, 37.0f, 8.2f, 37.0f)
            horizontalLineTo(36.3f)
            curveTo(36.8f, 37.0f, 37.2f, 36.7f, 37.4f, 36.3f)
            curveTo(37.6f, 35.9f, 37.6f, 35.4f, 37.3f, 35.1f)
            lineTo(37.1f, 34.8f)
            // After lineTo reaches (37.1, 34.8), verticalLineTo keeps x and moves y by 0.1 to
            // 34.9. The next horizontal edge then runs at y 34.9 straight back to the start point
            // (7.6, 34.9).
            verticalLineTo(34.9f)
            horizontalLineTo(7.6f)
            close()
            // A closed loop from x 26.2 to 39.4, lying between about y 23.3 and 30.3, that starts
            // and ends at (39.4, 26.8).
            moveTo(39.4f, 26.8f)
            curveTo(38.2f, 25.4f, 35.9f, 23.4f, 33.1f, 23.3f)
            curveTo(30.8f, 23.3f, 28.5f, 24.5f, 26.2f, 26.9f)
            curveTo(27.4f, 28.5f, 29.8f, 30.1f, 32.4f, 30.2f)
            curveTo(34.9f, 30.3f, 37.3f, 29.1f, 39.4f, 26.8f)
            close()
            // From here to the end, each subpath is a small closed shape apart from the outlines
            // above. This one sits at the right, within x 40.1 to 43.2 and y 23.0 to 25.7.
            moveTo(42.9f, 23.3f)
            curveTo(42.6f, 23.0f, 42.2f, 23.0f, 41.8f, 23.2f)
            lineTo(40.5f, 24.3f)
            curveTo(40.2f, 24.6f, 40.1f, 25.0f, 40.4f, 25.4f)
            curveTo(40.5f, 25.6f, 40.8f, 25.7f, 41.0f, 25.7f)
            curveTo(41.1f, 25.7f, 41.2f, 25.6f, 41.3f, 25.6f)
            curveTo(41.3f, 25.6f, 41.4f, 25.6f, 41.4f, 25.5f)
            lineTo(42.7f, 24.4f)
            curveTo(43.1f, 24.1f, 43.2f, 23.6f, 42.9f, 23.3f)
            close()
            // Leftmost arc, running from (5.7, 15.1) up to about (9.8, 7.3). Its near-mirror on
            // the right is the last subpath, at (38.5, 14.5).
            moveTo(5.7f, 15.1f)
            curveTo(6.0f, 15.2f, 6.4f, 14.9f, 6.4f, 14.5f)
            curveTo(6.5f, 13.1f, 7.6f, 10.2f, 9.7f, 8.4f)
            curveTo(10.0f, 8.1f, 10.1f, 7.7f, 9.8f, 7.3f)
            curveTo(9.6f, 7.0f, 9.1f, 7.0f, 8.8f, 7.2f)
            curveTo(6.1f, 9.4f, 5.1f, 12.8f, 5.0f, 14.2f)
            curveTo(5.0f, 14.7f, 5.3f, 15.1f, 5.7f, 15.1f)
            close()
            moveTo(27.2f, 22.7f)
            curveTo(27.3f, 23.0f, 27.6f, 23.1f, 27.9f, 23.1f)
            curveTo(28.0f, 23.1f, 28.1f, 23.1f, 28.2f, 23.0f)
            curveTo(28.6f, 22.8f, 28.7f, 22.4f, 28.5f, 22.0f)
            lineTo(27.6f, 20.3f)
            curveTo(27.4f, 19.9f, 27.0f, 19.8f, 26.6f, 20.0f)
            curveTo(26.2f, 20.2f, 26.1f, 20.6f, 26.3f, 21.0f)
            lineTo(27.2f, 22.7f)
            close()
            // This subpath and the next are near-mirror images about x 22.5. This one runs from
            // (36.6, 18.7) up to (31.9, 6.7); the next runs from (7.7, 19.4) up to (14.2, 6.6).
            moveTo(36.6f, 18.7f)
            curveTo(36.6f, 19.1f, 37.0f, 19.4f, 37.3f, 19.4f)
            horizontalLineTo(37.4f)
            curveTo(37.8f, 19.4f, 38.1f, 19.0f, 38.1f, 18.6f)
            curveTo(37.9f, 16.1f, 36.4f, 10.4f, 31.9f, 6.7f)
            curveTo(31.6f, 6.4f, 31.1f, 6.5f, 30.8f, 6.8f)
            curveTo(30.5f, 7.1f, 30.6f, 7.6f, 30.9f, 7.9f)
            curveTo(35.1f, 11.2f, 36.4f, 16.4f, 36.6f, 18.7f)
            close()
            moveTo(7.7f, 19.4f)
            curveTo(8.1f, 19.4f, 8.5f, 19.1f, 8.5f, 18.7f)
            curveTo(8.7f, 16.4f, 10.0f, 11.2f, 14.1f, 7.7f)
            curveTo(14.4f, 7.4f, 14.5f, 7.0f, 14.2f, 6.6f)
            curveTo(13.9f, 6.3f, 13.5f, 6.2f, 13.1f, 6.5f)
            curveTo(8.7f, 10.3f, 7.1f, 16.0f, 7.0f, 18.5f)
            curveTo(6.9f, 19.0f, 7.3f, 19.4f, 7.7f, 19.4f)
            close()
            moveTo(38.5f, 14.5f)
            curveTo(38.5f, 14.9f, 38.9f, 15.2f, 39.2f, 15.2f)
            horizontalLineTo(39.3f)
            curveTo(39.7f, 15.2f, 40.0f, 14.8f, 40.0f, 14.4f)
            curveTo(39.8f, 13.0f, 38.8f, 9.6f, 36.1f, 7.5f)
            curveTo(35.8f, 7.2f, 35.3f, 7.3f, 35.0f, 7.6f)
            curveTo(34.7f, 7.9f, 34.8f, 8.4f, 35.1f, 8.7f)
            curveTo(37.4f, 10.2f, 38.3f, 12.9f, 38.5f, 14.5f)
            close()
        }
    }
        .build()
    // Returns the instance just stored, so this read and every later read hand back the same
    // object.
    return _alertVisual!!
}
