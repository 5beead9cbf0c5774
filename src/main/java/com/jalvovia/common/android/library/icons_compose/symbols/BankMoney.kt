/*
 * Defines a 48 by 48 icon as one Compose ImageVector, exposes it as an extension property, and
 * caches it in a private top-level variable. The first read of the property runs the builder,
 * which adds a single black-filled path made of many closed subpaths. It then stores the result in
 * the cache and returns it. Every later read returns that same instance. The drawing is fixed
 * data, so nothing is passed in and no state other than the cache is touched.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The getter initialises lazily. It checks the cache field first, so the path commands below run
 * only while the field is still null, and afterwards every caller shares one ImageVector instance.
 */
public val AriIcons.Symbols.BankMoney: ImageVector
    get() {
        // The field is non-null on every read after the first build, since nothing in this file
        // ever resets it to null.
        if (_bankMoney != null) {
            return _bankMoney!!
        }
        // The default size and the viewport are both 48, so one path unit maps to one dp at the
        // default size. For example, the point (24, 24) lands at the centre, and drawing the icon
        // at 24 dp scales every coordinate by 0.5.
        _bankMoney = ImageVector.Builder(name = "Symbol.BankMoney", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // One path carries every subpath, all with a solid black fill and a null stroke, so
            // the stroke width, cap, join and miter arguments have no visible effect.
            // DefaultFillType is the nonzero rule: an inner subpath stays empty only where it
            // winds opposite to the subpath that encloses it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap
                    = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType =
                    DefaultFillType) {
                // This is the outer outline, the largest subpath. It reaches from about x 5 to 43,
                // and from the rounded peak near y 4.5 down to the flat base at y 43.4. It traces
                // up the right side, across the top and down the left before returning along the
                // bottom.
                moveTo(41.1f, 19.8f)
                verticalLineTo(19.1f)
                curveTo(41.8f, 19.0f, 42.4f, 18.5f, 42.4f, 17.8f)
                verticalLineTo(15.8f)
                curveTo(42.8f, 15.6f, 43.0f, 15.1f, 43.0f, 14.6f)
                verticalLineTo(11.3f)
                curveTo(43.0f, 10.7f, 42.6f, 10.2f, 42.0f, 10.0f)
                lineTo(24.8f, 4.7f)
                // This curve rounds off the peak between x 23.2 and 24.8. Its control points sit
                // at y 4.5001, just above the endpoints at 4.7.
                curveTo(24.3f, 4.5001f, 23.7f, 4.5001f, 23.2f, 4.7f)
                lineTo(6.0f, 10.1f)
                curveTo(5.4f, 10.3f, 5.0f, 10.8f, 5.0f, 11.4f)
                verticalLineTo(14.7f)
                curveTo(5.0f, 15.4f, 5.6f, 16.0f, 6.3f, 16.1f)
                verticalLineTo(17.8f)
                curveTo(6.3f, 18.3f, 6.6f, 18.7f, 6.9f, 18.9f)
                verticalLineTo(19.8f)
                curveTo(6.9f, 20.6f, 7.4f, 21.3f, 8.2f, 21.5f)
                verticalLineTo(34.1f)
                curveTo(7.5f, 34.4f, 6.9f, 35.0f, 6.9f, 35.8f)
                verticalLineTo(36.7001f)
                curveTo(6.6f, 36.9001f, 6.3f, 37.2f, 6.3f, 37.6f)
                verticalLineTo(39.0f)
                curveTo(5.6f, 39.1f, 5.2f, 39.6001f, 5.2f, 40.2001f)
                verticalLineTo(42.6f)
                curveTo(5.2f, 43.0f, 5.5f, 43.4001f, 6.0f, 43.4001f)
                horizontalLineTo(42.1f)
                curveTo(42.5f, 43.4001f, 42.9f, 43.1f, 42.9f, 42.6f)
                verticalLineTo(40.2001f)
                curveTo(42.9f, 39.6001f, 42.4f, 39.1f, 41.8f, 39.0f)
                verticalLineTo(37.6f)
                curveTo(41.8f, 37.2f, 41.6f, 36.8f, 41.2f, 36.6f)
                verticalLineTo(34.8f)
                curveTo(41.2f, 34.4f, 41.1f, 33.7f, 40.7f, 33.3f)
                curveTo(40.6f, 33.2f, 40.4f, 33.1f, 40.3f, 33.0f)
                lineTo(40.7f, 30.8f)
                curveTo(40.8f, 30.3f, 40.8f, 29.7001f, 40.5f, 29.2001f)
                lineTo(39.9f, 27.9f)
                verticalLineTo(21.5f)
                curveTo(40.6f, 21.2001f, 41.1f, 20.6f, 41.1f, 19.8f)
                close()
                // This band runs from about y 6.1 to 14.6 inside the top of the outline. It is
                // traced in the opposite direction to the outer outline, so under the nonzero rule
                // it cuts a hole. Between x 22.5 and 36.2, its lower edge rises to y 13.6 through
                // the two curves.
                moveTo(7.0f, 14.6f)
                horizontalLineTo(6.5f)
                verticalLineTo(11.5f)
                lineTo(23.0f, 6.4001f)
                lineTo(23.7f, 6.2f)
                curveTo(23.9f, 6.1f, 24.2f, 6.1f, 24.4f, 6.2f)
                lineTo(41.6f, 11.5f)
                verticalLineTo(14.6f)
                horizontalLineTo(36.2f)
                curveTo(35.9f, 14.0f, 35.3f, 13.6f, 34.6f, 13.6f)
                horizontalLineTo(24.1f)
                curveTo(23.4f, 13.6f, 22.8f, 14.0f, 22.5f, 14.6f)
                horizontalLineTo(7.0f)
                close()
                // A small shape from x 36.3 to 39.6 and y 19.2 to 20.2, with a rounded lower right
                // corner of radius about 0.4.
                moveTo(39.1f, 20.2f)
                horizontalLineTo(36.3f)
                verticalLineTo(19.2f)
                horizontalLineTo(36.9f)
                horizontalLineTo(39.6f)
                verticalLineTo(19.8f)
                curveTo(39.6f, 20.0f, 39.4f, 20.2f, 39.1f, 20.2f)
                close()
                // A sliver only 0.1 wide, spanning y 35.9001 to 36.5 at x 39.5 to 39.6.
                moveTo(39.6f, 35.9001f)
                verticalLineTo(36.5f)
                horizontalLineTo(39.5f)
                lineTo(39.6f, 35.9001f)
                close()
                // A region spanning x 26.5 to 32.2 and y 17.3 to 31.6. Its first two curves trace
                // part of a circle of radius 1.3 centred at (29.5, 29.5), the same centre as the
                // small subpath at 151.
                moveTo(29.5f, 28.2001f)
                curveTo(28.8f, 28.2001f, 28.2f, 28.8f, 28.2f, 29.5f)
                curveTo(28.2f, 30.2001f, 28.8f, 30.8f, 29.5f, 30.8f)
                curveTo(29.6f, 30.8f, 29.6f, 30.8f, 29.6f, 30.8f)
                curveTo(29.5f, 31.0f, 29.4f, 31.3001f, 29.4f, 31.6f)
                horizontalLineTo(27.6f)
                curveTo(27.3f, 31.2001f, 26.9f, 30.8001f, 26.5f, 30.7001f)
                verticalLineTo(18.7f)
                curveTo(26.8f, 18.6f, 27.1f, 18.4f, 27.3f, 18.1f)
                curveTo(27.5f, 17.9f, 27.7f, 17.6f, 27.8f, 17.3f)
                horizontalLineTo(30.8f)
                curveTo(31.1f, 18.0f, 31.7f, 18.4f, 32.2f, 18.7f)
                verticalLineTo(29.7001f)
                curveTo(32.0f, 29.6f, 31.8f, 29.6f, 31.6f, 29.6f)
                curveTo(31.3f, 29.6f, 31.1f, 29.7f, 30.8f, 29.8f)
                curveTo(30.8f, 29.7f, 30.8f, 29.7001f, 30.8f, 29.6f)
                curveTo(30.8f, 28.8001f, 30.2f, 28.2001f, 29.5f, 28.2001f)
                close()
                // A region from x 14 to 30.4 and y 19.2 to 36.6. The curve into (15.3, 19.8)
                // rounds its upper left corner.
                moveTo(14.0f, 34.2001f)
                verticalLineTo(21.5f)
                curveTo(14.7f, 21.2001f, 15.3f, 20.6f, 15.3f, 19.8f)
                verticalLineTo(19.2f)
                horizontalLineTo(22.3f)
                verticalLineTo(33.6f)
                curveTo(22.3f, 34.6f, 23.1f, 35.4001f, 24.1f, 35.4001f)
                horizontalLineTo(29.9f)
                lineTo(30.4f, 36.6f)
                horizontalLineTo(15.3f)
                verticalLineTo(36.5f)
                verticalLineTo(35.9001f)
                curveTo(15.3f, 35.1001f, 14.8f, 34.4001f, 14.0f, 34.2001f)
                close()
                // A region bounded by x 23.7 to 34.6 and y 15.1 to 33.8. Its edges at x 23.7, y
                // 15.1 and x 34.6 meet in corners of radius 0.2.
                moveTo(33.2f, 17.4f)
                curveTo(32.5f, 17.1f, 32.2f, 16.9f, 32.2f, 16.5f)
                curveTo(32.2f, 16.1f, 31.9f, 15.7f, 31.4f, 15.7f)
                horizontalLineTo(27.2f)
                curveTo(27.0f, 15.7f, 26.8f, 15.8f, 26.6f, 15.9f)
                curveTo(26.5f, 16.1f, 26.4f, 16.3f, 26.4f, 16.5f)
                curveTo(26.4f, 16.7f, 26.3f, 16.9f, 26.2f, 17.0f)
                curveTo(26.1f, 17.2f, 25.9f, 17.2f, 25.7f, 17.2f)
                curveTo(25.3f, 17.2f, 24.9f, 17.5f, 24.9f, 18.0f)
                verticalLineTo(31.2001f)
                curveTo(24.9f, 31.5f, 25.1f, 31.8f, 25.5f, 31.9f)
                curveTo(25.9f, 32.0f, 26.3f, 32.3001f, 26.3f, 32.4001f)
                curveTo(26.3f, 32.8001f, 26.7f, 33.1f, 27.0f, 33.1f)
                horizontalLineTo(29.3f)
                verticalLineTo(33.8f)
                horizontalLineTo(23.9f)
                curveTo(23.8f, 33.8f, 23.7f, 33.7f, 23.7f, 33.6f)
                verticalLineTo(15.3f)
                curveTo(23.7f, 15.2f, 23.8f, 15.1f, 23.9f, 15.1f)
                horizontalLineTo(34.4f)
                curveTo(34.5f, 15.1f, 34.6f, 15.2f, 34.6f, 15.3f)
                verticalLineTo(33.7001f)
                curveTo(34.0f, 33.6f, 33.5f, 33.1f, 33.5f, 32.5f)
                curveTo(33.6f, 32.5f, 33.7f, 31.9f, 33.7f, 31.9f)
                verticalLineTo(18.1f)
                curveTo(33.7f, 17.8f, 33.5f, 17.5f, 33.2f, 17.4f)
                close()
                // A tiny closed loop about 0.4 across, centred near (29.4, 29.5).
                moveTo(29.6f, 29.5f)
                curveTo(29.6f, 29.7001f, 29.2f, 29.7001f, 29.2f, 29.5f)
                curveTo(29.2f, 29.4f, 29.3f, 29.3f, 29.4f, 29.3f)
                curveTo(29.5f, 29.3f, 29.6f, 29.4f, 29.6f, 29.5f)
                close()
                // A shape from x 30.9 to 39.1 and y 25.4 to 38.9001. Its right edge slants from
                // (39.1, 30.6) down to (37.4, 38.9001).
                moveTo(30.9f, 32.6f)
                curveTo(30.9f, 32.5f, 30.9f, 31.6f, 30.9f, 31.6f)
                curveTo(30.9f, 31.3001f, 31.2f, 31.0f, 31.5f, 31.0f)
                curveTo(31.8f, 31.0f, 32.1f, 31.3001f, 32.1f, 31.6f)
                verticalLineTo(32.5f)
                curveTo(32.1f, 34.0f, 33.3f, 35.3f, 34.9f, 35.3f)
                horizontalLineTo(35.6f)
                curveTo(36.0f, 35.3f, 36.4f, 35.0f, 36.4f, 34.5f)
                verticalLineTo(25.4f)
                lineTo(37.1f, 25.8f)
                curveTo(37.3f, 25.9f, 37.5f, 26.2f, 37.6f, 26.4f)
                lineTo(39.0f, 29.8f)
                curveTo(39.1f, 30.1f, 39.1f, 30.3001f, 39.1f, 30.6f)
                lineTo(37.4f, 38.9001f)
                horizontalLineTo(33.0f)
                lineTo(30.9f, 34.1f)
                verticalLineTo(32.6f)
                close()
                // A four-sided shape between x 36.4 and 38.5 and y 21.6 to 24.9, with one curved
                // corner near (38.4, 24.9).
                moveTo(36.4f, 23.6f)
                verticalLineTo(21.6f)
                horizontalLineTo(38.5f)
                verticalLineTo(24.9f)
                horizontalLineTo(38.4f)
                curveTo(38.2f, 24.7f, 38.1f, 24.6f, 37.9f, 24.5f)
                lineTo(36.4f, 23.6f)
                close()
                // A plain rectangle 14.5 wide and 1.6 tall, from x 7.8 to 22.3 and y 16 to 17.6.
                moveTo(7.8f, 17.6f)
                verticalLineTo(16.0f)
                horizontalLineTo(22.3f)
                verticalLineTo(17.6f)
                horizontalLineTo(7.8f)
                close()
                // A bar from x 8.4 to 13.8 and y 35.5 to 36.5 with rounded top corners. The
                // subpath at 202 has the same width and height, with the rounding on its bottom
                // corners instead.
                moveTo(13.3f, 35.5f)
                curveTo(13.6f, 35.5f, 13.8f, 35.7001f, 13.8f, 35.9001f)
                verticalLineTo(36.5f)
                horizontalLineTo(8.4f)
                verticalLineTo(35.9001f)
                curveTo(8.4f, 35.7001f, 8.6f, 35.5f, 8.9f, 35.5f)
                horizontalLineTo(13.3f)
                close()
                // A rectangle from x 9.6 to 12.5 and y 21.7001 to 34, lying between the bars at
                // 188 and 202.
                moveTo(9.6f, 34.0f)
                verticalLineTo(21.7001f)
                horizontalLineTo(12.5f)
                verticalLineTo(34.0f)
                horizontalLineTo(9.6f)
                close()
                moveTo(13.3f, 20.2f)
                horizontalLineTo(8.9f)
                curveTo(8.6f, 20.2f, 8.4f, 20.0f, 8.4f, 19.8f)
                verticalLineTo(19.2f)
                horizontalLineTo(13.8f)
                verticalLineTo(19.8f)
                curveTo(13.8f, 20.0f, 13.6f, 20.2f, 13.3f, 20.2f)
                close()
                // A strip along y 38 to 39 from x 7.8 to 31.4. The lineTo to (31.4, 39) slants its
                // right end.
                moveTo(7.8f, 38.0f)
                horizontalLineTo(14.5f)
                horizontalLineTo(31.0f)
                lineTo(31.4f, 39.0f)
                horizontalLineTo(31.3f)
                curveTo(31.2f, 39.0f, 31.2f, 39.0f, 31.1f, 39.0f)
                horizontalLineTo(7.8f)
                verticalLineTo(38.0f)
                close()
                // A strip from x 6.7 to 29.6 and y 40.5 to 41.8.
                moveTo(29.6f, 40.7001f)
                verticalLineTo(41.8f)
                horizontalLineTo(6.7f)
                verticalLineTo(40.5f)
                horizontalLineTo(29.6f)
                curveTo(29.6f, 40.6f, 29.6f, 40.6001f, 29.6f, 40.7001f)
                close()
                // A strip from x 31 to 38.7 and y 40.6 to 41.9001, with small rounded top corners.
                moveTo(38.7f, 41.9001f)
                horizontalLineTo(31.0f)
                verticalLineTo(40.8f)
                curveTo(31.0f, 40.7001f, 31.1f, 40.6f, 31.2f, 40.6f)
                horizontalLineTo(38.5f)
                curveTo(38.6f, 40.6f, 38.7f, 40.7001f, 38.7f, 40.8f)
                verticalLineTo(41.9001f)
                close()
                // A narrow piece from x 40.2 to 41.3, on the same rows as the strip at 226.
                moveTo(41.3f, 40.6f)
                verticalLineTo(41.9001f)
                horizontalLineTo(40.2f)
                verticalLineTo(40.8f)
                curveTo(40.2f, 40.7001f, 40.2f, 40.7f, 40.2f, 40.6f)
                horizontalLineTo(41.3f)
                close()
                // A piece from x 39 to 40.2 and y 38 to 39, whose left edge slants from (39, 39)
                // to (39.2, 38).
                moveTo(40.2f, 38.0f)
                verticalLineTo(39.0f)
                horizontalLineTo(39.0f)
                lineTo(39.2f, 38.0f)
                horizontalLineTo(40.2f)
                close()
                // A rectangle from x 36.3 to 40.9 and y 16.1 to 17.7. It has the same 1.6 height
                // as the one at 182.
                moveTo(36.3f, 17.7f)
                verticalLineTo(16.1f)
                horizontalLineTo(40.9f)
                verticalLineTo(17.7f)
                horizontalLineTo(36.3f)
                close()
                // A wide shape that rises to about (24, 7.4) and has a flat bottom along y 13.3
                // from x 9.4 to 38.6.
                moveTo(39.3f, 12.6f)
                curveTo(39.3f, 12.3f, 39.1f, 12.0f, 38.8f, 11.9f)
                lineTo(24.4f, 7.5001f)
                curveTo(24.2f, 7.4001f, 23.9f, 7.4001f, 23.6f, 7.5001f)
                lineTo(9.2f, 11.9f)
                curveTo(8.9f, 12.0f, 8.7f, 12.3f, 8.7f, 12.6f)
                curveTo(8.7f, 13.0f, 9.0f, 13.3f, 9.4f, 13.3f)
                horizontalLineTo(38.6f)
                curveTo(39.0f, 13.3f, 39.3f, 13.0f, 39.3f, 12.6f)
                close()
                // A triangle with its apex at (24, 8.8) and its base along y 11.9 from x 13.9 to
                // 34.1. It is traced opposite to the subpath at 253, so the nonzero rule leaves it
                // empty inside that shape.
                moveTo(13.9f, 11.9f)
                lineTo(24.0f, 8.8f)
                lineTo(34.1f, 11.9f)
                horizontalLineTo(13.9f)
                close()
                // A circle of radius 1.3 centred at (29.5, 19.5).
                moveTo(29.5f, 20.8f)
                curveTo(30.2f, 20.8f, 30.8f, 20.2f, 30.8f, 19.5f)
                curveTo(30.8f, 18.8f, 30.2f, 18.2f, 29.5f, 18.2f)
                curveTo(28.8f, 18.2f, 28.2f, 18.8f, 28.2f, 19.5f)
                curveTo(28.1f, 20.2f, 28.7f, 20.8f, 29.5f, 20.8f)
                close()
                // A circle of radius 0.2 at the same centre as 268, wound the other way, so the
                // pair draws a ring.
                moveTo(29.5f, 19.3f)
                curveTo(29.6f, 19.3f, 29.7f, 19.4f, 29.7f, 19.5f)
                curveTo(29.7f, 19.7f, 29.3f, 19.7f, 29.3f, 19.5f)
                curveTo(29.3f, 19.4f, 29.4f, 19.3f, 29.5f, 19.3f)
                close()
                // A circle of radius about 2.1 centred near (29.4, 24.4).
                moveTo(31.5f, 24.4f)
                curveTo(31.5f, 23.3f, 30.6f, 22.3f, 29.4f, 22.3f)
                curveTo(28.3f, 22.3f, 27.3f, 23.2f, 27.3f, 24.4f)
                curveTo(27.3f, 25.5f, 28.2f, 26.5f, 29.4f, 26.5f)
                curveTo(30.6f, 26.5f, 31.5f, 25.6f, 31.5f, 24.4f)
                close()
                // A circle of radius 0.6 centred at (29.5, 24.4). It winds opposite to the circle
                // at 279 and so empties that circle's middle.
                moveTo(29.5f, 25.0f)
                curveTo(29.2f, 25.0f, 28.9f, 24.7f, 28.9f, 24.4f)
                curveTo(28.9f, 24.1f, 29.2f, 23.8f, 29.5f, 23.8f)
                curveTo(29.8f, 23.8f, 30.1f, 24.1f, 30.1f, 24.4f)
                curveTo(30.0f, 24.8f, 29.8f, 25.0f, 29.5f, 25.0f)
                close()
            }
        }
        .build()
        // Reads back the field that was just assigned the built vector, so the returned value is
        // the one every later call gets from the cache.
        return _bankMoney!!
    }

// Lazily built once and reused on later accesses.
private var _bankMoney: ImageVector? = null
