/*
 * Provides a 48 by 48 filled vector icon as an extension property on AriIcons.Symbols, and builds
 * it only once. The getter first checks a private file-level cache. On the first read it builds
 * the ImageVector from a single black-filled path and stores it. Every read returns the cached
 * instance. The path is made of several closed subpaths, and how their overlaps fill depends on
 * the path's fill type and each subpath's winding.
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
 * Each read goes through this getter, so it keeps the path data below from being rebuilt on every
 * recomposition or call site. Only the first successful read builds the vector.
 */
public val AriIcons.Symbols.Card: ImageVector
    get() {
        // The `!!` is needed because `_card` is a mutable top-level var, and Kotlin cannot
        // smart-cast it to non-null after the check.
        if (_card != null) {
            return _card!!
        }
        // The default size and the viewport are both 48, so one path unit equals one dp at default
        // size. Drawn at 24 dp, the first point (47.1, 32.2) lands at (23.55, 16.1) dp.
        _card = ImageVector.Builder(
            name = "Symbol.Card", defaultWidth = 48.0.dp, defaultHeight =
            48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values have no visible
            // effect. Only the fill is drawn. DefaultFillType is NonZero, so an inner subpath
            // leaves a hole only where its winding cancels the outer one. Black is the color
            // stored in the vector itself, and a tint applied where the icon is drawn replaces it.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth
                = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // The outer outline starts here and runs through lines and curves back to (47.1,
                // 32.2) at the last curve before close.
                moveTo(47.1f, 32.2f)
                lineTo(44.8f, 21.3f)
                lineTo(44.3f, 18.7f)
                curveTo(43.8f, 16.2f, 41.3f, 14.6f, 38.8f, 15.1f)
                lineTo(34.4f, 16.0f)
                lineTo(34.0f, 14.2f)
                lineTo(33.0f, 9.2f)
                curveTo(32.7f, 7.8f, 31.9f, 6.7f, 30.8f, 5.9f)
                curveTo(29.6f, 5.1f, 28.3f, 4.9f, 26.9f, 5.2f)
                lineTo(5.0f, 9.7f)
                curveTo(3.6f, 10.0f, 2.5f, 10.8f, 1.7f, 11.9f)
                curveTo(0.9f, 13.0f, 0.7f, 14.4f, 1.0f, 15.8f)
                lineTo(1.5f, 18.3f)
                lineTo(4.2f, 31.7f)
                curveTo(4.7f, 34.1f, 6.9f, 35.8f, 9.3f, 35.8f)
                curveTo(9.6f, 35.8f, 9.9f, 35.8f, 10.2f, 35.7f)
                lineTo(12.8f, 35.2f)
                lineTo(13.6f, 39.2f)
                curveTo(14.1f, 41.4f, 16.0f, 42.9f, 18.1f, 42.9f)
                curveTo(18.4f, 42.9f, 18.7f, 42.9f, 19.1f, 42.8f)
                lineTo(43.5f, 37.7f)
                curveTo(44.7f, 37.4f, 45.8f, 36.7f, 46.4f, 35.7f)
                curveTo(47.1f, 34.7f, 47.4f, 33.4f, 47.1f, 32.2f)
                close()
                // A new moveTo starts an independent closed subpath. Whether it shows as a cut-out
                // or as extra fill depends on its direction under NonZero.
                moveTo(2.6f, 15.5f)
                curveTo(2.4f, 14.6f, 2.6f, 13.7f, 3.1f, 12.9f)
                curveTo(3.6f, 12.1f, 4.4f, 11.6f, 5.3f, 11.4f)
                lineTo(27.2f, 6.9f)
                curveTo(28.1f, 6.7f, 29.0f, 6.9f, 29.8f, 7.4f)
                curveTo(30.6f, 7.9f, 31.1f, 8.7f, 31.3f, 9.6f)
                lineTo(31.8f, 12.1f)
                lineTo(3.2f, 18.0f)
                lineTo(2.6f, 15.5f)
                close()
                // This subpath includes a short detour at (8.7, 24.7) to (10.9, 25.7) before it
                // rejoins the outline and closes at (9.9, 34.0).
                moveTo(9.9f, 34.0f)
                curveTo(8.1f, 34.3f, 6.3f, 33.1f, 5.9f, 31.3f)
                lineTo(3.7f, 20.4f)
                lineTo(32.3f, 14.5f)
                lineTo(32.7f, 16.4f)
                lineTo(14.4f, 20.2f)
                curveTo(12.4f, 20.6f, 11.0f, 22.2f, 10.8f, 24.1f)
                lineTo(8.7f, 24.7f)
                curveTo(8.3f, 24.8f, 8.1f, 25.2f, 8.2f, 25.6f)
                curveTo(8.3f, 25.9f, 8.6f, 26.2f, 8.9f, 26.2f)
                curveTo(9.0f, 26.2f, 9.0f, 26.2f, 9.1f, 26.2f)
                lineTo(10.9f, 25.7f)
                lineTo(11.8f, 30.2f)
                lineTo(12.5f, 33.5f)
                lineTo(9.9f, 34.0f)
                close()
                // This subpath's top edge runs from (14.8, 21.9) to (39.1, 16.9), and it closes
                // back at its start point (12.5, 25.4).
                moveTo(12.5f, 25.4f)
                curveTo(12.2f, 23.8f, 13.2f, 22.2f, 14.8f, 21.9f)
                lineTo(39.1f, 16.9f)
                curveTo(39.3f, 16.9f, 39.5f, 16.8f, 39.7f, 16.8f)
                curveTo(41.1f, 16.8f, 42.3f, 17.8f, 42.6f, 19.1f)
                lineTo(43.1f, 21.7f)
                lineTo(13.0f, 28.0f)
                lineTo(12.5f, 25.4f)
                close()
                // This closed region's corners are (18.7, 41.2), (13.3, 29.9), (43.5, 23.6) and
                // (45.4, 32.6).
                moveTo(45.0f, 34.8f)
                curveTo(44.6f, 35.5f, 43.9f, 35.9f, 43.1f, 36.1f)
                lineTo(18.7f, 41.2f)
                curveTo(17.1f, 41.5f, 15.5f, 40.5f, 15.2f, 38.9f)
                lineTo(13.3f, 29.9f)
                lineTo(43.5f, 23.6f)
                lineTo(45.4f, 32.6f)
                curveTo(45.6f, 33.4f, 45.4f, 34.1f, 45.0f, 34.8f)
                close()
                // This is a thin rounded strip from about (18.5, 34.0) to (26.0, 34.0), with
                // curved caps at both ends.
                moveTo(18.8f, 35.5f)
                curveTo(18.7f, 35.5f, 18.7f, 35.5f, 18.6f, 35.5f)
                curveTo(18.3f, 35.5f, 18.0f, 35.3f, 17.9f, 34.9f)
                curveTo(17.8f, 34.5f, 18.1f, 34.1f, 18.5f, 34.0f)
                lineTo(25.7f, 32.5f)
                curveTo(26.1f, 32.4f, 26.5f, 32.7f, 26.6f, 33.1f)
                curveTo(26.7f, 33.5f, 26.4f, 33.9f, 26.0f, 34.0f)
                lineTo(18.8f, 35.5f)
                close()
                moveTo(20.4f, 37.7f)
                curveTo(20.5f, 38.1f, 20.2f, 38.5f, 19.8f, 38.6f)
                horizontalLineTo(19.6f)
                curveTo(19.2f, 38.7f, 18.8f, 38.4f, 18.7f, 38.0f)
                verticalLineTo(37.8f)
                curveTo(18.6f, 37.4f, 18.9f, 37.0f, 19.3f, 36.9f)
                horizontalLineTo(19.5f)
                curveTo(19.9f, 36.8f, 20.3f, 37.1f, 20.4f, 37.5f)
                verticalLineTo(37.7f)
                close()
                // This shape repeats the previous one's commands with every point shifted.
                moveTo(23.6f, 37.0f)
                curveTo(23.7f, 37.4f, 23.4f, 37.8f, 23.0f, 37.9f)
                horizontalLineTo(22.8f)
                curveTo(22.4f, 38.0f, 22.0f, 37.7f, 21.9f, 37.3f)
                verticalLineTo(37.1f)
                curveTo(21.8f, 36.7f, 22.1f, 36.3f, 22.5f, 36.2f)
                horizontalLineTo(22.7f)
                curveTo(23.1f, 36.1f, 23.5f, 36.4f, 23.6f, 36.8f)
                verticalLineTo(37.0f)
                close()
                // This is the third and last shape in the shifted series.
                moveTo(26.9f, 36.3f)
                curveTo(27.0f, 36.7f, 26.7f, 37.1f, 26.3f, 37.2f)
                horizontalLineTo(26.1f)
                curveTo(25.7f, 37.3f, 25.3f, 37.0f, 25.2f, 36.6f)
                verticalLineTo(36.4f)
                curveTo(25.1f, 36.0f, 25.4f, 35.6f, 25.8f, 35.5f)
                horizontalLineTo(26.0f)
                curveTo(26.4f, 35.4f, 26.8f, 35.7f, 26.9f, 36.1f)
                verticalLineTo(36.3f)
                close()
                // This outline has inward points at (38.6, 30.3) and (39.3, 32.9), where the
                // curves meet. It encloses the two small loops that follow.
                moveTo(42.1f, 29.1f)
                curveTo(41.6f, 28.7f, 40.9f, 28.6f, 40.3f, 28.8f)
                curveTo(39.7f, 28.9f, 39.1f, 29.3f, 38.8f, 29.9f)
                curveTo(38.7f, 30.0f, 38.7f, 30.2f, 38.6f, 30.3f)
                curveTo(38.5f, 30.2f, 38.4f, 30.1f, 38.3f, 30.0f)
                curveTo(37.8f, 29.6f, 37.1f, 29.5f, 36.5f, 29.7f)
                curveTo(35.9f, 29.8f, 35.3f, 30.2f, 35.0f, 30.8f)
                curveTo(34.6f, 31.3f, 34.5f, 32.0f, 34.7f, 32.6f)
                curveTo(34.9f, 33.2f, 35.2f, 33.8f, 35.8f, 34.1f)
                curveTo(36.2f, 34.4f, 36.7f, 34.5f, 37.1f, 34.5f)
                curveTo(37.3f, 34.5f, 37.4f, 34.5f, 37.6f, 34.4f)
                curveTo(38.2f, 34.3f, 38.8f, 33.9f, 39.1f, 33.3f)
                curveTo(39.2f, 33.2f, 39.2f, 33.0f, 39.3f, 32.9f)
                curveTo(39.4f, 33.0f, 39.5f, 33.1f, 39.6f, 33.2f)
                curveTo(40.0f, 33.5f, 40.5f, 33.6f, 40.9f, 33.6f)
                curveTo(41.1f, 33.6f, 41.2f, 33.6f, 41.4f, 33.5f)
                curveTo(42.0f, 33.4f, 42.6f, 33.0f, 42.9f, 32.4f)
                curveTo(43.3f, 31.9f, 43.4f, 31.2f, 43.2f, 30.6f)
                curveTo(43.0f, 30.0f, 42.7f, 29.4f, 42.1f, 29.1f)
                close()
                // This is a small closed loop spanning roughly x 35.8 to 37.8 and y 31.0 to 32.9,
                // inside the previous outline.
                moveTo(37.6f, 32.4f)
                curveTo(37.5f, 32.6f, 37.3f, 32.8f, 37.0f, 32.8f)
                curveTo(36.8f, 32.9f, 36.5f, 32.8f, 36.3f, 32.7f)
                curveTo(36.1f, 32.6f, 35.9f, 32.4f, 35.9f, 32.1f)
                curveTo(35.8f, 31.9f, 35.9f, 31.6f, 36.0f, 31.4f)
                curveTo(36.1f, 31.2f, 36.3f, 31.0f, 36.6f, 31.0f)
                curveTo(36.7f, 31.0f, 36.7f, 31.0f, 36.8f, 31.0f)
                curveTo(37.0f, 31.0f, 37.2f, 31.1f, 37.3f, 31.2f)
                curveTo(37.5f, 31.3f, 37.7f, 31.5f, 37.7f, 31.8f)
                curveTo(37.8f, 32.0f, 37.8f, 32.2f, 37.6f, 32.4f)
                close()
                // This loop has the same form as the previous one, shifted by about +4.0 in x and
                // -0.8 in y.
                moveTo(41.6f, 31.6f)
                curveTo(41.4f, 31.8f, 41.2f, 32.0f, 41.0f, 32.0f)
                curveTo(40.8f, 32.1f, 40.5f, 32.0f, 40.3f, 31.9f)
                curveTo(40.1f, 31.8f, 39.9f, 31.6f, 39.9f, 31.3f)
                curveTo(39.8f, 31.1f, 39.9f, 30.8f, 40.0f, 30.6f)
                curveTo(40.1f, 30.4f, 40.3f, 30.2f, 40.6f, 30.2f)
                curveTo(40.7f, 30.2f, 40.7f, 30.2f, 40.8f, 30.2f)
                curveTo(41.0f, 30.2f, 41.2f, 30.3f, 41.3f, 30.4f)
                curveTo(41.5f, 30.5f, 41.7f, 30.7f, 41.7f, 31.0f)
                curveTo(41.7f, 31.2f, 41.7f, 31.4f, 41.6f, 31.6f)
                close()
            }
        }
            .build()
        // `_card` was assigned just above, so this returns the freshly built vector. The `!!` is
        // needed for the same smart-cast reason as at the early return.
        return _card!!
    }

/**
 * This is the backing cache for Card. It is null until the first read, and nothing in this file
 * ever resets it.
 */
private var _card: ImageVector? = null
