/*
 * Builds a 48 by 48 dp vector icon the first time the extension property is read, and keeps it in
 * a file-private nullable variable. Later reads return that same stored instance without
 * rebuilding it. The icon is one black-filled path made of several closed subpaths: three short
 * slanted bars, an outer outline, a small circle, and inner outlines and fragments that sit inside
 * the outer outline.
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

public val AriIcons.Symbols.NotePin: ImageVector
    get() {
        // If a previous read has already stored the icon, return it at once so the builder and
        // path commands run no more than needed; the `!!` cannot fail here because the variable
        // was just checked to be non-null.
        if (_notePin != null) {
            return _notePin!!
        }
        // The viewport is the same size as the default width and height, so one path unit equals
        // one dp at default size; for example, the first point (16, 20.5) is drawn 16 dp from the
        // left and 20.5 dp from the top.
        _notePin = ImageVector.Builder(name = "Symbol.NotePin", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // The stroke is null, so the stroke width, cap, join and miter values have no visible
            // effect and only the fill is drawn. Under the default non-zero fill type, an inner
            // subpath leaves a hole only if it winds in the opposite direction to the subpath
            // around it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // This is the first of three thin bars with rounded ends, each closed on its own.
                // It runs from about x 16 to x 31.6 and slopes down about 3 units from left to
                // right.
                moveTo(16.0f, 20.5f)
                curveTo(16.1f, 20.1f, 16.5f, 19.8f, 16.9f, 19.9f)
                lineTo(31.0f, 22.4f)
                curveTo(31.4f, 22.5f, 31.7f, 22.9f, 31.6f, 23.3f)
                curveTo(31.6f, 23.6f, 31.3f, 23.9f, 30.9f, 23.9f)
                horizontalLineTo(30.8f)
                lineTo(16.7f, 21.4f)
                curveTo(16.3f, 21.4f, 16.0f, 21.0f, 16.0f, 20.5f)
                close()
                // The second bar has the same slant and lies about 4 units below the first.
                moveTo(16.1f, 24.9f)
                lineTo(30.2f, 27.4f)
                horizontalLineTo(30.3f)
                curveTo(30.7f, 27.4f, 31.0f, 27.1f, 31.0f, 26.8f)
                curveTo(31.1f, 26.4f, 30.8f, 26.0f, 30.4f, 25.9f)
                lineTo(16.3f, 23.4f)
                curveTo(15.9f, 23.3f, 15.5f, 23.6f, 15.4f, 24.0f)
                curveTo(15.4f, 24.4f, 15.6f, 24.8f, 16.1f, 24.9f)
                close()
                // The third bar is shorter and stops near x 25, where the other two reach about x
                // 31.
                moveTo(24.3f, 28.6f)
                lineTo(15.7f, 27.1f)
                curveTo(15.3f, 27.0f, 14.9f, 27.3f, 14.8f, 27.7f)
                curveTo(14.7f, 28.1f, 15.0f, 28.5f, 15.4f, 28.6f)
                lineTo(24.1f, 30.1f)
                horizontalLineTo(24.2f)
                curveTo(24.6f, 30.1f, 24.9f, 29.8f, 24.9f, 29.5f)
                curveTo(25.0f, 29.1f, 24.7f, 28.7f, 24.3f, 28.6f)
                close()
                // The outer outline starts at the bottom-right corner (39.7, 38.8) and runs left
                // along the bottom edge, then up the left side. It crosses the top with a bulge
                // around the circle near (30.6, 8.7) and comes back down the right side to the
                // start.
                moveTo(39.7f, 38.8f)
                curveTo(39.8f, 40.4f, 38.6f, 41.6f, 37.1f, 41.7f)
                lineTo(15.8f, 42.5f)
                horizontalLineTo(15.7f)
                curveTo(14.3f, 42.5f, 13.1f, 41.4f, 13.0f, 40.0f)
                lineTo(12.6f, 36.1f)
                lineTo(10.7f, 35.8f)
                curveTo(10.0f, 35.7f, 9.3f, 35.3f, 8.9f, 34.7f)
                curveTo(8.4f, 34.1f, 8.3f, 33.3f, 8.4f, 32.6f)
                lineTo(12.0f, 11.8f)
                curveTo(12.1f, 11.1f, 12.5f, 10.4f, 13.1f, 10.0f)
                curveTo(13.7f, 9.5f, 14.5f, 9.4f, 15.2f, 9.5f)
                lineTo(22.8f, 10.8f)
                curveTo(23.4f, 8.6f, 25.4f, 7.1f, 27.7f, 7.4f)
                curveTo(28.0f, 6.9f, 28.3f, 6.4f, 28.8f, 6.1f)
                curveTo(29.5f, 5.6f, 30.3f, 5.5f, 31.1f, 5.6f)
                curveTo(31.9f, 5.8f, 32.6f, 6.2f, 33.1f, 6.9f)
                curveTo(33.6f, 7.6f, 33.7f, 8.4f, 33.6f, 9.2f)
                curveTo(33.4f, 10.0f, 33.0f, 10.7f, 32.3f, 11.2f)
                curveTo(32.1f, 11.3f, 31.8f, 11.4f, 31.6f, 11.5f)
                curveTo(31.6f, 11.8f, 31.6f, 12.1f, 31.6f, 12.4f)
                lineTo(36.1f, 13.2f)
                curveTo(37.2f, 13.4f, 38.1f, 14.3f, 38.3f, 15.4f)
                curveTo(38.5f, 15.7f, 38.7f, 16.2f, 38.7f, 16.7f)
                lineTo(39.3f, 28.2f)
                lineTo(39.7f, 38.8f)
                close()
                // This is a circle centred at (30.6, 8.7) with radius 1.6, drawn as four curves
                // between its left, bottom, right and top points.
                moveTo(29.0f, 8.7f)
                curveTo(29.0f, 9.6f, 29.7f, 10.3f, 30.6f, 10.3f)
                curveTo(31.5f, 10.3f, 32.2f, 9.6f, 32.2f, 8.7f)
                curveTo(32.2f, 7.8f, 31.5f, 7.1f, 30.6f, 7.1f)
                curveTo(29.7f, 7.1f, 29.0f, 7.8f, 29.0f, 8.7f)
                close()
                moveTo(24.8f, 13.7f)
                curveTo(25.2f, 14.3f, 25.9f, 14.8f, 26.7f, 14.9f)
                curveTo(28.4f, 15.2f, 29.9f, 14.1f, 30.2f, 12.5f)
                curveTo(30.3f, 12.2f, 30.3f, 12.0f, 30.3f, 11.9f)
                curveTo(28.6f, 11.6f, 27.7f, 10.3f, 27.6f, 9.0f)
                curveTo(26.0f, 8.8f, 24.6f, 9.8f, 24.3f, 11.4f)
                curveTo(24.2f, 12.1f, 24.4f, 13.1f, 24.8f, 13.7f)
                close()
                // This inner outline of a tilted rectangle starts at (28.8, 37.5) and lies inside
                // the outer outline, so the fill rule decides whether it shows as a hole.
                moveTo(28.8f, 37.5f)
                lineTo(29.5f, 33.6f)
                curveTo(29.5f, 33.4f, 29.6f, 33.2f, 29.8f, 33.1f)
                curveTo(30.0f, 33.0f, 30.2f, 33.0f, 30.4f, 33.0f)
                lineTo(33.8f, 33.6f)
                lineTo(36.9f, 16.1f)
                curveTo(37.0f, 15.5f, 36.6f, 14.8f, 35.9f, 14.7f)
                lineTo(31.2f, 13.9f)
                curveTo(30.5f, 15.4f, 28.9f, 16.4f, 27.2f, 16.4f)
                curveTo(26.9f, 16.4f, 26.3f, 16.3f, 25.8f, 16.1f)
                lineTo(24.9f, 17.4f)
                curveTo(24.8f, 17.6f, 24.5f, 17.7f, 24.3f, 17.7f)
                curveTo(24.2f, 17.7f, 24.0f, 17.7f, 23.9f, 17.6f)
                curveTo(23.5f, 17.4f, 23.5f, 16.9f, 23.7f, 16.6f)
                lineTo(24.5f, 15.5f)
                curveTo(24.1f, 15.2f, 23.8f, 14.9f, 23.5f, 14.5f)
                curveTo(23.0f, 13.9f, 22.8f, 13.2f, 22.7f, 12.4f)
                lineTo(15.0f, 11.0f)
                curveTo(14.7f, 10.9f, 14.4f, 11.0f, 14.1f, 11.2f)
                curveTo(13.8f, 11.4f, 13.7f, 11.7f, 13.6f, 12.0f)
                lineTo(9.9f, 32.9f)
                curveTo(9.8f, 33.2f, 9.9f, 33.5f, 10.1f, 33.8f)
                curveTo(10.3f, 34.1f, 10.6f, 34.2f, 10.9f, 34.3f)
                lineTo(28.8f, 37.5f)
                close()
                // This is a small triangle with corners at (30.8, 34.7), (30.4, 37.1) and (32.9,
                // 35.0), set in the notch the previous subpath leaves at its lower-right corner.
                moveTo(30.8f, 34.7f)
                lineTo(30.4f, 37.1f)
                lineTo(32.9f, 35.0f)
                lineTo(30.8f, 34.7f)
                close()
                // This band runs along the lower right, between the tilted rectangle and the
                // bottom edge of the outer outline, from x 38.2 across to x 14.1.
                moveTo(38.2f, 38.9f)
                lineTo(37.8f, 28.3f)
                lineTo(37.5f, 21.5f)
                lineTo(35.3f, 34.1f)
                curveTo(35.2f, 34.7f, 34.9f, 35.3f, 34.4f, 35.7f)
                lineTo(31.2f, 38.4f)
                curveTo(30.7f, 38.8f, 30.0f, 39.0f, 29.4f, 39.0f)
                curveTo(29.2f, 39.0f, 29.1f, 39.0f, 28.9f, 39.0f)
                lineTo(14.1f, 36.4f)
                lineTo(14.5f, 39.9f)
                curveTo(14.6f, 40.5f, 15.1f, 41.0f, 15.8f, 41.0f)
                lineTo(37.1f, 40.2f)
                curveTo(37.7f, 40.2f, 38.3f, 39.6f, 38.2f, 38.9f)
                close()
            }
        }
        .build()
        // The `!!` holds here because the variable was assigned just above.
        return _notePin!!
    }

/**
 * This is the backing cache for the icon. It is null until the first read, and because it is
 * private to this file, only the getter above writes it.
 */
private var _notePin: ImageVector? = null
