/*
 * Supplies a 48 by 48 vector icon as an extension property on AriIcons.Symbols. The icon is built
 * the first time the property is read and kept in a file-private variable for every later read.
 * The getter checks that cached value. If it is empty, the getter runs ImageVector.Builder with
 * one black-filled path made of several closed subpaths, then stores and returns the result.
 * Nothing in this code clears the cached field, so the first build is the only one.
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
 * Holds the built icon once the getter has run, and null means it has not been built yet. It is
 * private to the file, so only the getter below reads or writes it.
 */
private var _split: ImageVector? = null

/**
 * After the first read, each read returns the same ImageVector instance, so repeated reads
 * allocate nothing new and give identical references.
 */
@Suppress("ObjectPropertyName")
val AriIcons.Symbols.Split: ImageVector
    get() {
        // Fast path: once a build has stored a value, reads skip the builder entirely.
        if (_split != null) {
            return _split!!
        }
        // Because defaultWidth equals viewportWidth, one viewport unit maps to one dp at the
        // default size. Drawn at 24 dp instead, the point (38.3, 12.3) lands at about (19.15,
        // 6.15) dp.
        _split = ImageVector.Builder(
            name = "Symbol.Split", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
            ).apply {
                // Every shape sits in this single path, so all subpaths share the same black solid
                // fill and the default fill type. Because stroke is null, the stroke width, cap,
                // join and miter values have no visible effect.
                path(
                    fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                        1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType
                ) {
                    // First subpath: an outline running from y 5.0 down to about y 23.9. Its lower
                    // edge alternates between y 21.4 and y 23.8 across x 9.0 to 38.5, and the top
                    // right corner is cut diagonally from (31.1, 5.2) to (38.3, 12.3).
                    moveTo(38.3f, 12.3f)
                    lineTo(31.1f, 5.2f)
                    curveTo(31.0f, 5.1f, 30.8f, 5.0f, 30.6f, 5.0f)
                    horizontalLineTo(11.8f)
                    curveTo(10.3f, 5.0f, 9.0f, 6.2f, 9.0f, 7.8f)
                    verticalLineTo(23.2f)
                    curveTo(9.0f, 23.5f, 9.1f, 23.7f, 9.4f, 23.8f)
                    curveTo(9.6f, 23.9f, 9.9f, 23.9f, 10.1f, 23.8f)
                    lineTo(14.3f, 21.4f)
                    lineTo(18.5f, 23.8f)
                    curveTo(18.7f, 23.9f, 19.0f, 23.9f, 19.2f, 23.8f)
                    lineTo(23.6f, 21.4f)
                    lineTo(27.9f, 23.8f)
                    curveTo(28.0f, 23.9f, 28.1f, 23.9f, 28.3f, 23.9f)
                    curveTo(28.4f, 23.9f, 28.5f, 23.9f, 28.7f, 23.8f)
                    lineTo(33.2f, 21.4f)
                    lineTo(37.3f, 23.8f)
                    curveTo(37.5f, 23.9f, 37.8f, 23.9f, 38.1f, 23.8f)
                    curveTo(38.3f, 23.7f, 38.5f, 23.4f, 38.5f, 23.1f)
                    verticalLineTo(12.8f)
                    curveTo(38.6f, 12.6f, 38.5f, 12.4f, 38.3f, 12.3f)
                    close()
                    // Small subpath inside the cut corner, bounded by x 31.2 to 36.1 and y 7.3 to
                    // 12.2, with a rounded corner at (31.2, 11.0).
                    moveTo(36.1f, 12.2f)
                    horizontalLineTo(32.4f)
                    curveTo(31.7f, 12.2f, 31.2f, 11.6f, 31.2f, 11.0f)
                    verticalLineTo(7.3f)
                    lineTo(36.1f, 12.2f)
                    close()
                    // Inner outline tracing just inside the first subpath. It has its own zigzag
                    // lower edge between y 19.8 and y 22.2, and a step around the corner area
                    // between x 29.7 and x 37.1.
                    moveTo(33.7f, 19.8f)
                    curveTo(33.5f, 19.7f, 33.2f, 19.7f, 33.0f, 19.8f)
                    lineTo(28.4f, 22.2f)
                    lineTo(24.2f, 19.8f)
                    curveTo(24.1f, 19.7f, 24.0f, 19.7f, 23.8f, 19.7f)
                    curveTo(23.7f, 19.7f, 23.6f, 19.7f, 23.4f, 19.8f)
                    lineTo(19.0f, 22.2f)
                    lineTo(14.8f, 19.8f)
                    curveTo(14.6f, 19.7f, 14.3f, 19.7f, 14.1f, 19.8f)
                    lineTo(10.6f, 21.8f)
                    verticalLineTo(7.7f)
                    curveTo(10.6f, 7.0f, 11.2f, 6.5f, 11.8f, 6.5f)
                    horizontalLineTo(29.7f)
                    verticalLineTo(11.0f)
                    curveTo(29.7f, 12.5f, 30.9f, 13.8f, 32.5f, 13.8f)
                    horizontalLineTo(37.1f)
                    verticalLineTo(21.8f)
                    lineTo(33.7f, 19.8f)
                    close()
                    // Lower outline from about y 24.8 to y 42.6. Its top edge zigzags between y
                    // 24.9 and y 27.4, and curves round its bottom corners.
                    moveTo(33.8f, 24.9f)
                    curveTo(33.6f, 24.8f, 33.3f, 24.8f, 33.0f, 24.9f)
                    lineTo(28.5f, 27.4f)
                    lineTo(24.2f, 24.9f)
                    curveTo(24.0f, 24.8f, 23.7f, 24.8f, 23.5f, 24.9f)
                    lineTo(19.1f, 27.4f)
                    lineTo(14.8f, 24.9f)
                    curveTo(14.6f, 24.8f, 14.3f, 24.8f, 14.0f, 24.9f)
                    lineTo(9.4f, 27.6f)
                    curveTo(9.2f, 27.7f, 9.0f, 28.0f, 9.0f, 28.2f)
                    verticalLineTo(39.8f)
                    curveTo(9.0f, 41.3f, 10.2f, 42.6f, 11.8f, 42.6f)
                    horizontalLineTo(35.8f)
                    curveTo(37.3f, 42.6f, 38.6f, 41.4f, 38.6f, 39.8f)
                    verticalLineTo(28.3f)
                    curveTo(38.6f, 28.0f, 38.5f, 27.8f, 38.2f, 27.7f)
                    lineTo(33.8f, 24.9f)
                    close()
                    // Inner outline for the lower shape, inset to x 10.6 through 37.1 and y 26.4
                    // through 41.1. Its last steps run down x 37.1, then move back to x 37.0
                    // before closing.
                    moveTo(37.0f, 39.9f)
                    curveTo(37.0f, 40.6f, 36.4f, 41.1f, 35.8f, 41.1f)
                    horizontalLineTo(11.8f)
                    curveTo(11.1f, 41.1f, 10.6f, 40.5f, 10.6f, 39.9f)
                    verticalLineTo(28.7f)
                    lineTo(14.5f, 26.4f)
                    lineTo(18.7f, 28.9f)
                    curveTo(18.9f, 29.0f, 19.2f, 29.0f, 19.5f, 28.9f)
                    lineTo(23.9f, 26.4f)
                    lineTo(28.2f, 28.9f)
                    curveTo(28.4f, 29.0f, 28.7f, 29.0f, 28.9f, 28.9f)
                    lineTo(33.4f, 26.4f)
                    lineTo(37.1f, 28.7f)
                    verticalLineTo(39.9f)
                    horizontalLineTo(37.0f)
                    close()
                    // Rounded bar from x 13.0 to 21.4 at y 11.1 to 12.7. The bars that follow use
                    // the same pattern of two horizontal lines joined by pairs of half-round
                    // curves, and each is 1.6 units tall.
                    moveTo(20.6f, 12.7f)
                    horizontalLineTo(13.8f)
                    curveTo(13.4f, 12.7f, 13.0f, 12.4f, 13.0f, 11.9f)
                    curveTo(13.0f, 11.4f, 13.3f, 11.1f, 13.8f, 11.1f)
                    horizontalLineTo(20.6f)
                    curveTo(21.0f, 11.1f, 21.4f, 11.4f, 21.4f, 11.9f)
                    curveTo(21.4f, 12.4f, 21.1f, 12.7f, 20.6f, 12.7f)
                    close()
                    // Bar spanning x 13.0 to 23.9 at y 31.0 to 32.6, inside the lower outline.
                    moveTo(23.9f, 31.8f)
                    curveTo(23.9f, 32.2f, 23.6f, 32.6f, 23.1f, 32.6f)
                    horizontalLineTo(13.8f)
                    curveTo(13.4f, 32.6f, 13.0f, 32.3f, 13.0f, 31.8f)
                    curveTo(13.0f, 31.3f, 13.3f, 31.0f, 13.8f, 31.0f)
                    horizontalLineTo(23.1f)
                    curveTo(23.5f, 31.1f, 23.9f, 31.4f, 23.9f, 31.8f)
                    close()
                    // Bar spanning x 13.0 to 22.4 at y 35.5 to 37.1, directly below the previous
                    // one.
                    moveTo(22.4f, 36.3f)
                    curveTo(22.4f, 36.7f, 22.1f, 37.1f, 21.6f, 37.1f)
                    horizontalLineTo(13.8f)
                    curveTo(13.4f, 37.1f, 13.0f, 36.8f, 13.0f, 36.3f)
                    curveTo(13.0f, 35.8f, 13.3f, 35.5f, 13.8f, 35.5f)
                    horizontalLineTo(21.7f)
                    curveTo(22.1f, 35.6f, 22.4f, 35.9f, 22.4f, 36.3f)
                    close()
                    // Short bar at x 13.0 to 18.3 on the row y 15.5 to 17.1, which it shares with
                    // the next bar.
                    moveTo(18.3f, 16.3f)
                    curveTo(18.3f, 16.7f, 18.0f, 17.1f, 17.5f, 17.1f)
                    horizontalLineTo(13.8f)
                    curveTo(13.4f, 17.1f, 13.0f, 16.8f, 13.0f, 16.3f)
                    curveTo(13.0f, 15.8f, 13.3f, 15.5f, 13.8f, 15.5f)
                    horizontalLineTo(17.5f)
                    curveTo(17.9f, 15.5f, 18.3f, 15.9f, 18.3f, 16.3f)
                    close()
                    // Longer bar at x 19.9 to 34.7 on the same row, leaving a 1.6 unit gap after
                    // the short bar (19.9 minus 18.3).
                    moveTo(34.7f, 16.3f)
                    curveTo(34.7f, 16.7f, 34.4f, 17.1f, 33.9f, 17.1f)
                    horizontalLineTo(20.7f)
                    curveTo(20.3f, 17.1f, 19.9f, 16.8f, 19.9f, 16.3f)
                    curveTo(19.9f, 15.8f, 20.2f, 15.5f, 20.7f, 15.5f)
                    horizontalLineTo(34.0f)
                    curveTo(34.4f, 15.5f, 34.7f, 15.9f, 34.7f, 16.3f)
                    close()
                    // Freeform shape within x 26.4 to 30.7 and y 31.7 to 37.7, built from curves
                    // plus two short lines.
                    moveTo(30.7f, 35.8f)
                    curveTo(30.7f, 37.1f, 29.8f, 37.7f, 28.6f, 37.7f)
                    curveTo(28.0f, 37.7f, 27.1f, 37.4f, 26.7f, 37.1f)
                    curveTo(26.6f, 36.8f, 26.4f, 36.7f, 26.4f, 36.5f)
                    curveTo(26.4f, 36.1f, 26.7f, 35.9f, 27.0f, 35.9f)
                    curveTo(27.1f, 35.9f, 27.3f, 35.9f, 27.4f, 36.0f)
                    curveTo(27.5f, 36.1f, 27.9f, 36.5f, 28.5f, 36.5f)
                    curveTo(28.9f, 36.5f, 29.1f, 36.4f, 29.1f, 36.1f)
                    curveTo(29.1f, 35.8f, 28.8f, 35.7f, 28.5f, 35.6f)
                    lineTo(27.9f, 35.3f)
                    curveTo(26.9f, 34.9f, 26.4f, 34.4f, 26.4f, 33.5f)
                    curveTo(26.4f, 32.4f, 27.3f, 31.7f, 28.4f, 31.7f)
                    curveTo(29.4f, 31.7f, 29.9f, 32.2f, 30.0f, 32.3f)
                    curveTo(30.1f, 32.6f, 30.1f, 32.7f, 30.1f, 32.8f)
                    curveTo(30.1f, 33.2f, 29.8f, 33.4f, 29.5f, 33.4f)
                    curveTo(29.4f, 33.4f, 29.2f, 33.4f, 29.1f, 33.3f)
                    curveTo(28.8f, 33.2f, 28.7f, 32.9f, 28.3f, 32.9f)
                    curveTo(28.0f, 32.9f, 27.8f, 33.0f, 27.8f, 33.3f)
                    curveTo(27.8f, 33.6f, 27.9f, 33.7f, 28.3f, 33.8f)
                    lineTo(28.9f, 34.1f)
                    curveTo(30.1f, 34.7f, 30.6f, 35.2f, 30.7f, 35.8f)
                    close()
                    // Slanted bar from near (33.9, 32.3) down to (31.3, 38.9), with both ends
                    // rounded by curves, placed just right of the previous shape.
                    moveTo(33.9f, 32.3f)
                    curveTo(34.3f, 32.5f, 34.4f, 32.9f, 34.3f, 33.3f)
                    lineTo(32.0f, 38.5f)
                    curveTo(31.9f, 38.8f, 31.6f, 38.9f, 31.3f, 38.9f)
                    curveTo(31.2f, 38.9f, 31.1f, 38.9f, 31.0f, 38.8f)
                    curveTo(30.6f, 38.6f, 30.5f, 38.2f, 30.6f, 37.8f)
                    lineTo(32.9f, 32.6f)
                    curveTo(33.1f, 32.3f, 33.6f, 32.1f, 33.9f, 32.3f)
                    close()
                }
            }
            .build()
        // Non-null here because the assignment above has just stored the built vector.
        return _split!!
    }
