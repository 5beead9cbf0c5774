/*
 * Builds a 48 by 48 black vector icon on first access and caches it in a file-private nullable
 * field, so later reads return that same ImageVector. The getter checks the cache, otherwise runs
 * ImageVector.Builder with one filled path made of several closed subpaths, stores the built
 * result and returns it. All drawing lives in that single path block, where each moveTo starts a
 * new contour.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Symbols.Gift: ImageVector
    get() {
        // After the first build this branch always returns, so the path commands below run at most
        // once per cache reset.
        if (_gift != null) {
            return _gift!!
        }
        // The viewport matches the 48dp default size, so one path unit is one dp at default size;
        // for example, x 39.2 lands 39.2dp from the left edge.
        _gift = Builder(
            name = "Symbol.Gift", defaultWidth = 48.0.dp, defaultHeight =
            48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // With stroke set to null the stroke width, cap, join and miter values draw nothing.
            // With NonZero, an inner contour lying inside another is left unfilled only when it
            // winds opposite to the contour around it.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // The first contour is the outer outline; close() at its end joins back to this
                // starting point at (39.2, 21.0).
                moveTo(39.2001f, 21.0f)
                curveTo(38.8001f, 20.2f, 38.1f, 19.6f, 37.3f, 19.2f)
                lineTo(33.1f, 17.7f)
                curveTo(34.2f, 16.9f, 35.0f, 15.7f, 35.3f, 14.5f)
                curveTo(35.6f, 13.1f, 35.3001f, 11.8f, 34.4001f, 10.8f)
                curveTo(33.4001f, 9.7f, 32.1f, 9.2f, 30.6f, 9.4f)
                curveTo(28.6f, 9.7f, 26.6f, 11.3f, 25.3f, 12.8f)
                curveTo(25.3f, 10.3f, 24.4f, 7.9f, 23.0f, 6.6f)
                curveTo(21.8f, 5.5f, 20.2001f, 5.1f, 18.6f, 5.7f)
                curveTo(17.1f, 6.2f, 15.1f, 8.2f, 15.7f, 11.7f)
                lineTo(13.1001f, 10.8f)
                curveTo(11.4001f, 10.0f, 9.4001f, 11.0f, 8.7001f, 12.7f)
                curveTo(8.4001f, 13.6f, 8.4001f, 14.5f, 8.8f, 15.3f)
                curveTo(9.2001f, 16.1f, 9.9001f, 16.7f, 10.7f, 17.1f)
                lineTo(31.1f, 24.3f)
                // horizontalLineTo keeps the current y of 24.3, so this runs straight left from x
                // 31.1 to 10.8.
                horizontalLineTo(10.8001f)
                curveTo(10.0001f, 24.3f, 9.3f, 25.0f, 9.3f, 25.8f)
                // y grows downward in the viewport, so this edge runs from y 25.8 down to 40.1 at
                // x 9.3.
                verticalLineTo(40.1f)
                curveTo(9.3f, 41.5f, 10.4001f, 42.6f, 11.8001f, 42.6f)
                horizontalLineTo(33.4001f)
                curveTo(34.8001f, 42.6f, 35.9001f, 41.5f, 35.9001f, 40.1f)
                verticalLineTo(25.8f)
                horizontalLineTo(36.0f)
                curveTo(37.4f, 25.8f, 38.7f, 24.9f, 39.3f, 23.6f)
                curveTo(39.6f, 22.7f, 39.6f, 21.8f, 39.2001f, 21.0f)
                close()
                // Each following moveTo lifts the pen, so no edge connects this contour to the
                // previous one.
                moveTo(30.8f, 10.9f)
                curveTo(31.8f, 10.8f, 32.6f, 11.1f, 33.3f, 11.8f)
                curveTo(33.8f, 12.4f, 34.0f, 13.2f, 33.8f, 14.1f)
                curveTo(33.5f, 15.4f, 32.5f, 16.5f, 31.3f, 17.0f)
                lineTo(25.6f, 15.0f)
                curveTo(26.4f, 13.5f, 28.6f, 11.2f, 30.8f, 10.9f)
                close()
                moveTo(19.0f, 7.0f)
                curveTo(20.1f, 6.7f, 21.2f, 6.9f, 22.0f, 7.6f)
                curveTo(23.5f, 8.9f, 24.2001f, 11.8f, 23.7001f, 14.3f)
                lineTo(22.8f, 14.0f)
                lineTo(17.4f, 12.1f)
                curveTo(16.5f, 9.1f, 17.9f, 7.4f, 19.0f, 7.0f)
                close()
                moveTo(20.1f, 18.8f)
                lineTo(11.2f, 15.7f)
                curveTo(10.8f, 15.5f, 10.4f, 15.2f, 10.2f, 14.7f)
                curveTo(10.0f, 14.2f, 10.0001f, 13.7f, 10.1001f, 13.3f)
                curveTo(10.4001f, 12.5f, 11.2001f, 12.0f, 12.0001f, 12.0f)
                curveTo(12.2001f, 12.0f, 12.4001f, 12.0f, 12.6001f, 12.1f)
                lineTo(21.5f, 15.2f)
                lineTo(20.1f, 18.8f)
                close()
                moveTo(21.6f, 19.3f)
                lineTo(23.0f, 15.7f)
                lineTo(25.2001f, 16.5f)
                lineTo(23.8f, 20.1f)
                lineTo(21.6f, 19.3f)
                close()
                // This contour and the next two share the band from y 25.8 to 41.1. They span x
                // 10.8 to 19.4, 20.9 to 23.6 and 25.2 to 34.5, which leaves 1.5-unit gaps between
                // them.
                moveTo(19.4f, 41.1f)
                horizontalLineTo(11.8001f)
                curveTo(11.3001f, 41.1f, 10.8001f, 40.6f, 10.8001f, 40.1f)
                verticalLineTo(25.8f)
                horizontalLineTo(19.4f)
                verticalLineTo(41.1f)
                close()
                moveTo(23.6f, 41.1f)
                horizontalLineTo(20.9f)
                verticalLineTo(25.8f)
                horizontalLineTo(23.6f)
                verticalLineTo(41.1f)
                close()
                moveTo(34.5f, 40.1f)
                curveTo(34.5f, 40.7f, 34.1f, 41.1f, 33.5f, 41.1f)
                horizontalLineTo(25.2001f)
                verticalLineTo(25.8f)
                horizontalLineTo(34.5f)
                verticalLineTo(40.1f)
                close()
                // The last contour ends at (37.9, 23.0), its own start point; close() adds the
                // final segment back to it.
                moveTo(37.9001f, 23.0f)
                curveTo(37.5001f, 24.0f, 36.4001f, 24.5f, 35.4001f, 24.2f)
                lineTo(25.2001f, 20.6f)
                lineTo(26.6f, 17.0f)
                lineTo(36.8f, 20.6f)
                curveTo(37.3f, 20.8f, 37.7001f, 21.1f, 37.9001f, 21.6f)
                curveTo(38.1001f, 22.0f, 38.1001f, 22.6f, 37.9001f, 23.0f)
                close()
            }
        }.build()
        // The non-null assertion holds because the field was assigned just above.
        return _gift!!
    }

/**
 * The field stays null until the first getter call and is visible only inside this file.
 */
private var _gift: ImageVector? = null
