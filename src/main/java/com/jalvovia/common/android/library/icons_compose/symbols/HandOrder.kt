/*
 * Defines a 48 by 48 vector icon on AriIcons.Symbols as a read-only extension property backed by a
 * file-private cache. The first read builds one black-filled path made of many closed subpaths,
 * stores the built ImageVector in _handOrder, and returns it. Every later read returns that same
 * cached instance without rebuilding. All path commands use absolute viewport coordinates.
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
 * Reads and writes only _handOrder, the sole state here. Building the path happens at most once
 * per cache fill, because nothing in this file resets the field to null.
 */
val AriIcons.Symbols.HandOrder: ImageVector
	get() {
		// Returns early once the vector is cached, so the large Builder block below runs only when
		// the field is still null.
		if (_handOrder != null) {
			return _handOrder!!
		}
		// The viewport matches the default size (48 units to 48 dp), so one path unit is one dp at
		// default size. For example, the start point (39.6, 29.1) sits 39.6 dp from the left edge.
		_handOrder = Builder(name = "Symbol.HandOrder", defaultWidth = 48.0.dp, defaultHeight =
				48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
			// Uses a solid black fill and no stroke, so the stroke width, cap, join and miter
			// values have no visible effect. DefaultFillType is the nonzero rule, so the winding
			// direction of each inner subpath relative to the one around it decides whether it
			// cuts a hole or adds fill.
			path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
					strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
					pathFillType = DefaultFillType) {
				// The outer outline runs from (39.6, 29.1) through curves and lines and back again
				// at close(). It spans roughly x 8.4 to 39.8 and y 10.3 to 43.3.
				moveTo(39.6f, 29.1f)
				verticalLineTo(28.9f)
				curveTo(39.3f, 28.0f, 38.8f, 27.6f, 38.3f, 27.4f)
				curveTo(37.9f, 27.1999f, 37.4f, 27.1999f, 37.0f, 27.2999f)
				curveTo(36.8f, 26.9f, 36.5f, 26.7f, 36.3f, 26.6f)
				curveTo(35.8f, 26.3f, 35.2f, 26.1999f, 34.5f, 26.4f)
				curveTo(34.3f, 26.1f, 34.0f, 25.9f, 33.6f, 25.7999f)
				curveTo(33.2f, 25.6999f, 32.8f, 25.6f, 32.4f, 25.6f)
				lineTo(32.5f, 23.2999f)
				verticalLineTo(23.2f)
				curveTo(32.4f, 22.7f, 32.2f, 22.2999f, 31.7f, 21.9f)
				curveTo(31.1f, 21.5f, 30.4f, 21.2999f, 30.0f, 21.4f)
				curveTo(29.4f, 21.5f, 28.9f, 21.7f, 28.6f, 22.0f)
				curveTo(28.5f, 21.9f, 28.3f, 21.8f, 28.1f, 21.7f)
				curveTo(28.0f, 17.5f, 25.3f, 13.1f, 20.4f, 12.3f)
				verticalLineTo(11.9f)
				horizontalLineTo(20.7f)
				curveTo(21.1f, 11.9f, 21.5f, 11.6f, 21.5f, 11.1f)
				curveTo(21.5f, 10.6f, 21.2f, 10.3f, 20.7f, 10.3f)
				horizontalLineTo(16.9f)
				curveTo(16.5f, 10.3f, 16.1f, 10.6f, 16.1f, 11.1f)
				curveTo(16.1f, 11.6f, 16.4f, 11.9f, 16.9f, 11.9f)
				horizontalLineTo(17.0f)
				verticalLineTo(12.3f)
				curveTo(12.1f, 13.1f, 9.4f, 17.4f, 9.3f, 21.7f)
				curveTo(8.8f, 21.8f, 8.4f, 22.1999f, 8.4f, 22.7999f)
				verticalLineTo(24.1f)
				curveTo(8.4f, 24.7f, 8.9f, 25.2f, 9.5f, 25.2f)
				horizontalLineTo(14.5f)
				verticalLineTo(26.1f)
				horizontalLineTo(10.8f)
				curveTo(10.5f, 26.1f, 10.0f, 26.1999f, 9.5f, 26.7999f)
				lineTo(8.5f, 28.2999f)
				curveTo(8.3f, 28.5999f, 8.4f, 28.9f, 8.5f, 29.1f)
				curveTo(8.7f, 29.4f, 8.9f, 29.5f, 9.2f, 29.5f)
				horizontalLineTo(24.0f)
				curveTo(23.9f, 29.7f, 23.9f, 29.9f, 23.9f, 30.1f)
				verticalLineTo(30.2f)
				curveTo(24.1f, 30.7f, 24.3f, 31.6f, 24.5f, 32.5f)
				curveTo(24.7f, 33.4f, 25.0f, 34.2999f, 25.1f, 34.7999f)
				curveTo(25.3f, 35.5999f, 26.2f, 37.0f, 27.6f, 39.0999f)
				curveTo(27.2f, 39.0999f, 26.9f, 39.3999f, 26.9f, 39.7999f)
				verticalLineTo(42.5f)
				curveTo(26.9f, 42.9f, 27.2f, 43.2999f, 27.7f, 43.2999f)
				curveTo(28.1f, 43.2999f, 28.4f, 43.0f, 28.4f, 42.5999f)
				horizontalLineTo(37.2f)
				curveTo(37.2f, 43.0f, 37.5f, 43.2999f, 37.9f, 43.2999f)
				curveTo(38.3f, 43.2999f, 38.7f, 43.0f, 38.7f, 42.5f)
				verticalLineTo(39.7999f)
				curveTo(38.7f, 39.5f, 38.5f, 39.1999f, 38.2f, 39.0999f)
				lineTo(38.3f, 38.9f)
				curveTo(38.5f, 38.3f, 38.7f, 37.5f, 39.0f, 36.7999f)
				curveTo(39.2f, 36.0999f, 39.4f, 35.5f, 39.5f, 35.2f)
				curveTo(39.8f, 34.4f, 39.7f, 30.5f, 39.6f, 29.1f)
				close()
				// A tiny closed square, 0.2 units on each side, from (18.5, 12.0) to (18.7, 12.2).
				moveTo(18.5f, 12.0f)
				horizontalLineTo(18.7f)
				verticalLineTo(12.2f)
				horizontalLineTo(18.5f)
				verticalLineTo(12.0f)
				close()
				// A rounded cap. It curves from (18.6, 13.7) out to (26.5, 21.7), runs straight
				// across y 21.7 back to x 10.8, then curves back to the start.
				moveTo(18.6f, 13.7f)
				curveTo(23.6f, 13.7f, 26.3f, 17.6f, 26.5f, 21.7f)
				horizontalLineTo(10.8f)
				curveTo(10.9f, 17.7f, 13.6f, 13.7f, 18.6f, 13.7f)
				close()
				// A thin bar 0.5 units high (y 23.2 to 23.7) spanning x 9.9 to 27.4.
				moveTo(9.9f, 23.7f)
				verticalLineTo(23.2f)
				horizontalLineTo(27.4f)
				verticalLineTo(23.7f)
				horizontalLineTo(9.9f)
				close()
				// Two small shapes in the band y 25.2 to about 26.7: this one, and the rectangle
				// below from x 15.9 to 21.3.
				moveTo(27.8f, 25.2f)
				verticalLineTo(26.7f)
				curveTo(27.6f, 26.2f, 27.0f, 26.0f, 26.6f, 26.0f)
				horizontalLineTo(22.9f)
				verticalLineTo(25.2f)
				horizontalLineTo(27.8f)
				close()
				moveTo(21.3f, 25.2f)
				verticalLineTo(25.9f)
				horizontalLineTo(15.9f)
				verticalLineTo(25.2f)
				horizontalLineTo(21.3f)
				close()
				// A flat trapezoid 0.3 units high. Its top edge runs from x 10.7 to 26.4 at y
				// 27.5, and its bottom edge from 10.5 to 26.6 at y 27.8.
				moveTo(10.5f, 27.7999f)
				lineTo(10.7f, 27.5f)
				horizontalLineTo(26.4f)
				lineTo(26.6f, 27.7999f)
				horizontalLineTo(10.5f)
				close()
				// A strip 0.4 units high (y 40.6 to 41.0) from x 28.3 to 37.1, inside the lower
				// part of the outer outline.
				moveTo(37.1f, 41.0f)
				horizontalLineTo(28.3f)
				verticalLineTo(40.5999f)
				horizontalLineTo(37.1f)
				verticalLineTo(41.0f)
				close()
				// The longest inner subpath follows the right-hand lobe of the outer outline on an
				// inset contour. It steps through several vertical runs between y 23.1 and 32.2
				// before closing back at (38.1, 34.9).
				moveTo(38.1f, 34.9f)
				curveTo(37.9f, 35.5f, 37.3f, 37.2999f, 36.8f, 38.5f)
				lineTo(36.6f, 39.0999f)
				verticalLineTo(39.2f)
				horizontalLineTo(29.4f)
				verticalLineTo(39.0999f)
				curveTo(29.4f, 39.0999f, 29.4f, 39.0f, 29.3f, 39.0f)
				curveTo(27.8f, 36.7999f, 26.8f, 35.2f, 26.6f, 34.5f)
				curveTo(26.3f, 33.6f, 25.9f, 31.6999f, 25.6f, 30.4f)
				lineTo(25.5f, 30.0f)
				curveTo(25.5f, 29.7999f, 25.6f, 29.8f, 25.7f, 29.7f)
				curveTo(25.7f, 29.7f, 25.8f, 29.7f, 25.8f, 29.6f)
				curveTo(26.0f, 29.5f, 26.3f, 29.5999f, 26.5f, 29.7999f)
				lineTo(27.8f, 32.7f)
				curveTo(27.9f, 33.0f, 28.3f, 33.1999f, 28.6f, 33.0999f)
				curveTo(28.9f, 32.9999f, 29.2f, 32.7f, 29.2f, 32.4f)
				lineTo(29.3f, 23.5f)
				curveTo(29.4f, 23.4f, 29.6f, 23.1f, 30.1f, 23.1f)
				curveTo(30.2f, 23.1f, 30.9f, 23.2f, 30.9f, 23.5f)
				lineTo(30.8f, 26.9f)
				verticalLineTo(31.0f)
				curveTo(30.8f, 31.4f, 31.1f, 31.7999f, 31.5f, 31.7999f)
				curveTo(31.9f, 31.7999f, 32.2f, 31.5f, 32.3f, 31.1f)
				verticalLineTo(27.5f)
				curveTo(32.5f, 27.5f, 32.8f, 27.5f, 33.0f, 27.6f)
				curveTo(33.1f, 27.7f, 33.2f, 27.7f, 33.2f, 27.7f)
				curveTo(33.2f, 27.7f, 33.3f, 27.6999f, 33.3f, 27.7999f)
				verticalLineTo(28.0f)
				verticalLineTo(31.0f)
				curveTo(33.3f, 31.4f, 33.6f, 31.7f, 34.1f, 31.7f)
				curveTo(34.5f, 31.7f, 34.8f, 31.4f, 34.8f, 30.9f)
				verticalLineTo(28.2f)
				curveTo(35.1f, 28.2f, 35.4f, 28.1999f, 35.5f, 28.2999f)
				lineTo(35.7f, 28.5f)
				verticalLineTo(31.4f)
				curveTo(35.7f, 31.7999f, 36.0f, 32.2f, 36.5f, 32.2f)
				curveTo(37.0f, 32.2f, 37.3f, 31.9f, 37.3f, 31.4f)
				verticalLineTo(29.2f)
				horizontalLineTo(37.8f)
				curveTo(38.0f, 29.3f, 38.1f, 29.4f, 38.2f, 29.7f)
				curveTo(38.3f, 31.3f, 38.2f, 34.4f, 38.1f, 34.9f)
				close()
				moveTo(10.0f, 9.9f)
				curveTo(9.5f, 8.9f, 9.7f, 8.2999f, 9.9f, 7.9f)
				curveTo(10.1f, 7.4f, 10.6f, 7.0999f, 11.2f, 6.9999f)
				curveTo(11.7f, 6.9999f, 12.0f, 7.3f, 12.1f, 7.7f)
				curveTo(12.1f, 8.2f, 11.8f, 8.5f, 11.4f, 8.5999f)
				lineTo(11.3f, 8.7f)
				curveTo(11.2f, 8.7999f, 11.2f, 8.9f, 11.4f, 9.2999f)
				curveTo(12.2f, 11.0f, 12.1f, 12.2f, 11.0f, 13.2f)
				curveTo(10.9f, 13.3f, 10.7f, 13.4f, 10.5f, 13.4f)
				curveTo(10.3f, 13.4f, 10.1f, 13.3f, 9.9f, 13.1f)
				curveTo(9.7f, 12.8f, 9.7f, 12.3f, 10.0f, 12.0f)
				curveTo(10.4f, 11.6f, 10.7f, 11.3f, 10.0f, 9.9f)
				close()
				// A third wavy shape between the other two, spanning about x 17.5 to 20.0 and y
				// 4.5 to 9.4.
				moveTo(17.6f, 7.3f)
				curveTo(17.5f, 6.3f, 18.1f, 5.3f, 18.6f, 4.8f)
				curveTo(18.9f, 4.4999f, 19.4f, 4.4999f, 19.7f, 4.8f)
				curveTo(20.0f, 5.0999f, 20.0f, 5.5999f, 19.7f, 5.9f)
				curveTo(19.4f, 6.2f, 19.1f, 6.7f, 19.1f, 7.2f)
				curveTo(19.1f, 7.4999f, 19.3f, 7.7f, 19.6f, 7.9999f)
				curveTo(19.9f, 8.2999f, 20.0f, 8.7999f, 19.7f, 9.0999f)
				curveTo(19.6f, 9.2999f, 19.3f, 9.4f, 19.1f, 9.4f)
				curveTo(18.9f, 9.4f, 18.7f, 9.2999f, 18.6f, 9.2f)
				curveTo(17.7f, 8.5f, 17.5f, 7.7f, 17.6f, 7.3f)
				close()
				moveTo(25.4f, 9.9f)
				curveTo(24.9f, 8.9f, 25.1f, 8.2999f, 25.3f, 7.9f)
				curveTo(25.5f, 7.4f, 26.0f, 7.0999f, 26.6f, 6.9999f)
				curveTo(27.1f, 6.9999f, 27.4f, 7.3f, 27.5f, 7.7f)
				curveTo(27.5f, 8.2f, 27.2f, 8.5f, 26.8f, 8.5999f)
				lineTo(26.7f, 8.7f)
				curveTo(26.6f, 8.7999f, 26.6f, 8.9f, 26.8f, 9.2999f)
				curveTo(27.6f, 11.0f, 27.5f, 12.2f, 26.4f, 13.2f)
				curveTo(26.3f, 13.3f, 26.1f, 13.4f, 25.9f, 13.4f)
				curveTo(25.7f, 13.4f, 25.5f, 13.3f, 25.3f, 13.1f)
				curveTo(25.1f, 12.8f, 25.1f, 12.3f, 25.4f, 12.0f)
				curveTo(25.8f, 11.6f, 26.1f, 11.3f, 25.4f, 9.9f)
				close()
			}
		}
		.build()
		// The non-null assertion holds because the assignment above has just stored the built
		// vector.
		return _handOrder!!
	}

/**
 * File-private, so only the getter above can fill it. It stays null until the first read.
 */
private var _handOrder: ImageVector? = null
