/*
 * Defines a 48 by 48 vector icon as an extension property on AriIcons.Symbols, built from one
 * filled path with several subpaths. The getter builds the ImageVector on its first read and
 * stores it in the file-private _diskReceipt field. Every later read returns that stored object,
 * so the path commands run at most once while the field stays set. The shape is a page outline
 * with a slanted top-right corner, a receipt with a zigzag lower edge overlapping it, and six
 * short bars on the receipt.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Reading this property never fails and never returns null, because the getter fills the field
 * before it returns.
 */
public val AriIcons.Symbols.DiskReceipt: ImageVector
	get() {
		// The field is checked first, so once it holds a value the path data below is skipped.
		if (_diskReceipt != null) {
			// Kotlin cannot smart-cast a mutable top-level property after a null check, so the
			// non-null assertion is needed even though the field was just checked.
			return _diskReceipt!!
		}
		// The viewport and the default size are both 48, so one path unit is one dp at the default
		// size; drawn at 24dp, the point (40, 24.1) lands at (20, 12.05).
		_diskReceipt = ImageVector.Builder(
		        name = "Symbol.DiskReceipt",
		        defaultWidth = 48.0.dp,
		        defaultHeight = 48.0.dp,
		        viewportWidth = 48.0f,
		        viewportHeight = 48.0f,
		    ).apply {
		        // The stroke is null, so the stroke width, cap, join and miter settings draw
		        // nothing and only the black fill shows. Under NonZero, an inner subpath becomes a
		        // hole only if it winds opposite to the subpath around it, so reversing one of the
		        // inner subpaths below would fill in its opening.
		        path(
		            fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
		            1.0f,
		            strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter
		            = 1.0f, pathFillType = NonZero
		        ) {
		            // The outer subpath starts at the receipt's right side, goes up the page's
		            // right edge, cuts across the slanted corner from (32.3, 10.7) to (27.7, 6.1),
		            // runs around the page and comes back down into the receipt.
		            moveTo(40.0001f, 24.1f)
		            horizontalLineTo(33.6001f)
		            verticalLineTo(13.9f)
		            curveTo(33.6001f, 12.7f, 33.0001f, 11.6f, 32.3001f, 10.7f)
		            lineTo(27.7001f, 6.1f)
		            curveTo(27.3001f, 5.7f, 26.8001f, 5.4001f, 26.2001f, 5.2f)
		            curveTo(25.6001f, 4.9001f, 25.0001f, 4.8f, 24.5001f, 4.8f)
		            horizontalLineTo(9.4001f)
		            curveTo(8.8001f, 4.9001f, 8.2001f, 5.1f, 7.8001f, 5.5001f)
		            curveTo(7.4001f, 5.9001f, 7.1001f, 6.5001f, 7.1001f, 7.1f)
		            verticalLineTo(29.1f)
		            curveTo(7.1001f, 29.7f, 7.3001f, 30.3001f, 7.8001f, 30.7001f)
		            curveTo(8.2001f, 31.1f, 8.8001f, 31.4f, 9.4001f, 31.4f)
		            horizontalLineTo(12.7001f)
		            horizontalLineTo(25.8001f)
		            verticalLineTo(41.8f)
		            // The lower edge zigzags: the y value switches between about 41.6 and 43.0 at
		            // x 28.4, 30.5, 33.4, 35.5 and 38.4, which makes the teeth.
		            curveTo(25.8001f, 42.5f, 26.5001f, 42.7001f, 27.0001f, 42.5f)
		            lineTo(28.4001f, 41.6f)
		            lineTo(30.5001f, 43.0f)
		            curveTo(30.8001f, 43.2001f, 31.1001f, 43.2001f, 31.3001f, 43.0f)
		            lineTo(33.4001f, 41.6f)
		            lineTo(35.5001f, 43.0f)
		            curveTo(35.7001f, 43.2001f, 36.1001f, 43.2001f, 36.3001f, 43.0f)
		            lineTo(38.4001f, 41.6f)
		            lineTo(39.8001f, 42.5f)
		            curveTo(40.5001f, 42.9001f, 40.8001f, 42.3f, 40.8001f, 41.8f)
		            verticalLineTo(24.9f)
		            curveTo(40.8001f, 24.5f, 40.5001f, 24.1f, 40.0001f, 24.1f)
		            close()
		            // This small rectangle spans x 20.0 to 23.8 and y 6.5 to 13.9, inside the band
		            // at the top of the page.
		            moveTo(20.0001f, 6.5001f)
		            horizontalLineTo(23.8001f)
		            verticalLineTo(13.7f)
		            curveTo(23.8001f, 13.8f, 23.7001f, 13.9f, 23.6001f, 13.9f)
		            horizontalLineTo(20.3001f)
		            curveTo(20.2001f, 14.0f, 20.0001f, 13.8f, 20.0001f, 13.7f)
		            verticalLineTo(6.5001f)
		            close()
		            // This second rectangle spans x 13.4 to 18.5 over the same height as the one
		            // before it.
		            moveTo(18.5001f, 6.5001f)
		            verticalLineTo(13.7f)
		            curveTo(18.5001f, 13.8f, 18.5001f, 13.9f, 18.5001f, 13.9f)
		            horizontalLineTo(13.6001f)
		            curveTo(13.5001f, 13.9f, 13.4001f, 13.8f, 13.4001f, 13.7f)
		            verticalLineTo(6.5001f)
		            horizontalLineTo(18.5001f)
		            close()
		            // This subpath follows the outer outline about 1.5 units inside it, so the
		            // page is drawn as a border and not as a solid block.
		            moveTo(11.8001f, 22.6f)
		            verticalLineTo(29.8f)
		            horizontalLineTo(9.4001f)
		            curveTo(8.6001f, 29.8f, 8.6001f, 29.4f, 8.6001f, 29.0f)
		            verticalLineTo(7.2f)
		            curveTo(8.6001f, 7.0001f, 8.7001f, 6.8f, 8.8001f, 6.6f)
		            curveTo(9.0001f, 6.4001f, 9.1001f, 6.4001f, 9.4001f, 6.4001f)
		            horizontalLineTo(11.9001f)
		            verticalLineTo(13.7f)
		            curveTo(11.9001f, 14.7f, 12.7001f, 15.5f, 13.7001f, 15.5f)
		            horizontalLineTo(20.4001f)
		            horizontalLineTo(23.7001f)
		            curveTo(24.7001f, 15.5f, 25.5001f, 14.7f, 25.5001f, 13.7f)
		            verticalLineTo(6.5001f)
		            curveTo(25.6001f, 6.5001f, 25.7001f, 6.5001f, 25.8001f, 6.6f)
		            curveTo(26.2001f, 6.8f, 26.5001f, 7.0001f, 26.7001f, 7.2f)
		            lineTo(31.3001f, 11.8f)
		            curveTo(31.8001f, 12.3f, 32.2001f, 13.2f, 32.2001f, 13.9f)
		            verticalLineTo(24.1f)
		            horizontalLineTo(28.9001f)
		            verticalLineTo(22.6f)
		            curveTo(28.9001f, 21.6f, 28.1001f, 20.8f, 27.1001f, 20.8f)
		            horizontalLineTo(13.7001f)
		            curveTo(12.7001f, 20.8f, 11.8001f, 21.6f, 11.8001f, 22.6f)
		            close()
		            // This closes the opening in the lower middle of the page, spanning x 13.3 to
		            // 27.2 and y 22.6 to 30.0, where the receipt's corner notches into it.
		            moveTo(26.5001f, 24.1f)
		            curveTo(26.1001f, 24.1f, 25.7001f, 24.5f, 25.7001f, 25.0f)
		            verticalLineTo(30.0f)
		            horizontalLineTo(13.3001f)
		            verticalLineTo(22.8f)
		            curveTo(13.3001f, 22.7f, 13.4001f, 22.6f, 13.5001f, 22.6f)
		            horizontalLineTo(27.0001f)
		            curveTo(27.1001f, 22.6f, 27.2001f, 22.7f, 27.2001f, 22.8f)
		            verticalLineTo(24.1f)
		            horizontalLineTo(26.5001f)
		            close()
		            // This is the inside of the receipt, from x 27.1 to 39.3 and y 25.7 to about
		            // 40.4. Its lower edge repeats the zigzag so the border keeps an even width.
		            moveTo(39.3001f, 40.4001f)
		            lineTo(39.0001f, 40.1f)
		            curveTo(38.5001f, 39.7f, 37.9001f, 39.8f, 37.4001f, 40.1f)
		            lineTo(35.7001f, 41.2001f)
		            lineTo(34.0001f, 40.1f)
		            curveTo(33.5001f, 39.7f, 32.9001f, 39.8f, 32.4001f, 40.1f)
		            lineTo(30.7001f, 41.2001f)
		            lineTo(29.0001f, 40.1f)
		            curveTo(28.5001f, 39.8f, 27.9001f, 39.8f, 27.4001f, 40.1f)
		            lineTo(27.1001f, 40.3f)
		            verticalLineTo(25.7001f)
		            horizontalLineTo(39.3001f)
		            verticalLineTo(40.4001f)
		            close()
		            // The six bars fall into two columns, 6.6 units wide from x 28.2 and 2.5 units
		            // wide from x 35.5. Their rows are centred at y 29.5, 32.8 and 36.1, 3.3 units
		            // apart, and each bar is 1.6 units tall with rounded ends.
		            moveTo(28.2001f, 29.5f)
		            curveTo(28.2001f, 29.0f, 28.6001f, 28.7001f, 29.0001f, 28.7001f)
		            horizontalLineTo(34.0001f)
		            curveTo(34.4001f, 28.7001f, 34.8001f, 29.0f, 34.8001f, 29.5f)
		            curveTo(34.8001f, 30.0f, 34.4001f, 30.3f, 34.0001f, 30.3f)
		            horizontalLineTo(29.0001f)
		            curveTo(28.5001f, 30.3f, 28.2001f, 30.0f, 28.2001f, 29.5f)
		            close()
		            moveTo(28.2001f, 32.8f)
		            curveTo(28.2001f, 32.3f, 28.6001f, 32.0f, 29.0001f, 32.0f)
		            horizontalLineTo(34.0001f)
		            curveTo(34.4001f, 32.0f, 34.8001f, 32.3f, 34.8001f, 32.8f)
		            curveTo(34.8001f, 33.3f, 34.4001f, 33.6f, 34.0001f, 33.6f)
		            horizontalLineTo(29.0001f)
		            curveTo(28.5001f, 33.6f, 28.2001f, 33.3f, 28.2001f, 32.8f)
		            close()
		            moveTo(28.2001f, 36.1f)
		            curveTo(28.2001f, 35.6f, 28.6001f, 35.3f, 29.0001f, 35.3f)
		            horizontalLineTo(34.0001f)
		            curveTo(34.4001f, 35.3f, 34.8001f, 35.6f, 34.8001f, 36.1f)
		            curveTo(34.8001f, 36.6f, 34.4001f, 36.9001f, 34.0001f, 36.9001f)
		            horizontalLineTo(29.0001f)
		            curveTo(28.5001f, 36.9001f, 28.2001f, 36.6f, 28.2001f, 36.1f)
		            close()
		            // The narrower column starts here with the same three y centres as the wider
		            // column.
		            moveTo(35.5001f, 29.5f)
		            curveTo(35.5001f, 29.0f, 35.9001f, 28.7001f, 36.3001f, 28.7001f)
		            horizontalLineTo(37.2001f)
		            curveTo(37.6001f, 28.7001f, 38.0001f, 29.0f, 38.0001f, 29.5f)
		            curveTo(38.0001f, 30.0f, 37.6001f, 30.3f, 37.2001f, 30.3f)
		            horizontalLineTo(36.3001f)
		            curveTo(35.8001f, 30.3f, 35.5001f, 30.0f, 35.5001f, 29.5f)
		            close()
		            moveTo(35.5001f, 32.8f)
		            curveTo(35.5001f, 32.3f, 35.9001f, 32.0f, 36.3001f, 32.0f)
		            horizontalLineTo(37.2001f)
		            curveTo(37.6001f, 32.0f, 38.0001f, 32.3f, 38.0001f, 32.8f)
		            curveTo(38.0001f, 33.3f, 37.6001f, 33.6f, 37.2001f, 33.6f)
		            horizontalLineTo(36.3001f)
		            curveTo(35.8001f, 33.6f, 35.5001f, 33.3f, 35.5001f, 32.8f)
		            close()
		            moveTo(35.5001f, 36.1f)
		            curveTo(35.5001f, 35.6f, 35.9001f, 35.3f, 36.3001f, 35.3f)
		            horizontalLineTo(37.2001f)
		            curveTo(37.6001f, 35.3f, 38.0001f, 35.6f, 38.0001f, 36.1f)
		            curveTo(38.0001f, 36.6f, 37.6001f, 36.9001f, 37.2001f, 36.9001f)
		            horizontalLineTo(36.3001f)
		            curveTo(35.8001f, 36.9001f, 35.5001f, 36.6f, 35.5001f, 36.1f)
		            close()
		        }
		    }.build()
		// This returns the object stored by the assignment above, so the first read and every
		// later read get the same instance.
		return _diskReceipt!!
	}

/**
 * The field is private to this file and stays null until the getter first runs; after that it
 * holds the only stored instance for as long as nothing resets it.
 */
private var _diskReceipt: ImageVector? = null
