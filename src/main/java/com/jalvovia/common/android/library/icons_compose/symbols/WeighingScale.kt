/*
 * Builds a 48 by 48 vector icon from one solid black path and exposes it as a property on
 * AriIcons.Symbols, creating it on the first read and reusing it afterwards. The getter checks a
 * private file-level cache. Only when that cache is empty does it run the ImageVector builder,
 * store the result and return the stored instance. The path is a series of closed contours, each
 * started by moveTo and ended by close. Non-zero filling means a contour wound against the one
 * around it leaves an empty area, so the picture is built from nested solids and openings.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Callers read this like a constant. Every read after the first returns the same ImageVector
 * object rather than a newly built one.
 */
public val AriIcons.Symbols.WeighingScale: ImageVector
    get() {
        // A non-null cache means the vector was already built, so the builder and its path work
        // are skipped.
        if (_weighingScale != null) {
            return _weighingScale!!
        }
        // The viewport is 48 by 48 units and the default size is 48 by 48 dp, so at the default
        // size one path unit maps to one dp. For example, the point at x 39.4 sits 39.4 dp from
        // the left edge.
        _weighingScale = Builder(name = "Symbol.WeighingScale", defaultWidth = 48.0.dp, defaultHeight
                = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Stroke is null, so only the fill is painted and the stroke width, cap, join and
            // miter values have no visible effect. DefaultFillType is non-zero winding, and the
            // placement of every opening below depends on it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter =
                    1.0f, pathFillType = DefaultFillType) {
                // This contour runs counter-clockwise on screen, because its top edge goes from
                // right to left. It lies inside the opening cut by the contour that starts at
                // 15.7, 24.1, so it is painted again as a solid band.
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
                // This contour runs clockwise, against the one before it and wholly inside it.
                // Their windings cancel, so its interior stays empty and only a ring about 1.5
                // units wide is filled, from x 16.2 to 17.7 on the left side.
                moveTo(17.7f, 21.8f)
                lineTo(18.4f, 12.0f)
                horizontalLineTo(38.7f)
                lineTo(39.3f, 21.8f)
                horizontalLineTo(17.7f)
                close()
                // This outer outline runs counter-clockwise on screen, from x about 9.6 to 46.5
                // and y 8.3 to 47.7. Every later contour lies within it, and each one that runs
                // clockwise removes fill from it.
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
                // This contour runs clockwise inside the upper block of the outer outline. It
                // opens a gap there and leaves a frame, for example from x 13.4 to 14.9 on the
                // left.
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
                // This contour runs clockwise within the column between x 22.2 and 33.6, cutting a
                // rectangle with a rounded notch from the top. The notch itself stays filled.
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
                // This contour lies inside the notch left by the previous contour and also runs
                // clockwise, so it empties the notch's middle. A U-shaped band remains, 1.5 units
                // wide on each side, from 24.3 to 25.8 and from 30.2 to 31.7.
                moveTo(25.8f, 29.1f)
                verticalLineTo(26.0f)
                horizontalLineTo(30.2f)
                verticalLineTo(29.1f)
                curveTo(30.2f, 30.3f, 29.2f, 31.3f, 28.0f, 31.3f)
                curveTo(26.8f, 31.3f, 25.8f, 30.3f, 25.8f, 29.1f)
                close()
                // This contour is clockwise like every contour from here on, so each removes fill
                // from the lower block of the outer outline. This one is a strip from y 35.6 to
                // 37.7.
                moveTo(13.5f, 36.0f)
                curveTo(13.7f, 35.7001f, 14.1f, 35.6f, 14.4f, 35.6f)
                horizontalLineTo(41.5f)
                curveTo(41.9f, 35.6f, 42.2f, 35.8f, 42.4f, 36.0f)
                lineTo(43.9f, 37.7001f)
                horizontalLineTo(11.9f)
                lineTo(13.5f, 36.0f)
                close()
                // This is a small clockwise triangle near the lower left corner, 1.2 units wide
                // and 0.6 high.
                moveTo(11.6f, 46.0f)
                verticalLineTo(45.4001f)
                lineTo(12.8f, 46.0f)
                curveTo(12.5f, 46.0f, 12.0f, 46.0f, 11.6f, 46.0f)
                close()
                // This clockwise contour opens the wide band between y 42.9 and 45.4, with slanted
                // ends at both sides.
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
                // This triangle mirrors the one at the lower left, spanning x 43.4 to 44.6.
                moveTo(44.6f, 46.0f)
                curveTo(44.2f, 46.0f, 43.7f, 46.0f, 43.4f, 46.0f)
                lineTo(44.6f, 45.4001f)
                verticalLineTo(46.0f)
                close()
                // This is a thin slit only 0.2 units tall, from y 41.1 to 41.3, running almost the
                // full width.
                moveTo(44.1f, 41.3f)
                horizontalLineTo(11.8f)
                curveTo(11.6f, 41.3f, 11.4f, 41.2f, 11.3f, 41.1f)
                horizontalLineTo(44.6f)
                curveTo(44.5f, 41.3f, 44.3f, 41.3f, 44.1f, 41.3f)
                close()
                // This is a slit 0.3 units tall, from y 39.2 to 39.5. It is closed explicitly,
                // like every contour here, so its last edge joins back to 44.9, 39.4001.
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
        // The cache was either found non-null or assigned just above, so the non-null assertion
        // holds on this path.
        return _weighingScale!!
    }

/**
 * This cache is null until the first read of WeighingScale. It is private to the file, so only
 * that getter writes it.
 */
private var _weighingScale: ImageVector? = null
