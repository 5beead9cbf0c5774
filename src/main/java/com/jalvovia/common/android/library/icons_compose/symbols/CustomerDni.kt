/*
 * Defines a 48×48 icon as a lazily built ImageVector, exposed as an extension property on
 * AriIcons.Symbols. The getter builds the vector on its first read with a single filled path,
 * stores it in a file-private field, and returns that same instance on later reads. The path is
 * made of closed subpaths, and some lie inside others, so which regions show as holes depends on
 * the direction in which each loop is traced under the default non-zero fill rule.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The receiver is never read, so every access returns the one cached ImageVector no matter which
 * Symbols value it is called on.
 */
public val AriIcons.Symbols.CustomerDni: ImageVector
    get() {
        // The cache check returns the stored vector when it exists, so the path commands below run
        // at most once per field lifetime and not on every recomposition.
        if (_customerDni != null) {
            return _customerDni!!
        }
        // The default size of 48dp equals the 48-unit viewport, so one path unit is one dp at
        // default size. Drawn at 24dp, each unit scales by 0.5, and the point (31.9, 42.0) lands
        // at (15.95, 21.0).
        _customerDni = Builder(name = "Symbol.CustomerDni", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).path(fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineWidth = 1.0f, strokeAlpha = 1.0f,
                fillAlpha = 1.0f, strokeLineMiter = 1.0f) {
            // This outline spans roughly x 28.3–33.5 and y 39.0–44.4, with a straight base along y
            // 44.4 from the horizontalLineTo to 33.0.
            moveTo(31.9f, 42.0f)
            curveTo(32.3f, 41.7001f, 32.6f, 41.2001f, 32.6f, 40.7001f)
            curveTo(32.6f, 39.8001f, 31.8f, 39.0f, 30.9f, 39.0f)
            curveTo(30.0f, 39.0f, 29.2f, 39.7001f, 29.2f, 40.7001f)
            curveTo(29.2f, 41.2001f, 29.5f, 41.7001f, 29.9f, 42.0f)
            curveTo(29.1f, 42.3f, 28.5f, 43.0f, 28.3f, 43.8f)
            curveTo(28.3f, 43.9f, 28.3f, 44.1001f, 28.4f, 44.2001f)
            curveTo(28.5f, 44.3f, 28.6f, 44.4001f, 28.8f, 44.4001f)
            horizontalLineTo(33.0f)
            curveTo(33.2f, 44.4001f, 33.3f, 44.3f, 33.4f, 44.2001f)
            curveTo(33.5f, 44.1001f, 33.5f, 43.9f, 33.5f, 43.8f)
            curveTo(33.3f, 43.0f, 32.7f, 42.5f, 31.9f, 42.0f)
            close()
            // This small loop around (30.9, 40.9) lies inside the previous outline and turns the
            // opposite way, so non-zero filling leaves it empty.
            moveTo(30.9f, 40.2001f)
            curveTo(31.3f, 40.2001f, 31.6f, 40.5f, 31.6f, 40.9001f)
            curveTo(31.6f, 41.3001f, 31.3f, 41.6f, 30.9f, 41.6f)
            curveTo(30.5f, 41.6f, 30.2f, 41.3001f, 30.2f, 40.9001f)
            curveTo(30.2f, 40.5f, 30.5f, 40.2001f, 30.9f, 40.2001f)
            close()
            // This sliver between y 42.9 and 43.5 also sits inside the first outline and is traced
            // in the opposite turning direction, so it is cut out as well.
            moveTo(29.6f, 43.5f)
            curveTo(29.9f, 43.1f, 30.4f, 42.9001f, 30.9f, 42.9001f)
            curveTo(31.5f, 42.9001f, 31.9f, 43.2001f, 32.2f, 43.5f)
            horizontalLineTo(29.6f)
            close()
            moveTo(34.5f, 36.4001f)
            horizontalLineTo(22.2f)
            curveTo(21.2f, 36.4001f, 20.4f, 37.2001f, 20.4f, 38.2001f)
            verticalLineTo(46.0f)
            curveTo(20.4f, 47.0f, 21.2f, 47.8f, 22.2f, 47.8f)
            horizontalLineTo(34.5f)
            curveTo(35.5f, 47.8f, 36.3f, 47.0f, 36.3f, 46.0f)
            verticalLineTo(38.2001f)
            curveTo(36.2f, 37.2001f, 35.5f, 36.4001f, 34.5f, 36.4001f)
            close()
            moveTo(34.7f, 46.0f)
            curveTo(34.7f, 46.1f, 34.6f, 46.2001f, 34.5f, 46.2001f)
            horizontalLineTo(22.2f)
            curveTo(22.1f, 46.2001f, 22.0f, 46.1f, 22.0f, 46.0f)
            verticalLineTo(38.2001f)
            curveTo(22.0f, 38.1f, 22.1f, 38.0f, 22.2f, 38.0f)
            horizontalLineTo(34.5f)
            curveTo(34.6f, 38.0f, 34.7f, 38.1f, 34.7f, 38.2001f)
            verticalLineTo(46.0f)
            close()
            // This is the first of two rounded bars, x 23.1–27.1 and y 39.9–41.5. Both bars lie
            // inside the frame's opening and are filled.
            moveTo(27.1f, 40.7001f)
            curveTo(27.1f, 41.2001f, 26.7f, 41.5f, 26.3f, 41.5f)
            horizontalLineTo(23.9f)
            curveTo(23.4f, 41.5f, 23.1f, 41.2001f, 23.1f, 40.7001f)
            curveTo(23.1f, 40.2001f, 23.5f, 39.9001f, 23.9f, 39.9001f)
            horizontalLineTo(26.3f)
            curveTo(26.7f, 39.9001f, 27.1f, 40.2001f, 27.1f, 40.7001f)
            close()
            // The second bar repeats the first one 2.5 units lower, at y 42.4–44.0.
            moveTo(27.1f, 43.2001f)
            curveTo(27.1f, 43.7001f, 26.7f, 44.0f, 26.3f, 44.0f)
            horizontalLineTo(23.9f)
            curveTo(23.4f, 44.0f, 23.1f, 43.7001f, 23.1f, 43.2001f)
            curveTo(23.1f, 42.7001f, 23.5f, 42.4001f, 23.9f, 42.4001f)
            horizontalLineTo(26.3f)
            curveTo(26.7f, 42.5f, 27.1f, 42.8f, 27.1f, 43.2001f)
            close()
            // This is the largest outline, spanning x 14.1–41.9 and y 8.3–38.7. Its two lower ends
            // come down to y 38.7 at x 14.8 and x 41.2, and the subpaths that follow sit inside
            // it.
            moveTo(39.5f, 32.2001f)
            curveTo(38.2f, 31.4001f, 36.5f, 31.1f, 34.6f, 30.9f)
            curveTo(32.9f, 30.8f, 32.5f, 30.4001f, 32.3f, 30.2001f)
            curveTo(32.0f, 29.8001f, 31.9f, 29.1f, 31.9f, 28.8f)
            curveTo(34.6f, 27.5f, 36.5f, 24.8f, 36.5f, 21.6f)
            verticalLineTo(16.3f)
            curveTo(36.5f, 11.9f, 32.9f, 8.3f, 28.5f, 8.3f)
            horizontalLineTo(27.5f)
            curveTo(23.1f, 8.3f, 19.5f, 11.9f, 19.5f, 16.3f)
            verticalLineTo(21.6f)
            curveTo(19.5f, 24.8f, 21.3f, 27.5f, 24.0f, 28.8f)
            curveTo(24.0f, 29.1f, 24.0f, 29.8f, 23.5f, 30.3f)
            curveTo(23.4f, 30.4f, 22.8f, 31.1f, 21.2f, 31.1f)
            curveTo(19.3f, 31.1f, 17.6f, 31.6f, 16.3f, 32.4f)
            curveTo(15.0f, 33.2f, 14.1f, 34.4f, 14.1f, 35.8f)
            verticalLineTo(38.0f)
            curveTo(14.1f, 38.4f, 14.4f, 38.7001f, 14.8f, 38.7001f)
            curveTo(15.2f, 38.7001f, 15.5f, 38.4f, 15.5f, 38.0f)
            verticalLineTo(35.7001f)
            curveTo(15.5f, 34.9001f, 16.0f, 34.1f, 17.1f, 33.4f)
            curveTo(18.1f, 32.8f, 19.6f, 32.3f, 21.3f, 32.3f)
            curveTo(21.6f, 32.3f, 21.9f, 32.3001f, 22.2f, 32.2001f)
            curveTo(22.4f, 32.9001f, 22.8f, 34.0f, 22.8f, 34.0f)
            curveTo(22.9f, 34.3f, 23.3f, 34.8f, 23.7f, 34.8f)
            curveTo(24.2f, 34.8f, 24.7f, 34.7001f, 25.0f, 34.5f)
            lineTo(26.7f, 33.2001f)
            curveTo(26.9f, 33.4001f, 27.0f, 33.4f, 27.1f, 33.5f)
            curveTo(27.5f, 33.7001f, 27.7f, 33.8f, 28.0f, 33.8f)
            curveTo(28.3f, 33.8f, 28.6f, 33.7001f, 28.9f, 33.5f)
            curveTo(29.0f, 33.4f, 29.2f, 33.3001f, 29.3f, 33.2001f)
            lineTo(31.0f, 34.5f)
            curveTo(31.4f, 34.7001f, 31.6f, 34.7f, 31.9f, 34.8f)
            curveTo(32.6f, 34.9f, 33.1f, 34.3f, 33.2f, 34.0f)
            lineTo(33.3f, 33.7001f)
            curveTo(33.4f, 33.3001f, 33.7f, 32.6f, 33.8f, 32.1f)
            curveTo(34.1f, 32.1f, 34.4f, 32.2001f, 34.7f, 32.2001f)
            curveTo(36.8f, 32.3001f, 37.8f, 32.6f, 38.9f, 33.3f)
            curveTo(39.9f, 34.0f, 40.5f, 34.8f, 40.5f, 35.6f)
            verticalLineTo(38.0f)
            curveTo(40.5f, 38.4f, 40.8f, 38.7001f, 41.2f, 38.7001f)
            curveTo(41.6f, 38.7001f, 41.9f, 38.4f, 41.9f, 38.0f)
            verticalLineTo(35.7001f)
            curveTo(41.7f, 34.2001f, 40.8f, 33.0f, 39.5f, 32.2001f)
            close()
            // This loop covers the band from y 9.6 to about 16.7 inside the large outline.
            moveTo(20.8f, 16.2f)
            curveTo(20.8f, 12.6f, 23.8f, 9.6f, 27.4f, 9.6f)
            horizontalLineTo(28.4f)
            curveTo(32.0f, 9.6f, 35.0f, 12.6f, 35.0f, 16.2f)
            verticalLineTo(16.6f)
            curveTo(34.8f, 16.4f, 34.5f, 16.1f, 34.2f, 15.7f)
            curveTo(34.0f, 15.4f, 33.6f, 15.4f, 33.3f, 15.5f)
            curveTo(28.8f, 18.0f, 23.8f, 16.3f, 22.4f, 15.5f)
            curveTo(22.2f, 15.4f, 22.0f, 15.4f, 21.9f, 15.4f)
            curveTo(21.7f, 15.5f, 21.6f, 15.6f, 21.5f, 15.8f)
            curveTo(21.3f, 16.1f, 21.1f, 16.4f, 20.8f, 16.7f)
            verticalLineTo(16.2f)
            close()
            // This loop runs from y 16.9 to 28.1 between x 20.8 and 35.0. Its upper edge follows
            // the curve near y 16.9–18.3, just below the previous loop.
            moveTo(20.8f, 21.5f)
            verticalLineTo(18.3f)
            curveTo(21.3f, 18.0f, 21.9f, 17.6f, 22.4f, 16.9f)
            curveTo(24.5f, 17.8f, 29.1f, 19.0f, 33.5f, 16.9f)
            curveTo(34.2f, 17.7f, 34.7f, 18.1f, 35.0f, 18.3f)
            verticalLineTo(21.5f)
            curveTo(35.0f, 25.1f, 32.0f, 28.1f, 28.4f, 28.1f)
            horizontalLineTo(27.4f)
            curveTo(23.8f, 28.2f, 20.8f, 25.2f, 20.8f, 21.5f)
            close()
            // This is the first of three small closed pieces between y 29.4 and 33.5. Each is
            // bounded by the large outline's edges near the bottom of that outline.
            moveTo(24.0f, 33.5f)
            curveTo(23.7f, 32.7001f, 23.5f, 32.3f, 23.4f, 31.9f)
            curveTo(23.6f, 31.8f, 23.7f, 31.7f, 24.1f, 31.6f)
            curveTo(24.6f, 32.0f, 25.1f, 32.3f, 25.4f, 32.5f)
            lineTo(24.0f, 33.5f)
            close()
            moveTo(28.1f, 32.5f)
            curveTo(28.0f, 32.6f, 27.9f, 32.6f, 27.7f, 32.5f)
            lineTo(25.7f, 31.2001f)
            curveTo(25.5f, 31.0f, 25.2f, 30.8f, 24.9f, 30.6f)
            curveTo(25.1f, 30.2f, 25.2f, 29.8f, 25.3f, 29.4f)
            curveTo(26.0f, 29.6f, 26.7f, 29.7001f, 27.4f, 29.7001f)
            horizontalLineTo(28.4f)
            curveTo(29.1f, 29.7001f, 29.8f, 29.6f, 30.5f, 29.4f)
            curveTo(30.5f, 29.8f, 30.6f, 30.2f, 30.8f, 30.6f)
            lineTo(28.1f, 32.5f)
            close()
            moveTo(31.9f, 33.3f)
            lineTo(30.5f, 32.4f)
            curveTo(30.8f, 32.2f, 31.3f, 31.9f, 31.8f, 31.5f)
            curveTo(31.8f, 31.5f, 32.4f, 31.8f, 32.5f, 31.8f)
            curveTo(32.3f, 32.3f, 32.2f, 32.5f, 31.9f, 33.3f)
            close()
            moveTo(30.5f, 24.0f)
            curveTo(30.5f, 23.5f, 30.2f, 23.3f, 29.9f, 23.3f)
            horizontalLineTo(27.9f)
            horizontalLineTo(26.0f)
            curveTo(25.6f, 23.3f, 25.3f, 23.6f, 25.3f, 23.9f)
            verticalLineTo(24.0f)
            curveTo(25.3f, 25.4f, 26.4f, 26.6f, 27.9f, 26.6f)
            curveTo(29.3f, 26.5f, 30.5f, 25.3f, 30.5f, 24.0f)
            close()
            moveTo(26.8f, 24.5f)
            horizontalLineTo(27.9f)
            horizontalLineTo(29.0f)
            curveTo(28.8f, 24.9f, 28.4f, 25.2001f, 27.9f, 25.2001f)
            curveTo(27.4f, 25.2001f, 27.0f, 24.8f, 26.8f, 24.5f)
            close()
        }
        .build()
        // The not-null assertion cannot fail here, because the field was assigned from build()
        // just above.
        return _customerDni!!
    }

/**
 * This file-private backing field stays null until the first read of CustomerDni. After that it
 * holds the built vector for as long as the field lives.
 */
private var _customerDni: ImageVector? = null
