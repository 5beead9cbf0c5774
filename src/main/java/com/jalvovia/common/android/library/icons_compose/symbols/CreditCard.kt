/*
 * Builds a filled vector icon on the AriIcons.Symbols receiver once, then hands back the same
 * ImageVector on every later read. The getter checks a file-private cache, and on a miss it runs
 * the Compose ImageVector builder with one path block of many closed subpaths. That block has a
 * single solid black fill, so every filled area has the same colour. Which areas stay filled and
 * which become holes depends on the direction each subpath winds, because all subpaths share one
 * fill.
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
 * Cache for the built vector. It stays null until the first getter call and then keeps that
 * instance for the life of the process. Being private to the file, only the getter below writes
 * it.
 */
private var _creditCard:ImageVector? = null

/**
 * An extension property, so it is read as AriIcons.Symbols.CreditCard with no call parentheses,
 * and its body runs on every read.
 */
val AriIcons.Symbols.CreditCard:ImageVector
	get() {
		// Fast path: after the first build, each read returns the cached object without running
		// the builder again.
		if (_creditCard != null) return _creditCard!!
		// The 48 by 48 viewport matches the 48dp default size, so one path unit equals one dp when
		// the icon is drawn at that size. The name string is metadata on the vector and plays no
		// part in the geometry.
		_creditCard = Builder(name = "Symbol.CreditCard",
							  defaultWidth = 48.0.dp,
							  defaultHeight = 48.0.dp,
							  viewportWidth = 48.0f,
							  viewportHeight = 48.0f
		).apply {
			// All subpaths below are one path with no pathFillType argument, so the Compose
			// default NonZero rule applies. A point is painted when the winding counts of the
			// subpaths around it add up to anything other than zero, and the order of the subpaths
			// does not change the result.
			path(fill = SolidColor(Color.Black),
				 strokeAlpha = 1.0f,
				 strokeLineCap = Butt,
				 strokeLineJoin = Bevel,
				 strokeLineWidth = 1.0f,
				 strokeLineMiter = 1.0f
			) {
				// Each subpath starts with moveTo and ends with close. The small shapes here are
				// rounded bars: straight horizontal edges joined by two cubic curves at each end.
				moveTo(25.2001f, 10.8f)
				curveTo(25.2001f, 10.3f, 25.6001f, 10.0f, 26.0001f, 10.0f)
				horizontalLineTo(30.0001f)
				curveTo(30.4001f, 10.0f, 30.8001f, 10.2f, 30.8001f, 10.7f)
				curveTo(30.8001f, 11.2f, 30.4001f, 11.5f, 30.0001f, 11.5f)
				horizontalLineTo(26.0001f)
				curveTo(25.5001f, 11.5f, 25.2001f, 11.2f, 25.2001f, 10.8f)
				close()
				moveTo(20.2001f, 12.3f)
				horizontalLineTo(19.8001f)
				curveTo(19.4001f, 12.3f, 19.0001f, 12.6f, 19.0001f, 13.1f)
				curveTo(19.0001f, 13.6f, 19.3001f, 13.9f, 19.8001f, 13.9f)
				horizontalLineTo(20.2001f)
				curveTo(20.6001f, 13.9f, 21.0001f, 13.6f, 21.0001f, 13.1f)
				curveTo(21.0001f, 12.6f, 20.7001f, 12.3f, 20.2001f, 12.3f)
				close()
				moveTo(23.0001f, 12.3f)
				horizontalLineTo(22.6001f)
				curveTo(22.2001f, 12.3f, 21.8001f, 12.6f, 21.8001f, 13.1f)
				curveTo(21.8001f, 13.6f, 22.0001f, 14.0f, 22.5001f, 14.0f)
				horizontalLineTo(23.0001f)
				curveTo(23.4001f, 14.0f, 23.8001f, 13.7f, 23.8001f, 13.2f)
				curveTo(23.8001f, 12.7f, 23.3001f, 12.3f, 23.0001f, 12.3f)
				close()
				moveTo(25.0001f, 13.8f)
				horizontalLineTo(25.4001f)
				curveTo(25.8001f, 13.8f, 26.2001f, 13.5f, 26.2001f, 13.0f)
				curveTo(26.2001f, 12.5f, 25.9001f, 12.2f, 25.4001f, 12.2f)
				horizontalLineTo(25.0001f)
				curveTo(24.6001f, 12.2f, 24.2001f, 12.5f, 24.2001f, 13.0f)
				curveTo(24.2001f, 13.5f, 24.7001f, 13.8f, 25.0001f, 13.8f)
				close()
				moveTo(28.0001f, 12.3f)
				horizontalLineTo(27.6001f)
				curveTo(27.2001f, 12.3f, 26.8001f, 12.6f, 26.8001f, 13.1f)
				curveTo(26.8001f, 13.6f, 27.0001f, 14.0f, 27.5001f, 14.0f)
				horizontalLineTo(28.0001f)
				curveTo(28.4001f, 14.0f, 28.8001f, 13.7f, 28.8001f, 13.2f)
				curveTo(28.8001f, 12.7f, 28.3001f, 12.3f, 28.0001f, 12.3f)
				close()
				moveTo(19.0001f, 11.5f)
				horizontalLineTo(23.0001f)
				curveTo(23.4001f, 11.5f, 23.8001f, 11.2f, 23.8001f, 10.7f)
				curveTo(23.8001f, 10.2f, 23.5001f, 9.9f, 23.0001f, 9.9f)
				horizontalLineTo(19.0001f)
				curveTo(18.6001f, 9.9f, 18.2001f, 10.2f, 18.2001f, 10.7f)
				curveTo(18.2001f, 11.2f, 18.6001f, 11.5f, 19.0001f, 11.5f)
				close()
				// Rounded rectangle from about x 28.1 to 38.7 and y 29.3 to 36.5. It is traced up,
				// right, down and then left, which is clockwise on screen because y grows
				// downward.
				moveTo(28.1001f, 35.2f)
				verticalLineTo(30.6f)
				curveTo(28.1001f, 29.9f, 28.7001f, 29.2999f, 29.4001f, 29.2999f)
				horizontalLineTo(37.4001f)
				curveTo(38.1001f, 29.2999f, 38.7001f, 29.9f, 38.7001f, 30.6f)
				verticalLineTo(35.2f)
				curveTo(38.7001f, 35.9f, 38.1001f, 36.5f, 37.4001f, 36.5f)
				horizontalLineTo(29.4001f)
				curveTo(28.7001f, 36.5f, 28.1001f, 36.0f, 28.1001f, 35.2f)
				close()
				// Inner rectangle from x 29.6 to 37.2 and y 30.8 to 35.0, traced right, up, left
				// and then down, the opposite way to the shape above. Under NonZero the two
				// windings cancel inside it, so only a band about 1.5 units wide around it is
				// filled.
				moveTo(29.6001f, 35.0f)
				horizontalLineTo(37.2001f)
				verticalLineTo(30.7999f)
				horizontalLineTo(29.6001f)
				verticalLineTo(35.0f)
				close()
				// Largest outline, and the base that most inner subpaths cut into or add to. It
				// runs down the right edge at x 43.4, left along y about 40.8, up to y 28.5, then
				// out to x 4.6, across the top at y 7.2 and back in at y 14.7. The three vertical
				// segments in a row end on the same x, so together they draw one straight edge.
				moveTo(43.4001f, 17.5f)
				verticalLineTo(19.0f)
				verticalLineTo(25.0f)
				verticalLineTo(38.0f)
				curveTo(43.4001f, 39.5999f, 42.0001f, 40.7999f, 40.5001f, 40.7999f)
				horizontalLineTo(10.9001f)
				curveTo(9.3001f, 40.7999f, 8.1001f, 39.5f, 8.1001f, 38.0f)
				verticalLineTo(28.5f)
				horizontalLineTo(6.9001f)
				curveTo(5.6001f, 28.5f, 4.6001f, 27.4f, 4.6001f, 26.2f)
				verticalLineTo(9.5f)
				curveTo(4.6001f, 8.2f, 5.7001f, 7.2f, 6.9001f, 7.2f)
				horizontalLineTo(30.9001f)
				curveTo(32.2001f, 7.2f, 33.2001f, 8.2999f, 33.2001f, 9.5f)
				verticalLineTo(14.7f)
				horizontalLineTo(40.3001f)
				curveTo(41.9001f, 14.8f, 43.4001f, 16.0f, 43.4001f, 17.5f)
				close()
				moveTo(10.8001f, 16.3f)
				curveTo(10.2001f, 16.3f, 9.6001f, 16.8f, 9.6001f, 17.5f)
				verticalLineTo(19.0f)
				horizontalLineTo(41.6001f)
				verticalLineTo(17.6f)
				curveTo(41.6001f, 17.0f, 41.1001f, 16.4f, 40.4001f, 16.4f)
				horizontalLineTo(10.8001f)
				verticalLineTo(16.3f)
				close()
				// Traced down, right, up and left, which is counter to the outline above. This
				// cuts a 3-unit-tall strip at y 20.5 to 23.5 out of the filled body.
				moveTo(9.8001f, 20.5f)
				verticalLineTo(23.5f)
				horizontalLineTo(41.6001f)
				verticalLineTo(20.5f)
				horizontalLineTo(9.8001f)
				close()
				// Runs just inside the upper-left part of the outline, between x 6.1 and 31.8 and
				// y 8.7 and 26.9. It turns around a notch at x 7 to 16.4 and y 9.9 to 14.8 on the
				// way.
				moveTo(8.1001f, 17.5f)
				curveTo(7.5001f, 17.2f, 7.1001f, 16.6f, 7.0001f, 15.9f)
				verticalLineTo(11.7f)
				curveTo(7.0001f, 10.7f, 7.8001f, 9.9f, 8.8001f, 9.9f)
				horizontalLineTo(14.6001f)
				curveTo(15.6001f, 9.9f, 16.4001f, 10.7f, 16.4001f, 11.7f)
				verticalLineTo(14.6f)
				curveTo(16.4001f, 14.7f, 16.4001f, 14.7f, 16.4001f, 14.8f)
				horizontalLineTo(31.8001f)
				verticalLineTo(9.5f)
				curveTo(31.8001f, 9.0f, 31.4001f, 8.7f, 31.0001f, 8.7f)
				horizontalLineTo(6.9001f)
				curveTo(6.4001f, 8.7f, 6.1001f, 9.0999f, 6.1001f, 9.5f)
				verticalLineTo(26.1f)
				curveTo(6.1001f, 26.6f, 6.5001f, 26.9f, 6.9001f, 26.9f)
				horizontalLineTo(8.1001f)
				verticalLineTo(17.5f)
				close()
				moveTo(10.7001f, 14.8f)
				horizontalLineTo(14.9001f)
				curveTo(14.9001f, 14.7f, 14.9001f, 14.7f, 14.9001f, 14.6f)
				verticalLineTo(11.7f)
				curveTo(14.9001f, 11.6f, 14.8001f, 11.5f, 14.7001f, 11.5f)
				horizontalLineTo(8.8001f)
				curveTo(8.7001f, 11.5f, 8.6001f, 11.6f, 8.6001f, 11.7f)
				verticalLineTo(16.0f)
				curveTo(9.1001f, 15.2f, 9.9001f, 14.8f, 10.7001f, 14.8f)
				close()
				// Counterclockwise rectangle from x 9.6 to 41.7 and y 25 to 39.1. It clears the
				// lower interior of the outline, and any clockwise shape placed in this area, such
				// as the one at x 28.1, is filled again.
				moveTo(41.7001f, 25.0f)
				horizontalLineTo(9.6001f)
				verticalLineTo(37.9f)
				curveTo(9.6001f, 38.5f, 10.1001f, 39.0999f, 10.8001f, 39.0999f)
				horizontalLineTo(40.4001f)
				curveTo(41.0001f, 39.0999f, 41.6001f, 38.6f, 41.7001f, 37.9f)
				verticalLineTo(25.0f)
				close()
				// The rest are small rounded bars in the cleared lower area, each made of straight
				// horizontal edges and end curves like the bars at the top.
				moveTo(12.8001f, 29.0f)
				horizontalLineTo(17.2001f)
				curveTo(17.6001f, 29.0f, 18.0001f, 28.7f, 18.0001f, 28.2f)
				curveTo(18.0001f, 27.7f, 17.7001f, 27.4f, 17.2001f, 27.4f)
				horizontalLineTo(12.8001f)
				curveTo(12.4001f, 27.4f, 12.0001f, 27.7f, 12.0001f, 28.2f)
				curveTo(12.0001f, 28.7f, 12.5001f, 29.0f, 12.8001f, 29.0f)
				close()
				moveTo(20.0001f, 29.0f)
				horizontalLineTo(24.4001f)
				curveTo(24.8001f, 29.0f, 25.2001f, 28.7f, 25.2001f, 28.2f)
				curveTo(25.2001f, 27.7f, 24.9001f, 27.4f, 24.4001f, 27.4f)
				horizontalLineTo(20.0001f)
				curveTo(19.6001f, 27.4f, 19.2001f, 27.7f, 19.2001f, 28.2f)
				curveTo(19.2001f, 28.7f, 19.5001f, 29.0f, 20.0001f, 29.0f)
				close()
				moveTo(12.8001f, 32.2f)
				horizontalLineTo(13.2001f)
				curveTo(13.6001f, 32.2f, 14.0001f, 31.9f, 14.0001f, 31.4f)
				curveTo(14.0001f, 30.9f, 13.7001f, 30.6f, 13.2001f, 30.6f)
				horizontalLineTo(12.8001f)
				curveTo(12.4001f, 30.6f, 12.0001f, 30.9f, 12.0001f, 31.4f)
				curveTo(12.0001f, 31.9f, 12.2001f, 32.2f, 12.8001f, 32.2f)
				close()
				moveTo(15.8001f, 30.7f)
				horizontalLineTo(15.4001f)
				curveTo(15.0001f, 30.7f, 14.6001f, 31.0f, 14.6001f, 31.5f)
				curveTo(14.6001f, 32.0f, 14.9001f, 32.2999f, 15.4001f, 32.2999f)
				horizontalLineTo(15.8001f)
				curveTo(16.2001f, 32.2999f, 16.6001f, 32.0f, 16.6001f, 31.5f)
				curveTo(16.6001f, 31.0f, 16.2001f, 30.7f, 15.8001f, 30.7f)
				close()
				moveTo(17.2001f, 31.2999f)
				curveTo(17.2001f, 31.6999f, 17.5001f, 32.0999f, 18.0001f, 32.0999f)
				horizontalLineTo(18.4001f)
				curveTo(18.8001f, 32.0999f, 19.2001f, 31.7999f, 19.2001f, 31.2999f)
				curveTo(19.2001f, 30.7999f, 18.9001f, 30.5f, 18.4001f, 30.5f)
				horizontalLineTo(18.0001f)
				curveTo(17.6001f, 30.7f, 17.2001f, 31.0f, 17.2001f, 31.2999f)
				close()
				moveTo(20.9001f, 30.7f)
				horizontalLineTo(20.5001f)
				curveTo(20.1001f, 30.7f, 19.7001f, 31.0f, 19.7001f, 31.5f)
				curveTo(19.7001f, 32.0f, 20.0001f, 32.2999f, 20.5001f, 32.2999f)
				horizontalLineTo(20.9001f)
				curveTo(21.3001f, 32.2999f, 21.7001f, 32.0f, 21.7001f, 31.5f)
				curveTo(21.7001f, 31.0f, 21.3001f, 30.7f, 20.9001f, 30.7f)
				close()
			}
		}.build()

		// The non-null assertion holds because the assignment just above stores the result of
		// build(), which is never null.
		return _creditCard!!
	}
