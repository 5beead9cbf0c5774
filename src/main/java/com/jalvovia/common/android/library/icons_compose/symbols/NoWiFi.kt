/*
 * Builds a 48 by 48 vector image from one black-filled path and exposes it as an extension
 * property on AriIcons.Symbols. The getter checks a private file-level cache first. Only when that
 * cache is empty does it run ImageVector.Builder, add the path's closed subpaths, build the image
 * and store the result, so later reads return that same instance. Several subpaths come in outer
 * and inner pairs that depend on nonzero winding to leave their middles unfilled.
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
 * Null until NoWiFi is first read; only the also block at the end of the getter assigns it.
 */
private var noWiFiCache: ImageVector? = null

val AriIcons.Symbols.NoWiFi: ImageVector
    get() {
        // Reading the var into a local lets the null check smart-cast it, which Kotlin does not
        // allow on a mutable top-level property.
        val current = noWiFiCache
        if (current != null) return current
        // Viewport and default size are both 48, so one unit is one dp at default size; drawn at
        // 24dp everything scales by 0.5, and the point 48,41.2 lands at 24dp,20.6dp.
        return ImageVector.Builder(
            name = "Symbol.NoWiFi",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Stroke is null, so only the fill draws and the stroke settings have no effect.
            // DefaultFillType is the nonzero rule: a subpath nested in a filled area is cut out
            // only when it winds the opposite way.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Each curveTo is a cubic Bézier given as two control points, then the end point.
                // This outline passes the top at y 12.7 and the left at x 12.7, running
                // counterclockwise on screen.
                moveTo(48f, 41.2f)
                curveTo(48f, 38f, 45.7999f, 35.4f, 42.7999f, 34.7f)
                curveTo(43.6999f, 32.8f, 44.0999f, 30.6f, 44.0999f, 28.4f)
                curveTo(44.0999f, 19.8f, 37.1f, 12.7f, 28.4f, 12.7f)
                curveTo(19.8f, 12.7f, 12.7f, 19.7f, 12.7f, 28.4f)
                curveTo(12.7f, 37f, 19.7f, 44.0999f, 28.4f, 44.0999f)
                curveTo(30.6f, 44.0999f, 32.7f, 43.5999f, 34.6f, 42.7999f)
                curveTo(35.3f, 45.5999f, 37.6f, 47.7999f, 40.5f, 48f)
                // These keep the other coordinate: 40.5,48 to 42,48, then 48,41.4 to 48,41.2,
                // which is the subpath's start.
                horizontalLineTo(42f)
                curveTo(45.2999f, 47.5999f, 47.9f, 44.9f, 48f, 41.4f)
                verticalLineTo(41.2f)
                close()
                // Inner outline of the one above, wound clockwise, so its interior stays empty;
                // the fill left between them is 14.3 − 12.7 = 1.6 units wide at the left and 14.2
                // − 12.7 = 1.5 at the top.
                moveTo(34.5f, 41.2f)
                curveTo(32.7f, 42.1f, 30.6f, 42.5f, 28.5f, 42.5f)
                curveTo(20.7f, 42.5f, 14.3f, 36.2f, 14.3f, 28.4f)
                curveTo(14.3f, 20.6f, 20.7f, 14.2f, 28.5f, 14.2f)
                curveTo(36.3f, 14.2f, 42.7f, 20.6f, 42.7f, 28.4f)
                curveTo(42.7f, 30.6f, 42.1999f, 32.7f, 41.2999f, 34.5f)
                curveTo(40.4f, 34.5f, 39.4999f, 34.7f, 38.5999f, 35f)
                curveTo(36.0999f, 36.1f, 34.5f, 38.5f, 34.5f, 41.2f)
                close()
                // Closed loop spanning x 36 to 46.5 inside the filled part of the first outline;
                // it winds clockwise, opposite to that outline, so it is cut out.
                moveTo(41.2f, 46.5f)
                curveTo(38.3f, 46.5f, 36f, 44.0999f, 36f, 41.2999f)
                curveTo(36f, 39.1999f, 37.2f, 37.2999f, 39.2f, 36.5f)
                curveTo(39.9f, 36.2f, 40.5999f, 36.0999f, 41.2999f, 36.0999f)
                curveTo(44.1999f, 36.0999f, 46.5f, 38.5f, 46.5f, 41.2999f)
                curveTo(46.5f, 44.0999f, 44.1f, 46.5f, 41.2f, 46.5f)
                close()
                // Drawn inside that loop, between x 38.5 and 44.2 and y 38.2 and 43.9, from
                // straight segments joined by short curved turns.
                moveTo(43.9f, 39.7f)
                lineTo(42.5f, 41.0999f)
                lineTo(43.7999f, 42.5999f)
                curveTo(44.0999f, 42.8999f, 44.0999f, 43.4f, 43.7999f, 43.7f)
                curveTo(43.6999f, 43.8f, 43.5f, 43.9f, 43.2999f, 43.9f)
                curveTo(43.0999f, 43.9f, 42.9f, 43.8f, 42.7999f, 43.7f)
                lineTo(41.2999f, 42.2f)
                lineTo(39.7999f, 43.7f)
                curveTo(39.6999f, 43.8f, 39.5f, 43.9f, 39.2999f, 43.9f)
                curveTo(39.0999f, 43.9f, 38.9f, 43.8f, 38.7999f, 43.7f)
                curveTo(38.5f, 43.4f, 38.5f, 42.8999f, 38.7999f, 42.5999f)
                lineTo(40.2999f, 41.0999f)
                lineTo(38.7999f, 39.5999f)
                curveTo(38.5f, 39.2999f, 38.5f, 38.7999f, 38.7999f, 38.5f)
                curveTo(39.0999f, 38.2f, 39.6f, 38.2f, 39.9f, 38.5f)
                lineTo(41.4f, 40f)
                lineTo(42.7999f, 38.5999f)
                curveTo(43.0999f, 38.2999f, 43.6f, 38.2999f, 43.9f, 38.5999f)
                curveTo(44.2f, 38.8999f, 44.2f, 39.4f, 43.9f, 39.7f)
                close()
                // This subpath and the next each give a counterclockwise outer edge followed by a
                // clockwise inner one, and so do the pairs starting below at 35.7999,26.6 and
                // 28.4,32.7999, so only the band between each pair is filled.
                moveTo(36.7999f, 30.6f)
                curveTo(36.7999f, 30f, 36.4f, 29.3f, 35.7f, 28.7f)
                curveTo(32.8f, 26.3f, 30.6f, 25.9f, 29.2f, 25.8f)
                curveTo(24.9f, 25.4f, 21.8f, 27.9f, 20.8f, 29.4f)
                curveTo(20.1f, 30.3f, 20.3f, 31.2999f, 20.6f, 31.7999f)
                curveTo(20.9f, 32.2999f, 21.6f, 32.7999f, 22.2f, 32.7999f)
                curveTo(22.7f, 32.7999f, 23.2f, 32.7f, 23.5f, 32.4f)
                curveTo(25.5f, 30.3f, 26.2f, 30.2f, 28.3f, 30f)
                curveTo(31f, 30f, 32.3f, 31.0999f, 33.2f, 31.7999f)
                curveTo(33.7f, 32.2999f, 34.3f, 32.6f, 34.9f, 32.6f)
                curveTo(36.8f, 32.6f, 36.7999f, 31f, 36.7999f, 30.6f)
                close()
                moveTo(34.7999f, 31f)
                curveTo(34.5999f, 31f, 34.4f, 30.9f, 34.1f, 30.6f)
                curveTo(33f, 29.7f, 31.4f, 28.4f, 28.1f, 28.4f)
                curveTo(26.2f, 28.5f, 24.8f, 28.8f, 22.5f, 31.1f)
                curveTo(22.2f, 31.2f, 21.9f, 31.2f, 21.8f, 30.9f)
                curveTo(21.8f, 30.9f, 21.6f, 30.6f, 21.9f, 30.2f)
                curveTo(22.7f, 29f, 25f, 27.2f, 28.2f, 27.2f)
                curveTo(30.7f, 27.2f, 32.7f, 28.1999f, 34.6f, 29.7999f)
                curveTo(35.1f, 30.2999f, 35.2f, 30.4f, 35.2f, 30.6f)
                curveTo(35.2f, 30.6f, 35.1999f, 31f, 34.7999f, 31f)
                close()
                moveTo(35.7999f, 26.6f)
                curveTo(36.7999f, 27.6f, 37.6f, 28.1f, 38.4f, 28.1f)
                curveTo(39.1f, 28.1f, 39.5999f, 27.7f, 39.7999f, 27.5f)
                curveTo(40f, 27.3f, 40.4999f, 26.8f, 40.5999f, 26f)
                curveTo(40.6999f, 25.1f, 40.3f, 24.2f, 39.4f, 23.3f)
                curveTo(37.5f, 21.6f, 34.2f, 19.5f, 29f, 19.2f)
                curveTo(22.3f, 19f, 18.8f, 22.3f, 17.3f, 24.3f)
                curveTo(16.3f, 25.5f, 16.5f, 26.6f, 17f, 27.2f)
                curveTo(17.4f, 27.8f, 17.9f, 28.1f, 18.5f, 28.2f)
                curveTo(18.6f, 28.2f, 18.7f, 28.2f, 18.8f, 28.2f)
                curveTo(19.2f, 28.2f, 19.7f, 28.1f, 20.2f, 27.7f)
                curveTo(23.5f, 24.6f, 24.8f, 24.2f, 28.2f, 23.9f)
                curveTo(32.4f, 23.9f, 34.4f, 25.5f, 35.7999f, 26.6f)
                close()
                moveTo(19.2f, 26.5f)
                curveTo(19.1f, 26.6f, 18.9f, 26.7f, 18.7f, 26.7f)
                curveTo(18.5f, 26.7f, 17.7f, 26.2f, 18.5f, 25.2f)
                curveTo(20.1f, 23.1f, 23.1f, 20.6f, 28.5f, 20.6f)
                curveTo(28.6f, 20.6f, 28.6999f, 20.6f, 28.7999f, 20.6f)
                curveTo(32.5999f, 20.8f, 35.8f, 22.1f, 38.2f, 24.3f)
                curveTo(38.7f, 24.9f, 39f, 25.4f, 39f, 25.8f)
                curveTo(39f, 26.1f, 39f, 26.6f, 38.4f, 26.6f)
                curveTo(38.2f, 26.6f, 37.8f, 26.5f, 36.9f, 25.6f)
                lineTo(36.7999f, 25.5f)
                curveTo(35.2999f, 24.3f, 32.9f, 22.4f, 28.1f, 22.4f)
                curveTo(24.4f, 22.7f, 22.8f, 23.3f, 19.2f, 26.5f)
                close()
                // Outer edge centred on 28.4,35.5 and reaching 2.7 units out; the inner one that
                // follows reaches 1.2, leaving a ring 2.7 − 1.2 = 1.5 units thick.
                moveTo(28.4f, 32.7999f)
                curveTo(26.9f, 32.7999f, 25.7f, 34f, 25.7f, 35.5f)
                curveTo(25.7f, 37f, 26.9f, 38.2f, 28.4f, 38.2f)
                curveTo(29.9f, 38.2f, 31.1f, 37f, 31.1f, 35.5f)
                curveTo(31.1f, 34f, 29.9f, 32.7999f, 28.4f, 32.7999f)
                close()
                moveTo(28.4f, 36.7f)
                curveTo(27.7f, 36.7f, 27.2f, 36.2f, 27.2f, 35.5f)
                curveTo(27.2f, 34.7999f, 27.7f, 34.2999f, 28.4f, 34.2999f)
                curveTo(29.1f, 34.2999f, 29.6f, 34.7999f, 29.6f, 35.5f)
                curveTo(29.6f, 36.2f, 29.1f, 36.7f, 28.4f, 36.7f)
                close()
            }
        }.build().also { noWiFiCache = it }
    }
