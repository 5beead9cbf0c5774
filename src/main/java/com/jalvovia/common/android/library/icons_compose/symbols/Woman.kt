/*
 * Builds one 48 by 48 vector icon as an extension property on AriIcons.Symbols and caches it in a
 * file-private variable. The first read builds it and stores the result in that variable, and
 * later reads return the stored instance. All the shapes sit in one black-filled path made of
 * several subpaths. Each subpath is drawn with straight lines and cubic curves. Under the default
 * non-zero fill, whether an inner subpath cuts a hole in an outer one depends on the two winding
 * in opposite directions.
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
 * The getter is the only code that writes the cache, so callers never see a half-built vector from
 * it.
 */
public val AriIcons.Symbols.Woman: ImageVector
    get() {
        // Once the cache holds a value, this branch returns it, so the path commands below run
        // only while the cache is still null.
        if (_woman != null) {
            return _woman!!
        }
        // The viewport matches the 48dp default size, so one path unit is drawn as one dp at
        // default size; a point at (28, 32.8) lands 28dp across and 32.8dp down.
        _woman = Builder(name = "Symbol.Woman", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
                viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // With stroke set to null, the width, cap, join and miter arguments have no visible
            // effect, and only the solid black fill is drawn.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The outer boundary spans x 16.2 to 40.8 and y 10.5 to 23.3, with corners rounded
                // by cubic curves; the curve below starts at (17.7, 10.5), uses control points
                // (17.3, 10.5) and (17.0, 10.8), and ends at (17.0, 11.2).
                moveTo(39.4f, 10.5f)
                horizontalLineTo(17.7f)
                curveTo(17.3f, 10.5f, 17.0f, 10.8f, 17.0f, 11.2f)
                lineTo(16.2f, 22.5f)
                curveTo(16.2f, 22.7f, 16.3f, 22.9f, 16.4f, 23.1f)
                curveTo(16.5f, 23.3f, 16.7f, 23.3f, 16.9f, 23.3f)
                horizontalLineTo(40.1f)
                curveTo(40.3f, 23.3f, 40.5f, 23.2f, 40.6f, 23.1f)
                curveTo(40.7f, 22.9f, 40.8f, 22.7f, 40.8f, 22.5f)
                lineTo(40.2f, 11.2f)
                curveTo(40.1f, 10.8f, 39.8f, 10.5f, 39.4f, 10.5f)
                close()
                // This inner boundary (x 17.7 to 39.3, y 12.0 to 21.8) sits about 0.8 units inside
                // the previous one, leaving a thin band between them when its winding is opposite.
                moveTo(17.7f, 21.8f)
                lineTo(18.4f, 12.0f)
                horizontalLineTo(38.7f)
                lineTo(39.3f, 21.8f)
                horizontalLineTo(17.7f)
                close()
                // This is the largest subpath, reaching from y 8.3 down to 47.6 and from about x
                // 9.6 to 46.5; the subpaths after it lie within these bounds.
                moveTo(46.2f, 40.2001f)
                curveTo(46.4f, 39.8001f, 46.5f, 39.3f, 46.3f, 38.8f)
                curveTo(46.4f, 38.5f, 46.4f, 38.2001f, 46.2f, 38.0f)
                lineTo(43.6f, 35.0f)
                curveTo(43.1f, 34.4f, 42.3f, 34.1f, 41.5f, 34.1f)
                horizontalLineTo(33.6f)
                verticalLineTo(25.6f)
                horizontalLineTo(41.2f)
                curveTo(41.8f, 25.6f, 42.4f, 25.3f, 42.8f, 24.9f)
                curveTo(43.2f, 24.4f, 43.4f, 23.8f, 43.4f, 23.2f)
                lineTo(42.6f, 9.9001f)
                curveTo(42.5f, 9.0f, 41.8f, 8.3f, 40.9f, 8.3f)
                horizontalLineTo(16.1f)
                curveTo(15.2f, 8.3f, 14.4f, 9.0f, 14.4f, 9.9001f)
                lineTo(13.4f, 23.2f)
                curveTo(13.4f, 23.8f, 13.6f, 24.4f, 14.0f, 24.9f)
                curveTo(14.4f, 25.4f, 15.0f, 25.6f, 15.6f, 25.6f)
                horizontalLineTo(22.2f)
                verticalLineTo(34.1f)
                horizontalLineTo(14.5f)
                curveTo(13.7f, 34.1f, 12.9f, 34.4f, 12.4f, 35.0f)
                lineTo(9.8f, 38.0f)
                curveTo(9.6f, 38.2001f, 9.6f, 38.5f, 9.7f, 38.8f)
                curveTo(9.6f, 39.3f, 9.6f, 39.7001f, 9.8f, 40.2001f)
                curveTo(9.8f, 41.8f, 10.2f, 42.2001f, 10.2f, 42.2001f)
                lineTo(10.1f, 42.6f)
                curveTo(10.0f, 43.0f, 10.0f, 43.5f, 10.1f, 43.9001f)
                verticalLineTo(46.5f)
                curveTo(10.1f, 46.7001f, 10.2f, 46.9001f, 10.3f, 47.0f)
                curveTo(10.6f, 47.4001f, 11.4f, 47.6f, 12.2f, 47.6f)
                curveTo(12.9f, 47.6f, 13.6f, 47.5f, 14.0f, 47.2001f)
                curveTo(14.1f, 47.1001f, 14.2f, 47.0f, 14.3f, 46.8f)
                curveTo(14.7f, 47.0f, 15.1f, 47.1f, 15.5f, 47.1f)
                horizontalLineTo(40.5f)
                curveTo(40.9f, 47.1f, 41.6f, 47.0f, 42.0f, 46.8f)
                lineTo(42.1f, 47.2001f)
                curveTo(42.4f, 47.7001f, 43.2f, 47.6f, 43.9f, 47.6f)
                curveTo(44.7f, 47.6f, 45.5f, 47.4001f, 45.8f, 47.0f)
                curveTo(45.9f, 46.9001f, 46.0f, 46.7001f, 46.0f, 46.5f)
                verticalLineTo(43.5f)
                curveTo(46.0f, 42.8f, 45.8f, 42.2001f, 45.8f, 42.2001f)
                curveTo(45.8f, 42.2001f, 46.5f, 41.7001f, 46.2f, 40.2001f)
                close()
                // This closed outline runs from y 9.8 to 24.1, inside the top part of the large
                // subpath.
                moveTo(15.7f, 24.1f)
                curveTo(15.5f, 24.1f, 15.3f, 24.0f, 15.1f, 23.9f)
                curveTo(15.0f, 23.7f, 14.9f, 23.5f, 14.9f, 23.3f)
                lineTo(15.8f, 10.0f)
                curveTo(15.8f, 9.9001f, 15.9f, 9.8f, 16.0f, 9.8f)
                horizontalLineTo(40.7f)
                curveTo(40.8f, 9.8f, 40.9f, 9.9001f, 40.9f, 10.0f)
                lineTo(41.8f, 23.3f)
                curveTo(41.8f, 23.5f, 41.7f, 23.7f, 41.6f, 23.9f)
                curveTo(41.5f, 24.1f, 41.3f, 24.1f, 41.1f, 24.1f)
                horizontalLineTo(15.7f)
                close()
                // The top edge is a U shape; the curve drops 3.7 units from (28.0, 32.8) to (31.7,
                // 29.1), matching the 24.3 to 28.0 span on the other side.
                moveTo(28.0f, 32.8f)
                curveTo(30.0f, 32.8f, 31.7f, 31.1f, 31.7f, 29.1f)
                verticalLineTo(26.0f)
                horizontalLineTo(32.2f)
                verticalLineTo(33.7001f)
                horizontalLineTo(23.8f)
                verticalLineTo(26.0f)
                horizontalLineTo(24.3f)
                verticalLineTo(29.1f)
                curveTo(24.3f, 31.1f, 26.0f, 32.8f, 28.0f, 32.8f)
                close()
                // This smaller U sits inside the previous one: its bottom is at 31.3 against 32.8,
                // and its sides are at 25.8 and 30.2 against 24.3 and 31.7, so each gap is 1.5
                // units.
                moveTo(25.8f, 29.1f)
                verticalLineTo(26.0f)
                horizontalLineTo(30.2f)
                verticalLineTo(29.1f)
                curveTo(30.2f, 30.3f, 29.2f, 31.3f, 28.0f, 31.3f)
                curveTo(26.8f, 31.3f, 25.8f, 30.3f, 25.8f, 29.1f)
                close()
                // This trapezoid runs from y 35.6 to 37.7, widening from x 13.5 to 42.4 at the top
                // to 11.9 to 43.9 at the bottom.
                moveTo(13.5f, 36.0f)
                curveTo(13.7f, 35.7001f, 14.1f, 35.6f, 14.4f, 35.6f)
                horizontalLineTo(41.5f)
                curveTo(41.9f, 35.6f, 42.2f, 35.8f, 42.4f, 36.0f)
                lineTo(43.9f, 37.7001f)
                horizontalLineTo(11.9f)
                lineTo(13.5f, 36.0f)
                close()
                // This triangle mirrors the one at 146: their x values sum to 56.2 (11.6 with 44.6
                // and 12.8 with 43.4).
                moveTo(11.6f, 46.0f)
                verticalLineTo(45.4001f)
                lineTo(12.8f, 46.0f)
                curveTo(12.5f, 46.0f, 12.0f, 46.0f, 11.6f, 46.0f)
                close()
                // This band runs from y 42.9 to 45.4, narrowing from about 11.6 to 44.4 at the top
                // to 15.0 to 41.0 at the bottom.
                moveTo(41.0f, 45.3f)
                curveTo(40.8f, 45.4f, 40.6f, 45.4001f, 40.5f, 45.4001f)
                horizontalLineTo(15.5f)
                curveTo(15.3f, 45.4001f, 15.1f, 45.4f, 15.0f, 45.3f)
                lineTo(12.0f, 43.9001f)
                curveTo(11.7f, 43.8001f, 11.5f, 43.4001f, 11.6f, 43.0f)
                verticalLineTo(42.9001f)
                horizontalLineTo(11.8f)
                curveTo(11.8f, 42.9001f, 11.8f, 42.9001f, 11.9f, 42.9001f)
                horizontalLineTo(44.1f)
                curveTo(44.1f, 42.9001f, 44.1f, 42.9001f, 44.2f, 42.9001f)
                horizontalLineTo(44.4f)
                verticalLineTo(43.0f)
                curveTo(44.5f, 43.4001f, 44.3f, 43.7001f, 44.0f, 43.9001f)
                lineTo(41.0f, 45.3f)
                close()
                moveTo(44.6f, 46.0f)
                curveTo(44.2f, 46.0f, 43.7f, 46.0f, 43.4f, 46.0f)
                lineTo(44.6f, 45.4001f)
                verticalLineTo(46.0f)
                close()
                // This strip spans only y 41.1 to 41.3, so it is 0.2 units tall.
                moveTo(44.1f, 41.3f)
                horizontalLineTo(11.8f)
                curveTo(11.6f, 41.3f, 11.4f, 41.2f, 11.3f, 41.1f)
                horizontalLineTo(44.6f)
                curveTo(44.5f, 41.3f, 44.3f, 41.3f, 44.1f, 41.3f)
                close()
                // This strip spans y 39.2 to 39.5, about 0.3 units tall.
                moveTo(44.9f, 39.4001f)
                curveTo(44.9f, 39.4001f, 44.8f, 39.5f, 44.7f, 39.5f)
                horizontalLineTo(11.4f)
                curveTo(11.3f, 39.5f, 11.2f, 39.4001f, 11.2f, 39.4001f)
                curveTo(11.2f, 39.4001f, 11.1f, 39.3001f, 11.2f, 39.2001f)
                horizontalLineTo(44.9f)
                curveTo(44.9f, 39.3001f, 44.9f, 39.4001f, 44.9f, 39.4001f)
                close()
            }
        }
        .build()
        // The assertion cannot fail here, because the cache was assigned just above in this same
        // call.
        return _woman!!
    }

/**
 * This holds the cache for the property above. It is null until the first read and is not reset
 * anywhere in this file.
 */
private var _woman: ImageVector? = null
