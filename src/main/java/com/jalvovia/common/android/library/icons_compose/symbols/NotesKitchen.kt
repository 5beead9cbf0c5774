/*
 * Builds a 48 by 48 vector icon from one solid black path and exposes it as an extension property
 * on AriIcons.Symbols. The getter returns the cached ImageVector held at file level when there is
 * one. Otherwise it runs the builder, adds every subpath in a single path call, builds the result,
 * and stores it in that cache before returning it. The drawing is a set of closed subpaths: four
 * tick marks on the left, three rounded bars on the right, a large outer outline with several
 * inner outlines, and small pieces near the lower right.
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
 * Holds the built icon after the first read. It stays null until the getter has run once, and
 * nothing in this file resets it.
 */
private var _notesKitchen: ImageVector? = null

/**
 * Every read after the first returns the same ImageVector instance instead of rebuilding the path
 * data.
 */
val AriIcons.Symbols.NotesKitchen: ImageVector
    get() {
        // The Elvis operator skips the whole builder chain when the cache is set. The viewport
        // matches the default size, so one path unit is one dp at 48dp; drawn at 24dp, each unit
        // becomes half a dp. Stroke is null, so the stroke width, cap, join and miter arguments
        // draw nothing. DefaultFillType is the nonzero rule, so whether an enclosed subpath shows
        // as a hole depends on its winding direction relative to the subpath around it.
        return _notesKitchen ?: ImageVector.Builder(
            name = "Symbol.NotesKitchen",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = DefaultFillType,
        ) {
            // First tick mark. Y grows downward, so the outline runs round the short left arm, up
            // the long arm to about (21.9, 13.7), then down to its lowest point near (18.6, 17.8)
            // before closing.
            moveTo(16.8f, 16.3f)
            curveTo(16.5f, 16.0f, 16.5f, 15.5f, 16.8f, 15.2f)
            curveTo(17.1f, 14.9f, 17.6f, 14.9f, 17.9f, 15.2f)
            lineTo(18.6f, 15.9f)
            lineTo(20.9f, 13.6f)
            curveTo(21.2f, 13.3f, 21.7f, 13.3f, 21.9f, 13.7f)
            curveTo(22.2f, 14.0f, 22.2f, 14.5f, 21.9f, 14.8f)
            lineTo(19.1f, 17.6f)
            curveTo(19.0f, 17.7f, 18.8f, 17.8f, 18.6f, 17.8f)
            curveTo(18.4f, 17.8f, 18.2f, 17.7f, 18.1f, 17.6f)
            lineTo(16.8f, 16.3f)
            close()
            // Second tick, about 6.1 units below the first: its bottom sits near (18.7, 23.9),
            // against 17.8 for the first tick. The points are not an exact shifted copy, so
            // editing one tick leaves the others unchanged.
            moveTo(20.9f, 19.7f)
            lineTo(18.7f, 22.0f)
            lineTo(18.0f, 21.2999f)
            curveTo(17.7f, 20.9999f, 17.2f, 20.9999f, 16.9f, 21.2999f)
            curveTo(16.6f, 21.5999f, 16.6f, 22.1f, 16.9f, 22.4f)
            lineTo(18.2f, 23.7f)
            curveTo(18.3f, 23.8f, 18.5f, 24f, 18.7f, 23.9f)
            curveTo(18.9f, 23.9f, 19.1f, 23.8f, 19.2f, 23.7f)
            lineTo(22.0f, 20.9f)
            curveTo(22.3f, 20.6f, 22.3f, 20.1f, 22.0f, 19.8f)
            curveTo(21.7f, 19.4f, 21.2f, 19.4f, 20.9f, 19.7f)
            close()
            // Third tick. Its short arm begins at y 27.5, about 6.2 below the second tick's 21.3.
            moveTo(20.9f, 25.9f)
            lineTo(18.6f, 28.2f)
            lineTo(17.9f, 27.5f)
            curveTo(17.6f, 27.2f, 17.1f, 27.2f, 16.8f, 27.5f)
            curveTo(16.5f, 27.7999f, 16.5f, 28.3f, 16.8f, 28.6f)
            lineTo(18.1f, 29.9f)
            curveTo(18.2f, 30.0f, 18.4f, 30.1f, 18.6f, 30.1f)
            curveTo(18.8f, 30.1f, 19.0f, 30.0f, 19.1f, 29.9f)
            lineTo(21.9f, 27.1f)
            curveTo(22.2f, 26.8f, 22.2f, 26.2999f, 21.9f, 26.0f)
            curveTo(21.7f, 25.6f, 21.2f, 25.6f, 20.9f, 25.9f)
            close()
            // Fourth tick. It starts at y 32.3, about 6.4 below the third.
            moveTo(20.9f, 32.2999f)
            lineTo(18.6f, 34.5999f)
            lineTo(17.9f, 33.9f)
            curveTo(17.6f, 33.6f, 17.1f, 33.6f, 16.8f, 33.9f)
            curveTo(16.5f, 34.2f, 16.5f, 34.7f, 16.8f, 35.0f)
            lineTo(18.1f, 36.2999f)
            curveTo(18.2f, 36.4f, 18.4f, 36.5f, 18.6f, 36.5f)
            curveTo(18.8f, 36.5f, 19.0f, 36.4f, 19.1f, 36.2999f)
            lineTo(21.9f, 33.5f)
            curveTo(22.2f, 33.2f, 22.2f, 32.7f, 21.9f, 32.4f)
            curveTo(21.7f, 32.0f, 21.2f, 32.0f, 20.9f, 32.2999f)
            close()
            // First bar. It has straight edges from x 25.6 to 33.3, and curved ends reach out to
            // 24.8 and 34.1. The bar is 1.6 units tall, from y 15.5 to 17.1, centred on y 16.3.
            moveTo(25.6f, 17.1f)
            horizontalLineTo(33.3f)
            curveTo(33.7f, 17.1f, 34.1f, 16.8f, 34.1f, 16.3f)
            curveTo(34.1f, 15.8f, 33.8f, 15.5f, 33.3f, 15.5f)
            horizontalLineTo(25.6f)
            curveTo(25.2f, 15.5f, 24.8f, 15.8f, 24.8f, 16.3f)
            curveTo(24.8f, 16.8f, 25.2f, 17.1f, 25.6f, 17.1f)
            close()
            // Second bar, centred on y 22.4, which is 6.1 below the first; it has the same width
            // and thickness.
            moveTo(25.6f, 23.2f)
            horizontalLineTo(33.3f)
            curveTo(33.7f, 23.2f, 34.1f, 22.9f, 34.1f, 22.4f)
            curveTo(34.1f, 21.9f, 33.8f, 21.6f, 33.3f, 21.6f)
            horizontalLineTo(25.6f)
            curveTo(25.2f, 21.6f, 24.8f, 21.9f, 24.8f, 22.4f)
            curveTo(24.8f, 22.9f, 25.2f, 23.2f, 25.6f, 23.2f)
            close()
            // Third bar, centred on y 28.5, keeping the same 6.1 spacing.
            moveTo(25.6f, 29.2999f)
            horizontalLineTo(33.3f)
            curveTo(33.7f, 29.2999f, 34.1f, 29.0f, 34.1f, 28.5f)
            curveTo(34.1f, 28.0f, 33.8f, 27.7f, 33.3f, 27.7f)
            horizontalLineTo(25.6f)
            curveTo(25.2f, 27.7f, 24.8f, 28.0f, 24.8f, 28.5f)
            curveTo(24.8f, 29.0f, 25.2f, 29.2999f, 25.6f, 29.2999f)
            close()
            // Outer outline, the largest subpath, spanning x 12.3 to 43.2 and y 5.2 to 42.6. From
            // the rightmost point it runs round the stepped lower right, along the bottom at y
            // 40.8, and up the left edge at x 12.3. It then crosses over the rounded tab that
            // peaks at y 5.2 between x 22.4 and 28.0.
            moveTo(43.2001f, 30.7999f)
            curveTo(43.2001f, 31.0f, 43.1001f, 31.2f, 42.9001f, 31.4f)
            lineTo(40.4001f, 33.9f)
            verticalLineTo(36.2f)
            curveTo(40.4001f, 37.7999f, 39.1f, 39.0f, 37.6f, 39.0f)
            horizontalLineTo(37.5f)
            curveTo(37.2001f, 40.0999f, 36.1001f, 40.9f, 34.9001f, 40.9f)
            horizontalLineTo(33.3f)
            lineTo(32.4f, 41.7999f)
            curveTo(32.3f, 41.8999f, 32.2001f, 42.0f, 32.0f, 42.0f)
            lineTo(28.4f, 42.5999f)
            curveTo(28.1f, 42.5999f, 27.9f, 42.6f, 27.7f, 42.4f)
            curveTo(27.5f, 42.2f, 27.5f, 41.9f, 27.5f, 41.7f)
            lineTo(27.7f, 40.7999f)
            horizontalLineTo(15.1f)
            curveTo(13.5f, 40.7999f, 12.3f, 39.5f, 12.3f, 38.0f)
            verticalLineTo(11.9f)
            curveTo(12.3f, 10.5f, 13.4f, 9.4f, 14.7f, 9.2f)
            curveTo(14.8f, 7.8f, 16.0f, 6.7f, 17.4f, 6.7f)
            horizontalLineTo(22.4f)
            curveTo(23.1f, 5.8f, 24.1f, 5.2f, 25.2f, 5.2f)
            curveTo(26.4f, 5.2f, 27.4f, 5.8f, 28.0f, 6.7f)
            horizontalLineTo(35.7001f)
            curveTo(38.4001f, 6.7f, 40.5f, 8.9f, 40.5f, 11.5f)
            verticalLineTo(27.7999f)
            lineTo(43.0f, 30.2999f)
            curveTo(43.1f, 30.4f, 43.2001f, 30.5999f, 43.2001f, 30.7999f)
            close()
            // Narrow band inside the upper right of the outline, from x 30.3 to 39.0, running down
            // the right side to y 28.2.
            moveTo(30.3f, 8.2999f)
            curveTo(30.8f, 8.4f, 31.2f, 8.7f, 31.4f, 9.2f)
            horizontalLineTo(35.4001f)
            curveTo(37.0001f, 9.2f, 38.2001f, 10.5f, 38.2001f, 12.0f)
            verticalLineTo(28.2f)
            lineTo(39.0f, 27.4f)
            verticalLineTo(11.5f)
            curveTo(39.0f, 9.7f, 37.5f, 8.2999f, 35.7001f, 8.2999f)
            horizontalLineTo(30.3f)
            close()
            // Outline of the top tab, from x 20.7 to 30.0, whose arched part rises to y 6.7
            // between x 23.4 and 27.2.
            moveTo(20.7f, 10.4f)
            curveTo(20.7f, 10.5f, 20.8f, 10.6f, 20.9f, 10.6f)
            horizontalLineTo(29.8f)
            curveTo(29.9f, 10.6f, 30.0f, 10.5f, 30.0f, 10.4f)
            verticalLineTo(9.9f)
            curveTo(30.0f, 9.7999f, 29.9f, 9.7f, 29.8f, 9.7f)
            horizontalLineTo(28.3f)
            curveTo(28.2f, 9.7f, 28.1f, 9.7f, 28.0f, 9.7f)
            curveTo(27.5f, 9.7f, 27.2f, 9.2999f, 27.2f, 8.9f)
            curveTo(27.2f, 7.7f, 26.3f, 6.7f, 25.3f, 6.7f)
            curveTo(24.3f, 6.7f, 23.4f, 7.7f, 23.4f, 8.9f)
            curveTo(23.4f, 9.4f, 23.0f, 9.7f, 22.7f, 9.7f)
            curveTo(22.6f, 9.7f, 22.4f, 9.7f, 22.4f, 9.7f)
            horizontalLineTo(20.9f)
            curveTo(20.8f, 9.7f, 20.7f, 9.7999f, 20.7f, 9.9f)
            verticalLineTo(10.4f)
            close()
            // Short strip on the upper left, from x 16.3 to 20.3 and y 8.3 to 9.2.
            moveTo(16.3f, 9.2f)
            horizontalLineTo(19.2f)
            curveTo(19.4f, 8.7999f, 19.8f, 8.4f, 20.3f, 8.2999f)
            horizontalLineTo(17.5f)
            curveTo(16.9f, 8.2999f, 16.5f, 8.7f, 16.3f, 9.2f)
            close()
            // Inner outline of the main area, spanning x 14.0 to 36.5 and y 10.8 to 39.3. Its
            // lower edge takes in a fourth bar from x 24.6 to 31.7 (y 34.3 to 35.9), level with
            // the fourth tick, plus a corner cut near (28.4, 37.9).
            moveTo(28.4f, 37.9f)
            lineTo(29.5f, 36.9f)
            curveTo(29.5f, 36.8f, 29.5f, 36.7999f, 29.5f, 36.7999f)
            lineTo(30.4f, 35.9f)
            horizontalLineTo(25.4f)
            curveTo(24.9f, 35.9f, 24.6f, 35.5999f, 24.6f, 35.0999f)
            curveTo(24.6f, 34.5999f, 25.0f, 34.2999f, 25.4f, 34.2999f)
            horizontalLineTo(31.7001f)
            curveTo(31.8001f, 34.2999f, 31.8f, 34.2999f, 31.9f, 34.2999f)
            lineTo(36.5f, 29.7999f)
            verticalLineTo(12.0f)
            curveTo(36.5f, 11.4f, 36.0f, 10.8f, 35.3f, 10.8f)
            horizontalLineTo(31.4f)
            curveTo(31.3f, 11.6f, 30.6f, 12.2f, 29.7001f, 12.2f)
            horizontalLineTo(20.8f)
            curveTo(20.0f, 12.2f, 19.2f, 11.6f, 19.1f, 10.8f)
            horizontalLineTo(15.2f)
            curveTo(14.6f, 10.8f, 14.0f, 11.3f, 14.0f, 12.0f)
            verticalLineTo(38.0999f)
            curveTo(14.0f, 38.6999f, 14.5f, 39.2999f, 15.2f, 39.2999f)
            horizontalLineTo(28.0f)
            lineTo(28.2f, 38.2999f)
            curveTo(28.2f, 38.2f, 28.3f, 38.0f, 28.4f, 37.9f)
            close()
            // Small five-sided piece made only of straight edges, between x 29.3 and 32.1 and y
            // 38.2 and 40.9.
            moveTo(32.1f, 40.0f)
            lineTo(30.3f, 38.2f)
            lineTo(29.7001f, 38.7999f)
            lineTo(29.3f, 40.9f)
            lineTo(31.6f, 40.5f)
            lineTo(32.1f, 40.0f)
            close()
            // Small sliver near (36.1, 38.0), bounded by one line and one curve.
            moveTo(36.1f, 38.0f)
            lineTo(34.9001f, 39.2999f)
            curveTo(35.6001f, 39.2999f, 36.2f, 38.7999f, 36.1f, 38.0f)
            close()
            // Small piece between x 37.8 and 39.1 and y 35.4 and 37.4.
            moveTo(39.1f, 35.4f)
            lineTo(37.8f, 36.5999f)
            verticalLineTo(37.4f)
            curveTo(38.4f, 37.4f, 39.0f, 36.9f, 39.0f, 36.2f)
            horizontalLineTo(39.1f)
            verticalLineTo(35.4f)
            close()
            // Slanted strip made only of straight lines, running from (41.4, 30.8) down and left
            // to (31.2, 37.1).
            moveTo(41.4001f, 30.7999f)
            lineTo(39.5f, 28.9f)
            lineTo(31.2001f, 37.0999f)
            lineTo(33.1f, 39.0f)
            lineTo(36.2001f, 35.9f)
            lineTo(41.4001f, 30.7999f)
            close()
        }.build().also { _notesKitchen = it }
    }
