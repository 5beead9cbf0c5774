/*
 * Builds a 48 by 48 vector icon exposed as an extension property on AriIcons.Symbols, using the
 * same caching pattern as the other symbol getters. The first read finds the file-private cache
 * empty. It then runs ImageVector.Builder with one black-filled path of nine closed subpaths,
 * stores the result and returns it. Any later read that finds the cache set skips building and
 * returns that stored instance, so the coordinates below are turned into a vector only on a read
 * that finds the cache empty.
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

public val AriIcons.Symbols.Man: ImageVector
    get() {
        // Once manCache holds a value, this early return is the whole cost of a read.
        if (manCache != null) {
            // The !! is needed because a top-level var cannot be smart-cast, even right after the
            // null check.
            return manCache!!
        }
        // A 48-unit viewport at 48 dp maps one unit to 1 dp at default size. Rendered at 96 dp,
        // the bottom edge at y 43.9 would sit at 87.8 dp.
        manCache = ImageVector.Builder(
            name = "Symbol.Man",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // stroke is null, so only the solid black fill is drawn and the stroke parameters have
            // no visible effect. DefaultFillType applies the nonzero winding rule to the
            // overlapping subpaths below.
            path(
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
                // This outermost subpath spans x 10.2 to 37.8 and y 4.1 to 43.9, and every later
                // subpath lies within that box. It ends back at its start, (30.7, 32.5).
                moveTo(30.7f, 32.5001f)
                curveTo(30.3f, 32.5001f, 28.7f, 32.2001f, 28.4f, 31.3001f)
                curveTo(28.4f, 31.3001f, 27.8f, 30.3001f, 28.1f, 29.7001f)
                curveTo(31.1f, 28.3001f, 32.9999f, 25.3001f, 33.0999f, 22.0001f)
                curveTo(34.3999f, 21.7001f, 35.2999f, 20.5001f, 35.2999f, 19.2001f)
                verticalLineTo(11.4001f)
                curveTo(35.2999f, 9.6001f, 34.0999f, 8.0001f, 32.2999f, 7.5001f)
                lineTo(31.9f, 7.4001f)
                lineTo(32.4f, 6.0001f)
                curveTo(32.6f, 5.6001f, 32.5f, 5.1001f, 32.2f, 4.7001f)
                curveTo(31.9f, 4.3001f, 31.5f, 4.1001f, 31.0f, 4.1001f)
                horizontalLineTo(22.0f)
                curveTo(19.1f, 4.1001f, 16.6f, 5.7001f, 15.3f, 8.3001f)
                curveTo(14.7f, 8.4001f, 14.1f, 8.7001f, 13.7f, 9.1001f)
                curveTo(13.1f, 9.7001f, 12.8f, 10.4001f, 12.8f, 11.2001f)
                verticalLineTo(19.3001f)
                curveTo(12.8f, 20.0001f, 13.1f, 20.7001f, 13.6f, 21.3001f)
                curveTo(14.0f, 21.7001f, 14.4f, 21.9001f, 14.9f, 22.0001f)
                curveTo(15.0f, 24.9001f, 16.5f, 27.5001f, 18.9f, 29.1001f)
                curveTo(19.2f, 29.3001f, 19.6f, 29.5001f, 19.9f, 29.7001f)
                curveTo(19.9f, 30.1001f, 19.8f, 31.5001f, 18.8f, 32.1001f)
                curveTo(18.6f, 32.3001f, 17.6f, 32.5001f, 17.2f, 32.5001f)
                curveTo(13.4f, 32.5001f, 10.2f, 35.6001f, 10.2f, 39.4001f)
                // These vertical edges reach down to y 43.9 at x 10.2 to 11.8 and at x 36.2 to
                // 37.8. A middle strip, between x 23.3 and 24.9, stops higher at y 42.3.
                verticalLineTo(43.1001f)
                curveTo(10.2f, 43.5001f, 10.5f, 43.9001f, 11.0f, 43.9001f)
                curveTo(11.4f, 43.9001f, 11.8f, 43.6001f, 11.8f, 43.1001f)
                verticalLineTo(39.5001f)
                curveTo(11.8f, 36.5001f, 14.3f, 34.0001f, 17.3f, 34.0001f)
                curveTo(17.6f, 34.0001f, 17.8f, 34.0001f, 18.1f, 33.9001f)
                curveTo(18.3f, 35.0001f, 18.7f, 36.8001f, 18.7f, 36.8001f)
                curveTo(18.8f, 37.3001f, 19.2f, 37.7001f, 19.7f, 37.8001f)
                // All control points here sit on y 37.8, so this curve draws a straight segment;
                // the same holds at y 38.0 further on.
                curveTo(19.8f, 37.8001f, 19.9f, 37.8001f, 20.0f, 37.8001f)
                curveTo(20.4f, 37.8001f, 20.8f, 37.6001f, 21.0f, 37.3001f)
                lineTo(22.5f, 35.5001f)
                curveTo(22.6f, 35.6001f, 23.1f, 36.0001f, 23.3f, 36.3001f)
                verticalLineTo(41.5001f)
                curveTo(23.3f, 41.9001f, 23.6f, 42.3001f, 24.1f, 42.3001f)
                curveTo(24.6f, 42.3001f, 24.9f, 42.0001f, 24.9f, 41.5001f)
                verticalLineTo(36.2001f)
                curveTo(24.9f, 36.1001f, 25.2f, 36.0001f, 25.5f, 35.7001f)
                lineTo(27.0f, 37.5001f)
                curveTo(27.2999f, 37.8001f, 27.6f, 38.0001f, 28.0f, 38.0001f)
                curveTo(28.1f, 38.0001f, 28.1999f, 38.0001f, 28.2999f, 38.0001f)
                curveTo(28.7999f, 37.9001f, 29.1999f, 37.5001f, 29.2999f, 37.0001f)
                curveTo(29.2999f, 36.9001f, 29.7f, 35.1001f, 29.9f, 34.1001f)
                curveTo(30.2f, 34.1001f, 30.3f, 34.1001f, 30.6f, 34.1001f)
                horizontalLineTo(30.7f)
                curveTo(33.7f, 34.1001f, 36.2f, 36.5001f, 36.2f, 39.5001f)
                verticalLineTo(43.1001f)
                curveTo(36.2f, 43.5001f, 36.5f, 43.9001f, 37.0f, 43.9001f)
                curveTo(37.4f, 43.9001f, 37.7999f, 43.6001f, 37.7999f, 43.1001f)
                verticalLineTo(39.5001f)
                curveTo(37.6999f, 35.6001f, 34.5f, 32.6001f, 30.7f, 32.5001f)
                close()
                // This second subpath occupies x 14.3 to 33.7 and y 5.5 to 20.3, nested inside the
                // outer outline. Its winding relative to that outline decides whether it shows as
                // filled or empty.
                moveTo(15.4f, 14.1001f)
                curveTo(15.3f, 14.3001f, 15.1f, 15.6001f, 15.1f, 15.9001f)
                verticalLineTo(20.3001f)
                curveTo(15.0f, 20.3001f, 14.3f, 19.9001f, 14.3f, 19.6001f)
                verticalLineTo(11.2001f)
                curveTo(14.3f, 10.8001f, 14.4f, 10.5001f, 14.6f, 10.2001f)
                curveTo(15.1f, 9.6001f, 16.3f, 9.7001f, 16.3f, 9.7001f)
                lineTo(16.5f, 9.2001f)
                curveTo(17.4f, 7.0001f, 19.5f, 5.5001f, 22.0f, 5.5001f)
                horizontalLineTo(30.7999f)
                lineTo(30.2999f, 6.9001f)
                curveTo(30.1999f, 7.3001f, 30.2f, 7.7001f, 30.4f, 8.0001f)
                curveTo(30.6f, 8.3001f, 30.9f, 8.6001f, 31.2999f, 8.7001f)
                lineTo(31.7999f, 8.8001f)
                curveTo(32.9f, 9.1001f, 33.7f, 10.1001f, 33.7f, 11.3001f)
                verticalLineTo(19.6001f)
                curveTo(33.7f, 20.1001f, 33.4f, 20.1001f, 33.0f, 20.3001f)
                verticalLineTo(16.1001f)
                curveTo(33.0f, 13.5001f, 30.9f, 11.4001f, 28.2999f, 11.3001f)
                horizontalLineTo(19.8f)
                curveTo(19.5f, 11.3001f, 17.7f, 11.2001f, 16.4f, 12.6001f)
                curveTo(16.0f, 13.0001f, 15.6f, 13.5001f, 15.4f, 14.1001f)
                close()
                // This closed region spans x 16.6 to 31.5 and y 13.0 to about 29.3. It starts and
                // ends at (16.6, 21.6), so close() adds no extra edge.
                moveTo(16.6f, 21.6001f)
                verticalLineTo(16.2001f)
                curveTo(16.6f, 16.0001f, 16.7f, 13.2001f, 19.8f, 13.0001f)
                horizontalLineTo(28.2999f)
                curveTo(30.0999f, 13.0001f, 31.5f, 14.5001f, 31.5f, 16.3001f)
                verticalLineTo(21.7001f)
                curveTo(31.5f, 24.7001f, 29.7f, 27.5001f, 26.9f, 28.6001f)
                curveTo(24.6f, 29.6001f, 22.0f, 29.3001f, 19.9f, 27.9001f)
                curveTo(17.9f, 26.4001f, 16.6f, 24.1001f, 16.6f, 21.6001f)
                close()
                // This and the next two subpaths are small closed shapes between y 30 and 38. From
                // left to right they span x 19.8 to 21.9, 21.2 to 27.0 and 26.5 to 28.5.
                moveTo(20.4f, 36.3001f)
                curveTo(20.3f, 35.7001f, 20.0f, 34.3001f, 19.8f, 33.4001f)
                curveTo(19.8f, 33.4001f, 20.3f, 33.1001f, 20.4f, 33.0001f)
                curveTo(21.0f, 33.7001f, 21.5f, 34.2001f, 21.9f, 34.6001f)
                lineTo(20.4f, 36.3001f)
                close()
                moveTo(24.5f, 34.5001f)
                curveTo(24.3f, 34.7001f, 24.2f, 34.8001f, 24.1f, 34.9001f)
                curveTo(23.8f, 34.5001f, 23.6f, 34.4001f, 23.3f, 34.0001f)
                lineTo(21.2f, 31.7001f)
                curveTo(21.4f, 31.2001f, 21.5f, 30.7001f, 21.6f, 30.2001f)
                curveTo(22.4f, 30.4001f, 23.3f, 30.6001f, 24.1f, 30.6001f)
                curveTo(24.9f, 30.6001f, 25.8f, 30.5001f, 26.6f, 30.2001f)
                curveTo(26.6f, 30.7001f, 26.7999f, 31.2001f, 27.0f, 31.7001f)
                lineTo(24.5f, 34.5001f)
                close()
                moveTo(27.9f, 36.3001f)
                lineTo(26.5f, 34.6001f)
                curveTo(26.9f, 34.2001f, 27.2999f, 33.7001f, 28.0f, 33.0001f)
                curveTo(28.1f, 33.1001f, 28.2f, 33.2001f, 28.5f, 33.4001f)
                curveTo(28.2999f, 34.3001f, 28.0f, 35.7001f, 27.9f, 36.3001f)
                close()
                // This shape spans x 20.4 to 27.7 and y 22.6 to 27.1, and the next subpath sits
                // entirely inside it.
                moveTo(24.0f, 27.1001f)
                curveTo(26.0f, 27.1001f, 27.7f, 25.5001f, 27.7f, 23.5001f)
                verticalLineTo(23.4001f)
                curveTo(27.7f, 23.0001f, 27.4f, 22.6001f, 26.9f, 22.6001f)
                horizontalLineTo(21.2f)
                curveTo(20.8f, 22.6001f, 20.4f, 22.9001f, 20.4f, 23.4001f)
                verticalLineTo(23.5001f)
                curveTo(20.4f, 25.5001f, 22.0f, 27.1001f, 24.0f, 27.1001f)
                close()
                // This outline runs opposite to the enclosing one, right to bottom to left, so
                // inside it the two windings cancel under the nonzero rule.
                moveTo(26.1f, 24.1001f)
                curveTo(25.9f, 25.0001f, 25.1f, 25.6001f, 24.1f, 25.6001f)
                curveTo(23.1f, 25.6001f, 22.4f, 25.0001f, 22.1f, 24.1001f)
                horizontalLineTo(26.1f)
                close()
            }
        }.build()

        // manCache was assigned on the line that builds the vector, so it is non-null by this
        // return.
        return manCache!!
    }

/**
 * File-private store that only the getter above reads or writes. It stays null until the first
 * read builds the vector.
 */
private var manCache: ImageVector? = null
